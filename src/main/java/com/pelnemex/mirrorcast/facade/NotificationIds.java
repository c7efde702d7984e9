/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.pelnemex.mirrorcast.facade;

public abstract class NotificationIds {
}
