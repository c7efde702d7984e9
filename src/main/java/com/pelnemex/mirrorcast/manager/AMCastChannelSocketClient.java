/*
 * An empty public class with no fields or methods.
 */
package com.pelnemex.mirrorcast.manager;

public class AMCastChannelSocketClient {
}
