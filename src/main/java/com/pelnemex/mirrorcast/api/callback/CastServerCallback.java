package com.pelnemex.mirrorcast.api.callback;

/**
 * 本地服务状态回调
 */
public interface CastServerCallback {
    void onServerOpen();

    void onServerError(Exception e);

    void onServerClose();
}
