package com.pelnemex.airplayreceiver.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Thread proxies by name.
 */
public class ThreadManager {
    private static final Map<String, ThreadPoolProxy> proxies = new ConcurrentHashMap<>();

    public static ThreadPoolProxy getThreadProxy(String name) {
        return proxies.computeIfAbsent(name, n -> new ThreadPoolProxy());
    }
}
