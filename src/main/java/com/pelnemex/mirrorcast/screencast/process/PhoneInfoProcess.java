/*
 * Builds a RespPhoneInfo JSON from the device's Build fields and hands it to a BroadcastSendTask
 * on the pool named "MSG_PPT_SINGLE_POOL_NAME", so every connected PPT client gets it
 * asynchronously.
 */
package com.pelnemex.mirrorcast.screencast.process;

import android.os.Build;

import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PhoneInfoProcess {
    public static void sendPhoneInfo() {
        String manufacturer = Build.MANUFACTURER;
        String phoneType = Build.MODEL;
        String brand = Build.BRAND;

        JSONObject msg = new JSONObject();
        try {
            msg.put("Action", "RespPhoneInfo");
            // The display name is the model wrapped as Pelnemex[model], for example Pelnemex[Pixel
            // 7].
            msg.put("ShowName", "Pelnemex[" + phoneType + "]");
            msg.put("Manufacturer", manufacturer);
            msg.put("Model", phoneType);
            msg.put("Brand", brand);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        String msgData = msg.toString();

        if (msgData != null) {
            BroadcastSendTask task = new BroadcastSendTask(msgData);
            // The method returns right away; sending happens on the pool thread to whichever
            // clients are registered then.
            PoolRegistry.getPool("MSG_PPT_SINGLE_POOL_NAME").execute(task);
        }
    }
}
