/*
 * Holds one in-memory int connection mode in a lazily created singleton and tells Observable
 * observers about changes when the caller asks. The mode defaults to 1 and is not saved anywhere,
 * so it starts at 1 again in each process.
 */
package com.belvetro.baselib.manager;

import android.content.Context;

import com.belvetro.baselib.init.GlobalApplication;

import java.util.Observable;

public class ConnectModeManager extends Observable {

    private Context context;
    private String tag = "CloudCodeManager";
    private int mode = 1;

    private ConnectModeManager() {
        initContext();
    }

    public static ConnectModeManager getInstance() {
        return ConnectModeManager.InstanceHolder.INSTANCE;
    }

    private void initContext() {
        context = GlobalApplication.getContext();
    }

    public int getMode() {
        return mode;
    }

    /**
     * When needNotify is true, observers are notified even if the value did not change.
     */
    public void setMode(int mode, boolean needNotify) {
        this.mode = mode;
        if (needNotify) {
            setChanged();
            notifyObservers();
        }
    }

    private static abstract class InstanceHolder {
        public static final ConnectModeManager INSTANCE = new ConnectModeManager();
    }
}
