package com.belvetro.more.util;

import java.util.Observable;
import java.util.Observer;

/**
 * Remaining cloud-cast seconds for the old purchase page. The value is the one held by
 * {@link ObservableState}; each change there is passed on to this manager's observers.
 */
public class DurationManager extends Observable implements Observer {

    private abstract static class InstanceHolder {
        public static final DurationManager INSTANCE = new DurationManager();
    }

    public static DurationManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private DurationManager() {
        ObservableState.getInstance().addObserver(this);
    }

    public int getDuration() {
        return ObservableState.getInstance().getState();
    }

    @Override
    public void update(Observable o, Object arg) {
        setChanged();
        notifyObservers();
    }
}
