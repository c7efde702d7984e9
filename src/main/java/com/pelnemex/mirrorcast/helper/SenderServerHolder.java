package com.pelnemex.mirrorcast.helper;

/**
 * 拉屏发送方静态实例
 */
public abstract class SenderServerHolder {

    public static final PullSenderServer sharedServer = new PullSenderServer();

}
