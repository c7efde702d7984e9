package com.pelnemex.mirrorcast.api.callback;

/**
 * 自定义消息回调
 */
public interface CustomMsgCallback {
    void onReceiveCustomMsg(String ip, String msg);
}
