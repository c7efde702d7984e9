package com.pelnemex.amcastreceiver.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A shared worker pool and single-thread pools by name.
 */
public class ThreadManager {
    private static final ThreadManager instance = new ThreadManager();
    private static final Map<String, ExecutorService> pools = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadManager getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static ExecutorService getPool(String name) {
        return pools.computeIfAbsent(name, n -> Executors.newSingleThreadExecutor());
    }
}
