// Stand-in for the RTC sample code io.agora.advancedvideo.utils.ThreadManager (no source in the
// project): named single-thread pools. stop() ends a pool (interrupting its task); the next
// getSinglePool with that name makes a new one.
package io.agora.advancedvideo.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {
    private static final Map<String, SinglePool> POOLS = new HashMap<>();

    public static synchronized SinglePool getSinglePool(String name) {
        SinglePool pool = POOLS.get(name);
        if (pool == null) {
            pool = new SinglePool(name);
            POOLS.put(name, pool);
        }
        return pool;
    }

    public static class SinglePool {
        private final String name;
        private final ExecutorService executor;

        SinglePool(String name) {
            this.name = name;
            this.executor = Executors.newSingleThreadExecutor(r -> new Thread(r, name));
        }

        public void execute(Runnable task) {
            executor.execute(task);
        }

        public void stop() {
            synchronized (ThreadManager.class) {
                if (POOLS.get(name) == this) {
                    POOLS.remove(name);
                }
            }
            executor.shutdownNow();
        }
    }
}
