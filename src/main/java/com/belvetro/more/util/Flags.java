/*
 * Holds one global mutable switch, enabled, which starts as true.
 */
package com.belvetro.more.util;

public abstract class Flags {

    public static boolean enabled = true;
}
