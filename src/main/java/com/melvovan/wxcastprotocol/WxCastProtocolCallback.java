package com.melvovan.wxcastprotocol;

/**
 * 投屏协议回调，按需覆写。ip 为对端地址。
 */
public abstract class WxCastProtocolCallback {

    public void onServerStart() {
    }

    public void onServerError(Exception e) {
    }

    public void onServerClose() {
    }

    public void onSignalConnectOpen(String ip) {
    }

    public void onSignalConnectClose(String ip, int code, String message) {
    }

    /**
     * 对端请求推送投屏（Action 101）
     */
    public void onAuthPush(String ip) {
    }

    /**
     * 对端请求拉取投屏（Action 104）
     */
    public void onAuthPull(String ip) {
    }

    public void onSetQuality(String ip, int quality) {
    }

    public void onControl(String ip, String message) {
    }

    public void onCastClose(String ip) {
    }

    public void onVideoConnectOpen(String ip) {
    }

    public void onVideoConnectClose(String ip, int code, String message) {
    }

    public void onVideoData(String ip, byte[] data) {
    }

    public void onAudioConnectOpen(String ip) {
    }

    public void onAudioConnectClose(String ip, int code, String message) {
    }

    public void onAudioData(String ip, byte[] data) {
    }
}
