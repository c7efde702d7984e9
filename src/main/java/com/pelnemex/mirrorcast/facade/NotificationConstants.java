/*
 * Declares an empty abstract class; it defines no constants or methods.
 */
package com.pelnemex.mirrorcast.facade;

public abstract class NotificationConstants {

}
