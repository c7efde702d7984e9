package com.pelnemex.airplayreceiver.manager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One worker thread; a new executor is made when the old one was shut down.
 */
public class ThreadPoolProxy {
    public ThreadPoolExecutor executor;

    public synchronized void execute(Runnable runnable) {
        if (executor == null || executor.isShutdown()) {
            executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        }
        executor.execute(runnable);
    }
}
