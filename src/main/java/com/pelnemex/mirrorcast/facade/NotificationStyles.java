/*
 * Declares an abstract class with no members, which cannot be instantiated.
 */
package com.pelnemex.mirrorcast.facade;

public abstract class NotificationStyles {
}
