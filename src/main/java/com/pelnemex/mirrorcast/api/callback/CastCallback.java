package com.pelnemex.mirrorcast.api.callback;

/**
 * 镜像结果回调，按 IP 只回调一次
 */
public interface CastCallback {
    void onSuccess();

    void onFail(String reason);
}
