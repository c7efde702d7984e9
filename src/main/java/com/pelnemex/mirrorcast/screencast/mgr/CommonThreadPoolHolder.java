/*
 * Shared "Common" pool: 2 core threads, at most 20, and a 2 ms keep-alive.
 */
package com.pelnemex.mirrorcast.screencast.mgr;

public abstract class CommonThreadPoolHolder {
    public static final ThreadPoolConfig pool = new ThreadPoolConfig(2, 20, 2L, "Common");
}
