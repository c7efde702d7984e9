/*
 * Bridges a native AirPlay library to Java callbacks. startInit runs nativeInit on a background
 * pool and advertises the returned port through an NSD server. If that registration fails it falls
 * back to a JmDNS server, and either outcome reaches the configured service callback. The static
 * audio, video and online-video methods take a numeric key, turn it into a string id and pass the
 * data to the external and inner channel callbacks in AirplayReceiver.AirplayConfig. Static state
 * ties session start, quit and stop calls together: idList of active ids, mOnlinePlayMap of ids in
 * URL playback, the decoder map and a one-shot timer. exitAirplayService tears startup down, but
 * only after a successful registration has set isSocketStart.
 */
package com.pelnemex.airplay;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.airplay.advanced.api.AirplayDataSourceFormat;
import com.pelnemex.airplay.advanced.receiver.AirPlayManager;
import com.pelnemex.airplayreceiver.AirplayReceiver;
import com.pelnemex.airplayreceiver.ReceiverConfig;
import com.pelnemex.airplayreceiver.api.callback.AirplayServiceCallback;
import com.pelnemex.airplayreceiver.api.callback.AudioChannelCallback;
import com.pelnemex.airplayreceiver.api.callback.OnlineVideoChannelCallback;
import com.pelnemex.airplayreceiver.api.callback.VideoChannelCallback;
import com.pelnemex.airplayreceiver.dns.AirplayJmdnsServer;
import com.pelnemex.airplayreceiver.dns.AirplayNsdServer;
import com.pelnemex.airplayreceiver.dns.JmdnsRegisterCallback;
import com.pelnemex.airplayreceiver.dns.RegisterCallback;
import com.pelnemex.airplayreceiver.manager.DecoderHolder;
import com.pelnemex.airplayreceiver.manager.ThreadManager;
import com.pelnemex.airplayreceiver.manager.ThreadPoolProxy;
import com.pelnemex.airplayreceiver.utils.MacAddressProvider;
import com.pelnemex.decoder.callback.SourceDataCallback;
import com.pelnemex.decoder.video.H264SourceDecoder;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;
import com.pelnemex.wxcastcommonlib.utils.WxCastStorageUtil;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ThreadPoolExecutor;

public class AirplayDisplay {
    private static final String TAG = "AirplayDisplay";
    public static int count = 0;
    public static boolean bAutoClose = true;
    static int mScreenWidth;
    static int mScreenHeight;

    public static final int LOW_RESOLUTION_TYPE = 0; //低分辨率视频源
    public static final int HIGH_RESOLUTION_TYPE = 1; //高分辨率

    public static final int AIRPLAY_ONLY_START_SERVICE = 0; //仅开启服务
    public static final int AIRPLAY_RESET_SOCKET = 1; //重新启动socket

    /**
     * Chooses what happens to incoming frames. With H264 (the default), videoInit and
     * videoWriteByteBuffer pass them straight to the video callback. With any other value, they go
     * through a per-id decoder.
     */
    private static AirplayDataSourceFormat format = AirplayDataSourceFormat.H264;
    /**
     * Assigned by createTrack and only read by playTrack's state check.
     */
    private static AudioTrack audioTrack;

    /**
     * String ids of the sessions being tracked, each added once thanks to contains checks. In
     * videoInit, onMirrorStart fires only when the first id arrives. audioInit and audioQuit
     * notify the service callback only while this list is empty.
     */
    public static List<String> idList = new ArrayList<>();
    /**
     * Only key presence is ever checked. An id found here has its mirror frames dropped in
     * videoWriteByteBuffer and is ignored by both stop methods.
     */
    public static Map<String, Boolean> mOnlinePlayMap = new HashMap<>();

    static {
        // Runs during class initialisation, so the library is loaded before any native method of
        // this class can be called. A load failure surfaces as an error the first time the class
        // is used.
        System.loadLibrary("wxairplayjni");
    }

    /**
     * Remembered by startDiscoverServer so that exitAirplayService can remove the same object from
     * the NSD server's callback list.
     */
    private static RegisterCallback registerCallback = null;

    private AirplayDisplay() {
    }

    private static Handler mHandler = new Handler(Looper.getMainLooper()) {
    };

    /**
     * At most one pending timer. stopTimer cancels it and clears the field; startTimer schedules a
     * new one only while the field is null.
     */
    private static Timer timer;

    /**
     * Holder-class singleton: INSTANCE is created the first time Instance is loaded, and JVM
     * class-initialisation rules make that creation happen once. Most members are static, so the
     * instance is needed only for startNDSService.
     */
    public static AirplayDisplay getInstance() {
        return Instance.INSTANCE;
    }

    public static class Instance {
        public static final AirplayDisplay INSTANCE = new AirplayDisplay();

