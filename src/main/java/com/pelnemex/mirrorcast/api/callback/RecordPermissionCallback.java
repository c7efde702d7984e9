package com.pelnemex.mirrorcast.api.callback;

/**
 * 录屏权限申请回调
 */
public interface RecordPermissionCallback {
    void onPermissionStart();

    void onPermissionFail();
}
