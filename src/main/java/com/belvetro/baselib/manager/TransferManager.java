package com.belvetro.baselib.manager;

/**
 * The running sender's transfer: its live quality and resetting the cast.
 */
public class TransferManager {

    public static TransferManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setTransferQuality(int quality) {
        AMCastSenderManager.getInstance().setCastQuality(quality);
    }

    public void resetCast() {
        AMCastSenderManager.getInstance().resetCast();
    }

    private static abstract class InstanceHolder {
        public static final TransferManager INSTANCE = new TransferManager();
    }
}
