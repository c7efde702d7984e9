package com.pelnemex.mirrorcast.screencast.mgr;

/**
 * 按名称取单线程池，同名共用一个
 */
public abstract class ThreadPoolManager {
    public static ThreadPoolConfig getPool(String name) {
        return PoolRegistry.getPool(name);
    }
}
