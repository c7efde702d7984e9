/*
 * Handles the media projection result for one DeviceSessionCallback. A grant reports
 * MIRROR_SUCCESS, tells the sender manager the device connected and starts the cast service with
 * the device's size and type. A denial or lack of support tells every record-permission callback,
 * queues a stop or fail task that disconnects the device, and reports MIRROR_FAIL.
 */
package com.pelnemex.mirrorcast.helper;

import android.content.Intent;

import com.pelnemex.mirrorcast.api.MirrorCastSender;
import com.pelnemex.mirrorcast.api.callback.RecordPermissionCallback;
import com.pelnemex.mirrorcast.manager.WxSenderDeviceManager;
import com.pelnemex.mirrorcast.screencast.bean.MirrorFailBean;
import com.pelnemex.mirrorcast.screencast.mgr.CommonThreadPoolHolder;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusHolder;
import com.pelnemex.mirrorcast.screencast.mgr.PoolRegistry;
import com.pelnemex.mirrorcast.service.CastScreenService;

import java.util.HashMap;

/**
 * 权限结果处理
 * 处理 MediaProjection 权限授予、拒绝、不支持等结果
 */
public final class PermissionResultHandler implements MediaProjectionListener {
    public final DeviceSessionCallback castSession;

    public PermissionResultHandler(DeviceSessionCallback session) {
        this.castSession = session;
    }

    @Override
    public void onMediaProjectionGranted(int result, Intent intent) {
        MirrorStatusHolder.notifier.notifyObservers("MIRROR_SUCCESS", new MirrorFailBean(castSession.deviceId, "success"));
        WxSenderDeviceManager.getInstance().notifyDeviceConnect(castSession.device);
        // With a null intent the success and connect notices are still sent, but no cast service
        // starts.
        if (intent != null) {
            // If the device came from DeviceLinkCallback without HEIGHT and WIDTH, these are the
            // CastDevice defaults.
            CastScreenService.startCastService(result, intent, castSession.device.width,
                    castSession.device.height, castSession.device.deviceType, false);
        }
    }

    @Override
    public void onMediaProjectionDenied() {
        for (RecordPermissionCallback callback : MirrorCastSender.getInstance().getRecordPermissionCallbacks()) {
            callback.onPermissionFail();
        }
        HashMap pools = PoolRegistry.pools;
        // The stop task itself queues DeviceDisconnectTask, so disconnection is two pool hops away
        // and may happen after the failure notice below.
        CommonThreadPoolHolder.pool.execute(new MediaProjectionStopTask(this));
        MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(castSession.deviceId, "getMediaProjection Fail"));
    }

    @Override
    public void onMediaProjectionUnsupported() {
        for (RecordPermissionCallback callback : MirrorCastSender.getInstance().getRecordPermissionCallbacks()) {
            callback.onPermissionFail();
        }
        HashMap pools = PoolRegistry.pools;
        // Same path as a denial, through MediaProjectionFailTask, with a different failure text.
        CommonThreadPoolHolder.pool.execute(new MediaProjectionFailTask(this));
        MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(castSession.deviceId, "not support MediaProjection"));
    }
}
