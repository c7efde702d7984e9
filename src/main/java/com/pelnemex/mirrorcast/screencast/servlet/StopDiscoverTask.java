/*
 * Timer task that stops receiver discovery through MirrorCastSender and then cancels itself, so it
 * runs only once even on a repeating schedule.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import com.pelnemex.mirrorcast.api.MirrorCastSender;

import java.util.TimerTask;

public final class StopDiscoverTask extends TimerTask {
    public StopDiscoverTask() {
    }

    @Override
    public void run() {
        MirrorCastSender.getInstance().stopDiscoverReceiver();
        cancel();
    }
}
