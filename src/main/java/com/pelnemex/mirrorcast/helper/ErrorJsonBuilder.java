package com.pelnemex.mirrorcast.helper;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ErrorJsonBuilder {
    public static String buildErrorJson(String code) {
        JSONObject json = new JSONObject();
        try {
            json.put("Action", 101);
            JSONObject dataJson = new JSONObject();
            if (!TextUtils.isEmpty(code)) {
                dataJson.put("Code", code);
                json.put("Data", dataJson);
            }
            json.put("Msg", "msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
