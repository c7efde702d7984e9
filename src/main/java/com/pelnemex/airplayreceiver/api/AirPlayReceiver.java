/*
 * Front end of a cast receiver. init registers the application with ReceiverManager, checks a
 * stored activation and then submits a network activation on a background task; the results set
 * static flags that gate the rest of the API. hasInit gates startAirplayService. Three feature
 * flags decide whether resolution changes, multi-device casting and the setI* data callbacks are
 * passed on or silently dropped. The other methods forward straight to ReceiverManager or to
 * static AirplayDisplay calls, so init must run before startAirplayService does anything.
 */
package com.pelnemex.airplayreceiver.api;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.pelnemex.airplay.AirplayDisplay;
import com.pelnemex.airplay.advanced.api.callback.WxAirplayInitCallback;
import com.pelnemex.airplay.advanced.receiver.AirplayMirrorManager;
import com.pelnemex.airplayreceiver.api.callback.AirplayDeviceStatusCallback;
import com.pelnemex.airplayreceiver.api.callback.AirplayServiceCallback;
import com.pelnemex.airplayreceiver.api.callback.AudioChannelCallback;
import com.pelnemex.airplayreceiver.api.callback.OnlineVideoChannelCallback;
import com.pelnemex.airplayreceiver.api.callback.VideoChannelCallback;
import com.pelnemex.airplayreceiver.ReceiverManager;
import com.pelnemex.airplayreceiver.manager.TaskDispatcher;
import com.pelnemex.sdk.manager.WxActiveManager;
import com.pelnemex.sdk.model.ActiveResult;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

public final class AirPlayReceiver {

    public static final String TAG = "AirPlayReceiver";
    private static final String PROTOCOL = "android-airplay-receiver";

    /**
     * 当前版本号
     */
    private static final String VERSION = "1.0.1";

    /**
     * Feature flags read from the activation. init sets them from the local check and again in the
     * background task, so a gated call made before the network check finishes may be dropped even
     * though a later identical call would pass.
     */
    private static boolean canSetResolution = false;
    private static boolean enableDataCallback = false;
    private static boolean multiCast = false;
    /**
     * volatile because the init background task writes it while startAirplayService reads it on
     * another thread.
     */
    private static volatile boolean hasInit = false;

    private static volatile AirPlayReceiver instance;

    private AirPlayReceiver() {}

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static AirPlayReceiver getInstance() {
        if (instance == null) {
            synchronized (AirPlayReceiver.class) {
                if (instance == null) {
                    instance = new AirPlayReceiver();
                }
            }
        }
        return instance;
    }

    public static void init(final Application application, String channel, final String appId, final String appSecret, final WxAirplayInitCallback wxAirplayInitCallback) {
        ReceiverManager.getInstance().init(application, channel);

        WXCastLog.d(TAG, "init " + PROTOCOL + " version " + VERSION);

        //使用本地授权
        ActiveResult localActiveResult = WxActiveManager.getInstance(application).isActive(appSecret, PROTOCOL);
        // A successful local check reports success at once, without waiting for the network; the
        // background task then finds hasInit true and does not call the callback again.
        if (localActiveResult.isSuccess()) {
            hasInit = true;
            canSetResolution = WxActiveManager.getInstance(application).containsFunction("安卓接收IOS画质调整", appSecret, PROTOCOL);
            enableDataCallback = WxActiveManager.getInstance(application).containsFunction("源数据回调", appSecret, PROTOCOL);
            multiCast = WxActiveManager.getInstance(application).containsFunction("接收多投", appSecret, PROTOCOL);

            WXCastLog.d(TAG, "local active functions：" + canSetResolution + enableDataCallback);

            if (wxAirplayInitCallback != null) {
                wxAirplayInitCallback.onSuccess();
            }
        }

        // Runs off the calling thread. The network result decides hasInit only when it is still
        // false, and in that case the callback receives exactly one of onSuccess or onFail.
        TaskDispatcher.task("init").execute(new Runnable() {
            @Override
            public void run() {
                //提交网络授权
                WxActiveManager.getInstance(application).active(application, appId, appSecret, PROTOCOL, VERSION);

                //获取网络授权结果
                ActiveResult activeResult = WxActiveManager.getInstance(application).isActive(appSecret, PROTOCOL);
                if (!hasInit) {
                    hasInit = activeResult.isSuccess();
                    if (hasInit) {
                        if (wxAirplayInitCallback != null) {
                            wxAirplayInitCallback.onSuccess();
                        }
                    } else {
                        if (wxAirplayInitCallback != null) {
                            wxAirplayInitCallback.onFail(activeResult.getFailCode(), activeResult.getFailMsg());
                        }
                    }
                }

                // Refreshed whatever the outcome, so the feature flags follow the latest
                // activation data even when hasInit was already set.
                canSetResolution = WxActiveManager.getInstance(application).containsFunction("安卓接收IOS画质调整", appSecret, PROTOCOL);
                enableDataCallback = WxActiveManager.getInstance(application).containsFunction("源数据回调", appSecret, PROTOCOL);
                multiCast = WxActiveManager.getInstance(application).containsFunction("接收多投", appSecret, PROTOCOL);

                WXCastLog.d(TAG, "net active" + hasInit + " functions：" + canSetResolution + enableDataCallback);
            }
        });
    }

