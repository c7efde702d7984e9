/*
 * Exposes one singleton facade that wires the receiver library's cast, audio and device-change
 * callbacks to an application-supplied AMCastCallback and to the layout, audio and external
 * decoders. startAMCastService installs the callbacks and must run before any stream is delivered;
 * stopAMCastService clears the callback and the streaming flag so that later events reach neither
 * the raw-data path nor the application. Video frames go to the application as raw bytes (H264),
 * to the external decoder (other codecs), and to the per-address layout decoder once a format
 * change has created it. startAdvertising and startReceiver/stopReceiver add discovery over mDNS,
 * and the remaining methods mostly pass settings or commands to other managers.
 */
package com.pelnemex.amcast.advanced.api;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.amcast.advanced.api.callback.AMCastCallback;
import com.pelnemex.amcast.advanced.api.callback.AdvancedCastCallback;
import com.pelnemex.amcast.advanced.api.callback.DeviceStateListener;
import com.pelnemex.amcast.advanced.api.callback.MirrorCallback;
import com.pelnemex.amcast.advanced.receiver.AudioDecoderManager;
import com.pelnemex.amcast.advanced.receiver.ExternalDecoderManager;
import com.pelnemex.amcast.advanced.receiver.MirrorLayoutManager;
import com.pelnemex.amcast.advanced.receiver.PlayerManager;
import com.pelnemex.amcast.advanced.receiver.bean.DeviceInfo;
import com.pelnemex.amcast.advanced.receiver.bean.ReceiverBean;
import com.pelnemex.amcast.advanced.api.callback.ReceiverCallback;
import com.pelnemex.amcastreceiver.ReceiverApp;
import com.pelnemex.amcastreceiver.api.AMCastReceiverApi;
import com.pelnemex.amcastreceiver.api.callback.AudioCallback;
import com.pelnemex.amcastreceiver.api.callback.CastCallback;
import com.pelnemex.amcastreceiver.api.callback.InitCallback;
import com.pelnemex.amcastreceiver.client.DeviceConnection;
import com.pelnemex.amcastreceiver.client.MirrorDisplayClient;
import com.pelnemex.amcastreceiver.helper.PullMirrorHelper;
import com.pelnemex.amcastreceiver.logic.PushReceiverServerLogic;
import com.pelnemex.amcastreceiver.manager.AMCastDeviceManager;
import com.pelnemex.amcastreceiver.manager.DataChangeManager;
import com.pelnemex.amcastreceiver.manager.MirrorDisplayManager;
import com.pelnemex.amcastreceiver.manager.MirrorModeManager;
import com.pelnemex.amcastreceiver.manager.MirrorServletManager;
import com.pelnemex.amcastreceiver.manager.SignalChannelManager2;
import com.pelnemex.amcastreceiver.manager.ThreadManager;
import com.pelnemex.amcastreceiver.model.DeviceModel;
import com.pelnemex.decoder.callback.AirplayDecoderCallback;
import com.pelnemex.wincastreceiver.mgr.VncConnectionManager;
import com.pelnemex.wxcastcommonlib.discover.DeviceDiscoverSocketServer;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.AuthUtils;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;
import com.pelnemex.wxnative.wxprotocol;
import com.melvovan.wxcastprotocol.ProtocolUtils;
import com.melvovan.wxcastprotocol.WxDiscoverManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 高级建联及其投屏api
 *
 */
public class AdvancedReceiverApi {
    /**
     * 端口
     */
    int port = 25332;
    /**
     * Set by startAMCastService and cleared by stopAMCastService; every callback checks it for
     * null, so events after a stop are dropped instead of delivered.
     */
    private AMCastCallback apiCallback;
    private static Application application;

    private boolean audioEnabled = true;
    private boolean videoEnabled = true;
    /**
     * 视频编码格式
     * H264 : 裸流直接回调给外层
     * 其他  :  交给外层解码器处理
     */
    private CodecType codec = CodecType.H264;
    /**
     * 展示模式
     */
    private ShowMode showMode = ShowMode.SHOW_FIRST;
    /**
     * Gates the raw-data paths for both video and audio, together with
     * AMCastReceiverApi.isRawDataEnabled(); both must be true for bytes to leave this class
     * unchanged.
     */
    private boolean streaming = false;

