/*
 * Keeps a list of MirrorStatusObserver instances and hands each one a tag plus a MirrorFailBean.
 * Registering and notifying both lock the list itself, so every callback runs on the notifying
 * thread while that lock is held.
 */
package com.pelnemex.mirrorcast.screencast.mgr;

import com.pelnemex.mirrorcast.screencast.bean.MirrorFailBean;

import java.util.ArrayList;

/**
 * 描述：镜像状态通知者
 */
public final class MirrorStatusNotifier {

    public final ArrayList<MirrorStatusObserver> observers = new ArrayList<>();

    public void registerObserver(MirrorStatusObserver observer){
        if(observer == null){
            return;
        }
        synchronized (observers) {
            // Duplicates are skipped, so each observer receives a notification only once.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    public void notifyObservers(String tag, MirrorFailBean data){
        synchronized (observers) {
            for (MirrorStatusObserver observer : observers) {
                if (observer != null) {
                    observer.onDataChanged(tag, data);
                }
            }
        }
    }

}