        private Instance() {
        }
    }

    /**
     * Returns right after queuing startInit's background work. Whether the service opened is
     * reported later through onOpenSuccess or onOpenFail.
     */
    public void startNDSService() {
        count = 0;
        WXCastLog.d(TAG, "startNDSService");
        startInit();
    }

    //设置视频源格式 目前仅限为 NV21和H264 默认使用H264
    public static void setFormat(AirplayDataSourceFormat dataSourceFormat) {
        format = dataSourceFormat;
    }

    /**
     * Stops only the native side. Unlike exitAirplayService, it leaves idList, mOnlinePlayMap,
     * isSocketStart and both discovery servers untouched.
     */
    public static void exitSocket() {
        stopAirplay();
    }

    /**
     * Returns the port to advertise. nativeAirplayInit treats -1 and -2 as failure and skips
     * discovery for them.
     */
    public static native int nativeInit(String ip, String deviceName);

    public static native void setResolution(int resolution);

    public static native void stopAirplay();

    /**
     * Set true when either the NSD or the JmDNS registration succeeds. Set false on JmDNS failure
     * and at the end of exitAirplayService, which does nothing while it is false.
     */
    public static boolean isSocketStart = false;

    //当前是否在前台
    public static int isAppForeground() {
        // Reports the foreground flag as 1 or 0 instead of a boolean.
        return AirplayReceiver.AirplayConfig.appForeground ? 1 : 0;
    }

    /**
     * Uses String.getBytes() with no charset argument, so the bytes follow the platform default
     * encoding.
     */
    public static byte[] getCacheDir() {
        return WxCastStorageUtil.CACHE_DIR.getBytes();
    }

    @Deprecated
    public static byte[] getLogPath() {
        return WxCastStorageUtil.LOG_DIR.getBytes();
    }

    /**
     * Creates the shared MacAddressProvider on first use and returns its hardware address bytes
     * from then on.
     */
    public static byte[] getMacAddress() {

        if (MacAddressProvider.instance == null) {
            MacAddressProvider.instance = new MacAddressProvider();
        }
        MacAddressProvider macAddressProvider = MacAddressProvider.instance;
        return macAddressProvider.getHardwareAddress();
    }

    public static int getResolution() {
        return AirplayReceiver.AirplayConfig.resolution;
    }

    public static int getMaxDeviceNumber() {
        return 1;
    }

    public static native void DisconnectAirplayMirror(long key);

    /**
     * Each id was produced by String.valueOf(long), so Long.parseLong restores the original key
     * for the native disconnect. Both tracking structures are then emptied, and no onMirrorStop
     * callback is sent for the dropped ids.
     */
    public static void disconnectAirplay() {
        WXCastLog.d(TAG, "disconnectAirplay");
        for (String id : idList) {
            DisconnectAirplayMirror(Long.parseLong(id));
        }
        idList.clear();
        mOnlinePlayMap.clear();
    }

    /**
     * Runs on the Airplay_Service pool thread. A valid port is handed to NSD registration, and NSD
     * failure retries the same port with JmDNS. So onOpenFail comes either straight from a -1/-2
     * native result or from the JmDNS failure path.
     */
    private static void nativeAirplayInit() {
        ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
        int port = nativeInit(airplayConfig.ipAddress, airplayConfig.deviceName);
        WXCastLog.e("nativeInit：", "result " + port);
        if (port != -1 && port != -2) {
            // This anonymous callback is what startDiscoverServer stores in registerCallback for
            // later removal.
            startDiscoverServer(port, new RegisterCallback() {
                @Override
                public void success(int nRet) {
                    isSocketStart = true;
                    AirplayServiceCallback servicesCallback = AirplayReceiver.AirplayConfig.serviceCallback;
                    if (servicesCallback != null) {
                        servicesCallback.onOpenSuccess();
                    }
                    WXCastLog.d(TAG, "开启AirPlay成功");
                }

                @Override
                public void fail(int nRet) {
                    // NSD failure does not report onOpenFail itself. The JmDNS attempt decides the
                    // final success or failure.
                    startJmdnsDiscoverServer(port);
                }
            });
        } else {
            WXCastLog.d(TAG, "AirPlay底层启动失败");
            //连接服务器失败回调
            AirplayServiceCallback servicesCallback = airplayConfig.serviceCallback;
            if (servicesCallback != null) {
                servicesCallback.onOpenFail();
            }
        }
    }

    public static void startInit() {
        WXCastLog.d(TAG, "startInit");
        // Uses the named Airplay_Service pool, the same one exitAirplayService later shuts down
        // with shutdownNow.
        ThreadManager.getThreadProxy("Airplay_Service").execute(new Runnable() {
            @Override
            public void run() {
                nativeAirplayInit();
            }
        });
    }

