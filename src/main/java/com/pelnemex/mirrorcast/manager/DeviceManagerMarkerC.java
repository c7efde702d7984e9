package com.pelnemex.mirrorcast.manager;

/**
 * Declares no members and serves only as a type.
 */
public abstract class DeviceManagerMarkerC {
}
