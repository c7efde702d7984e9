package com.pelnemex.airplayreceiver.api.callback;

/**
 * PCM audio of a sender.
 */
public interface AudioChannelCallback {
    void setAudioVolume(float volume, String id);

    int audioInit(int sampleRate, boolean is16bit, boolean isStereo, int desiredFrames, String id);

    void audioQuit(String id);

    void audioWriteShortBuffer(short[] pcmBuffer, String id);

    void audioWriteByteBuffer(byte[] pcmBuffer, String id);
}