    /**
     * Teardown order: clear session tracking, detach the stored NSD callback from the server, stop
     * the native side, clear isSocketStart, stop both discovery servers, then interrupt both
     * worker pools.
     */
    public static void exitAirplayService() {
        WXCastLog.d(TAG, "exitAirplayService");
        if (!isSocketStart) {
            WXCastLog.d(TAG, "exitAirplayService isSocketStart false");
            return;
        }
        idList.clear();
        mOnlinePlayMap.clear();
        //停止Airplay服务器,停止广播
        if (registerCallback != null) {
            // The server may not exist yet here, so it is created just to remove the callback from
            // its list.
            if (AirplayNsdServer.instance == null) {
                AirplayNsdServer.instance = new AirplayNsdServer();
            }
            AirplayNsdServer airplayNsdServer = AirplayNsdServer.instance;
            RegisterCallback callback = registerCallback;
            synchronized (airplayNsdServer.callbacks) {
                airplayNsdServer.callbacks.remove(callback);
            }
        }
        stopAirplay();
        isSocketStart = false;
        if (AirplayNsdServer.instance == null) {
            AirplayNsdServer.instance = new AirplayNsdServer();
        }
        AirplayNsdServer.instance.stopService();
        if (AirplayJmdnsServer.instance == null) {
            AirplayJmdnsServer.instance = new AirplayJmdnsServer();
        }
        AirplayJmdnsServer.instance.stopService();
        ThreadPoolProxy serviceProxy = ThreadManager.getThreadProxy("Airplay_Service");
        ThreadPoolExecutor serviceExecutor = serviceProxy.executor;
        // isTerminating implies isShutdown, so this shuts the pool down unless it has already
        // fully terminated. A running pool gets shutdownNow; a terminated one is skipped.
        if (serviceExecutor != null && (!serviceExecutor.isShutdown() || serviceProxy.executor.isTerminating())) {
            serviceProxy.executor.shutdownNow();
        }
        ThreadPoolProxy serverProxy = ThreadManager.getThreadProxy("airPlayServer");
        ThreadPoolExecutor serverExecutor = serverProxy.executor;
        if (serverExecutor != null && (!serverExecutor.isShutdown() || serverProxy.executor.isTerminating())) {
            serverProxy.executor.shutdownNow();
        }
    }

    /**
     * Fallback registration. It points the JmDNS server at the native port and adds a fresh
     * callback that sets or clears isSocketStart and reports to the service callback. The server
     * then runs on the airPlayServer pool. This callback is not stored anywhere, so
     * exitAirplayService does not remove it.
     */
    private static void startJmdnsDiscoverServer(int port) {
        if (AirplayJmdnsServer.instance == null) {
            AirplayJmdnsServer.instance = new AirplayJmdnsServer();
        }
        AirplayJmdnsServer airplayJmdnsServer = AirplayJmdnsServer.instance;
        Context context = AirplayReceiver.AirplayConfig.context;
        AirplayJmdnsServer.initNsdManager(context);
        airplayJmdnsServer.port = port;
        JmdnsRegisterCallback callback = new JmdnsRegisterCallback() {
            @Override
            public void success(int nRet) {
                WXCastLog.d(TAG, "开启AirPlay发现服务成功");
                isSocketStart = true;
                AirplayServiceCallback servicesCallback = AirplayReceiver.AirplayConfig.serviceCallback;
                if (servicesCallback != null) {
                    servicesCallback.onOpenSuccess();
                }
            }

            @Override
            public void fail(int nRet) {
                WXCastLog.d(TAG, "开启AirPlay发现服务失败");
                //连接服务器失败回调
                AirplayServiceCallback servicesCallback = AirplayReceiver.AirplayConfig.serviceCallback;
                if (servicesCallback != null) {
                    servicesCallback.onOpenFail();
                }
                isSocketStart = false;
            }
        };
        synchronized (airplayJmdnsServer.callbacks) {
            if (!airplayJmdnsServer.callbacks.contains(callback)) {
                airplayJmdnsServer.callbacks.add(callback);
            }
        }
        // Registration runs asynchronously, and this method returns before success or fail is
        // called.
        ThreadManager.getThreadProxy("airPlayServer").execute(airplayJmdnsServer);
    }

    /**
     * Primary registration. It sets context and port, stores the callback for exitAirplayService,
     * adds it to the server list once, and runs the server on the airPlayServer pool, whose result
     * comes back through that callback.
     */
    private static void startDiscoverServer(int port, RegisterCallback registerCallback) {
        if (AirplayNsdServer.instance == null) {
            AirplayNsdServer.instance = new AirplayNsdServer();
        }
        AirplayNsdServer airplayNsdServer = AirplayNsdServer.instance;
        airplayNsdServer.initNsdManager(AirplayReceiver.AirplayConfig.context);
        airplayNsdServer.port = port;
        AirplayDisplay.registerCallback = registerCallback;
        synchronized (airplayNsdServer.callbacks) {
            if (!airplayNsdServer.callbacks.contains(registerCallback)) {
                airplayNsdServer.callbacks.add(registerCallback);
            }
        }
        ThreadManager.getThreadProxy("airPlayServer").execute(airplayNsdServer);
    }

