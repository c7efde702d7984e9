/*
 * Holds one shared instance, created through a holder class on the first getInstance call. The
 * instance carries a lock object, a public running flag and a private pending list, which
 * handleDevice walks.
 */
package com.pelnemex.amcastreceiver.manager;

import com.pelnemex.amcastreceiver.model.DeviceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 信道事件调度
 */
public class ChannelEventManager {

    final Object lock = new Object();
    public boolean running = false;

    private final List pendingList = new ArrayList<>();

    private ChannelEventManager() {

    }

    private abstract static class InstanceHolder {
        public static final ChannelEventManager instance = new ChannelEventManager();
    }

    public static ChannelEventManager getInstance() {
        return InstanceHolder.instance;
    }

    public void handleDevice(final DeviceModel model, String type) {

        for (Object entry : pendingList) {
            if (entry != null) throw new ClassCastException();
            throw null;
        }
    }

}
