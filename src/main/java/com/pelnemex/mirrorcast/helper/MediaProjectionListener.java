package com.pelnemex.mirrorcast.helper;

import android.content.Intent;

/**
 * 媒体投影权限回调
 * 处理 MediaProjection 权限授予、拒绝、不支持等结果
 */
public interface MediaProjectionListener {

    /**
     * 权限被拒绝
     */
    void onMediaProjectionDenied();

    /**
     * 系统不支持 MediaProjection
     */
    void onMediaProjectionUnsupported();

    /**
     * 权限授予成功
     */
    void onMediaProjectionGranted(int result, Intent intent);
}
