package com.pelnemex.airplayreceiver.manager;

/**
 * Runs tasks on the named thread.
 */
public class TaskDispatcher {
    public static ThreadPoolProxy task(String name) {
        return ThreadManager.getThreadProxy(name);
    }
}
