package com.pelnemex.mirrorcast.helper;

import com.pelnemex.mirrorcast.manager.AudioEncoderNotifyManager;

/**
 * 音频编码回调
 */
public final class AudioDataObserver implements AudioEncoderNotifyManager.ICastEncoderNotifyObserver {


    public final AudioSender audioSender;

    public AudioDataObserver(AudioSender audioSender) {
        this.audioSender = audioSender;
    }

    @Override
    public void onCastAudioData(byte[] data, int size) {
        AudioSender sender = this.audioSender;
        if (data != null && size > 0 && sender.running) {
            Object lock = sender.lock;
            synchronized (lock) {
                sender.pendingAudio = data;
                sender.pendingSize = size;
                sender.hasPendingAudio = true;
                sender.lock.notifyAll();
            }
        }
    }

    @Override
    public void onAudioStart(int sampleRate, int channels) {

    }
}
