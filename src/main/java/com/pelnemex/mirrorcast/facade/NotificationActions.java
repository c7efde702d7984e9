/*
 * Declares an abstract class whose body holds no members at all.
 */
package com.pelnemex.mirrorcast.facade;

public abstract class NotificationActions {


}
