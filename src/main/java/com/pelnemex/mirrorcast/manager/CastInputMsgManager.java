/*
 * Delivers input events (a character code, text to insert, or replacement text) to a registered
 * observer through one shared instance, with every read and change of the observer list
 * synchronized on the list itself.
 */
package com.pelnemex.mirrorcast.manager;

import java.util.ArrayList;
import java.util.List;

public class CastInputMsgManager {
    public static final int NOTIFY_RESET = 1;
    public static final int NOTIFY_PAUSE = 2;
    /**
     * Guarded by its own monitor in every method, and it holds at most one entry because
     * registerObserver adds only to an empty list.
     */
    private final List<ICastNotifyObserver> mObservers = new ArrayList<>();

    private CastInputMsgManager() {}

    /**
     * The JVM creates INSTANCE once, when this holder class is first initialized, so getInstance
     * needs no locking.
     */
    public static class Instance {
        public static final CastInputMsgManager INSTANCE = new CastInputMsgManager();

        private Instance() {}
    }

    public static CastInputMsgManager getInstance() {
        return Instance.INSTANCE;
    }

    /**
     * Callbacks run on the caller's thread while the list lock is held, so other threads' register
     * or unregister calls wait until delivery ends.
     */
    public void notifyInputChar(int inputChar) {
        synchronized (mObservers) {
            for (ICastNotifyObserver mObserver : mObservers) {
                if (mObserver != null) {
                    mObserver.onInputChar(inputChar);
                }
            }
        }
    }

    public void notifyInputText(String inputText) {
        synchronized (mObservers) {
            for (ICastNotifyObserver mObserver : mObservers) {
                if (mObserver != null) {
                    mObserver.onInputText(inputText);
                }
            }
        }
    }

    public void notifyInputTextReplace(String inputText) {
        synchronized (mObservers) {
            for (ICastNotifyObserver mObserver : mObservers) {
                if (mObserver != null) {
                    mObserver.onInputTextReplace(inputText);
                }
            }
        }
    }

    public interface ICastNotifyObserver {
        void onInputChar(int inputChar);

        void onInputText(String inputText);

        void onInputTextReplace(String inputText);
    }

    public void registerObserver(ICastNotifyObserver observer) {
        if (observer == null) {
            return;
        }
        // While an observer is registered, a different one is dropped silently, so the first must
        // unregister before a new one can take its place.
        synchronized (mObservers) {
            // Only a single observer is kept at a time
            if (mObservers.isEmpty()) {
                mObservers.add(observer);
            }
        }
    }

    public void unRegisterObserver(ICastNotifyObserver observer) {
        if (observer == null) {
            return;
        }
        synchronized (mObservers) {
            // Removal matches by equals, and removing an observer that is not in the list changes
            // nothing.
            mObservers.remove(observer);
        }
    }
}
