/*
 * Opens a settings screen on behalf of ListenerService, trying three targets in order. The
 * notification-listener settings come first, then sound settings, then the main settings page.
 * Each fallback runs only when starting the previous activity throws. If all three fail, the
 * failures are only logged.
 */
package com.pelnemex.mirrorcast.service;

import android.content.Intent;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

public final class JumpSettingsRunnable implements Runnable {

    public JumpSettingsRunnable(ListenerService service){
        this.service = service;
    }

    public final ListenerService service;
    @Override
    public final void run() {
        WXCastLog.d("ListenerService", "onJumpEvent event");
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        intent.setFlags(268435456);

        try {
            service.startActivity(intent);
            return;
        } catch (Exception e) {
            WXCastLog.e(e, "没有该activity");

            try {
                intent = new Intent("android.settings.SOUND_SETTINGS");
                intent.setFlags(268435456);
                service.startActivity(intent);
                return;
            } catch (Exception e1) {
                WXCastLog.e(e1, "没有该activity2");

                try {
                    intent = new Intent("android.settings.SETTINGS");
                    intent.setFlags(268435456);
                    service.startActivity(intent);
                } catch (Exception e2) {
                    WXCastLog.e(e2, "没有该activity3");
                    WXCastLog.d("ListenerService", "连设置跳转都失败的手机！");
                }

            }
        }

    }
}
