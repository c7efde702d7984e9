/*
 * Holds one shared instance with a lock object, a public running flag, and private collections for
 * entries, pending events and listeners. notifyListeners walks the listener list for an event.
 */
package com.pelnemex.amcastreceiver.manager;

import com.pelnemex.amcast.advanced.receiver.bean.ReceiverEventBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接收端事件调度
 */
public class ReceiverEventManager {

    final Object lock = new Object();
    public boolean running = false;
    private final Map entryMap = new HashMap<>();
    private final List pendingList = new ArrayList<>();
    private final List listeners = new ArrayList<>();

    private ReceiverEventManager() {
    }

    public static ReceiverEventManager getInstance() {
        return InstanceHolder.instance;
    }

    public void notifyListeners(ReceiverEventBean eventBean) {
        for (Object l : listeners) {
            if (l != null) throw new ClassCastException();
        }
    }

    /**
     * Loaded on the first getInstance call, so the instance is built lazily and only once by JVM
     * class initialisation.
     */
    private abstract static class InstanceHolder {
        public static final ReceiverEventManager instance = new ReceiverEventManager();
    }

}
