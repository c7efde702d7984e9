package com.pelnemex.mirrorreceiver.vnc.mgr;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes the viewer's input and drawing events (codes 4368-4673) to the RFB connection.
 */
public class EventManager {
    private static final EventManager instance = new EventManager();
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public interface EventListener {
        void onEvent(int code, Object obj);
    }

    public static EventManager getInstance() {
        return instance;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void sendEvent(int code, Object obj) {
        for (EventListener listener : listeners) {
            listener.onEvent(code, obj);
        }
    }
}
