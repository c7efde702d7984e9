package com.pelnemex.amcastreceiver;

import android.content.Context;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

/**
 * Receiver-wide settings and the listeners that the push server and the pull clients report to.
 */
public class ReceiverApp {
    public static int screenWidth = 1920;
    public static int screenHeight = 1080;
    public static String ipCode = "";

    private static final ReceiverApp instance = new ReceiverApp();

    private Context context;
    private String deviceId = "";
    private String deviceName = "";
    private int deviceType = 1;
    private int port = 25333;
    private long broadcastInterval = 1000;
    private long autoStopTime = 0;
    private boolean notifyEnabled = true;
    private long heartbeatInterval = 3000;
    private long heartbeatTimeout = 10000;
    private boolean multiScreenMode;
    private MirrorListener mirrorCallback;
    private AudioListener audioCallback;

    /** Events of one sender's mirror stream. */
    public interface MirrorListener {
        void onAuthRequest(String id);

        void onMirrorConnect(String id);

        void onMirrorDisconnect(String id, int code, String msg);

        void onVideoSizeChanged(String id, int width, int height, int rotate);

        void onMirrorData(byte[] data, String id);
    }

    /** Events of one sender's audio stream. */
    public interface AudioListener {
        void onAudioConnect(String id);

        void onAudioDisconnect(String id);

        void onAudioData(byte[] data, String id);
    }

    public static ReceiverApp getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        if (deviceId.isEmpty()) {
            deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID) + "";
        }
    }

    public Context getContext() {
        return context;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setBroadcastInterval(long broadcastInterval) {
        this.broadcastInterval = broadcastInterval;
    }

    public void setAutoStopTime(long autoStopTime) {
        this.autoStopTime = autoStopTime;
    }

    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    public long getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public long getHeartbeatTimeout() {
        return heartbeatTimeout;
    }

    /** Ping period and the time without a pong after which a channel is closed. */
    public void setHeartbeat(long timeout, long interval) {
        this.heartbeatTimeout = timeout;
        this.heartbeatInterval = interval;
    }

    public boolean isMultiScreenMode() {
        return multiScreenMode;
    }

    public MirrorListener getMirrorCallback() {
        return mirrorCallback;
    }

    public void setMirrorCallback(MirrorListener mirrorCallback) {
        this.mirrorCallback = mirrorCallback;
    }

    public AudioListener getAudioCallback() {
        return audioCallback;
    }

    public void setAudioCallback(AudioListener audioCallback) {
        this.audioCallback = audioCallback;
    }

    /** Called once a sender's first SPS has been seen and the picture size is known. */
    public void notifyMirrorStart() {
        WXCastLog.d("ReceiverApp", "mirror start " + screenWidth + "x" + screenHeight);
    }
}
