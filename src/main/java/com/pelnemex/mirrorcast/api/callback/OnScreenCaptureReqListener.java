package com.pelnemex.mirrorcast.api.callback;

/**
 * 自定义录屏权限申请，设置后由调用方申请并通过 onScreenCapturePmsResult 返回结果
 */
public interface OnScreenCaptureReqListener {
    void onScreenCaptureReq();
}
