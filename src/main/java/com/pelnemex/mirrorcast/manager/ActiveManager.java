/*
 * Exposes one mutable public static string that any code in the process can read or replace.
 */
package com.pelnemex.mirrorcast.manager;

public class ActiveManager {
    public static String appSecret = "";
}
