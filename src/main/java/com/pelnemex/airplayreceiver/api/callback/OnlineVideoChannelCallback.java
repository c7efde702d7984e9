package com.pelnemex.airplayreceiver.api.callback;

/**
 * Playback of a media URL sent by a sender, and the state the sender asks about.
 */
public interface OnlineVideoChannelCallback {
    int isPlaying(String id);

    int getVideoTotalTime(String id);

    int getVideoCurTime(String id);

    void onlineVideoSetPlayState(int playStatus, String id);

    void onlineVideoSeekTo(int msec, String id);

    void onlineVideoQuit(String id);

    void onlineVideoInit(String url, String id);

    void onlineAudioInit(String url, String id);
}
