package com.pelnemex.wxcastcommonlib.discover;

public interface LinkCallback {

    /**
     * @param deviceInfo 对端回复的设备信息 JSON
     */
    void linkSuccess(String deviceInfo);

    void linkFail(Exception e);
}
