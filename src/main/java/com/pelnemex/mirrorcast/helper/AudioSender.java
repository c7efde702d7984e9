package com.pelnemex.mirrorcast.helper;

/**
 * 音频数据发送
 */
public final class AudioSender {

    public final Object lock = new Object();

    public volatile boolean running = true;

    public byte[] pendingAudio;

    /**
     * 数据大小
     */
    public int pendingSize;

    public boolean hasPendingAudio;

    /**
     * ip地址
     */
    public final String deviceIp;

    public AudioSender(String deviceIp) {
        this.deviceIp = deviceIp;
        (new Thread(new AudioSendLoop(this), "PullAudioSender-" + deviceIp)).start();
    }
}
