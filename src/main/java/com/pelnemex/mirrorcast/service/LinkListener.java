package com.pelnemex.mirrorcast.service;

/**
 * IP 直连结果回调
 */
public interface LinkListener {
    void linkSuccess();

    void linkFail();
}
