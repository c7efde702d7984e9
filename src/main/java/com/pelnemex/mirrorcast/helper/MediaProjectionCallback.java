package com.pelnemex.mirrorcast.helper;

import android.content.Intent;

import com.pelnemex.mirrorcast.api.MirrorCastSender;
import com.pelnemex.mirrorcast.api.callback.RecordPermissionCallback;
import com.pelnemex.mirrorcast.manager.WxSenderDeviceManager;
import com.pelnemex.mirrorcast.screencast.bean.CastDevice;
import com.pelnemex.mirrorcast.screencast.bean.MirrorFailBean;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusHolder;
import com.pelnemex.mirrorcast.screencast.mgr.WebStatusHolder;
import com.pelnemex.mirrorcast.service.CastScreenService;
import com.melvovan.wxcastprotocol.WxCastProtocol;

import java.util.Iterator;

/**
 * MediaProjectionListener callback
 * <p>
 * onMediaProjectionGranted
 * <p>
 * onMediaProjectionDenied
 * <p>
 * onMediaProjectionUnsupported
 */
public final class MediaProjectionCallback implements MediaProjectionListener {


    public final PullSenderServer server;
    /**
     * ip地址
     */
    public final String deviceIp;


    public MediaProjectionCallback(PullSenderServer server, String deviceIp) {
        this.server = server;
        this.deviceIp = deviceIp;
    }

    @Override
    public void onMediaProjectionGranted(int resultCode, Intent data) {
        MirrorStatusHolder.notifier.notifyObservers("MIRROR_SUCCESS", new MirrorFailBean(this.deviceIp, "success"));
        CastDevice device = WxSenderDeviceManager.getInstance().getDevice(deviceIp);
        WxSenderDeviceManager.getInstance().notifyDeviceConnect(device);
        if (data != null) {
            if (device == null) {
                CastScreenService.startCastService(resultCode, data, 0, 0, 0, false);
                return;
            }
            CastScreenService.startCastService(resultCode, data, device.width, device.height, device.deviceType, false);
        }
    }

    @Override
    public void onMediaProjectionDenied() {
        MirrorCastSender sender = MirrorCastSender.getInstance();
        Iterator<RecordPermissionCallback> iterator = sender.getRecordPermissionCallbacks().iterator();
        RecordPermissionCallback permissionCallback;
        while (iterator.hasNext()) {
            permissionCallback = iterator.next();
            permissionCallback.onPermissionFail();
        }

        WebStatusHolder.manager.notifyObservers("MEDIA_PROJECTION_STOP", null);
        WxCastProtocol.getInstance().closeConnection(this.deviceIp);
        MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(this.deviceIp, "getMediaProjection Fail"));
    }

    @Override
    public void onMediaProjectionUnsupported() {
        MirrorCastSender sender = MirrorCastSender.getInstance();
        Iterator<RecordPermissionCallback> iterator = sender.getRecordPermissionCallbacks().iterator();
        RecordPermissionCallback permissionCallback;
        while (iterator.hasNext()) {
            permissionCallback = iterator.next();
            permissionCallback.onPermissionFail();
        }
        WebStatusHolder.manager.notifyObservers("MEDIA_PROJECTION_STOP", null);

        WxCastProtocol.getInstance().closeConnection(this.deviceIp);
        MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(this.deviceIp, "not support MediaProjection"));
    }
}
