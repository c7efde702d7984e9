package com.belvetro.baselib.config;

/**
 * Values shared between screens for the life of the process.
 */
public abstract class ConfigStrings {
    /**
     * The own cast code, cached once made so every screen shows the same code.
     */
    public static String defaultValue;
}
