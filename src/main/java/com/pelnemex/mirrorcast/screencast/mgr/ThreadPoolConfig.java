/*
 * Wraps a ThreadPoolExecutor that is built from the stored settings on first use and rebuilt
 * whenever it has been shut down. A stopped pool therefore comes back on the next execute or
 * prepare. Keep-alive values are in milliseconds, tasks wait in a LinkedBlockingQueue, and threads
 * come from NamedThreadFactory.
 */
package com.pelnemex.mirrorcast.screencast.mgr;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolConfig {

    /**
     * Null until the first execute or prepare, and replaced by a new executor, not restarted,
     * after a shutdown.
     */
    public ThreadPoolExecutor executor;
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long keepAliveTime;
    public final String name;

    public ThreadPoolConfig(int mCorePoolSize, int mMaxPoolSize, long mKeepAliveTime, String name) {
        corePoolSize = mCorePoolSize;
        maxPoolSize = mMaxPoolSize;
        keepAliveTime = mKeepAliveTime;
        this.name = name;
    }

    public synchronized void execute(Runnable r) {
        try{
            // A shut-down executor rejects new tasks, so a fresh one is built in its place.
            if (executor == null || executor.isShutdown()) {
                executor = new ThreadPoolExecutor(
                                corePoolSize,
                                maxPoolSize,
                                keepAliveTime,
                                TimeUnit.MILLISECONDS,
                                new LinkedBlockingQueue<Runnable>(),
                                new NamedThreadFactory(this),
                                new ThreadPoolExecutor.AbortPolicy()
                        );
            }
            executor.execute(r);
        }catch (Exception e){
            // If building or submitting fails, the executor is shut down and the task is not run;
            // the next call builds a new executor.
            stop();
            e.printStackTrace();
        }
    }

    /**
     * Creates the executor ahead of the first task, or again after a shutdown.
     */
    public synchronized void prepare() {
        if (executor == null || executor.isShutdown()) {
            executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(this), new ThreadPoolExecutor.AbortPolicy());
        }
    }

    public synchronized void stop(){
        if(executor != null && (!executor.isShutdown() || executor.isTerminating())) {
            // shutdownNow interrupts running workers and drops any queued tasks.
            executor.shutdownNow();
        }
    }

    public void shutdown(){
        if(executor != null && (!executor.isShutdown() || executor.isTerminating())) {
            executor.shutdownNow();
        }
    }
}