    /**
     * True only when an active network exists and reports itself connected; a null NetworkInfo
     * gives false.
     */
    private static boolean isConnectNet(Context context) {
        ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void disconnectAirplay() {
        AirplayDisplay.disconnectAirplay();
    }

    public void disconnectAirplayMirror(String ip) {
        // The map entry is removed before parsing, so for a non-numeric ip such as "abc" the entry
        // still leaves the map, parseLong throws, both disconnect calls are skipped and only the
        // error is logged.
        try {
            AirplayDisplay.mOnlinePlayMap.remove(ip);
            AirplayDisplay.DisconnectAirplayMirror(Long.parseLong(ip));
            AirplayDisplay.userStopAirplayMirror(Long.parseLong(ip));
        } catch (Exception e) {
            Log.e(TAG, "错误的ip");
        }
    }

    public void setAirplayDeviceStatusCallback(AirplayDeviceStatusCallback callback) {
        ReceiverManager.getInstance().setAirplayDeviceStatusCallback(callback);
    }

    public void setAirplayResolution(int level) {
        // Silently ignored when the activation lacks the resolution feature; the caller gets no
        // error.
        if(!canSetResolution) {
            return;
        }
        AirplayDisplay.setResolution(level);
    }

    public void setAirplayServiceCallback(AirplayServiceCallback airplayServiceCallback) {
        ReceiverManager.getInstance().setAirplayServiceCallback(airplayServiceCallback);
    }

    public void setAudioChannelCallback(AudioChannelCallback audioChannelCallback) {
        ReceiverManager.getInstance().setAudioChannelCallback(audioChannelCallback);
    }

    /**
     * 设置多投
     *
     * @param canAddDevice false单投，true多投
     */
    public void setCanAddDevice(boolean canAddDevice) {
        if(!multiCast) {
            return;
        }
        AirplayMirrorManager.getInstance().setCanAddDevice(canAddDevice);
    }

    public void setIAudioChannelCallback(AudioChannelCallback audioChannelCallback) {
        // The setI* variants register only when the data-callback feature is active, while the
        // plain setters register unconditionally.
        if(!enableDataCallback) {
            return;
        }
        ReceiverManager.getInstance().setIAudioChannelCallback(audioChannelCallback);
    }

    public void setIOnlineVideoChannelCallback(OnlineVideoChannelCallback onlineVideoChannelCallback) {
        if(!enableDataCallback) {
            return;
        }
        ReceiverManager.getInstance().setIOnlineVideoChannelCallback(onlineVideoChannelCallback);
    }

    public void setIVideoChannelCallback(VideoChannelCallback videoChannelCallback) {
        if(!enableDataCallback) {
            return;
        }
        ReceiverManager.getInstance().setIVideoChannelCallback(videoChannelCallback);
    }

    public void setOnlineVideoChannelCallback(OnlineVideoChannelCallback onlineVideoChannelCallback) {
        ReceiverManager.getInstance().setOnlineVideoChannelCallback(onlineVideoChannelCallback);
    }

    public void setVideoChannelCallback(VideoChannelCallback videoChannelCallback) {
        ReceiverManager.getInstance().setVideoChannelCallback(videoChannelCallback);
    }

    public void startAirplayService() {
        if(!hasInit) return ;

        // Any x86 or x86_64 entry among the supported ABIs clears is64Phone; {"x86_64", "x86"}
        // skips startNDSService, while {"arm64-v8a", "armeabi-v7a"} starts it.
        boolean is64Phone = true;
        String[] abis = Build.SUPPORTED_ABIS;
        for (int index = 0; index < abis.length; ++index) {
            String abi = abis[index];
            if ("x86".equals(abi) || "x86_64".equals(abi)) {
                is64Phone = false;
            }
        }
        if (is64Phone) {
            AirplayDisplay.getInstance().startNDSService();
        }
        // Cleared even when the ABI check skipped the start.
        AirplayDisplay.bAutoClose = false;
    }

    public void stopAirplay() {
        AirplayDisplay.exitAirplayService();
    }
}
