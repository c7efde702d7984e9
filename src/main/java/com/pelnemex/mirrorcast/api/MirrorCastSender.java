/*
 * Sender-side screen mirroring exposed as one singleton facade: it checks activation, starts the
 * local servers and discovery, starts casts to receivers by IP or by code, and routes the results
 * back. init must run first, because it records the Application, sets hasInit from local or online
 * activation and reads the feature flags. Most casting methods return silently until hasInit is
 * true. startMirrorService registers two observers, and both post their callbacks to the main
 * thread: one turns MIRROR_FAIL and MIRROR_SUCCESS into per-IP CastCallback calls, and the other
 * forwards server and device events. Most setting methods write through to MirrorSettingManager.
 */
package com.pelnemex.mirrorcast.api;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.api.callback.CastActionCallback;
import com.pelnemex.mirrorcast.api.callback.CastCallback;
import com.pelnemex.mirrorcast.api.callback.CastServerCallback;
import com.pelnemex.mirrorcast.api.callback.CustomMsgCallback;
import com.pelnemex.mirrorcast.api.callback.OnScreenCaptureReqListener;
import com.pelnemex.mirrorcast.api.callback.RecordPermissionCallback;
import com.pelnemex.mirrorcast.api.callback.WxAMCastSenderInitCallback;
import com.pelnemex.mirrorcast.cameracast.CameraXHelper;
import com.pelnemex.mirrorcast.event.DiscoverEvent;
import com.pelnemex.mirrorcast.helper.CloseAllDevicesTask;
import com.pelnemex.mirrorcast.helper.DeviceDisconnectTask;
import com.pelnemex.mirrorcast.helper.MediaProjectionListener;
import com.pelnemex.mirrorcast.helper.MirrorHelper;
import com.pelnemex.mirrorcast.helper.MirrorHelperHolder;
import com.pelnemex.mirrorcast.helper.PullCastCallback;
import com.pelnemex.mirrorcast.helper.PullSenderServer;
import com.pelnemex.mirrorcast.helper.SenderServerHolder;
import com.pelnemex.mirrorcast.manager.AccessibilityManager;
import com.pelnemex.mirrorcast.manager.ActiveManager;
import com.pelnemex.mirrorcast.manager.AudioChannelManager;
import com.pelnemex.mirrorcast.manager.CastNotifyManager;
import com.pelnemex.mirrorcast.manager.ControllerManager;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.mirrorcast.manager.WxSenderDeviceManager;
import com.pelnemex.mirrorcast.multicast.MulticastServer;
import com.pelnemex.mirrorcast.screencast.bean.MirrorFailBean;
import com.pelnemex.mirrorcast.screencast.bean.CastDevice;
import com.pelnemex.mirrorcast.screencast.jetty.MirrorWebService;
import com.pelnemex.mirrorcast.screencast.jetty.WxMirrorWebService;
import com.pelnemex.mirrorcast.screencast.mgr.CommonThreadPoolHolder;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusHolder;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusNotifier;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusObserver;
import com.pelnemex.mirrorcast.screencast.mgr.ShortThreadPoolHolder;
import com.pelnemex.mirrorcast.screencast.mgr.ThreadPoolConfig;
import com.pelnemex.mirrorcast.screencast.mgr.WebStatusHolder;
import com.pelnemex.mirrorcast.screencast.mgr.WebStatusManager;
import com.pelnemex.mirrorcast.screencast.mgr.WebStatusObserver;
import com.pelnemex.mirrorcast.screencast.servlet.CameraSocket;
import com.pelnemex.mirrorcast.screencast.servlet.CameraSocketServlet;
import com.pelnemex.mirrorcast.screencast.servlet.ChannelSocketServlet;
import com.pelnemex.mirrorcast.screencast.servlet.MirrorAudioServlet;
import com.pelnemex.mirrorcast.screencast.servlet.MirrorAudioSocket;
import com.pelnemex.mirrorcast.screencast.servlet.MirrorSocket;
import com.pelnemex.mirrorcast.screencast.servlet.MirrorSocketServlet;
import com.pelnemex.mirrorcast.service.AudioEncoderService;
import com.pelnemex.mirrorcast.service.IpLinkRunnable;
import com.pelnemex.mirrorcast.service.ListenerService;
import com.pelnemex.mirrorcast.service.LinkListener;
import com.pelnemex.mirrorcast.util.CheckHardwareUtil;
import com.pelnemex.sdk.manager.WxActiveManager;
import com.pelnemex.sdk.model.ActiveResult;
import com.pelnemex.wxcastcommonlib.discover.DeviceDiscoverSocketServer;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;
import com.pelnemex.wxnative.wxprotocol;
import com.melvovan.wxcastprotocol.WxCastProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.jetty.websocket.WebSocket;
import org.greenrobot.eventbus.EventBus;

/**
 * Activation flags, the Application and the pending cast callbacks are static and shared by every
 * caller. The server callback, the observers, the discovery servers and isCasting belong to the
 * single instance returned by getInstance.
 */
public final class MirrorCastSender {
    private static Application application;
    private static volatile MirrorCastSender instance;
    /**
     * Written on the main thread by the online activation path and read on callers' threads, hence
     * volatile. Every cast, message and service start checks it first.
     */
    private static volatile boolean hasInit = false;
    /**
     * Set by the background online activation. init skips the network step only while this is
     * still true from an earlier call and local activation passed again, because a failed local
     * check resets it to false.
     */
    private static boolean onlineActiveSuccess = false;
    /**
     * Feature flags read by name from the activation data, all false when activation fails.
     * canMultiCast gates setMultiCast, canControl gates enableControl, canCastCamera gates
     * startCameraCast and canCastAudio gates enableAudio.
     */
    private static boolean canSettingEncode = false;
    private static boolean canMultiCast = false;
    private static boolean canControl = false;
    private static boolean canCastCamera = false;
    private static boolean canCastAudio = false;
    public static final String TAG = "MirrorCastSender";
    /**
     * Pending cast callbacks keyed by target IP. The map is only created in init, so init must
     * come first. A second cast to the same IP replaces the earlier callback, and the mirror
     * observer removes an entry after its first onSuccess or onFail, so each entry fires at most
     * once.
     */
    private static Map<String, CastCallback> castCallbackMap;

    /**
     * Static list created lazily by add or get. getRecordPermissionCallbacks never returns null,
     * while remove and removeAll do nothing when the list was never created.
     */
    private static List<RecordPermissionCallback> recordPermissionCallbacks;

