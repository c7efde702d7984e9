package com.pelnemex.amcast.advanced.receiver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One worker thread that sends signal messages in order.
 */
public class ReceiverThreadPool {
    private static final ReceiverThreadPool instance = new ReceiverThreadPool();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ReceiverThreadPool getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
