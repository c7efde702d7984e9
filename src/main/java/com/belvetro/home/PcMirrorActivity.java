/*
 * Starts the VNC canvas screen with an address, connection type and password, and reports an
 * exposure event tagged with the mirror method once the screen is created.
 */
package com.belvetro.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelnemex.mirrorreceiver.vnc.activity.VncCanvasActivity;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

public class PcMirrorActivity extends VncCanvasActivity implements CancelAdapt {

    /**
     * launch sets this and onCreate reads it, so launch must run first. Being static, it holds the
     * value from the latest launch call for every instance.
     */
    static String mirrorMethod;

    public static void launch(Context cxt, String ipAddress, int connectType, String password, String mirrorMethod) {
        PcMirrorActivity.mirrorMethod = mirrorMethod;
        Intent it = new Intent(cxt, PcMirrorActivity.class);
        it.putExtra("ip_key", ipAddress);
        it.putExtra("device_type_key", connectType);
        it.putExtra("password_key", password);
        // NEW_TASK lets launch be called with a non-activity Context, such as the application
        // context.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cxt.startActivity(it);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> map = new HashMap<>();
        map.put("method", PcMirrorActivity.mirrorMethod);
        com.pelnemex.wxbehavior.BehaviorManager.getInstance().reportEvent("expose_win_androidMirror_Success", map);
    }
}