    /**
     * Double-checked locking: the volatile field plus the class lock ensure that only one instance
     * is ever built, even when threads race on the first call.
     */
    public static MirrorCastSender getInstance() {
        if (instance == null) {
            synchronized (MirrorCastSender.class) {
                if (instance == null) {
                    instance = new MirrorCastSender();
                }
            }
        }
        return instance;
    }

    private MirrorCastSender() {

    }

    /**
     * 初始化sdk
     *
     * @param application
     * @param intent
     * @param deviceName
     * @param appId
     * @param appSecret
     */
    public static void init(final Application application, final Intent intent, String deviceName, final String appId, final String appSecret, final WxAMCastSenderInitCallback wxAMCastSenderInitCallback) {
        // Activation runs in two stages. A synchronous local check may call onSuccess right away
        // on the caller's thread. An online stage then runs on the pool and reports on the main
        // thread only if the local check failed. The callback map and the secret are set before
        // either stage, so later calls work whichever stage succeeds.
        castCallbackMap = new HashMap<>();
        ActiveManager.appSecret = appSecret;
        MirrorCastSender.application = application;
        MirrorCastApplication.getInstance().initWithName(application, intent, deviceName);
        // Local check against stored activation data for this secret and the fixed product key.
        // When it passes, all five flags are read at once, before onSuccess is called.
        hasInit = WxActiveManager.getInstance(application).isActive(appSecret, "android-amcast-sender").isSuccess();
        WXCastLog.d(TAG, "local active：" + hasInit);
        if (hasInit) {
            canSettingEncode = WxActiveManager.getInstance(application).containsFunction("\u5b89\u5353\u53d1\u5c04\u7aef\u753b\u9762\u8c03\u6574", appSecret, "android-amcast-sender");
            canMultiCast = WxActiveManager.getInstance(application).containsFunction("\u4e00\u6295\u591a", appSecret, "android-amcast-sender");
            canControl = WxActiveManager.getInstance(application).containsFunction("\u5b89\u5353\u65e0\u969c\u788d\u53cd\u63a7", appSecret, "android-amcast-sender");
            canCastCamera = WxActiveManager.getInstance(application).containsFunction("\u5b89\u5353\u6295\u5c04\u6444\u50cf\u5934", appSecret, "android-amcast-sender");
            canCastAudio = WxActiveManager.getInstance(application).containsFunction("\u5b89\u5353\u6295\u5c04\u97f3\u9891", appSecret, "android-amcast-sender");
            WXCastLog.d(TAG, "local active functions：" + canSettingEncode + canMultiCast + canControl + canCastCamera + canCastAudio);
            if (null != wxAMCastSenderInitCallback) {
                wxAMCastSenderInitCallback.onSuccess();
            }
        } else {
            canSettingEncode = false;
            canMultiCast = false;
            canControl = false;
            canCastCamera = false;
            canCastAudio = false;
            onlineActiveSuccess = false;
        }
        // Returns early only when this process already completed an online activation and the
        // local check just passed. In every other case the online step runs again.
        if (onlineActiveSuccess) {
            return;
        }
        // Online stage: activate over the network, check again, then hop to the main thread. The
        // posted block acts only if hasInit is still false. A caller therefore gets onSuccess from
        // the local stage or exactly one of onSuccess or onFail from this stage, never both.
        CommonThreadPoolHolder.pool.execute(new Runnable() {
            @Override
            public void run() {
                WxActiveManager.getInstance(application).active(application, appId, appSecret, "android-amcast-sender", "1.0.1");
                ActiveResult isActive = WxActiveManager.getInstance(application).isActive(appSecret, "android-amcast-sender");
                onlineActiveSuccess = isActive.isSuccess();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!hasInit) {
                            hasInit = isActive.isSuccess();
                            if (hasInit) {
                                if (null != wxAMCastSenderInitCallback) {
                                    wxAMCastSenderInitCallback.onSuccess();
                                }
                                canSettingEncode = WxActiveManager.getInstance(application).containsFunction("\u5b89\u5353\u53d1\u5c04\u7aef\u753b\u9762\u8c03\u6574", appSecret, "android-amcast-sender");
                                canMultiCast = WxActiveManager.getInstance(application).containsFunction("\u4e00\u6295\u591a", appSecret, "android-amcast-sender");
                                canControl = WxActiveManager.getInstance(application).containsFunction("\u5b89\u5353\u65e0\u969c\u788d\u53cd\u63a7", appSecret, "android-amcast-sender");
                                canCastCamera = WxActiveManager.getInstance(application).containsFunction("\u5b89\u5353\u6295\u5c04\u6444\u50cf\u5934", appSecret, "android-amcast-sender");
                                canCastAudio = WxActiveManager.getInstance(application).containsFunction("\u5b89\u5353\u6295\u5c04\u97f3\u9891", appSecret, "android-amcast-sender");
                            } else {
                                if (null != wxAMCastSenderInitCallback) {
                                    wxAMCastSenderInitCallback.onFail(isActive.getFailCode(), isActive.getFailMsg());
                                }
                            }
                        }
                    }
                });
                // Logged on the worker thread right after posting, so it may print the flags
                // before the main-thread block has updated them.
                WXCastLog.d(TAG, "net active" + hasInit + " functions：" + canSettingEncode + canMultiCast + canControl + canCastCamera + canCastAudio);
            }
        });
    }

    /**
     * 启动镜像服务
     *
     * @param port
     */
    public void startMirrorService(int port) {
        // Passes a null callback, so a server callback stored by an earlier call stays in use.
        startMirrorService(port, null);
    }

    private CastServerCallback castServerCallback;

    /**
     * 启动镜像服务
     * 启动socket service， jetty等
     *
     * @param port
     * @param castServerCallback
     */
    public void startMirrorService(int port, CastServerCallback castServerCallback) {
        // A null argument keeps the previously stored callback. The callback is stored before the
        // activation check, so later SERVER_* events can still reach it.
        if (castServerCallback != null) {
            this.castServerCallback = castServerCallback;
        }
        if (!hasInit) {
            return;
        }
        MirrorStatusNotifier notifier = MirrorStatusHolder.notifier;
        // Checked first so that repeated starts do not register the observer twice.
        if (!notifier.observers.contains(mirrorStatusObserver)) {
            notifier.registerObserver(mirrorStatusObserver);
        }
        // If either web service is already up, nothing restarts and only the callback passed to
        // this call gets onServerOpen.
        if (WxMirrorWebService.isRunning() || MirrorWebService.isStarted()) {
            if (castServerCallback != null) {
                castServerCallback.onServerOpen();
            }
            return;
        }
        // Start order: web service on the given port, then device discovery, then the protocol's
        // sender server wrapped in a PullCastCallback around the shared PullSenderServer.
        MirrorWebService.startWebService(application, port);
        WxSenderDeviceManager.getInstance().openDiscover();
        PullSenderServer senderServer = SenderServerHolder.sharedServer;
        WxCastProtocol.getInstance().startSenderServer(new PullCastCallback(senderServer));
        WXCastLog.d("ListenerService", "startListenerService");
        // A failure to start ListenerService is printed and ignored; the web service and discovery
        // keep running without it.
        try {
            Intent intent = new Intent();
            intent.setClass(application, ListenerService.class);
            application.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        WebStatusManager webStatusManager = WebStatusHolder.manager;
        // Once registered, SERVER_STARTED from the web status manager reaches
        // castServerCallback.onServerOpen through the main-thread post in mWebStatusObserver.
        if (!webStatusManager.observers.contains(mWebStatusObserver)) {
            webStatusManager.registerObserver(mWebStatusObserver);
        }
    }

    public void startMirror(String ipAddress, String mirrorMsg) {
        startMirror(ipAddress, mirrorMsg, null);
    }

    /**
     * The route depends on the discovery table. An IP with no discovered device, or a device
     * marked directConnect, goes straight to mirrorCast, and mirrorMsg is then unused. A
     * discovered device without direct connect is asked over its channel socket to start casting
     * with mirrorMsg. Either route ends in MIRROR_SUCCESS or MIRROR_FAIL for this IP.
     */
    public void startMirror(String ipAddress, String mirrorMsg, final CastCallback castCallback) {
        if (!hasInit) {
            return;
        }
        MirrorStatusNotifier notifier = MirrorStatusHolder.notifier;
        if (!notifier.observers.contains(mirrorStatusObserver)) {
            notifier.registerObserver(mirrorStatusObserver);
        }
        //获取当前发现设备，确认是否来自局域网
        CastDevice device = WxSenderDeviceManager.getInstance().getDevice(ipAddress);
        if (castCallback != null) {
            // Stored before the route is chosen, so a failure from either route finds the callback
            // under this IP.
            castCallbackMap.put(ipAddress, castCallback);
        }
        if (device != null) {
            if (device.directConnect) {
                mirrorCast(ipAddress, "", castCallback);
            } else {
                WXCastLog.d(TAG, "搜索连接");
                CommonThreadPoolHolder.pool.execute(new Runnable() {
                    @Override
                    public void run() {
                        MirrorSettingManager.getInstance().isFromWifi = true;
                        // A false result from sendMessage becomes MIRROR_FAIL with the reason
                        // "send channel msg fail", so the stored callback's onFail runs on the
                        // main thread.
                        if (!ChannelSocketServlet.sendMessage(ipAddress, ChannelSocketServlet.getStartCastWithMsgJson(mirrorMsg))) {
                            MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(ipAddress, "send channel msg fail"));
                        }
                    }
                });
            }
        } else {
            WXCastLog.d(TAG, "ip直连");
            mirrorCast(ipAddress, "", castCallback);
        }
    }

    /**
     * 移除callback
     *
     * @param customMsgCallback
     */
    public void unRegisterCustomMsgCallback(CustomMsgCallback customMsgCallback) {
        // Does nothing before the first registration, because the list does not exist yet.
        if (customMsgCallbacks != null) {
            customMsgCallbacks.remove(customMsgCallback);
        }
    }


    /**
     * 发送信令消息给当前连接的设备
     *
     * @param ip
     * @param msg
     */
    public void sendCustomMsg(final String ip, final String msg) {
        // Fire-and-forget: the send runs on the short-task pool and its boolean result is
        // discarded. Nothing is sent before activation.
        if (!hasInit) {
            return;
        }
        ShortThreadPoolHolder.pool.execute(new Runnable() {
            @Override
            public void run() {
                MirrorSettingManager.getInstance().isFromWifi = true;
                ChannelSocketServlet.sendMessage(ip, ChannelSocketServlet.getCustomMsgJson(msg));
            }
        });
    }

    /**
     * Created on first registration, so getCustomMsgCallbacks returns null until then. It is a
     * plain ArrayList, so registering the same callback twice adds it twice.
     */
    private List<CustomMsgCallback> customMsgCallbacks;

    /**
     * 注册自定义消息的回调通知
     *
     * @param customMsgCallback
     */
    public void registerCustomMsgCallback(CustomMsgCallback customMsgCallback) {
        if (customMsgCallbacks == null) {
            customMsgCallbacks = new ArrayList<>();
        }
        customMsgCallbacks.add(customMsgCallback);
    }

    public List<CustomMsgCallback> getCustomMsgCallbacks() {
        return customMsgCallbacks;
    }


    /**
     * 开启服务以后获取到当前镜像码，不足六位时前面补0
     */
    public String getCastCode(boolean isSix) {
        // Returns an empty string when the device has no IP address. In that case placeholder and
        // the protocol's code keep whatever an earlier call set.
        String str = "";
        String ip = NetWorkUtil.getIpAddress(MirrorCastApplication.getContext());
        if (TextUtils.isEmpty(ip)) return str;
        // ip2codeEx converts the IP into a code, with isSix passed through unchanged. The result
        // is upper-cased and trimmed before padding.
        str = wxprotocol.ip2codeEx(ip, isSix).toUpperCase().trim();
        int i = 6;
        // Left-pads with zeros to six characters: "3F2A" gives offset 2 and becomes "003F2A".
        // Codes of six or more characters are left unchanged.
        if (str.length() < i) {
            int offset = i - str.length();
            for (int j = 0; j < offset; j++) {
                str = "0" + str;
            }
        }
        // The code is saved both as MirrorCastApplication.placeholder and on WxCastProtocol, so
        // both sides hold the same value.
        MirrorCastApplication.placeholder = str;
        WxCastProtocol.getInstance().setCastCode(str);
        return MirrorCastApplication.placeholder;
    }

    /**
     * 设置设备名称
     *
     * @param deviceName
     */
    public void setDeviceName(String deviceName) {
        // Updates both the application's name and the name served by the discovery socket server,
        // so discovery reports the new name.
        MirrorCastApplication.getInstance().setDeviceName(deviceName);
        DeviceDiscoverSocketServer.getInstance().setDeviceName(deviceName);
    }

    private MulticastServer mMulticastServer;
    private MulticastServer mMulticastServerBack;

    /**
     * Only posts DiscoverEvent(true). Unlike the two-port overload, it creates and starts no
     * multicast servers.
     */
    public void discoverReceiver() {
        EventBus.getDefault().post(new DiscoverEvent(true));
    }

    /**
     * 设置发现端口并开启服务发现，端口为0时使用默认端口
     */
    public void discoverReceiver(int androidPort, int iosPort) {
        // Each server is built only when its field is null, so a port argument counts only on the
        // first call after construction or after stopDiscoverReceiver. A port of 0 picks 4487 for
        // androidPort and 24486 for iosPort. Later calls just start broadcasting again on the
        // existing servers.
        try {
            if (mMulticastServer == null) {
                if (androidPort == 0) {
                    androidPort = 4487;
                }
                mMulticastServer = new MulticastServer(application, androidPort);
            }
            mMulticastServer.startBroadcast();

            if (mMulticastServerBack == null) {
                if (iosPort == 0) {
                    iosPort = 24486;
                }
                mMulticastServerBack = new MulticastServer(application, iosPort);
            }
            mMulticastServerBack.startBroadcast();

            // An exception anywhere above skips the rest silently, so DiscoverEvent(true) is
            // posted only when both broadcasts started.
            EventBus.getDefault().post(new DiscoverEvent(true));
        } catch (Exception e) {
        }
    }

    /**
     * 结束服务发现
     */
    public void stopDiscoverReceiver() {
        // Both fields are nulled so the next discoverReceiver call builds new servers with the
        // ports it is given. DiscoverEvent(false) is posted even if nothing was running.
        if (mMulticastServer != null) {
            mMulticastServer.stopBroadcast();
            mMulticastServer = null;
        }
        if (mMulticastServerBack != null) {
            mMulticastServerBack.stopBroadcast();
            mMulticastServerBack = null;
        }
        EventBus.getDefault().post(new DiscoverEvent(false));
    }

    /**
     * 移除所有设备监听
     */
    public void removeAllDeviceListener() {
        WxSenderDeviceManager.getInstance().removeAllDeviceListener();
    }

    public void setDeviceType(int deviceType) {
        MirrorCastApplication.getInstance().setDeviceType(deviceType);
    }

    /**
     * 判断是否多路投射
     */
    public boolean isMultiCast() {
        return MirrorSettingManager.getInstance().isMultiDevice();
    }

    /**
     * 获取底层用户设置参数
     */
    public CastModel getCastModel() {
        // Stored values 0, 1 and 2 map to the three models. Any other stored value returns null.
        CastModel castModel = null;
        int model = MirrorSettingManager.getInstance().getCastModel();
        switch (model) {
            case 0:
                castModel = CastModel.SMOOTH_FIRST;
                break;
            case 1:
                castModel = CastModel.QUALITY_FIRST;
                break;
            case 2:
                castModel = CastModel.HIGH_QUALITY;
                break;
        }
        return castModel;
    }

    public CastSharpness getCastSharpness() {
        // Stored quality 0 to 3 maps to LD, SD, HD and FHD. Any other value returns null.
        CastSharpness castSharpness = null;
        int quality = MirrorSettingManager.getInstance().getCastQuality();
        switch (quality) {
            case 0:
                castSharpness = CastSharpness.LD;
                break;
            case 1:
                castSharpness = CastSharpness.SD;
                break;
            case 2:
                castSharpness = CastSharpness.HD;
                break;
            case 3:
                castSharpness = CastSharpness.FHD;
                break;
        }
        return castSharpness;
    }

    public Resolution getCastWidth() {
        // Only the five listed widths map to an enum value. Any other stored width, such as 0,
        // returns null.
        Resolution resolution = null;
        int width = MirrorSettingManager.getInstance().getCastWidth();
        switch (width) {
            case 480:
                resolution = Resolution.CAST_WIDTH_480;
                break;
            case 540:
                resolution = Resolution.CAST_WIDTH_540;
                break;
            case 720:
                resolution = Resolution.CAST_WIDTH_720;
                break;
            case 1080:
                resolution = Resolution.CAST_WIDTH_1080;
                break;
            case 1440:
                resolution = Resolution.CAST_WIDTH_1440;
                break;
        }
        return resolution;
    }

    /**
     * 设置底层推流参数
     */
    public boolean setCastWidth(Resolution resolution) {
        // Switching on a null Resolution throws NullPointerException. Otherwise the pixel width is
        // stored, and the method returns true whatever was stored.
        int width = 0;
        switch (resolution) {
            case CAST_WIDTH_480:
                width = 480;
                break;
            case CAST_WIDTH_540:
                width = 540;
                break;
            case CAST_WIDTH_720:
                width = 720;
                break;
            case CAST_WIDTH_1080:
                width = 1080;
                break;
            case CAST_WIDTH_1440:
                width = 1440;
                break;
        }
        MirrorSettingManager.getInstance().setCastWidth(width);
        return true;
    }


    public boolean setCastModel(CastModel castModel) {
        // Every model other than QUALITY_FIRST and HIGH_QUALITY, including SMOOTH_FIRST, becomes
        // 0.
        int model = 0;
        switch (castModel) {
            case QUALITY_FIRST:
                model = 1;
                break;
            case HIGH_QUALITY:
                model = 2;
                break;
            default:
                model = 0;
                break;
        }
        // Stored only when CheckHardwareUtil accepts the model. Otherwise the previous setting
        // stays and false is returned.
        if (CheckHardwareUtil.isSupportModel(model)) {
            MirrorSettingManager.getInstance().setCastModel(model);
            return true;
        } else {
            return false;
        }
    }

    public void setCastSharpness(CastSharpness castSharpness) {
        // LD keeps the starting clarity of 4, and SD, HD and FHD use 6, 19 and 25. Two settings
        // are derived from it: a bit value clarity / 21 * 25 in float, and a quality clarity / 7
        // in integer division. Traced: LD gives about 4.76 and 0, SD about 7.14 and 0, HD about
        // 22.62 and 2, FHD about 29.76 and 3.
        int clarity = 4;
        switch (castSharpness) {
            case LD:
                break;
            case SD:
                clarity = 6;
                break;
            case HD:
                clarity = 19;
                break;
            case FHD:
                clarity = 25;
                break;
            default:
                clarity = 0;
                break;
        }
        MirrorCastApplication.getInstance().setCastClarity(castSharpness);
        MirrorSettingManager.getInstance().setCastBit(clarity / 21.0F * 25.0F);
        MirrorSettingManager.getInstance().setCastQuality(clarity / 7);
    }

    public void setQuality(int castMode) {
        // Presets: 0 is 480 wide at LD, 1 is 1080 wide at HD, 2 is 1440 wide at FHD. Any other
        // value changes no setting but still calls refreshCast, which sends the same cast-reset
        // notification as screenCastResume.
        switch (castMode) {
            case 0:
                setCastWidth(Resolution.CAST_WIDTH_480);
                setCastSharpness(CastSharpness.LD);
                break;
            case 1:
                setCastSharpness(CastSharpness.HD);
                setCastWidth(Resolution.CAST_WIDTH_1080);
                break;
            case 2:
                setCastSharpness(CastSharpness.FHD);
                setCastWidth(Resolution.CAST_WIDTH_1440);
                break;
        }
        refreshCast();
    }

    public void setCastFps(int castFps) {
        MirrorSettingManager.getInstance().setCastFps(castFps);
    }

    public void setCastIFrame(int iFrame) {
        MirrorSettingManager.getInstance().setmIFrame(iFrame);
    }

    /**
     * 开启关闭反控
     */
    public void enableControl(boolean enable) {
        // Ignored without the control feature. There is no return value, so callers cannot tell
        // whether it took effect.
        if (canControl) {
            MirrorSettingManager.getInstance().setOpenControlService(enable);
        }
    }

    public int getControlServiceStatus() {
        // Reports the stored control setting as 1 when open and 0 otherwise.
        return MirrorSettingManager.getInstance().isOpenControllerService() ? 1 : 0;
    }

    public void setTableDevice(boolean tableDevice) {
        MirrorCastApplication.getInstance().setTableDevice(tableDevice);
    }

    /**
     * 设置心跳的时间间隔以及超时时间
     *
     * @param timeOut
     * @param time
     */
    public void setHeartBeat(long timeOut, long time) {
        // Both values are stored on the application object, timeOut first and then the interval.
        MirrorCastApplication.getInstance().setHeartBeatTimeOut(timeOut);
        MirrorCastApplication.getInstance().setHeartBeatTime(time);
    }

    public boolean setMultiCast(boolean multiCast) {
        WXCastLog.d("setMultiCast", " canMultiCast:" + canMultiCast + "multiCast :" + multiCast);
        // Returns false and leaves the setting unchanged when activation lacks the multi-cast
        // feature.
        if (canMultiCast) {
            MirrorSettingManager.getInstance().setMultiDevice(multiCast);
            return true;
        }
        return false;
    }

    /**
     * 注册远程控制能力
     *
     * @param accessibilityService
     */
    public void registerControl(android.accessibilityservice.AccessibilityService accessibilityService) {
        // Hands the accessibility service to ControllerManager. unRegisterControl below is the
        // matching removal.
        ControllerManager.getInstance().registerControl(accessibilityService);
    }

    public void unRegisterControl(android.accessibilityservice.AccessibilityService accessibilityService) {
        ControllerManager.getInstance().unRegisterControl(accessibilityService);
    }

    public void addOnDeviceListener(OnDeviceListener onDeviceListener) {
        WxSenderDeviceManager.getInstance().addOnDeviceListener(onDeviceListener);
    }

    public void removeDeviceListener(OnDeviceListener onDeviceListener) {
        WxSenderDeviceManager.getInstance().removeDeviceListener(onDeviceListener);
    }

    public List<DeviceBean> getDiscoveredDevices() {
        return WxSenderDeviceManager.getInstance().getDiscoveredDevices();
    }

    /**
     * 关闭所有连接
     */
    public void closeAllConnection() {
        // Everything runs in one pool task and the call returns at once. Inside it, the channel,
        // mirror and audio clients close in that order, CloseAllDevicesTask is queued as a further
        // pool task, and the protocol connections close last.
        CommonThreadPoolHolder.pool.execute(new Runnable() {
            @Override
            public void run() {
                ChannelSocketServlet.closeClients();
                MirrorSocketServlet.closeClients();
                MirrorAudioServlet.closeAllClients();
                CommonThreadPoolHolder.pool.execute(new CloseAllDevicesTask());
                WxCastProtocol.getInstance().closeAllConnection();
            }
        });
    }

    /**
     * Port used by startCameraCast's IpLinkRunnable when no open channel socket to the target
     * exists. It defaults to 15432, and a change affects only later calls.
     */
    private int ipLinkPort = 15432;

    /**
     * 设置ip直连端口
     *
     * @param port
     */
    public void setIpLinkPort(int port) {
        this.ipLinkPort = port;
    }

    public void correctScreenSize() {
        MirrorCastApplication.getInstance().correctScreenSize();
    }

    /**
     * 反控服务添加无障碍
     */
    public void screenCastPmsAutoClick(android.accessibilityservice.AccessibilityService accessibilityService, AccessibilityEvent event) {
        AccessibilityManager.getInstance().screenCastPmsAutoClick(accessibilityService, event);
    }

    public void screenCastPause() {
        // Pausing notifies cast listeners. screenCastResume below sends the reset notification,
        // the same one refreshCast uses.
        CastNotifyManager.getInstance().notifyCastPause();
    }

    public void screenCastResume() {
        CastNotifyManager.getInstance().notifyCastReset();
    }

    /**
     * 设置画质调节是否可以被远程调节
     */
    public void setRemoteSetQualityEnable(boolean enable) {
        // Sets the flag on the shared MirrorHelper and also publishes it through the discovery
        // server as features 1 or 0.
        MirrorHelperHolder.instance.featuresEnabled = enable;
        DeviceDiscoverSocketServer.getInstance().setFeatures(enable ? 1 : 0);
    }

    /**
     * 设置音频采集类型
     */
    public void setAudioMode(int audioMode) {
        AudioEncoderService.captureMode = audioMode;
    }

    public void enableAudio(boolean enable) {
        // Does nothing without the audio feature. Otherwise the preference is always saved.
        // Recording is started or stopped only while at least one audio socket client or audio
        // channel device exists.
        if (canCastAudio) {
            MirrorSettingManager.getInstance().setbRecordAudio(enable);
            if (MirrorAudioServlet.clients.size() > 0 || AudioChannelManager.getInstance().getDeviceMap().size() > 0) {
                if (enable) {
                    if (AudioEncoderService.recordStopped) {
                        // When audio is turned back on after recording stopped, the reset command
                        // is broadcast to audio clients on the pool while recording restarts on
                        // the caller's thread.
                        CommonThreadPoolHolder.pool.execute(new Runnable() {
                            @Override
                            public void run() {
                                if (TextUtils.isEmpty("cmd-AudioReset-Resp:")) {
                                    return;
                                }
                                byte[] bytes = "cmd-AudioReset-Resp:".getBytes();
                                MirrorAudioServlet.broadcast(bytes, bytes.length);
                            }
                        });
                        AudioEncoderService.startRecording(MirrorCastApplication.getContext());
                    }
                } else {
                    if (!AudioEncoderService.recordStopped) {
                        AudioEncoderService.stopRecording(MirrorCastApplication.getContext());
                    }
                }
            }
        }
    }

    /**
     * ip直连方式镜像
     *
     * @param castIp
     * @param castCallback 镜像过程中回调
     */
    public void ipCast(String castIp, final CastCallback castCallback) {
        // IP route: the empty code makes mirrorCast use castIp as given.
        mirrorCast(castIp, "", castCallback);
    }

    /**
     * code码镜像
     */
    public void codeCast(String code, CastCallback castCallback) {
        // Code route: the empty IP is replaced by the address decoded from the code inside
        // mirrorCast.
        mirrorCast("", code, castCallback);
    }

    /**
     * code码镜像
     */
    public void codeCastOld(String code, CastCallback castCallback) {
        if (!hasInit) {
            return;
        }
        MirrorStatusNotifier notifier = MirrorStatusHolder.notifier;
        if (!notifier.observers.contains(mirrorStatusObserver)) {
            notifier.registerObserver(mirrorStatusObserver);
        }
        // Differs from codeCast only in decoding with code2ip instead of code2ipEx. Registration,
        // callback keying and the failure report otherwise follow mirrorCast.
        String castIp = wxprotocol.code2ip(code);
        WXCastLog.d(TAG, "castIp:" + castIp);
        if (castCallback != null) {
            castCallbackMap.put(castIp, castCallback);
        }
        if (TextUtils.isEmpty(castIp)) {
            WXCastLog.d(TAG, "castIp is empty");
            notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(castIp, "IP Error"));
        } else {
            MirrorHelperHolder.instance.sendDeviceInfo(code, castIp);
        }
    }

    /**
     * 镜像
     */
    private void mirrorCast(String castIp, String castCode, CastCallback castCallback) {
        // Shared end of ipCast, codeCast and the direct branch of startMirror. A non-empty code
        // wins over the IP argument. A non-empty IP is handed to MirrorHelper.sendDeviceInfo,
        // whose outcome arrives later through the notifier.
        if (!hasInit) {
            return;
        }
        MirrorStatusNotifier notifier = MirrorStatusHolder.notifier;
        if (!notifier.observers.contains(mirrorStatusObserver)) {
            notifier.registerObserver(mirrorStatusObserver);
        }
        if (!TextUtils.isEmpty(castCode)) {
            castIp = wxprotocol.code2ipEx(castCode);
            WXCastLog.d(TAG, "castIp:" + castIp);
        }
        // Keyed by the resolved IP. When a code decodes to an empty string, the callback sits
        // under "", and the MIRROR_FAIL below carries the same "" so that callback receives
        // onFail("IP Error").
        if (castCallback != null) {
            castCallbackMap.put(castIp, castCallback);
        }
        if (TextUtils.isEmpty(castIp)) {
            WXCastLog.d(TAG, "castIp is empty");
            notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(castIp, "IP Error"));
        } else {
            MirrorHelperHolder.instance.sendDeviceInfo(castCode, castIp);
        }
    }

    /**
     * 通知刷新投射
     */
    public void refreshCast() {
        CastNotifyManager.getInstance().notifyCastReset();
    }

    /**
     * 获取摄像头投射辅助类
     */
    public CameraXHelper getCameraXHelper() {
        // Created on the first call and reused afterwards.
        if (cameraXHelper == null) {
            cameraXHelper = new CameraXHelper();
        }
        return cameraXHelper;
    }

    public void startCameraCast(final String ip) {
        // Needs both activation and the camera feature. With an open channel socket to the IP, the
        // receiver is asked through it to start the camera cast. Otherwise an IpLinkRunnable dials
        // the IP on ipLinkPort, and only a link failure is reported, as MIRROR_FAIL. No callback
        // is stored here, so that failure reaches a CastCallback only if one is already pending
        // for this IP.
        if (!hasInit || !canCastCamera) {
            return;
        }
        if (ChannelSocketServlet.getClients().containsKey(ip) && ((ChannelSocketServlet.ChannelSocket) ChannelSocketServlet.getClients().get(ip)).isOpen()) {
            WXCastLog.d(TAG, "搜索连接");
            CommonThreadPoolHolder.pool.execute(new Runnable() {
                @Override
                public void run() {
                    MirrorSettingManager.getInstance().isFromWifi = true;
                    if (!ChannelSocketServlet.sendMessage(ip, ChannelSocketServlet.getStartCameraCastJson())) {
                        MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(ip, "send channel msg fail"));
                    }
                }
            });
        } else {
            WXCastLog.d(TAG, "ip直连");
            IpLinkRunnable ipLinkRunnable = new IpLinkRunnable(ip);
            ipLinkRunnable.port = ipLinkPort;
            ipLinkRunnable.listener = new LinkListener() {
                @Override
                public void linkSuccess() {
                }

                @Override
                public void linkFail() {
                    MirrorStatusHolder.notifier.notifyObservers("MIRROR_FAIL", new MirrorFailBean(ip, "ip Link Fail"));
                }
            };
            CommonThreadPoolHolder.pool.execute(ipLinkRunnable);
        }
    }

    public void stopCameraCast(final String ip) {
        if (!hasInit) {
            return;
        }
        CommonThreadPoolHolder.pool.execute(new Runnable() {
            @Override
            public void run() {
                // Iterating a CopyOnWriteArrayList tolerates clients added or removed meanwhile.
                // Only the first socket with this address is handled: its connection is closed
                // only if open, and the loop stops there either way.
                CopyOnWriteArrayList<CameraSocket> clients = (CopyOnWriteArrayList<CameraSocket>) CameraSocketServlet.clients;
                for (CameraSocket cameraSocket : clients) {
                    if (cameraSocket.clientAddress.equals(ip)) {
                        WebSocket.Connection connection = cameraSocket.connection;
                        if (connection != null && connection.isOpen()) {
                            cameraSocket.connection.close();
                            cameraSocket.connection = null;
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * 强制结束对端投射
     *
     * @param castIp
     */
    public void stopMirror(final String castIp) {
        // Socket closing is queued on the pool and affects only the first mirror socket and the
        // first audio socket for castIp. The protocol connection closes on the caller's thread
        // straight away, and DeviceDisconnectTask with true is queued after that.
        if (!hasInit) {
            return;
        }
        WXCastLog.d(TAG, "结束投屏 ：" + castIp);
        ThreadPoolConfig pool = CommonThreadPoolHolder.pool;
        pool.execute(new Runnable() {
            @Override
            public void run() {
                for (MirrorSocket mirrorSocket : (CopyOnWriteArrayList<MirrorSocket>) MirrorSocketServlet.clients) {
                    if (mirrorSocket.clientIp.equals(castIp)) {
                        mirrorSocket.closeConnection();
                        break;
                    }
                }
                for (MirrorAudioSocket mirrorSocket : (CopyOnWriteArrayList<MirrorAudioSocket>) MirrorAudioServlet.clients) {
                    if (mirrorSocket.clientIp.equals(castIp)) {
                        mirrorSocket.close();
                        break;
                    }
                }
            }
        });
        WxCastProtocol.getInstance().closeConnection(castIp);
        pool.execute(new DeviceDisconnectTask(castIp, true));
    }

    /**
     * 结束整个投屏服务
     */
    public void stopMirrorService() {
        // Not gated by activation. Mirror and audio clients close on the pool while the web
        // services and ListenerService stop on the caller's thread.
        CommonThreadPoolHolder.pool.execute(new Runnable() {
            @Override
            public void run() {
                MirrorSocketServlet.closeClients();
                MirrorAudioServlet.closeAllClients();
            }
        });
        if (MirrorWebService.isStarted()) {
            MirrorWebService.stopWebService(application);
        }
        if (WxMirrorWebService.isRunning()) {
            WxMirrorWebService.stop();
        }
        WXCastLog.d(TAG, "isCasting false");
        WXCastLog.d("ListenerService", "stopListenerService");
        Intent intent = new Intent();
        intent.setClass(application, ListenerService.class);
        application.stopService(intent);
        MirrorStatusNotifier notifier = MirrorStatusHolder.notifier;
        // Removed under the observers list lock. Later MIRROR_* events then no longer reach
        // callbacks still waiting in castCallbackMap.
        if (notifier.observers.contains(mirrorStatusObserver)) {
            synchronized (notifier.observers) {
                notifier.observers.remove(mirrorStatusObserver);
            }
        }
        WxSenderDeviceManager.getInstance().closeDiscover();
        WebStatusManager webStatusManager = WebStatusHolder.manager;
        // After this, SERVER_STOP and device events are no longer forwarded to castServerCallback
        // or the device manager.
        if (webStatusManager.observers.contains(mWebStatusObserver)) {
            webStatusManager.unregisterObserver(mWebStatusObserver);
            WXCastLog.d(TAG, "unRegister WebStatus Observer");
        }
    }


    /**
     * Bridges notifier events to per-IP callbacks on the main thread. Only MIRROR_FAIL and
     * MIRROR_SUCCESS are handled: each looks up info.ip, calls onFail with the reason or
     * onSuccess, then removes the entry. A repeated event for that IP is ignored until a new cast
     * stores a callback.
     */
    private final MirrorStatusObserver mirrorStatusObserver = new MirrorStatusObserver() {
        @Override
        public void onDataChanged(final String msgName, final MirrorFailBean info) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    switch (msgName) {
                        case "MIRROR_FAIL":
                            if (castCallbackMap.containsKey(info.ip)) {
                                castCallbackMap.get(info.ip).onFail(info.reason);
                                castCallbackMap.remove(info.ip);
                            }
                            break;
                        case "MIRROR_SUCCESS":
                            if (castCallbackMap.containsKey(info.ip)) {
                                castCallbackMap.get(info.ip).onSuccess();
                                castCallbackMap.remove(info.ip);
                            }
                            break;
                    }
                }
            });
        }
    };

    private final WebStatusObserver mWebStatusObserver = new WebStatusObserver() {
        @Override
        public void onDataChanged(final String msgName, final Object info) {

            // The payload's type is tested on the notifying thread. The posted switch then uses
            // whichever of these three is non-null.
            final ChannelSocketServlet.ChannelSocket channelSocket = info instanceof ChannelSocketServlet.ChannelSocket ? (ChannelSocketServlet.ChannelSocket) info : null;
            final MirrorSocket mirrorSocket = info instanceof MirrorSocket ? (MirrorSocket) info : null;
            final CameraSocket cameraSocket = info instanceof CameraSocket ? (CameraSocket) info : null;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    switch (msgName) {
                        case "SERVER_STARTED":
                            WXCastLog.d(TAG, "WebStatus SERVER_STARTED");
                            if (castServerCallback != null) {
                                castServerCallback.onServerOpen();
                            }
                            break;
                        case "SERVER_ERROR":
                            WXCastLog.d(TAG, "WebStatus SERVER_ERROR");
                            if (castServerCallback != null) {
                                // A payload that is not an Exception is wrapped in a new Exception
                                // built from its toString, so onServerError always receives an
                                // Exception.
                                if (info instanceof Exception) {
                                    castServerCallback.onServerError((Exception) info);
                                } else {
                                    castServerCallback.onServerError(new Exception(info.toString()));
                                }
                            }
                            break;
                        case "DEVICE_CONNECT":
                            // Set on any device connect. Only ALL_DEVICE_DISCONNECT clears it, not
                            // a single disconnect.
                            isCasting = true;
                            WXCastLog.d(TAG, "WebStatus DEVICE_CONNECT");
                            if (mirrorSocket != null) {
                                CastDevice castDevice = new CastDevice();
                                castDevice.deviceName = mirrorSocket.deviceName;
                                castDevice.ip = mirrorSocket.clientIp;
                                castDevice.deviceType = mirrorSocket.deviceType;
                                WXCastLog.d(TAG, "DEVICE_CONNECT finalMirrorSocket != null");
                                WxSenderDeviceManager.getInstance().notifyDeviceConnect(castDevice);
                            }
                            if (cameraSocket != null) {
                                CastDevice castDevice = new CastDevice();
                                castDevice.deviceName = cameraSocket.deviceName;
                                castDevice.ip = cameraSocket.clientAddress;
                                castDevice.deviceType = cameraSocket.deviceType;
                                WxSenderDeviceManager.getInstance().notifyDeviceConnect(castDevice);
                            }
                            break;
                        case "DEVICE_DISCONNECT":
                            WXCastLog.d(TAG, "WebStatus DEVICE_DISCONNECT");
                            if (mirrorSocket != null) {
                                WXCastLog.d(TAG, "DEVICE_DISCONNECT finalMirrorSocket != null");
                                int closeCode = mirrorSocket.closeCode;
                                CastDevice castDevice = new CastDevice();
                                castDevice.deviceName = mirrorSocket.deviceName;
                                castDevice.ip = mirrorSocket.clientIp;
                                castDevice.deviceType = mirrorSocket.deviceType;
                                // Disconnect status: 1 if the mirror was ready; otherwise 0 for
                                // close code 1000, the WebSocket normal closure; otherwise -1. For
                                // example, a socket closed with code 1001 before becoming ready
                                // reports -1.
                                if (mirrorSocket.mirrorReady) {
                                    WxSenderDeviceManager.getInstance().notifyDeviceDisconnect(castDevice, 1);
                                } else if (closeCode == 1000) {
                                    WxSenderDeviceManager.getInstance().notifyDeviceDisconnect(castDevice, 0);
                                } else {
                                    WxSenderDeviceManager.getInstance().notifyDeviceDisconnect(castDevice, -1);
                                }
                            }
                            if (cameraSocket != null) {
                                CastDevice castDevice = new CastDevice();
                                castDevice.deviceName = cameraSocket.deviceName;
                                castDevice.ip = cameraSocket.clientAddress;
                                castDevice.deviceType = cameraSocket.deviceType;
                                // Camera socket disconnects always report status 0, whatever the
                                // close reason.
                                WxSenderDeviceManager.getInstance().notifyDeviceDisconnect(castDevice, 0);
                            }
                            break;
                        case "ALL_DEVICE_DISCONNECT":
                            isCasting = false;
                            WXCastLog.d(TAG, "notify ALL_DEVICE_DISCONNECT ");
                            WxSenderDeviceManager.getInstance().notifyAllDeviceDisconnect();
                            break;
                        case "SERVER_STOP":
                            WXCastLog.d(TAG, "WebStatus SERVER_STOP");
                            if (castServerCallback != null) {
                                castServerCallback.onServerClose();
                            }
                            break;
                    }
                }
            });
        }
    };
    /**
     * Written only by mWebStatusObserver on the main thread; isCasting returns it.
     */
    private boolean isCasting = false;
    private CameraXHelper cameraXHelper;

    /**
     * 接收屏幕录像权限回调
     *
     * @param resultCode
     * @param intent
     */
    public void onScreenCapturePmsResult(int resultCode, Intent intent) {
        MirrorHelper mirrorHelper = MirrorHelperHolder.instance;
        // -1 is Activity.RESULT_OK. Granting marks projection active and passes the code and
        // Intent to the listener. Any other code marks it inactive and calls
        // onMediaProjectionDenied. Both paths clear projectionStarting, and with no
        // projectionCallback set only the flags change.
        if (resultCode == -1) {
            MirrorHelper.projectionActive = true;
            MirrorHelper.projectionStarting = false;
            WXCastLog.d("MirrorHelper", "getMediaProjection Success");
            MediaProjectionListener listener = mirrorHelper.projectionCallback;
            if (listener != null) {
                listener.onMediaProjectionGranted(resultCode, intent);
            }
        } else {
            MirrorHelper.projectionActive = false;
            MirrorHelper.projectionStarting = false;
            MediaProjectionListener listener = mirrorHelper.projectionCallback;
            if (listener != null) {
                listener.onMediaProjectionDenied();
            }
        }
    }

    /**
     * 添加录屏权限回调
     *
     * @param recordPermissionCallback
     */
    public void addRecordPermissionCallback(RecordPermissionCallback recordPermissionCallback) {
        if (recordPermissionCallbacks == null) {
            recordPermissionCallbacks = new ArrayList<>();
        }
        WXCastLog.d(TAG, "addRecordPermissionCallback");
        // Plain ArrayList: the same callback added twice is kept twice.
        recordPermissionCallbacks.add(recordPermissionCallback);
    }

    public void removeRecordPermissionCallback(RecordPermissionCallback recordPermissionCallback) {
        // A null argument returns at once, before any logging.
        if (recordPermissionCallback == null) return;
        if (recordPermissionCallbacks != null) {
            recordPermissionCallbacks.remove(recordPermissionCallback);
        }
        WXCastLog.d(TAG, "removeRecordPermissionCallback");
    }

    public void removeAllRecorPermissionCallback() {
        if (recordPermissionCallbacks != null) {
            recordPermissionCallbacks.clear();
        }
        WXCastLog.d(TAG, "removeAllRecorPermissionCallback");
    }

    public List<RecordPermissionCallback> getRecordPermissionCallbacks() {
        if (recordPermissionCallbacks == null) {
            recordPermissionCallbacks = new ArrayList<>();
        }
        return recordPermissionCallbacks;
    }


    /**
     * 获取是否在投屏
     */
    public boolean isCasting() {
        return isCasting;
    }

    /**
     * 设置屏幕录像权限请求监听
     *
     * @param onScreenCaptureReqListener
     */
    public void setOnScreenCaptureReqListener(OnScreenCaptureReqListener onScreenCaptureReqListener) {
        // Replaces any listener set earlier on the shared MirrorHelper.
        MirrorHelperHolder.instance.screenCaptureListener = onScreenCaptureReqListener;
    }

    /**
     * 设置是否使用新的解码方式
     */
    public void setFpsControl(boolean flag) {
        // Writes the flag to MirrorSettingManager's useNewDecode setting.
        MirrorSettingManager.getInstance().setUseNewDecode(flag);
    }

    public void setCastActionCallback(CastActionCallback callback) {
        // Stored on the application object, replacing any earlier callback.
        MirrorCastApplication.getInstance().setCastActionCallback(callback);
    }


}
