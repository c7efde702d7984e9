package com.pelnemex.amcastreceiver.client;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Display channel to a sender; besides raw commands it sends touch control messages.
 */
public class MirrorDisplayClient extends MirrorSocketClient {
    private final boolean safeModel;

    public MirrorDisplayClient(String address, int port, boolean safeModel) {
        super(address, port);
        this.safeModel = safeModel;
    }

    /** A touch at (x, y) on a width x height picture; state is the touch action. */
    public void sendControlMsg(int state, float width, float height, float x, float y) {
        if (safeModel) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("state", state).put("width", width).put("height", height).put("x", x).put("y", y);
            send(json.toString().getBytes());
        } catch (JSONException ignored) {
        }
    }
}
