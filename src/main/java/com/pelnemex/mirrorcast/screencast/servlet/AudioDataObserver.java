/*
 * Receives encoded audio chunks from the audio encoder notifier and broadcasts each one to every
 * audio client through MirrorAudioServlet.broadcast, after putting a fixed 4-byte header in front
 * of it; the start callback does nothing.
 */
package com.pelnemex.mirrorcast.screencast.servlet;

import com.pelnemex.mirrorcast.manager.AudioEncoderNotifyManager;

/**
 * 音频数据接收观察者
 */
public final class AudioDataObserver implements AudioEncoderNotifyManager.ICastEncoderNotifyObserver {

    public AudioDataObserver() {
    }

    @Override
    public void onAudioStart(int channel, int sampleSize) {

    }

    /**
     * 音频数据接收，加上4字节标识头后立即广播给音频客户端。
     *
     * @param bytes 音频数据
     */
    @Override
    public void onCastAudioData(byte[] bytes, int size) {
        if (size <= 0) {
            return;
        }
        // A 100-byte chunk becomes a 104-byte frame, with the header in bytes 0–3 and bytes[0..99]
        // copied to positions 4–103; only the first size bytes of the input are used.
        int audioDateLength = size + 4;
        byte[] castAudioData = new byte[audioDateLength];
        castAudioData[0] = 0;
        castAudioData[1] = 0;
        castAudioData[2] = 0;
        castAudioData[3] = 2;
        System.arraycopy(bytes, 0, castAudioData, 4, size);
        MirrorAudioServlet.broadcast(castAudioData, castAudioData.length);
    }

}
