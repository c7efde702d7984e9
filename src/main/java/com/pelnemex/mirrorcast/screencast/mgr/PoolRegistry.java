/*
 * Creates and caches, on first request, one single-thread ThreadPoolConfig per name with a 5 ms
 * keep-alive. Callers asking for the same name share one executor, and the map is only touched
 * while holding lock.
 */
package com.pelnemex.mirrorcast.screencast.mgr;

import java.util.HashMap;

public abstract class PoolRegistry {
    public static final HashMap<String, ThreadPoolConfig> pools = new HashMap<>();
    public static final Object lock = new Object();

    public static ThreadPoolConfig getPool(String name) {
        synchronized (lock) {
            ThreadPoolConfig pool = pools.get(name);
            if (pool == null) {
                pool = new ThreadPoolConfig(1, 1, 5L, name);
                pools.put(name, pool);
            }

            return pool;
        }
    }
}
