package com.belvetro.home.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvetro.home.event.message.ScreenEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a ScreenEvent when the screen goes off, and when it comes back on or is unlocked.
 */
public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            EventBus.getDefault().post(new ScreenEvent(true));
        } else if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
            EventBus.getDefault().post(new ScreenEvent(false));
        }
    }
}
