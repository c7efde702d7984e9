/*
 * Reacts to the mirror channel of one device. A successful connection announces DEVICE_CONNECT and
 * asks the host for media projection, with a PermissionResultHandler tied to this session. A close
 * maps its code to a disconnect reason and, when no servlet client or mirror-channel device
 * remains, announces ALL_DEVICE_DISCONNECT, stops the cast service and clears MirrorHelper's
 * projection flags.
 */
package com.pelnemex.mirrorcast.helper;

import com.pelnemex.mirrorcast.manager.MirrorChannelManager;
import com.pelnemex.mirrorcast.manager.WxSenderDeviceManager;
import com.pelnemex.mirrorcast.screencast.bean.CastDevice;
import com.pelnemex.mirrorcast.screencast.bean.MirrorFailBean;
import com.pelnemex.mirrorcast.screencast.client.MirrorChannelSocketClient;
import com.pelnemex.mirrorcast.screencast.client.MirrorConnectListener;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusHolder;
import com.pelnemex.mirrorcast.screencast.mgr.WebStatusHolder;
import com.pelnemex.mirrorcast.screencast.servlet.MirrorSocketServlet;
import com.pelnemex.mirrorcast.service.CastScreenService;

/**
 * 设备会话回调
 * 负责处理设备会话的连接、断开、错误等事件
 */
public final class DeviceSessionCallback implements MirrorConnectListener {
    public final MirrorHelper host;
    public final String deviceId;
    public final CastDevice device;

    public DeviceSessionCallback(MirrorHelper host, String deviceId, CastDevice device) {
        this.host = host;
        this.deviceId = deviceId;
        this.device = device;
    }

    @Override
    public void onConnectError() {
        MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(deviceId,
                "mirror webSocket Link Fail"));
    }

    @Override
    public void onConnectSuc(MirrorChannelSocketClient mirrorChannelSocketClient) {
        WebStatusHolder.manager.notifyObservers("DEVICE_CONNECT",
                this);
        host.startMediaProjection(new PermissionResultHandler(this));
    }

    @Override
    public void onConnectClose(int code, String reason) {

        if (device.linkType == 1) {
            WxSenderDeviceManager.getInstance().removeDeviceIfTcp(device);
        }

        // Code 1000 maps to 0, 1004 to 1, and any other, for example 1006, to -1.
        if (code == 1000) {
            WxSenderDeviceManager.getInstance().notifyDeviceDisconnect(device,0);
        } else if (code == 1004) {
            WxSenderDeviceManager.getInstance().notifyDeviceDisconnect(device,1);
        } else {
            WxSenderDeviceManager.getInstance().notifyDeviceDisconnect(device,-1);
        }

        // Unlike AudioConnectCallback, this count leaves out audio channels and protocol devices,
        // so the cast service stops once the last servlet client and mirror channel are gone.
        int deviceSize = MirrorSocketServlet.clients.size() + MirrorChannelManager.getInstance().getmDeviceMap().size();
        if (deviceSize == 0) {
            WebStatusHolder.manager.notifyObservers("ALL_DEVICE_DISCONNECT",
                    this);
            CastScreenService.stopCastService();
            MirrorHelper.projectionActive = false;
            MirrorHelper.projectionStarting = false;
        }
    }
}
