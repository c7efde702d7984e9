package com.pelnemex.mirrorcast.screencast.bean;

/**
 * 镜像结果，reason 为失败原因（成功时为 "success"）
 */
public class MirrorFailBean {
    public final String ip;
    public final String reason;

    public MirrorFailBean(String ip, String reason) {
        this.ip = ip;
        this.reason = reason;
    }
}
