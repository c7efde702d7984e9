/*
 * Runs the push-mode receiver: senders connect to a WxCastProtocol server, and this class filters
 * and forwards their events to the app. startReceiverServer2 starts that server with a
 * PushReceiverCallback and also starts a discovery socket server, whose found devices are parsed
 * and cached in AMCastDeviceManager. onAuthPush adds a device to authorizedDevices and
 * pendingDevices; after that, connect, audio and close events for that device reach the app's
 * mirror and audio callbacks. pendingDevices makes sure a mirror disconnect is reported at most
 * once per authorization, and mirrorSessions holds a MirrorVideoHandler per device, recreated on
 * every SPS frame. The remaining public methods pass straight through to WxCastProtocol.
 */
package com.pelnemex.amcastreceiver.logic;

import android.text.TextUtils;

import com.pelnemex.WXMedia.H264Decoder;
import com.pelnemex.amcastreceiver.ReceiverApp;
import com.pelnemex.amcastreceiver.helper.MirrorVideoHandler;
import com.pelnemex.amcastreceiver.manager.AMCastDeviceManager;
import com.pelnemex.amcastreceiver.model.DeviceModel;
import com.pelnemex.wxcastcommonlib.discover.DeviceDiscoverListener;
import com.pelnemex.wxcastcommonlib.discover.DeviceDiscoverSocketServer;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.melvovan.wxcastprotocol.WxCastProtocol;
import com.melvovan.wxcastprotocol.WxCastProtocolCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiverServerLogic {
    /**
     * As an inner class it reads the outer lists directly; most events are forwarded only for ids
     * in authorizedDevices, while auth requests and video data are handled for any id.
     */
    public class PushReceiverCallback extends WxCastProtocolCallback {

        public void onAudioConnectClose(String deviceId, int code, String message) {
            super.onAudioConnectClose(deviceId, code, message);
            WXCastLog.d("PushReceiverServerLogic","onAudioConnectClose " + deviceId + " " + code + " " + message);
            if (PushReceiverServerLogic.this.authorizedDevices.contains(deviceId)) {
                PushReceiverServerLogic.this.notifyAudioClosed(deviceId);
            }
        }

        public void onAudioConnectOpen(String deviceId) {
            WXCastLog.d("PushReceiverServerLogic","onAudioConnectOpen " + deviceId);
            if (PushReceiverServerLogic.this.authorizedDevices.contains(deviceId) && ReceiverApp.getInstance().getAudioCallback() != null) {
                ReceiverApp.getInstance().getAudioCallback().onAudioConnect(deviceId);
            }
            // Here super runs after the app is notified, while most other overrides call super
            // first.
            super.onAudioConnectOpen(deviceId);
        }

        public void onAudioData(String deviceId, byte[] data) {
            super.onAudioData(deviceId, data);
            if (PushReceiverServerLogic.this.authorizedDevices.contains(deviceId) && ReceiverApp.getInstance().getAudioCallback() != null) {
                ReceiverApp.getInstance().getAudioCallback().onAudioData(data, deviceId);
            }
        }

        public void onAuthPush(String deviceId) {
            super.onAuthPush(deviceId);
            WXCastLog.d("PushReceiverServerLogic","onAuthPush " + deviceId);
            // Removing before adding keeps exactly one entry per id in each ArrayList, so a
            // repeated auth request from the same device does not create duplicates.
            PushReceiverServerLogic.this.authorizedDevices.remove(deviceId);
            PushReceiverServerLogic.this.authorizedDevices.add(deviceId);
            PushReceiverServerLogic.this.pendingDevices.remove(deviceId);
            PushReceiverServerLogic.this.pendingDevices.add(deviceId);
            if (ReceiverApp.getInstance().getMirrorCallback() != null) {
                // The app answers the request through acceptCast2 or refuseCast2.
                ReceiverApp.getInstance().getMirrorCallback().onAuthRequest(deviceId);
            }
        }

        public void onCastClose(String deviceId) {
            WXCastLog.d("PushReceiverServerLogic","onCastClose " + deviceId);
            if (PushReceiverServerLogic.this.authorizedDevices.contains(deviceId)) {
                // A cast close is reported with code 1000, which handleDisconnect maps to 0.
                // Removing the authorization afterwards means a later video close for the same id
                // is ignored.
                PushReceiverServerLogic.this.handleDisconnect(deviceId, 1000, "default close");
                PushReceiverServerLogic.this.notifyAudioClosed(deviceId);
                PushReceiverServerLogic.this.authorizedDevices.remove(deviceId);
            }
            super.onCastClose(deviceId);
        }

        public void onServerClose() {
            super.onServerClose();
        }

        public void onServerError(Exception e) {
            super.onServerError(e);
        }

        public void onServerStart() {
            super.onServerStart();
        }

        public void onSignalConnectOpen(String deviceId) {
            super.onSignalConnectOpen(deviceId);
        }

        public void onVideoConnectClose(String deviceId, int code, String message) {
            super.onVideoConnectClose(deviceId, code, message);
            WXCastLog.d("PushReceiverServerLogic","onVideoConnectClose " + deviceId + " " + code + " " + message);
            if (PushReceiverServerLogic.this.authorizedDevices.contains(deviceId)) {
                // The protocol's own close code and message go to handleDisconnect; for example,
                // 1004 reaches the app as -2.
                PushReceiverServerLogic.this.handleDisconnect(deviceId, code, message);
            }
        }

        public void onVideoConnectOpen(String deviceId) {
            super.onVideoConnectOpen(deviceId);
            WXCastLog.d("PushReceiverServerLogic","onVideoConnectOpen " + deviceId);
            if (PushReceiverServerLogic.this.authorizedDevices.contains(deviceId) && ReceiverApp.getInstance().getMirrorCallback() != null) {
                ReceiverApp.getInstance().getMirrorCallback().onMirrorConnect(deviceId);
            }
        }

        public void onVideoData(String deviceId, byte[] data) {
            super.onVideoData(deviceId, data);
            // Video data is not filtered by authorization, and every frame, including the SPS
            // frame, ends up in onMirrorData below.
            PushReceiverServerLogic.this.handleRawVideo(data);
            if (PushReceiverServerLogic.this.isSpsPpsFrame(data)) {
                WXCastLog.d("PushReceiverServerLogic","onVideoData SpsPps");
                // Width and height are read from the SPS frame by H264Decoder before a new handler
                // replaces any earlier one for this device.
                int videoWidth = H264Decoder.GetWidth(data, data.length);
                int videoHeight = H264Decoder.GetHeight(data, data.length);
                MirrorVideoHandler mirrorVideoHandler = new MirrorVideoHandler(deviceId);
                PushReceiverServerLogic.this.mirrorSessions.put(deviceId, mirrorVideoHandler);
                if (ReceiverApp.getInstance().getMirrorCallback() != null) {
                    ReceiverApp.getInstance().getMirrorCallback().onVideoSizeChanged(deviceId, videoWidth, videoHeight, 0);
                }
                ReceiverApp.getInstance().notifyMirrorStart();
            }
            if (ReceiverApp.getInstance().getMirrorCallback() != null) {
                ReceiverApp.getInstance().getMirrorCallback().onMirrorData(data, deviceId);
            }
        }
    }

    private static abstract class SingletonHolder {
        public static final PushReceiverServerLogic instance = new PushReceiverServerLogic();
    }

    /**
     * A raw map from device id to MirrorVideoHandler, cleared per device by handleDisconnect.
     */
    private Map mirrorSessions = new HashMap();
    /**
     * ArrayList gives linear lookups; contains and remove match by equals on the id string.
     */
    private List authorizedDevices = new ArrayList();
    /**
     * Ids that are authorized but whose mirror disconnect has not yet been reported.
     */
    private List pendingDevices = new ArrayList();
    /**
     * Created anew on each startReceiverServer2 call.
     */
    private PushReceiverCallback protocolCallback;

    public static PushReceiverServerLogic getInstance() {
        return SingletonHolder.instance;
    }

    private PushReceiverServerLogic() {
    }

    private void handleRawVideo(byte[] bArr) {
    }

    // An H.264 Annex B start code followed by a NAL unit of type 7 (SPS).
    private boolean isSpsPpsFrame(byte[] bArr) {
        // Fewer than 5 bytes cannot hold a 4-byte start code plus the NAL header byte.
        if (bArr == null || bArr.length < 5) {
            return false;
        }
        // Bytes 00 00 00 01 67 give 0x67 & 31 = 7, so true; 00 00 00 01 65 gives 5, so false. A
        // 3-byte start code 00 00 01 never matches.
        if (bArr[0] == 0 && bArr[1] == 0 && bArr[2] == 0 && bArr[3] == 1 && (bArr[4] & 31) == 7) {
            return true;
        }
        return false;
    }

    private void notifyAudioClosed(String deviceId) {
        if (ReceiverApp.getInstance().getAudioCallback() != null) {
            ReceiverApp.getInstance().getAudioCallback().onAudioDisconnect(deviceId);
        }
    }

    /**
     * The session entry is always dropped, but the app is told only once per pending device. Code
     * 1004 becomes -2, 1000 becomes 0, and any other, such as 1006, becomes -1; if no mirror
     * callback is set, the device stays pending.
     */
    private void handleDisconnect(String deviceId, int error, String message) {
        if (this.mirrorSessions.containsKey(deviceId)) {
            this.mirrorSessions.remove(deviceId);
        }
        if (ReceiverApp.getInstance().getMirrorCallback() != null && this.pendingDevices.contains(deviceId)) {
            if (error == 1004) {
                error = -2;
            } else if (error != 1000) {
                error = -1;
            } else {
                error = 0;
            }
            ReceiverApp.getInstance().getMirrorCallback().onMirrorDisconnect(deviceId, error, TextUtils.isEmpty(message) ? "" : message);
            this.pendingDevices.remove(deviceId);
        }
    }

    /**
     * Discovery is set up with this device's name, type and screen size and the same 25333 and
     * 25555 values that PullMirrorHelper uses.
     */
    public void startReceiverServer2(int port) {
        this.protocolCallback = new PushReceiverCallback();
        WxCastProtocol.getInstance().startReceiverServer(this.protocolCallback);
        DeviceDiscoverSocketServer.getInstance().setUp(ReceiverApp.getInstance().getDeviceName(), ReceiverApp.getInstance().getDeviceType(), 1, 25333, 25555).setScreenSize(ReceiverApp.screenWidth, ReceiverApp.screenHeight).setReceiver(true).addDeviceDiscoverListener(new DeviceDiscoverListener() {
            public void onClose() {
            }

            public void onDeviceFound(String ip, String deviceInfo) {
                // The old cache entry is removed before parsing, so a malformed announcement
                // leaves the ip with no cached model at all.
                AMCastDeviceManager.getInstance().removeDevice(ip);
                DeviceModel deviceModel = new DeviceModel();
                try {
                    JSONObject jsonObject = new JSONObject(deviceInfo);
                    deviceModel.setName(jsonObject.getString("NAME"));

                    deviceModel.setDeviceType(jsonObject.getInt("DEVICETYPE"));
                    deviceModel.setVersion(jsonObject.getInt("VERSION"));
                    deviceModel.setIp(ip);
                    deviceModel.setPort(jsonObject.getInt("PORT"));
                    if (jsonObject.has("HEIGHT") && jsonObject.has("WIDTH")){
                        deviceModel.setHeight(jsonObject.getInt("HEIGHT"));
                        deviceModel.setWidth(jsonObject.getInt("WIDTH"));
                    }
                    if (jsonObject.has("MIRRORPORT")) {
                        deviceModel.setMirrorPort(jsonObject.getInt("MIRRORPORT"));
                    }
                    if (jsonObject.has("FEATURES")) {
                        deviceModel.setFeatures(jsonObject.getInt("FEATURES"));
                    }
                    // These models get no cast code, unlike those built by
                    // PullMirrorHelper.linkDevice.
                    deviceModel.setProtocolType(1);
                    deviceModel.setOnline(true);
                    AMCastDeviceManager.getInstance().cacheModel(deviceModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            public void onDeviceLost(String ip, String deviceInfo) {
            }

            public void onError(Exception e) {
            }

            public void onOpen() {
            }
        }).start();
    }

    public void stopReceiverServer2() {
        WxCastProtocol.getInstance().stopReceiverServer();
        DeviceDiscoverSocketServer.getInstance().closeReceiverDiscover();
    }

    public void closeConnection2(String deviceId) {
        WxCastProtocol.getInstance().closeConnection(deviceId);
    }

    public void closeAllConnections() {
        WxCastProtocol.getInstance().closeAllConnection();
    }

    public void sendControlMessage(String id, String message) {
        WxCastProtocol.getInstance().sendControlMsg(id, message);
    }

    public int getCastDeviceCount() {
        return WxCastProtocol.getInstance().getCastDeviceSize();
    }

    public List getDeviceIps() {
        return WxCastProtocol.getInstance().getDeviceIpList();
    }

    public void setCastCode2(String code) {
        WxCastProtocol.getInstance().setCastCode(code);
    }

    public void setQuality2(String id, int quality) {
        WxCastProtocol.getInstance().setQuality(id, quality);
    }

    public boolean isAuthorized(String uuid) {
        // This reflects only authorizedDevices, which is set by onAuthPush and cleared by
        // onCastClose or refuseCast2.
        return this.authorizedDevices.contains(uuid);
    }

    /**
     * Accepting leaves both lists unchanged; the device stays authorized and pending.
     */
    public void acceptCast2(String id) {
        WxCastProtocol.getInstance().acceptCast(id, "");
    }

    public void refuseCast2(String id, String msg) {
        WxCastProtocol.getInstance().refuseCast(id, "");
        // The authorization is removed, and a 1003 disconnect reported, only if the device was
        // authorized; its pendingDevices entry is kept.
        if (this.authorizedDevices.contains(id)) {
            this.authorizedDevices.remove(id);
            if (ReceiverApp.getInstance().getMirrorCallback() != null) {
                ReceiverApp.getInstance().getMirrorCallback().onMirrorDisconnect(id, 1003, "refuse cast");
            }
        }
    }
}
