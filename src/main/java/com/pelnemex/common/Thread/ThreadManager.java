package com.pelnemex.common.Thread;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池管理：短任务池、长任务池，以及按名字区分的单线程池。
 */
public class ThreadManager {
    private static ThreadPoolProxy shortPool;
    private static ThreadPoolProxy longPool;
    private static final Map<String, ThreadPoolProxy> singlePools = new HashMap<>();

    /**
     * 短任务（网络请求等）
     */
    public static synchronized ThreadPoolProxy getShortPool() {
        if (shortPool == null) {
            shortPool = new ThreadPoolProxy(5, 5);
        }
        return shortPool;
    }

    /**
     * 长任务（文件读写等）
     */
    public static synchronized ThreadPoolProxy getLongPool() {
        if (longPool == null) {
            longPool = new ThreadPoolProxy(3, 3);
        }
        return longPool;
    }

    /**
     * 同名任务按提交顺序在同一线程执行
     */
    public static synchronized ThreadPoolProxy getSinglePool(String name) {
        ThreadPoolProxy pool = singlePools.get(name);
        if (pool == null) {
            pool = new ThreadPoolProxy(1, 1);
            singlePools.put(name, pool);
        }
        return pool;
    }

    public static class ThreadPoolProxy {
        private final ThreadPoolExecutor executor;

        ThreadPoolProxy(int coreSize, int maxSize) {
            executor = new ThreadPoolExecutor(coreSize, maxSize, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
            executor.allowCoreThreadTimeOut(true);
        }

        public void execute(Runnable runnable) {
            if (runnable != null) {
                executor.execute(runnable);
            }
        }

        /**
         * 取消尚未开始的任务
         */
        public void cancelAll() {
            executor.getQueue().clear();
        }
    }
}
