/*
 * Holds one MediaProjectionListener in a final field, set once by the constructor.
 */
package com.pelnemex.mirrorcast.helper;

/**
 * 权限回调存储Holder
 * 保存 MediaProjection 权限回调
 */
public final class PermissionCallbackHolder {
    public final MediaProjectionListener callback;
    public PermissionCallbackHolder(MediaProjectionListener callback
    ) {
        this.callback = callback;
    }
}
