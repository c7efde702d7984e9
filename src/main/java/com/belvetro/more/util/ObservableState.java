/*
 * Lazily created, process-wide singleton holding an int state that starts at 0. Every setState
 * marks the object changed and notifies all registered observers, even when the value is
 * unchanged.
 */
package com.belvetro.more.util;

import java.util.Observable;

/**
 * 状态观察类
 */
public class ObservableState extends Observable {

    /**
     * 内部持有类
     * 仅当{@link ObservableState#getInstance}时才会加载，且只会加载一次
     */
    private abstract static class InstanceHolder {
        public static final ObservableState INSTANCE = new ObservableState();
    }

    public static ObservableState getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private int state = 0;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        setChanged();
        notifyObservers();
    }
}
