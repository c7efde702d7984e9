package com.pelnemex.amcastreceiver.api;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.pelnemex.amcastreceiver.ReceiverApp;
import com.pelnemex.amcastreceiver.api.callback.AudioCallback;
import com.pelnemex.amcastreceiver.api.callback.CastCallback;
import com.pelnemex.amcastreceiver.api.callback.InitCallback;
import com.pelnemex.amcastreceiver.logic.PushReceiverServerLogic;
import com.pelnemex.amcastreceiver.manager.AMCastDeviceManager;
import com.pelnemex.amcastreceiver.manager.MirrorServletManager;
import com.pelnemex.amcastreceiver.manager.SignalChannelManager2;
import com.pelnemex.amcastreceiver.service.ReceiverService;

/**
 * Receiver service entry: starts the push server and turns the push and pull events into
 * CastCallback / AudioCallback calls.
 */
public class AMCastReceiverApi {
    private static final AMCastReceiverApi instance = new AMCastReceiverApi();
    private static boolean rawDataEnabled = true;
    private CastCallback castCallback;
    private AudioCallback audioCallback;

    public static AMCastReceiverApi getInstance() {
        return instance;
    }

    public static void init(Application app, String sessionId, String pName, String token, InitCallback callback) {
        ReceiverApp.getInstance().init(app);
        ReceiverApp.getInstance().setMirrorCallback(instance.mirrorListener);
        ReceiverApp.getInstance().setAudioCallback(instance.audioListener);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Whether raw stream data may be handed out to the caller. */
    public static boolean isRawDataEnabled() {
        return rawDataEnabled;
    }

    public void startService(int port) {
        ReceiverApp.getInstance().setPort(port);
        ReceiverApp.getInstance().getContext().startService(new Intent(ReceiverApp.getInstance().getContext(), ReceiverService.class));
    }

    public void startServiceWithSize(int width, int height, int port) {
        ReceiverApp.screenWidth = width;
        ReceiverApp.screenHeight = height;
        startService(port);
    }

    public void stopService() {
        closeConnect("");
        ReceiverApp.getInstance().getContext().stopService(new Intent(ReceiverApp.getInstance().getContext(), ReceiverService.class));
    }

    public void setCastCallback(CastCallback castCallback) {
        this.castCallback = castCallback;
    }

    public void setAudioCallback(AudioCallback audioCallback) {
        this.audioCallback = audioCallback;
    }

    /** Closes one sender, or every sender when id is empty. */
    public void closeConnect(String id) {
        if (TextUtils.isEmpty(id)) {
            PushReceiverServerLogic.getInstance().closeAllConnections();
            MirrorServletManager.getInstance().closeAll();
            SignalChannelManager2.getInstance().closeAll();
            AMCastDeviceManager.getInstance().closeAllDevices();
        } else {
            PushReceiverServerLogic.getInstance().closeConnection2(id);
            MirrorServletManager.getInstance().removeDevice(id);
            SignalChannelManager2.getInstance().removeDevice(id);
            AMCastDeviceManager.getInstance().removeDevice(id);
        }
    }

    private final ReceiverApp.MirrorListener mirrorListener = new ReceiverApp.MirrorListener() {
        @Override
        public void onAuthRequest(String id) {
            if (castCallback != null) {
                castCallback.onAuth(id);
            }
        }

        @Override
        public void onMirrorConnect(String id) {
            if (castCallback != null) {
                castCallback.onCastStart(id);
            }
        }

        @Override
        public void onMirrorDisconnect(String id, int code, String msg) {
            if (castCallback != null) {
                castCallback.onStop(id, code, msg);
            }
        }

        @Override
        public void onVideoSizeChanged(String id, int width, int height, int rotate) {
            if (castCallback != null) {
                castCallback.onVideoFormatChanged(id, width, height, rotate);
            }
        }

        @Override
        public void onMirrorData(byte[] data, String id) {
            if (castCallback != null) {
                castCallback.onVideoData(data, id);
            }
        }
    };

    private final ReceiverApp.AudioListener audioListener = new ReceiverApp.AudioListener() {
        @Override
        public void onAudioConnect(String id) {
            if (audioCallback != null) {
                audioCallback.onAudioStart(id);
            }
        }

        @Override
        public void onAudioDisconnect(String id) {
            if (audioCallback != null) {
                audioCallback.onAudioStop(id);
            }
        }

        @Override
        public void onAudioData(byte[] data, String id) {
            if (audioCallback != null) {
                audioCallback.onAudioData(data, id);
            }
        }
    };
}
