package com.pelnemex.airplay.advanced.api;

import android.app.Activity;
import android.app.Application;

import com.pelnemex.airplay.advanced.api.callback.AirplayCallBack;
import com.pelnemex.airplay.advanced.api.callback.AirplayViewCallback;
import com.pelnemex.airplay.advanced.api.callback.WxAirplayInitCallback;
import com.pelnemex.airplay.advanced.receiver.AirPlayManager;
import com.pelnemex.airplayreceiver.AirplayReceiver;
import com.pelnemex.airplayreceiver.api.AirPlayReceiver;
import com.pelnemex.airplayreceiver.api.callback.AirplayServiceCallback;
import com.pelnemex.airplayreceiver.config.AirplayConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AirPlay receiver for the app: activation, start and stop, the player and the mirror events.
 */
public class AirplayReceiverAdvanced {
    private static final AirplayReceiverAdvanced instance = new AirplayReceiverAdvanced();
    private final List<AirplayCallBack> callbacks = new CopyOnWriteArrayList<>();
    private int airplayResolution;

    public static AirplayReceiverAdvanced getInstance() {
        return instance;
    }

    public static void init(Application application, String name, String appId, String appSecret, WxAirplayInitCallback callback) {
        AirPlayReceiver.init(application, name, appId, appSecret, callback);
        AirPlayReceiver receiver = AirPlayReceiver.getInstance();
        receiver.setAirplayServiceCallback(instance.serviceCallback);
        receiver.setVideoChannelCallback(AirPlayManager.getInstance().videoChannelCallback);
        receiver.setAudioChannelCallback(AirPlayManager.getInstance().audioChannelCallback);
    }

    public void addAirplayCallBack(AirplayCallBack callBack) {
        callbacks.add(callBack);
    }

    public void removeAirplayCallBack(AirplayCallBack callBack) {
        callbacks.remove(callBack);
    }

    public void closeAllAirplayConnection() {
        AirPlayReceiver.getInstance().disconnectAirplay();
    }

    public int getAirplayResolution() {
        return airplayResolution;
    }

    /** Asked of the sender while the licence allows it (see AirPlayReceiver). */
    public void setAirplayResolution(int level) {
        airplayResolution = level;
        AirplayReceiver.AirplayConfig.resolution = level;
        AirPlayReceiver.getInstance().setAirplayResolution(level);
    }

    public void initPlayer(Activity activity, AirplayViewCallback viewCallback) {
        AirPlayManager.getInstance().init(activity, viewCallback);
    }

    public void releasePlayer() {
        AirPlayManager.getInstance().release();
    }

    /** Advertised from the next start. */
    public void setDeviceName(String deviceName) {
        AirplayReceiver.AirplayConfig.deviceName = deviceName;
        AirplayConfig.deviceName = deviceName;
    }

    public void setSoftDecode(boolean softDecode) {
        AirPlayManager.getInstance().setSoftDecode(softDecode);
    }

    public void startAirplayReceiver() {
        AirPlayReceiver.getInstance().startAirplayService();
    }

    public void stopAirplay() {
        AirPlayReceiver.getInstance().stopAirplay();
    }

    private final AirplayServiceCallback serviceCallback = new AirplayServiceCallback() {
        @Override
        public void onOpenSuccess() {
        }

        @Override
        public void onOpenFail() {
        }

        @Override
        public void onAudioStart(String id) {
        }

        @Override
        public void onAudioQuit(String id) {
        }

        @Override
        public void onMirrorStart(String id) {
            for (AirplayCallBack callBack : callbacks) {
                callBack.onMirrorStart(id);
            }
        }

        @Override
        public void onMirrorStop(String id) {
            for (AirplayCallBack callBack : callbacks) {
                callBack.onMirrorStop(id);
            }
        }
    };
}
