package com.pelnemex.amcast.advanced.receiver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Single-thread pools by name (one per channel client) and a default pool.
 */
public class ThreadManager {
    private static final Map<String, ExecutorService> namedPools = new ConcurrentHashMap<>();
    private static final ExecutorService defaultPool = Executors.newCachedThreadPool();

    public static ExecutorService getNamedPool(String name) {
        return namedPools.computeIfAbsent(name, n -> Executors.newSingleThreadExecutor());
    }

    public static void shutdownNamedPool(String name) {
        ExecutorService pool = namedPools.remove(name);
        if (pool != null) {
            pool.shutdown();
        }
    }

    public static ExecutorService getDefaultPool() {
        return defaultPool;
    }
}
