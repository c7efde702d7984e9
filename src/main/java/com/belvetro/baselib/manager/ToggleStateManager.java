/*
 * A singleton that holds one on/off flag, on by default, and notifies Observable observers only
 * when the value actually changes.
 */
package com.belvetro.baselib.manager;

import java.util.Observable;

public class ToggleStateManager extends Observable {
    private boolean enabled = true;

    public static ToggleStateManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        // Setting the current value returns early, so observers never see repeated notifications.
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        setChanged();
        notifyObservers();
    }

    private static abstract class InstanceHolder {
        public static final ToggleStateManager INSTANCE = new ToggleStateManager();
    }
}