    static Object lock = new Object();

    public static void logCallback(String tag, String log) {
    }

    /**
     * Expects the object returned by registerDNS. Every exception is swallowed, including the
     * ClassCastException from a different type and the NullPointerException from a null argument
     * (for example after a failed registerDNS), so callers get no signal.
     */
    public static void unregisterDNS(Object unregisterTask) {
        try {
            javax.jmdns.JmDNS jmdnsTask = (javax.jmdns.JmDNS) unregisterTask;
            jmdnsTask.unregisterAllServices();
            jmdnsTask.close();
        } catch (Exception e) {
        }
    }

    /**
     * Creates a JmDNS instance bound to the device's current IP, named after that host with a
     * -jmdns suffix, and registers one service with the given TXT bytes. Returns the instance as
     * an Object for unregisterDNS. Any failure is logged and yields null.
     */
    public static Object registerDNS(String name, String type, int port, byte[] txt) {
        javax.jmdns.JmDNS jmdns = null;
        try {
            Context context = AirplayReceiver.AirplayConfig.context;
            InetAddress intf = InetAddress.getByName(NetWorkUtil.getIpAddress(context));
            jmdns = javax.jmdns.JmDNS.create(intf, intf.getHostName() + "-jmdns");
            javax.jmdns.ServiceInfo serviceInfo = javax.jmdns.ServiceInfo.create(name, type, port, 0xFFFF, 0xFFFF, txt);
            jmdns.registerService(serviceInfo);
        } catch (Exception e) {
            Log.e("airplayjni", e.toString());
            jmdns = null;
        }
        return jmdns;
    }

    /**
     * Volume is forwarded unconditionally, to the external callback first and then to the inner
     * one, both with the key as a string id.
     */
    public static void setAudioVolume(float volume, long key) {
        String id = String.valueOf(key);
        //外部回调接口处理音频
        ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
        AudioChannelCallback audioChannelCallback = airplayConfig.audioChannelCallback;
        if (audioChannelCallback != null) {
            audioChannelCallback.setAudioVolume(volume, id);
        }
        //内部回调接口处理音频
        AudioChannelCallback underAudioChannelCallback = airplayConfig.innerAudioChannelCallback;
        if (underAudioChannelCallback != null) {
            underAudioChannelCallback.setAudioVolume(volume, id);
        }
    }

    /**
     * Returns 0 unless a callback runs. The inner callback's result is used, but it is overwritten
     * by the external callback's result when isMuteAudio() is true. For example, if inner returns
     * 1 and external returns 0 with mute on, the method returns 0. onAudioStart fires only while
     * idList is empty, so audio arriving during a tracked video session raises no start event.
     */
    public static int audioInit(int sampleRate, boolean is16bit, boolean isStereo, int desiredFrames, long key) {
        WXCastLog.d(TAG, "audioInit " + "sampleRate" + sampleRate + "is16Bit" + is16bit + "isStereo" + isStereo + "desiredFrames" + desiredFrames + "id" + key);
        int resultAudio = 0;
        String id = String.valueOf(key);
        //纯音频
        ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
        AirplayServiceCallback servicesCallback = airplayConfig.serviceCallback;
        if (servicesCallback != null && idList.size() == 0) {
            servicesCallback.onAudioStart(id);
        }
        //内部回调接口处理音频
        AudioChannelCallback underAudioChannelCallback = airplayConfig.innerAudioChannelCallback;
        if (underAudioChannelCallback != null) {
            resultAudio = underAudioChannelCallback.audioInit(sampleRate, is16bit, isStereo, desiredFrames, id);
        }
        //纯音频
        AudioChannelCallback audioChannelCallback = airplayConfig.audioChannelCallback;
        if (audioChannelCallback != null && AirPlayManager.getInstance().isMuteAudio()) {
            resultAudio = audioChannelCallback.audioInit(sampleRate, is16bit, isStereo, desiredFrames, id);
        }
        WXCastLog.d(TAG, "audioInit result " + resultAudio);
        return resultAudio;
    }

