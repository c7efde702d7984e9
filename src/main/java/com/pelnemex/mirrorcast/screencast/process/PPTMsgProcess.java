/*
 * Handles text messages from a PPT socket and turns PPTStateNotify into a PPTControlEvent on the
 * EventBus. Empty, "1", non-JSON and Action-less messages are ignored, and unknown actions fall
 * through the switch.
 */
package com.pelnemex.mirrorcast.screencast.process;

import android.text.TextUtils;

import com.pelnemex.mirrorcast.event.PPTControlEvent;
import com.pelnemex.mirrorcast.screencast.servlet.PptSocket;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PPTMsgProcess {

    public static void dispatchPPTMessage(PptSocket socket, String data) {
        String TAG = "PPTMsgProcess";

        // The literal "1" is filtered out before logging, the same as in the channel dispatcher.
        if (TextUtils.isEmpty(data) || "1".equals(data)) {
            return;
        }

        WXCastLog.d(TAG, "收到PC端信息 IP:" + socket.clientIp + "MSG:" + data);

        JSONObject json = null;

        if (!TextUtils.isEmpty(data)) {
            try {
                json = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (json != null && json.has("Action")) {
            try {
                String Action = json.getString("Action");

                switch (Action) {
                    // State is required, and a missing one throws into the catch below, so no
                    // event is posted. Index and PageCount are copied only when present; otherwise
                    // the event keeps its own defaults.
                    case "PPTStateNotify":
                        int state = json.getInt("State");
                        PPTControlEvent pptControlEvent = new PPTControlEvent(state);
                        if(json.has("Index")) {
                            pptControlEvent.index = json.getInt("Index");
                        }
                        if(json.has("PageCount")) {
                            pptControlEvent.pageCount = json.getInt("PageCount");
                        }
                        EventBus.getDefault().post(pptControlEvent);
                        break;
                    case "MousePosition":
                        break;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
