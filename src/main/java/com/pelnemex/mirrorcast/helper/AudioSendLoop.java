package com.pelnemex.mirrorcast.helper;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.melvovan.wxcastprotocol.WxCastProtocol;

public final class AudioSendLoop implements Runnable {

    public final AudioSender audioSender;


    public AudioSendLoop(AudioSender audioSender) {
        this.audioSender = audioSender;
    }

    @Override
    public void run() {
        AudioSender sender = this.audioSender;
        while (sender.running) {
            Object lock;
            byte[] data = null;
            int size = 0;
            lock = sender.lock;
            synchronized (lock) {
                while (sender.running && !sender.hasPendingAudio) {
                    try {
                        sender.lock.wait();
                    } catch (InterruptedException interrupted) {
                        sender.running = false;
                        Thread.currentThread().interrupt();
                        break;
                    }
                }

                if (!sender.running) {
                    return;
                }

                data = sender.pendingAudio;
                size = sender.pendingSize;
                sender.pendingAudio = null;
                sender.pendingSize = 0;
                sender.hasPendingAudio = false;
            }

            try {
                WxCastProtocol.getInstance().sendAudioData(sender.deviceIp, data, size);
            } catch (Exception exception) {
                WXCastLog.e(exception, "PullSenderServerLogic sendAudioData Exception:" + exception.toString());
            }
        }

    }
}
