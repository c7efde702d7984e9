package com.belvetro.home.service;

import android.content.Intent;
import android.util.Log;

/**
 * Opens the notification-listener settings; falls back to the sound settings, then to the
 * settings home.
 */
final class JumpRunnable implements Runnable {
    final ListenerService service;

    JumpRunnable(ListenerService service) {
        this.service = service;
    }

    @Override
    public void run() {
        String[] actions = {"android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                "android.settings.SOUND_SETTINGS", "android.settings.SETTINGS"};
        for (String action : actions) {
            try {
                Intent intent = new Intent(action);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                service.startActivity(intent);
                return;
            } catch (Exception e) {
                Log.d("ListenerService", "no activity for " + action);
            }
        }
    }
}
