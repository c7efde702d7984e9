package com.pelnemex.mirrorcast.api.callback;

/**
 * 接收端发起的操作回调
 */
public interface CastActionCallback {
    void onSetQuality(String targetIp, int quality);
}