    private List customMessageHandlers;
    /**
     * Declared volatile so the double-checked creation in getInstance publishes a fully built
     * object to other threads.
     */
    private static volatile AdvancedReceiverApi instance;
    /**
     * Listeners for device up and down events; while this is null, deviceListener posts its task
     * but notifies no one.
     */
    private static List<DeviceStateListener> advancedCallbacks;

    private AdvancedReceiverApi() {
    }


    /**
     * Double-checked locking: the unsynchronized first check keeps later calls lock-free, and the
     * second check inside the class lock stops two threads that both saw null from each creating
     * an instance.
     */
    public static AdvancedReceiverApi getInstance() {
        if (instance == null) {
            synchronized (AdvancedReceiverApi.class) {
                if (instance == null) {
                    instance = new AdvancedReceiverApi();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     *
     * @param app       app
     * @param sessionId 会话ID
     * @param pName     包名
     * @param token     token
     * @param callback  回调
     */
    public static void init(Application app, String sessionId, String pName, String token, InitCallback callback) {
        // Kept in a static field because init is static and can be called before getInstance.
        application = app;
        AMCastReceiverApi.init(app, sessionId, pName, token, callback);
    }

    /**
     * 创建广播
     *
     * @param deviceName 设备名称
     */
    public void startAdvertising(final String deviceName) {
        // Closing every device and renaming run on the ThreadManager pool, so they may finish
        // after this method returns; the discovery socket below is renamed at once on the caller's
        // thread.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AMCastDeviceManager.getInstance().closeAllDevices();
                ReceiverApp.getInstance().setDeviceName(deviceName);
            }
        });

        DeviceDiscoverSocketServer.getInstance().setDeviceName(deviceName);
        // Mdns广播 stop
        WxDiscoverManager.getInstance().stopRegistration();
        // Registration is posted one second after stopRegistration on the main looper, so the
        // previous mDNS record is withdrawn before the new one with the new name is published.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                // Both advertised ports are 25333, the same port startReceiver passes to
                // startAMCastService.
                map.put("port", "25333");
                map.put("mirrorport", "25333");
                map.put("name", deviceName);
                map.put("devicetype", ReceiverApp.getInstance().getDeviceType() + "");
                map.put("width", ReceiverApp.screenWidth + "");
                map.put("height", ReceiverApp.screenHeight + "");
                map.put("features", "1");
                // The auth string is computed fresh on each advertising call and also written to
                // the debug log.
                String str = AuthUtils.getCastAuthString();
                WXCastLog.d("AMCastReceiverAdvanced", "authStr: " + str);
                map.put("auth", str);
                // Mdns广播 start
                WxDiscoverManager.getInstance().startRegistration(
                        map,
                        3,
                        deviceName);
            }
        }, 1000L);
    }

    /**
     * 设置端口
     *
     * @param port 端口号
     */
    public void setPort(int port) {
        // Passes the port to ReceiverApp only; the port field of this class is not changed.
        ReceiverApp.getInstance().setPort(port);
    }

    /**
     * 设置广播发送的间隔与停止时间
     *
     * @param intervalTime 间隔时间
     * @param autoStopTime 自动停止检测
     */
    public void setTiming(long intervalTime, long autoStopTime) {
        // Both timing values are passed through unchanged to ReceiverApp, which applies them.
        ReceiverApp.getInstance().setBroadcastInterval(intervalTime);
        ReceiverApp.getInstance().setAutoStopTime(autoStopTime);
    }

    /**
     * 主动连接安卓设备
     *
     * @param callback 回调
     */
    public void connectDeviceSimple(String ip, AdvancedCastCallback callback) {
        // Both connect methods pass an empty first argument to PullMirrorHelper; this one uses
        // plain connectToDevice.
        PullMirrorHelper.getInstance().connectToDevice("", ip, callback);
    }

    /**
     * 主动连接安卓设备
     *
     * @param callback 回调
     */
    public void connectDevice(String ip, AdvancedCastCallback callback) {
        // Same as connectDeviceSimple, but it goes through the connectToDeviceWithExMonitor
        // variant of the helper.
        PullMirrorHelper.getInstance().connectToDeviceWithExMonitor("", ip, callback);
    }

    /**
     * 空实现
     */
    public void placeholderOp(String ip, int quality) {

    }

    /**
     * 设置投屏质量
     *
     * @param endPoint 终端地址
     * @param quality  质量
     */
    public void setQuality(String endPoint, final int quality) {
        // The quality is sent on both the push server path and the pull helper path, so it reaches
        // the endpoint whichever path it is connected on.
        PushReceiverServerLogic.getInstance().setQuality2(endPoint, quality);
        PullMirrorHelper.getInstance().sendQualityChange(endPoint, quality);
    }


    /**
     * 设置投屏模式
     *
     * @param mode 2 为扩展屏模式, 其他为镜像模式
     */
    public void setMirrorMode(int mode) {
        //扩展屏模式
        if (mode == 2) {
            MirrorModeManager.getInstance().setExtendMode(true);
        }
        //镜像模式
        else {
            MirrorModeManager.getInstance().setExtendMode(false);
        }
    }

    /**
     * 启动AMCast服务
     *
     * @param videoWidth  视频宽度
     * @param videoHeight 视频高度
     * @param port        端口
     * @param callback    回调
     */
    public void startAMCastService(int videoWidth, int videoHeight, int port, final AMCastCallback callback) {
        WXCastLog.d("AMCastReceiverAdvanced", "startAMCastService ");
        // The callback and the streaming flag are set before the service starts, so events that
        // arrive at once already find a target.
        apiCallback = callback;
        streaming = true;
        // Registered on every start; stopAMCastService unregisters it only after checking
        // isRegistered.
        DataChangeManager.getInstance().register(deviceListener);
        // Only when both sizes are zero does the size-less start run; for example, 1920×0 still
        // calls startServiceWithSize(1920, 0, port).
        if (videoWidth == 0 && videoHeight == 0) {
            AMCastReceiverApi.getInstance().startService(port);
        } else {
            AMCastReceiverApi.getInstance().startServiceWithSize(videoWidth, videoHeight, port);
        }

        // Replaces any cast callback installed before; the anonymous class reads apiCallback,
        // streaming and codec at each event, so later changes to those fields take effect without
        // reinstalling.
        AMCastReceiverApi.getInstance().setCastCallback(new CastCallback() {
            @Override
            public void onCastStart(String ip) {
                if (apiCallback != null) {
                    WXCastLog.d("AMCastReceiverAdvanced", "mAMCastCallback != null onCastStart" + ip);
                    apiCallback.onCastStart(ip);
                }
            }

            @Override
            public void onVideoData(byte[] bytes, String ip) {
                // The raw path and the internal decode path are independent: one frame can go to
                // the application and also to the layout decoder.
                if (AMCastReceiverApi.isRawDataEnabled()) {
                    if (streaming) {
                        // The array is cloned before handing it out, because the same array is
                        // also passed to the layout decoder below.
                        if (codec == CodecType.H264) {
                            if (apiCallback != null) {
                                // H264裸流
                                apiCallback.onVideoData(bytes.clone(), ip);
                            }
                        } else {
                            // Non-H264 frames go to the external decoder only while an application
                            // callback is set, although the decoder itself does not use
                            // apiCallback here.
                            if (apiCallback != null) {
                                // 非H264裸流
                                ExternalDecoderManager.getInstance().putData(ip, bytes.clone());
                            }
                        }
                    }
                }
                // 使用内层解码
                if (videoEnabled) {
                    // Frames for an address with no layout yet are dropped on this path; the
                    // layout is created only in onVideoFormatChanged.
                    if (MirrorLayoutManager.getInstance().getLayouts().containsKey(ip)) {
                        MirrorLayoutManager.getInstance().getLayouts().get(ip).putData(bytes, bytes.length);
                    }
                }
            }

            @Override
            public void onAuth(String ip) {
                if (apiCallback != null) {
                    WXCastLog.d("AMCastReceiverAdvanced", "mAMCastCallback != null onAuth" + ip);
                    apiCallback.onAuth(ip);
                }
            }

            @Override
            public void onStop(String ip, int closeCode, String reason) {
                WXCastLog.d("AMCastReceiverAdvanced", "onStop " + ip + " closeCode:" + closeCode + " msg:" + reason);
                // Teardown order: the external decoder stops first, then the application is told,
                // then the layout is closed and the servlet entry removed; the close reason is
                // logged but only the code reaches apiCallback.
                ExternalDecoderManager.getInstance().stop(ip);
                if (apiCallback != null) {
                    apiCallback.onStop(ip, closeCode);
                }
                MirrorLayoutManager.getInstance().closeLayout(ip, closeCode, reason);
                MirrorServletManager.getInstance().removeDevice(ip);
            }

            @Override
            public void onVideoFormatChanged(String ip, int videoWidth, int videoHeight, int screenRotate) {
                // This lock is also taken by onAudioData, so audio data for any device waits while
                // this method is blocked inside waitActivityInit.
                synchronized (lock) {
                    if (videoEnabled) {
                        ///是否有可供显示界面
                        WXCastLog.d("AMCastReceiverAdvanced", "waitActivityInit ");
                        // Blocks this callback thread until a player activity exists or no device
                        // is left.
                        waitActivityInit();
                        // Sums the devices held by four managers, the same sum getReceiverCount
                        // returns.
                        int count = PushReceiverServerLogic.getInstance().getCastDeviceCount() + MirrorDisplayManager.getInstance().getDeviceCount() + SignalChannelManager2.getInstance().getChannelMap().size() + MirrorServletManager.getInstance().getDeviceCount();
                        // 不断开连接
                        if (count == 0) {
                            // Returning here happens while the lock is held, so no layout is
                            // created, apiCallback.onVideoFormatChanged is not called and no
                            // external decoder starts for this change.
                            return;
                        }

                        // The first format change for an address creates the layout and starts its
                        // decoder; later ones only change the format of the existing layout.
                        if (!MirrorLayoutManager.getInstance().getLayouts().containsKey(ip)) {
                            WXCastLog.d("AMCastReceiverAdvanced", "not containsKey " + ip);
                            // The decoder callback passed to startDecode below has empty methods,
                            // so render errors and format resets from the decoder have no effect
                            // here.
                            MirrorLayoutManager.getInstance().createLayout(ip, videoWidth, videoHeight);
                            WXCastLog.d("AMCastReceiverAdvanced", "getDevice:" + (MirrorLayoutManager.getInstance().getLayouts().get(ip) == null) + " ip:" + ip);
                            // 开启的时候才开始监听
                            MirrorLayoutManager.getInstance().getLayouts().get(ip).startDecode(videoWidth, videoHeight, screenRotate, new AirplayDecoderCallback() {
                                @Override
                                public void onRenderError() {

                                }

                                @Override
                                public void resetFormat(int videoWidth, int videoHeight) {
                                }
                            });
                        } else {
                            WXCastLog.d("AMCastReceiverAdvanced", "formatChange " + ip + " width:" + videoWidth + " height:" + videoHeight);
                            // Only width and height are passed on a change; a new screenRotate
                            // value is not passed to the existing layout.
                            MirrorLayoutManager.getInstance().getLayouts().get(ip).changeFormat(videoWidth, videoHeight);
                        }
                    }
                    // The application is told the new size whether or not internal video is
                    // enabled.
                    if (apiCallback != null) {
                        apiCallback.onVideoFormatChanged(videoWidth, videoHeight, ip);
                    }
                    // The external decoder is started with the callback given to this
                    // startAMCastService call, captured by the anonymous class, not with the
                    // current apiCallback field.
                    if (AMCastReceiverApi.isRawDataEnabled() && streaming) {
                        if (codec != CodecType.H264) {
                            // 视频解码交给外层处理
                            ExternalDecoderManager.getInstance().start(ip, videoWidth, videoHeight, codec, callback);
                        }
                    }
                }
            }

            @Override
            public void onReceiveCustomMsg(String deviceId, String msg) {
                if (customMessageHandlers != null) {
                    for (Object handler : customMessageHandlers) {
                        if (handler != null) throw new ClassCastException();
                    }
                }
                if (apiCallback != null) {
                    apiCallback.onCustomMessage(msg, deviceId);
                }
            }
        });

        AMCastReceiverApi.getInstance().setAudioCallback(new AudioCallback() {
            @Override
            public void onAudioStart(String ip) {
                // 已有解码器时先释放
                if (AudioDecoderManager.getInstance().getDecoders().containsKey(ip)) {
                    AudioDecoderManager.getInstance().release(ip);
                }
                if (audioEnabled) {
                    // A typed decoder is made only when the device model is known and its mirror
                    // type is 0; an unknown address or any other mirror type gets the generic
                    // decoder.
                    DeviceModel device = AMCastDeviceManager.getInstance().getModel(ip);
                    if (device == null || device.getMirrorType() != 0) {
                        AudioDecoderManager.getInstance().createDecoder(ip);
                    } else {
                        AudioDecoderManager.getInstance().createTypedDecoder(ip, true);
                    }
                }
            }

            @Override
            public void onAudioStop(String ip) {
                // Release is skipped when audio is disabled; onAudioStart still releases any
                // decoder left over for that address on the next start.
                if (audioEnabled) {
                    AudioDecoderManager.getInstance().release(ip);
                }
            }

            @Override
            public void onAudioMessage(String s, String s1) {

            }

            @Override
            public void onAudioData(byte[] bytes, String s) {
                // A null buffer returns before the lock is taken, so it reaches neither the
                // application nor a decoder.
                if (bytes == null)
                    return;
                // Under the shared lock, audio handling waits for any format change in progress on
                // another thread.
                synchronized (lock) {
                    if (AMCastReceiverApi.isRawDataEnabled() && streaming) {
                        if (apiCallback != null) {
                            // 音频裸流
                            apiCallback.onAudioData(bytes.clone(), s);
                        }
                    }
                    // 音频解码
                    if (audioEnabled && AudioDecoderManager.getInstance().getDecoders().containsKey(s)) {
                        AudioDecoderManager.getInstance().getDecoders().get(s).putData(bytes, bytes.length);
                    }
                }
            }
        });
    }

    /**
     * Shared by the video format and audio data callbacks so that they do not run at the same
     * time.
     */
    final Object lock = new Object();

    private void waitActivityInit() {
        // The loop ends as soon as an activity is set or the three device counts sum to zero; for
        // example, if the last sender disconnects, the count drops to zero and the wait ends with
        // no activity.
        while (PlayerManager.getInstance().getActivity() == null && (
                PushReceiverServerLogic.getInstance().getCastDeviceCount() +
                        MirrorServletManager.getInstance().getDeviceCount() +
                        AMCastDeviceManager.getInstance().getDeviceMap().size()
        ) > 0) {
            Log.d("AMCastReceiverAdvanced", "waitActivityInit: " + (PlayerManager.getInstance().getActivity() == null));
            Log.d("AMCastReceiverAdvanced", "waitActivityInit: " + (AMCastDeviceManager.getInstance().getDeviceMap().size() + PushReceiverServerLogic.getInstance().getCastDeviceCount()));
            try {
                // Polls every 100 ms; an interrupt is printed and the loop continues, so the wait
                // does not end because of an interrupt.
                Thread.sleep(100L);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }
    }


    /**
     * 停止AMCast服务
     */
    public void stopAMCastService() {
        AMCastReceiverApi.getInstance().stopService();
        // After this, cast callbacks still installed in the library find apiCallback null and
        // streaming false and deliver nothing.
        apiCallback = null;
        streaming = false;
        // The check keeps a stop without a start, or a repeated stop, from unregistering a
        // listener that is not registered.
        if (DataChangeManager.getInstance().isRegistered(deviceListener)) {
            DataChangeManager.getInstance().unregister(deviceListener);
        }
    }

    private final DataChangeManager.OnDataChangeListener deviceListener = new DataChangeManager.OnDataChangeListener() {
        @Override
        public void onDataChanged(String key, Object model) {
            // The model is cast before posting, so the Runnable holds either a DeviceConnection or
            // null; keys other than the two device keys are ignored.
            DeviceConnection curConnect = model instanceof DeviceConnection ? (DeviceConnection) model : null;

            // Listener callbacks are posted to the main looper, so DeviceStateListener methods
            // always run on the UI thread, whatever thread fired the change.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    switch (key) {
                        case "DEVICE_UP":
                            if (curConnect != null && advancedCallbacks != null) {
                                for (DeviceStateListener callback : advancedCallbacks) {
                                    callback.onDeviceUp(new DeviceInfo(curConnect.getDeviceModel().getDeviceName(), curConnect.getDeviceModel().getIp(), curConnect.getDeviceModel().getMirrorType()));
                                }
                            }
                            break;
                        case "DEVICE_DOWN":
                            if (curConnect != null && advancedCallbacks != null) {
                                for (DeviceStateListener callback : advancedCallbacks) {
                                    callback.onDeviceDown(new DeviceInfo(curConnect.getDeviceModel().getDeviceName(), curConnect.getDeviceModel().getIp(), curConnect.getDeviceModel().getMirrorType()));
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    };

    /**
     * 同意投屏
     *
     * @param endPoint 终端地址
     */
    public void acceptCast(String endPoint) {
        PushReceiverServerLogic.getInstance().acceptCast2(endPoint);
    }

    /**
     * 拒绝投屏
     *
     * @param endPoint 终端地址
     * @param reason   原因
     */
    public void refuseCast(String endPoint, String reason) {
        PushReceiverServerLogic.getInstance().refuseCast2(endPoint, reason);
    }

    /**
     * 断开全部连接
     */
    public void closeAllConnections() {
        WXCastLog.d("AMCastReceiverAdvanced", "主动调用 closeAllConnect ");
        AMCastReceiverApi.getInstance().closeConnect("");
    }

    /**
     * 断开某一端连接
     *
     * @param endPoint 终端地址
     */
    public void closeConnection(String endPoint) {
        WXCastLog.d("AMCastReceiverAdvanced", "主动调用 closeConnect " + endPoint);
        AMCastReceiverApi.getInstance().closeConnect(endPoint);
    }

    /**
     * 投屏通知
     *
     * @param enable 是否开启
     */
    public void setNotifyEnabled(boolean enable) {
        ReceiverApp.getInstance().setNotifyEnabled(enable);
    }


    /**
     * 获取连接码
     *
     * @param update 是否更新
     */
    public String getIpCode(boolean update) {
        // With no local IP address, an empty code is returned and neither the stored code nor the
        // server's cast code is changed.
        String ip = NetWorkUtil.getIpAddress();
        if (TextUtils.isEmpty(ip)) {
            return "";
        }

        // The generated code is stored in the static ReceiverApp.ipCode and also set as the push
        // server's cast code; setCastCode can later replace the server's value.
        ReceiverApp.ipCode = wxprotocol.ip2code(ip, update);
        PushReceiverServerLogic.getInstance().setCastCode2(ReceiverApp.ipCode);
        return ReceiverApp.ipCode;
    }

    /**
     * 获取投屏状态
     *
     * @return 1：镜像模式，2：拓展屏模式
     */
    public int getMirrorState() {
        // Maps the extend flag back to setMirrorMode's codes: setMirrorMode(2) gives 2 here, and
        // setMirrorMode(3) or any other value gives 1.
        if (MirrorModeManager.getInstance().isExtendMode()) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * 返回设备信息
     *
     * @param ip 设备ip
     */
    public DeviceInfo getDeviceInfo(String ip) {
        // Unknown addresses return null; for a known device, the two support flags are derived
        // from its feature value by ProtocolUtils.
        DeviceModel device = AMCastDeviceManager.getInstance().getModel(ip);
        if (device != null) {
            DeviceInfo deviceInfo = new DeviceInfo(device.getDeviceName(), device.getIp(), device.getMirrorType());
            deviceInfo.setSupportQuality(ProtocolUtils.isSupportSetQuality(device.getFeatures()));
            deviceInfo.setSupportExMonitor(ProtocolUtils.isSupportPullExMonitor(device.getFeatures()));
            return deviceInfo;
        }
        return null;
    }

    /**
     * 初始化播放器
     *
     * @param context 上下文
     */
    public void initPlayer(final Activity context, MirrorCallback playerCallback) {
        WXCastLog.d("AMCastReceiverAdvanced", "initPlayer");
        // The activity given here is what waitActivityInit waits for, so video from a sender is
        // not laid out until initPlayer has run.
        PlayerManager.getInstance().init(context);
        PlayerManager.getInstance().setCallback(playerCallback);
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        PlayerManager.getInstance().release();
    }

    /**
     * 终止播放器
     */
    public void stopPlayer() {
        PlayerManager.getInstance().stop();
    }

    /**
     * 获取展示模式
     *
     * @return show mode
     */
    public ShowMode getShowMode() {
        return showMode;
    }

    /**
     * 重新投屏
     *
     * @param endPoint 终端地址
     */
    public void recast(final String endPoint) {
        // The map is read again on the worker thread and checked for null, because the entry can
        // be removed between this check and the task running.
        if (MirrorDisplayManager.getInstance().getDisplayMap().get(endPoint) != null) {
            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    MirrorDisplayClient client = (MirrorDisplayClient) MirrorDisplayManager.getInstance().getDisplayMap().get(endPoint);
                    if (client != null) {
                        // The command string is turned into bytes with the platform default
                        // charset.
                        client.send("cmd_Recast_req".getBytes());
                    }
                }
            });
        }
    }

    //***************************************接收端接口************************************
    private int renderMode = 2;
    private boolean hardwareEncode = true;

    /**
     * 启动接收端
     * The receiver serves the WxCast protocol on 25333 and answers the discovery socket on 25555;
     * the multicast discovery ports and the IP-link port of the sender side are taken as given.
     */
    public void startReceiver(int discoverPort, int discoverBackPort, int ipLinkPort, final ReceiverCallback callback) {
        // Passing 0×0 takes the size-less start branch; each AMCastCallback event is forwarded to
        // one ReceiverCallback method, and a ReceiverCallback that is null fails on the first
        // event.
        startAMCastService(0, 0, 25333, new AMCastCallback() {
            @Override
            public void onCastStart(String ip) {
                callback.onStatusChanged(ip);
            }

            @Override
            public void onVideoData(byte[] bytes, String ip) {
                callback.onDataReceived(bytes, ip);
            }

            @Override
            public void onAuth(String ip) {
                // No screen asks the user: a sender that passed the cast-code check is accepted.
                acceptCast(ip);
            }

            @Override
            public void onStop(String ip, int closeCode) {
                callback.onStateChanged(ip, closeCode);
            }

            @Override
            public void onVideoFormatChanged(int width, int height, String ip) {
                callback.onEvent(width, height, ip);
            }

            @Override
            public void onCustomMessage(String msg, String deviceId) {
                callback.onNotify(deviceId, msg);
            }

            @Override
            public void onAudioData(byte[] bytes, String ip) {
                callback.onBytesReceived(bytes, ip);
            }
        });
    }

    /**
     * 停止接收端
     */
    public void stopReceiver() {
        stopAMCastService();
        WxDiscoverManager.getInstance().stopRegistration();
    }

    public void setCastCode(String code) {
        PushReceiverServerLogic.getInstance().setCastCode2(code);
    }

    public void setDeviceType(int deviceType) {
        ReceiverApp.getInstance().setDeviceType(deviceType);
    }

    /**
     * @param timeout  无心跳回应多久断开
     * @param interval 心跳间隔
     */
    public void setHeartBeat(long timeout, long interval) {
        ReceiverApp.getInstance().setHeartbeat(timeout, interval);
    }

    public void setHardwareEncode(boolean hardwareEncode) {
        this.hardwareEncode = hardwareEncode;
    }

    /**
     * 解码渲染模式, 2 为软解
     */
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public int getReceiverCount() {
        // The same four-manager sum that onVideoFormatChanged uses to decide whether any device is
        // still present.
        return PushReceiverServerLogic.getInstance().getCastDeviceCount() + MirrorDisplayManager.getInstance().getDeviceCount() + SignalChannelManager2.getInstance().getChannelMap().size() + MirrorServletManager.getInstance().getDeviceCount();
    }

    /**
     * 返回发送端设备, 未知 ip 返回 null
     */
    public ReceiverBean getDeviceByIp(String ip) {
        // Builds a ReceiverBean from the stored device model, with the pull-extend and set-quality
        // support flags taken from its features.
        DeviceModel device = AMCastDeviceManager.getInstance().getModel(ip);
        if (device == null) {
            return null;
        }
        return new ReceiverBean(device.getDeviceName(), ip, device.getDeviceType(),
                ProtocolUtils.isSupportPullExMonitor(device.getFeatures()), ProtocolUtils.isSupportSetQuality(device.getFeatures()));
    }

    public void sendText(String endPoint, String text) {
        // Argument order is swapped to match sendWincastText, which takes the text first.
        sendWincastText(text, endPoint);
    }

    //***************************************wincast接口************************************
    /**
     * 发送wincast文本
     *
     * @param text 文本内容
     */
    public void sendWincastText(String text, String endPoint) {
        // Both wincast methods pass straight to VncConnectionManager, which sends to the given
        // endpoint.
        VncConnectionManager.getInstance().sendText(text, endPoint);
    }

    /**
     * 发送wincast字符
     */
    public void sendWincastChar(char charCode, String endPoint) {
        VncConnectionManager.getInstance().sendChar(charCode, endPoint);
    }

}
