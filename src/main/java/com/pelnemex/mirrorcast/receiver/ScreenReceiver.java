package com.pelnemex.mirrorcast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelnemex.mirrorcast.event.ScreenEvent;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.mirrorcast.screencast.servlet.ChannelSocketServlet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 屏幕熄灭（State 0）和解锁（State 1）时通知信令客户端 ScreenStateNotify，并发出 ScreenEvent
 */
public class ScreenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        EventBus.getDefault().post(new ScreenEvent(action));
        if (!Intent.ACTION_SCREEN_OFF.equals(action) && !Intent.ACTION_USER_PRESENT.equals(action)) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("Action", "ScreenStateNotify");
            json.put("State", Intent.ACTION_SCREEN_OFF.equals(action) ? 0 : 1);
            final String msg = json.toString();
            PoolRegistry.getPool("MSG_CHANNEL_SINGLE_POOL_NAME").execute(new Runnable() {
                @Override
                public void run() {
                    ChannelSocketServlet.sendMessage(msg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
