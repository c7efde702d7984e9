/*
 * Shared "Short" pool with exactly 2 threads and a 5 ms keep-alive.
 */
package com.pelnemex.mirrorcast.screencast.mgr;

public abstract class ShortThreadPoolHolder {
    public static final ThreadPoolConfig pool = new ThreadPoolConfig(2, 2, 5L, "Short");
}