    /**
     * Quits the external callback, then the inner one. onAudioQuit fires only while idList is
     * empty, matching the start condition in audioInit.
     */
    public static void audioQuit(long key) {
        WXCastLog.d(TAG, "audioQuit");
        String id = String.valueOf(key);
        //纯音频
        ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
        AudioChannelCallback audioChannelCallback = airplayConfig.audioChannelCallback;
        if (audioChannelCallback != null) {
            audioChannelCallback.audioQuit(id);
        }
        //内部回调接口处理音频
        AudioChannelCallback underAudioChannelCallback = airplayConfig.innerAudioChannelCallback;
        if (underAudioChannelCallback != null) {
            underAudioChannelCallback.audioQuit(id);
        }

        AirplayServiceCallback servicesCallback = airplayConfig.serviceCallback;
        if (servicesCallback != null && idList.size() == 0) {
            servicesCallback.onAudioQuit(id);
        }
    }

    /**
     * When isMuteAudio() is false the external callback receives its own clone, so neither
     * callback sees changes the other makes to the array. When it is true, both receive the same
     * array.
     */
    public static void audioWriteShortBuffer(short[] pcmBuffer, long key) {
        String id = String.valueOf(key);

        //纯音频
        ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
        AudioChannelCallback audioChannelCallback = airplayConfig.audioChannelCallback;
        if (audioChannelCallback != null) {
            if (AirPlayManager.getInstance().isMuteAudio()) {
                audioChannelCallback.audioWriteShortBuffer(pcmBuffer, id);
            } else {
                audioChannelCallback.audioWriteShortBuffer(pcmBuffer.clone(), id);
            }
        }
        //内部回调接口处理音频
        AudioChannelCallback underAudioChannelCallback = airplayConfig.innerAudioChannelCallback;
        if (underAudioChannelCallback != null) {
            underAudioChannelCallback.audioWriteShortBuffer(pcmBuffer, id);
        }
    }

    /**
     * Same routing as audioWriteShortBuffer, for byte PCM: the external callback gets a clone
     * unless isMuteAudio() is true, and the inner callback always gets the original array.
     */
    public static void audioWriteByteBuffer(byte[] pcmBuffer, long key) {
        String id = String.valueOf(key);

        //纯音频
        ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
        AudioChannelCallback audioChannelCallback = airplayConfig.audioChannelCallback;
        if (audioChannelCallback != null) {
            if (AirPlayManager.getInstance().isMuteAudio()) {
                audioChannelCallback.audioWriteByteBuffer(pcmBuffer, id);
            } else {
                audioChannelCallback.audioWriteByteBuffer(pcmBuffer.clone(), id);
            }
        }
        //内部回调接口处理音频
        AudioChannelCallback underAudioChannelCallback = airplayConfig.innerAudioChannelCallback;
        if (underAudioChannelCallback != null) {
            underAudioChannelCallback.audioWriteByteBuffer(pcmBuffer, id);
        }
    }

