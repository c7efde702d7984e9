/*
 * Keeps the list of WebStatusObserver instances for server status and gives each one a tag and a
 * payload, as StartServerTask and StopServerTask do. Every operation locks the list itself, so
 * each callback runs on the notifying thread with that lock held.
 */
package com.pelnemex.mirrorcast.screencast.mgr;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.ArrayList;

/**
 * 描述：服务器状态通知者
 */
public final class WebStatusManager {

    public final ArrayList<WebStatusObserver> observers = new ArrayList<>();

    public void registerObserver(WebStatusObserver observer){
        if (observer == null) {
            return;
        }
        synchronized (observers) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    public void notifyObservers(String tag, Object data){
        synchronized (observers) {
            for (WebStatusObserver observer : observers) {
                if (observer != null) {
                    observer.onDataChanged(tag, data);
                }
            }
        }
    }

    /**
     * Registers the observer if it is absent, unregisters it if it is present.
     */
    public void toggleObserver(WebStatusObserver observer) {
        // Java monitors are reentrant, so register and unregister can take the lock again here.
        // The check and the change happen as one step.
        synchronized (observers) {
            if (observers.contains(observer)) {
                unregisterObserver(observer);
            } else {
                registerObserver(observer);
            }
        }
    }

    public void unregisterObserver(WebStatusObserver observer) {
        if (observer == null) {
            return;
        }
        WXCastLog.d("WebStatusManager","unRegisterObserver");
        synchronized (observers) {
            if (observers.contains(observer)) {
                observers.remove(observer);
            }
        }
    }

}
