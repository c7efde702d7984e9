package com.pelnemex.wincastreceiver.mgr;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One worker thread; a new one is made when the old executor was shut down.
 */
public class TaskExecutor {
    public ThreadPoolExecutor executor;

    public synchronized void execute(Runnable runnable) {
        if (executor == null || executor.isShutdown()) {
            executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        }
        executor.execute(runnable);
    }
}
