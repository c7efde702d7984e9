package com.pelnemex.mirrorcast.event;

/**
 * 接收端对投屏授权请求的答复，type 表示答复来源（2 同意/拒绝，3 超出数量，4 会员数量限制）；订阅 AuthorizeEvent 的页面收到它
 */
public class AuthorizationResultEvent extends AuthorizeEvent {
    private final int type;

    public AuthorizationResultEvent(boolean allowed, int type) {
        super(allowed);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
