/*
 * Names pool threads "AMCastThreadPool_" followed by the pool name and the task's hash code, e.g.
 * AMCastThreadPool_Common and then digits.
 */
package com.pelnemex.mirrorcast.screencast.mgr;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadPoolConfig pool;

    public NamedThreadFactory(ThreadPoolConfig pool){
        this.pool = pool;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "AMCastThreadPool_" + pool.name + r.hashCode());
    }
}
