package com.pelnemex.sdk.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 投屏 SDK 的线程池：共享短任务池，一个默认单线程池，以及按名字区分、可关闭的单线程池。
 */
public class CommonThreadManager {
    private static final String DEFAULT_SINGLE = "CommonSingle";
    private static ExecutorService shortPool;
    private static final Map<String, ExecutorService> singlePools = new HashMap<>();

    public static synchronized ExecutorService getShortPool() {
        if (shortPool == null) {
            shortPool = Executors.newCachedThreadPool();
        }
        return shortPool;
    }

    public static ExecutorService getSinglePool() {
        return getSinglePool(DEFAULT_SINGLE);
    }

    public static synchronized ExecutorService getSinglePool(String name) {
        ExecutorService pool = singlePools.get(name);
        if (pool == null || pool.isShutdown()) {
            pool = Executors.newSingleThreadExecutor();
            singlePools.put(name, pool);
        }
        return pool;
    }

    /**
     * 关闭并移除该名字的单线程池，正在执行的任务会被中断
     */
    public static synchronized void closeSinglePool(String name) {
        ExecutorService pool = singlePools.remove(name);
        if (pool != null) {
            pool.shutdownNow();
        }
    }
}
