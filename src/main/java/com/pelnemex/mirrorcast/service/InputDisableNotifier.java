/*
 * Runnable that builds a JSON object with Action "InputDisable" and sends it through
 * ChannelSocketServlet. InputControlService runs it on the SendMsg pool in onDestroy. A
 * JSONException only prints its stack trace.
 */
package com.pelnemex.mirrorcast.service;

import android.util.Log;

import com.pelnemex.mirrorcast.screencast.servlet.ChannelSocketServlet;

import org.json.JSONException;
import org.json.JSONObject;

public final class InputDisableNotifier implements Runnable {


    @Override
    public final void run() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "InputDisable");
            Log.d("InputControlService", "onFinishInput json:" + jsonObject.toString());
            ChannelSocketServlet.sendMessage(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
