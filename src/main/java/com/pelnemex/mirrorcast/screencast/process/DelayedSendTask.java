/*
 * Sends one message through ChannelSocketServlet after a fixed delay, blocking whichever thread
 * runs it.
 */
package com.pelnemex.mirrorcast.screencast.process;

import android.util.Log;

import com.pelnemex.mirrorcast.screencast.servlet.ChannelSocketServlet;

/**
 * 延时发送任务
 */
public final class DelayedSendTask implements Runnable {
    public final String message;

    public DelayedSendTask(String msg) {
        message = msg;
    }

    @Override
    public final void run() {
        try {
            // A 1200 ms pause; if interrupted, it logs and sends early anyway.
            Thread.sleep(1200L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Log.d("TEST", "延时发送数据！");
        ChannelSocketServlet.sendMessage(message);
    }
}