    /**
     * Only a count of 2 selects stereo; 1, 0, negative and counts above 2 all fall back to mono.
     * The buffer is the platform minimum for 16-bit PCM at that rate and layout, and the track
     * starts playing at once. A new call replaces the previous track reference.
     */
    public static void createTrack(int sampleRateInHz, int channelCount) {
        int channelConfig;
        if (channelCount == 1) {
            channelConfig = AudioFormat.CHANNEL_OUT_MONO;
        } else if (channelCount == 2) {
            channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
        } else {
            channelConfig = AudioFormat.CHANNEL_OUT_MONO;
        }

        int minBufferSize = AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRateInHz, channelConfig, AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM);
        audioTrack.play();
    }

    public static void playTrack(short[] data, int pts) {
        //防止audioTrack未赋值导致异常使程序停止
        if (audioTrack != null && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {

        }
    }

    /**
     * The inner callback is asked first. Outside render mode a non-null external callback
     * overrides its answer, and with neither present the result is 0. For example, in render mode
     * only the inner value is returned.
     */
    public static int isPlaying(long key) {
        String id = String.valueOf(key);
        int result = 0;
        ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
        OnlineVideoChannelCallback exOnlineVideoChannelCallback = airplayConfig.innerOnlineVideoChannelCallback;
        if (exOnlineVideoChannelCallback != null) {
            result = exOnlineVideoChannelCallback.isPlaying(id);
        }

        OnlineVideoChannelCallback onlineVideoChannelCallback = airplayConfig.onlineVideoChannelCallback;
        if (onlineVideoChannelCallback != null && !AirPlayManager.getInstance().isRender()) {
            result = onlineVideoChannelCallback.isPlaying(id);
        }
        return result;
    }

    /**
     * Uses the same precedence as isPlaying: the inner value, replaced by the external value when
     * not in render mode, with 0 as the default.
     */
    public static int getVideoTotalTime(long key) {
        String id = String.valueOf(key);
        int result = 0;
        ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
        OnlineVideoChannelCallback exOnlineVideoChannelCallback = airplayConfig.innerOnlineVideoChannelCallback;
        if (exOnlineVideoChannelCallback != null) {
            result = exOnlineVideoChannelCallback.getVideoTotalTime(id);
        }

        OnlineVideoChannelCallback onlineVideoChannelCallback = airplayConfig.onlineVideoChannelCallback;
        if (onlineVideoChannelCallback != null && !AirPlayManager.getInstance().isRender()) {
            result = onlineVideoChannelCallback.getVideoTotalTime(id);
        }
        return result;
    }

    /**
     * Uses the same precedence as isPlaying and getVideoTotalTime for the current position.
     */
    public static int getVideoCurTime(long key) {
        String id = String.valueOf(key);
        int result = 0;
        ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
        OnlineVideoChannelCallback exOnlineVideoChannelCallback = airplayConfig.innerOnlineVideoChannelCallback;
        if (exOnlineVideoChannelCallback != null) {
            result = exOnlineVideoChannelCallback.getVideoCurTime(id);
        }

        OnlineVideoChannelCallback onlineVideoChannelCallback = airplayConfig.onlineVideoChannelCallback;
        if (onlineVideoChannelCallback != null && !AirPlayManager.getInstance().isRender()) {
            result = onlineVideoChannelCallback.getVideoCurTime(id);
        }
        return result;
    }

    /**
     * Unlike the getters, this ignores render mode and sends the state to the external callback
     * first, then the inner one. Here the local names are swapped relative to the getters.
     */
    public static void onlineVideoSetPlayState(int playStatus, long key) {
        WXCastLog.d(TAG, "onlineVideoSetPlayState state:" + playStatus);
        String id = String.valueOf(key);
        ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
        OnlineVideoChannelCallback exOnlineVideoChannelCallback = airplayConfig.onlineVideoChannelCallback;
        if (exOnlineVideoChannelCallback != null) {
            exOnlineVideoChannelCallback.onlineVideoSetPlayState(playStatus, id);
        }

        OnlineVideoChannelCallback onlineVideoChannelCallback = airplayConfig.innerOnlineVideoChannelCallback;
        if (onlineVideoChannelCallback != null) {
            onlineVideoChannelCallback.onlineVideoSetPlayState(playStatus, id);
        }
    }

    /**
     * The position is in milliseconds and goes to both callbacks, external first, regardless of
     * render mode.
     */
    public static void onlineVideoSeekTo(int msec, long key) {
        WXCastLog.d(TAG, "onlineVideoSeekTo position:" + msec);
        String id = String.valueOf(key);
        ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
        OnlineVideoChannelCallback exOnlineVideoChannelCallback = airplayConfig.onlineVideoChannelCallback;
        if (exOnlineVideoChannelCallback != null) {
            exOnlineVideoChannelCallback.onlineVideoSeekTo(msec, id);
        }

        OnlineVideoChannelCallback onlineVideoChannelCallback = airplayConfig.innerOnlineVideoChannelCallback;
        if (onlineVideoChannelCallback != null) {
            onlineVideoChannelCallback.onlineVideoSeekTo(msec, id);
        }
    }

    /**
     * Removing the id first lets later mirror frames through videoWriteByteBuffer and makes the
     * stop methods act on it again. The id stays in idList.
     */
    public static void onlineVideoQuit(long key) {
        String id = String.valueOf(key);
        mOnlinePlayMap.remove(id);
        ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
        OnlineVideoChannelCallback exOnlineVideoChannelCallback = airplayConfig.onlineVideoChannelCallback;
        if (exOnlineVideoChannelCallback != null) {
            exOnlineVideoChannelCallback.onlineVideoQuit(id);
        }

        OnlineVideoChannelCallback onlineVideoChannelCallback = airplayConfig.innerOnlineVideoChannelCallback;
        if (onlineVideoChannelCallback != null) {
            onlineVideoChannelCallback.onlineVideoQuit(id);
        }
        WXCastLog.d(TAG, "onlineVideoQuit ip:" + id);
    }

    /**
     * The id is marked online before videoQuit runs. Otherwise videoQuit would return early for an
     * id already in idList, leaving the old mirror output and decoder running. Any pending stop
     * timer is then cancelled. onMirrorStart fires for each id not yet tracked, and an empty or
     * null URL skips its matching init.
     */
    public static void onlineVideoInit(String videoUrl, String audioUrl, long key) {

        WXCastLog.d(TAG, "onlineYoutubeInit videoUrl:" + videoUrl);
        WXCastLog.d(TAG, "onlineYoutubeInit audioUrl:" + audioUrl);
        WXCastLog.d(TAG, "onlineVideoInit id:" + key);
        String id = String.valueOf(key);
        mOnlinePlayMap.put(id, true);
        videoQuit(key);
        stopTimer();
        if (!idList.contains(id)) {
            idList.add(id);
            AirplayServiceCallback servicesCallback = AirplayReceiver.AirplayConfig.serviceCallback;
            if (servicesCallback != null) {
                servicesCallback.onMirrorStart(id);
            }
        }

        if (!TextUtils.isEmpty(videoUrl)) {
            ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
            OnlineVideoChannelCallback exOnlineVideoChannelCallback = airplayConfig.onlineVideoChannelCallback;
            if (exOnlineVideoChannelCallback != null) {
                exOnlineVideoChannelCallback.onlineVideoInit(videoUrl, id);
            }

            OnlineVideoChannelCallback onlineVideoChannelCallback = airplayConfig.innerOnlineVideoChannelCallback;
            if (onlineVideoChannelCallback != null) {
                onlineVideoChannelCallback.onlineVideoInit(videoUrl, id);
            }
        }

        if (!TextUtils.isEmpty(audioUrl)) {
            ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;

            OnlineVideoChannelCallback exOnlineVideoChannelCallback = airplayConfig.onlineVideoChannelCallback;
            if (exOnlineVideoChannelCallback != null) {
                exOnlineVideoChannelCallback.onlineAudioInit(audioUrl, id);
            }

            OnlineVideoChannelCallback onlineVideoChannelCallback = airplayConfig.innerOnlineVideoChannelCallback;
            if (onlineVideoChannelCallback != null) {
                onlineVideoChannelCallback.onlineAudioInit(audioUrl, id);
            }
        }
    }

    public static void reportWXCastLog(byte[] data, int size) {
        Log.e("AirPlayJni", "reportWXCastLog:" + new String(data, 0, size));
    }

    public static void airplayPictureDataBuffer(byte[] data, int type, byte[] buf) {
        WXCastLog.d(TAG, "airplayPictureDataBuffer");
    }

    /**
     * A 0x0 size is ignored, but a size with only one zero dimension is not. If the id is already
     * tracked, its external video callback is quit before re-initialising. onMirrorStart fires
     * only when idList was empty, so a second id joins without a start event.
     */
    public static void videoInit(int videoW, int videoH, int fmt, long key) {
        String id = String.valueOf(key);
        if (videoW == 0 && videoH == 0) {
            return;
        }
        if (idList.contains(id)) {
            ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
            VideoChannelCallback videoChannelCallback = airplayConfig.videoChannelCallback;
            if (videoChannelCallback != null) {
                videoChannelCallback.videoQuit(id);
            }
        }

        stopTimer();
        if (idList.isEmpty()) {
            idList.add(id);
            AirplayServiceCallback servicesCallback = AirplayReceiver.AirplayConfig.serviceCallback;
            if (servicesCallback != null) {
                servicesCallback.onMirrorStart(id);
            }
        } else {
            if (!idList.contains(id)) {
                idList.add(id);
            }
        }

        WXCastLog.d(TAG, "videoInit ip: " + id + "videoW:" + videoW + "videoH:" + videoH);

        if (idList.contains(id)) {
            ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
            VideoChannelCallback youtubeVideoChannelCallback = airplayConfig.renderVideoChannelCallback;
            // The render callback is initialised only while AirPlayManager is in render mode.
            if (youtubeVideoChannelCallback != null && AirPlayManager.getInstance().isRender()) {
                youtubeVideoChannelCallback.videoInit(videoW, videoH, id);
            }

            //内部回调接口处理视频
            VideoChannelCallback underVideoChannelCallback = airplayConfig.videoChannelCallback;
            if (underVideoChannelCallback != null) {
                underVideoChannelCallback.videoInit(videoW, videoH, id);
                // For any format other than H264, frames go to a per-id decoder whose output
                // reaches the video callback through onSourceData. Only NV21 gets a decoder. Other
                // formats leave the map without this id, so videoWriteByteBuffer drops their
                // frames.
                if (format != AirplayDataSourceFormat.H264) {
                    //非H264格式时先解码再回调
                    SourceDataCallback sourceDataCallback = new SourceDataCallback() {
                        @Override
                        public void onSourceData(byte[] data) {
                            VideoChannelCallback videoChannelCallback = AirplayReceiver.AirplayConfig.videoChannelCallback;
                            if (videoChannelCallback != null) {
                                videoChannelCallback.videoWriteByteBuffer(data, id);
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    };

                    HashMap map = DecoderHolder.decoderMap;
                    switch (format) {
                        case NV21: {
                            H264SourceDecoder decodeThread = new H264SourceDecoder();
                            decodeThread.prepare(videoW, videoH, 2);
                            decodeThread.setSourceDataCallback(sourceDataCallback);
                            // Map.put returns the decoder this replaces, which is released,
                            // keeping one live decoder per id.
                            H264SourceDecoder previous = (H264SourceDecoder) map.put(id, decodeThread);
                            if (previous != null) {
                                previous.release();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Frames for an id in online playback are dropped. H264 frames pass straight through; other
     * formats are queued to the id's decoder if one exists. The render callback receives the raw
     * frame only in render mode.
     */
    public static void videoWriteByteBuffer(byte[] data, int pts, long key) {
        String id = String.valueOf(key);
        if (mOnlinePlayMap.containsKey(id)) {
            return;
        }
        ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
        VideoChannelCallback videoChannelCallback = airplayConfig.videoChannelCallback;
        if (videoChannelCallback != null) {
            // 转化为目标格式
            if (format != AirplayDataSourceFormat.H264) {
                HashMap map = DecoderHolder.decoderMap;
                if (map.containsKey(id)) {
                    H264SourceDecoder decodeThread = (H264SourceDecoder) map.get(id);
                    decodeThread.putDataToList(data);
                }
            } else {
                videoChannelCallback.videoWriteByteBuffer(data, id);
            }
        }

        VideoChannelCallback youtubeVideoChannelCallback = airplayConfig.renderVideoChannelCallback;
        if (youtubeVideoChannelCallback != null && AirPlayManager.getInstance().isRender()) {
            youtubeVideoChannelCallback.videoWriteByteBuffer(data, id);
        }
    }

    /**
     * Returns early for an id that is in idList but not in online playback. That is why the stop
     * methods remove the id from idList before calling here. Otherwise this releases the id's
     * decoder, if any, and quits both video callbacks.
     */
    public static void videoQuit(long key) {
        WXCastLog.d(TAG, "videoQuit");
        String id = String.valueOf(key);
        if (!mOnlinePlayMap.containsKey(id)) {
            if (idList.contains(id)) {
                return;
            }
        }
        WXCastLog.d(TAG, "videoQuit Callback");
        H264SourceDecoder decoder = (H264SourceDecoder) DecoderHolder.decoderMap.remove(id);
        if (decoder != null) {
            decoder.release();
        }
        //内部回调接口处理视频
        ReceiverConfig airplayConfig = AirplayReceiver.AirplayConfig;
        VideoChannelCallback underVideoChannelCallback = airplayConfig.videoChannelCallback;
        if (underVideoChannelCallback != null) {
            underVideoChannelCallback.videoQuit(id);
        }

        VideoChannelCallback youtubeVideoChannelCallback = airplayConfig.renderVideoChannelCallback;
        if (youtubeVideoChannelCallback != null) {
            youtubeVideoChannelCallback.videoQuit(id);
        }
    }

    /**
     * Safe to call with no timer. Cancelling drops the pending callbackStop, which videoInit and
     * onlineVideoInit rely on when a session restarts.
     */
    private static void stopTimer() {
        WXCastLog.d(TAG, "stopTimer");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * A one-shot callbackStop runs after 1000 ms on the timer thread. If a timer already exists,
     * nothing is scheduled and this key is ignored.
     */
    private static void startTimer(long key) {
        WXCastLog.d(TAG, "startTimer");
        if (timer == null) {
            WXCastLog.d(TAG, "start timer suc!");
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    callbackStop(String.valueOf(key));
                }
            }, 1000);
        }
    }

    /**
     * Only reports onMirrorStop. It does not touch idList or the decoders.
     */
    private static void callbackStop(String id) {
        AirplayServiceCallback servicesCallback = AirplayReceiver.AirplayConfig.serviceCallback;
        if (servicesCallback != null) {
            servicesCallback.onMirrorStop(id);
        }
    }

    /**
     * Unknown ids and ids in online playback are ignored. Removing the id first lets videoQuit
     * proceed. For example, with idList ["5"], stopping key 5 empties the list, quits video,
     * reports onMirrorStop("5") and passes true to disturbWaitActivityInit.
     */
    public static void userStopAirplayMirror(long key) {
        String id = String.valueOf(key);
        WXCastLog.d(TAG, "stopAirplayMirror ip:" + id);
        if (!mOnlinePlayMap.containsKey(id)) {
            if (!idList.contains(id)) {
                return;
            }
        } else {
            return;
        }
        //停止
        idList.remove(id);
        videoQuit(key);
        callbackStop(id);
        AirPlayManager.getInstance().disturbWaitActivityInit(idList.isEmpty());
    }

    /**
     * Performs the same checks and steps as userStopAirplayMirror, including the early return for
     * online ids and the removal before videoQuit.
     */
    public static void stopAirplayMirror(long key) {
        String id = String.valueOf(key);
        WXCastLog.d(TAG, "stopAirplayMirror ip:" + id);
        if (!mOnlinePlayMap.containsKey(id)) {
            if (!idList.contains(id)) {
                return;
            }
        } else {
            return;
        }
        //停止
        idList.remove(id);
        videoQuit(key);
        callbackStop(id);

        AirPlayManager.getInstance().disturbWaitActivityInit(idList.isEmpty());
    }
}
