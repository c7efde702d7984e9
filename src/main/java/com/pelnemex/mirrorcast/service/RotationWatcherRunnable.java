/*
 * Polls the default display's rotation every 500 ms while the owning ListenerService is running.
 * On a change, it stores the new value in the service and posts a ScreenRotationEvent on the
 * default EventBus. It also sends a ScreenRotationChange JSON message with the new rotation
 * through ChannelSocketServlet.
 */
package com.pelnemex.mirrorcast.service;

import android.util.Log;

import com.pelnemex.mirrorcast.event.ScreenRotationEvent;
import com.pelnemex.mirrorcast.screencast.servlet.ChannelSocketServlet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 监听屏幕旋转的线程循环任务
 */
public final class RotationWatcherRunnable implements Runnable {

    public final ListenerService listenerService;

    public RotationWatcherRunnable(ListenerService service){
        super();
        this.listenerService = service;
    }

    @Override
    public final void run() {
        while (listenerService.running) {
            int rotation = listenerService.windowManager.getDefaultDisplay().getRotation();
            // For example, with 0 stored and the display now at 1, the event and message carry 1,
            // and the next poll sees no change.
            if (listenerService.rotation != rotation) {
                listenerService.rotation = rotation;
                EventBus.getDefault().post(new ScreenRotationEvent(rotation));

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Action", "ScreenRotationChange");
                    jsonObject.put("Rotation", rotation);
                    Log.d("ListenerService", "jsonObject" + jsonObject.toString());
                    ChannelSocketServlet.sendMessage(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
