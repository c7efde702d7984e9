/*
 * Holds one global, mutable on/off flag that starts as false.
 */
package com.belvetro.more.page.agora;

public abstract class AgoraConfig {
    public static boolean enabled = false;
}
