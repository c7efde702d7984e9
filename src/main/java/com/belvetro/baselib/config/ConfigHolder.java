package com.belvetro.baselib.config;

/**
 * Values shared between screens for the life of the process.
 */
public abstract class ConfigHolder {
    /**
     * The device's own LAN address, cached once read.
     */
    public static String cachedIp;
}
