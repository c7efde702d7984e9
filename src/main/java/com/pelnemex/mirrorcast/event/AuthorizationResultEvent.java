package com.pelnemex.mirrorcast.event;

/**
 * 接收端对投屏授权请求的答复，type 表示答复来源（2 同意/拒绝，3 超出数量，4 会员数量限制）
 */
public class AuthorizationResultEvent {
    private final boolean allowed;
    private final int type;

    public AuthorizationResultEvent(boolean allowed, int type) {
        this.allowed = allowed;
        this.type = type;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public int getType() {
        return type;
    }
}
