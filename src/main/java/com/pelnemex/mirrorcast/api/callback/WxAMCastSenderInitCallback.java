package com.pelnemex.mirrorcast.api.callback;

/**
 * sdk 初始化（授权）结果回调
 */
public interface WxAMCastSenderInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
