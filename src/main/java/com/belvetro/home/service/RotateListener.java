package com.belvetro.home.service;

import com.pelnemex.mirrorcast.event.ScreenRotationEvent;
import com.pelnemex.mirrorcast.screencast.servlet.ChannelSocketServlet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Polls the display rotation every 500 ms while the service runs. A change is posted on the
 * EventBus and sent to the peers as {"Action":"ScreenRotationChange","Rotation":r}.
 */
final class RotateListener implements Runnable {
    final ListenerService service;

    RotateListener(ListenerService service) {
        this.service = service;
    }

    @Override
    public void run() {
        while (service.isRunning) {
            int rotation = service.windowManager.getDefaultDisplay().getRotation();
            if (service.screenRotation != rotation) {
                service.screenRotation = rotation;
                EventBus.getDefault().post(new ScreenRotationEvent(rotation));
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Action", "ScreenRotationChange");
                    jsonObject.put("Rotation", rotation);
                    ChannelSocketServlet.sendMessage(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
