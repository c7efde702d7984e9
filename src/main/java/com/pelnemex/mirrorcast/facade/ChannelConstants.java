/*
 * Declares an abstract class with no members in the facade package.
 */
package com.pelnemex.mirrorcast.facade;

public abstract class ChannelConstants {
}
