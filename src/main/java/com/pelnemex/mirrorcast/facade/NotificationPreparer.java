/*
 * Offers a static init method whose body is empty; ensureChannel calls it.
 */
package com.pelnemex.mirrorcast.facade;

public abstract class NotificationPreparer {

    public static void init() {
    }
}
