package com.belvetro.baselib.manager;

/**
 * Receiver-side connection requests, passed to the AMCast receiver.
 */
public class ConnectManager {

    public static ConnectManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void connectToIp(String ip, int port) {
        AMCastReceiverManager.getInstance().connectToIp(ip, port);
    }

    private static abstract class InstanceHolder {
        public static final ConnectManager INSTANCE = new ConnectManager();
    }
}
