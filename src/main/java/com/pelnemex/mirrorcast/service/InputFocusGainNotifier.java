/*
 * Runnable that sends a JSON object with Action "InputFocusChange" and HaveFocus true through
 * ChannelSocketServlet. InputControlService runs it on the SendMsg pool from onShowInputRequested.
 * A JSONException only prints its trace.
 */
package com.pelnemex.mirrorcast.service;

import android.util.Log;

import com.pelnemex.mirrorcast.screencast.servlet.ChannelSocketServlet;

import org.json.JSONException;
import org.json.JSONObject;

public final class InputFocusGainNotifier implements Runnable {

    @Override
    public final void run() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "InputFocusChange");
            jsonObject.put("HaveFocus", true);
            Log.d("InputControlService", "onShowInputRequested json:" + jsonObject.toString());
            ChannelSocketServlet.sendMessage(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
