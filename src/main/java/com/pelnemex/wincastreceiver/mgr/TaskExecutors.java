package com.pelnemex.wincastreceiver.mgr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Task executors by name.
 */
public class TaskExecutors {
    private static final Map<String, TaskExecutor> executors = new ConcurrentHashMap<>();

    public static TaskExecutor get(String name) {
        return executors.computeIfAbsent(name, n -> new TaskExecutor());
    }
}
