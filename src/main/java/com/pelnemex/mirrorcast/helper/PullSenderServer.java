package com.pelnemex.mirrorcast.helper;

import android.util.Log;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.manager.AudioChannelManager;
import com.pelnemex.mirrorcast.manager.AudioEncoderNotifyManager;
import com.pelnemex.mirrorcast.manager.CastEncoderNotifyManager;
import com.pelnemex.mirrorcast.manager.MirrorChannelManager;
import com.pelnemex.mirrorcast.manager.WxSenderDeviceManager;
import com.pelnemex.mirrorcast.screencast.bean.CastDevice;
import com.pelnemex.mirrorcast.screencast.mgr.WebStatusHolder;
import com.pelnemex.mirrorcast.screencast.servlet.MirrorAudioServlet;
import com.pelnemex.mirrorcast.screencast.servlet.MirrorSocketServlet;
import com.pelnemex.mirrorcast.service.AudioEncoderService;
import com.pelnemex.mirrorcast.service.CastScreenService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 拉屏推流服务端
 */
public final class PullSenderServer {
    public final HashMap videoObservers = new HashMap<>();
    public final HashMap audioObservers = new HashMap<>();
    public final HashMap audioSenders = new HashMap<>();
    public final ArrayList connectedIps = new ArrayList<>();




    public static void stopAudioIfIdle(PullSenderServer server) {
        Log.d("PullSenderServerLogic", "audioStop: ");
        int audioClientCount = MirrorAudioServlet.clients.size();
        if (audioClientCount + server.audioObservers.size() + AudioChannelManager.getInstance().getDeviceMap().size() == 0) {
            Log.d("PullSenderServerLogic", "stopAudioEncoderService: ");
            AudioEncoderService.stopRecording(MirrorCastApplication.getContext());
        }

    }

    public static void stopMirrorFor(PullSenderServer server, String ip) {
        Log.d("PullSenderServerLogic", "mirrorStop: " + ip);
        if (server.videoObservers.containsKey(ip)) {
            CastEncoderNotifyManager.getInstance().unRegisterObserver((CastEncoderNotifyManager.ICastEncoderNotifyObserver) server.videoObservers.get(ip));
            server.videoObservers.remove(ip);
            CastDevice device = WxSenderDeviceManager.getInstance().getDevice(ip);
            if (device != null && device.linkType == 1) {
                Log.d("PullSenderServerLogic", "removeDeviceIfTcp: " + ip + " " + device.linkType);
                WxSenderDeviceManager.getInstance().removeDeviceIfTcp(device);
                WxSenderDeviceManager.getInstance().notifyDeviceDisconnect(device, 0);
            }

            CopyOnWriteArrayList socketClients = MirrorSocketServlet.clients;
            Log.d("PullSenderServerLogic", "mirrorStop: " + ip + " " + socketClients.size() + " " + MirrorChannelManager.getInstance().getmDeviceMap().size() + " " + server.connectedIps.size());
            int socketClientCount = socketClients.size();
            if (MirrorChannelManager.getInstance().getmDeviceMap().size() + socketClientCount + server.connectedIps.size() == 0) {
                Log.d("PullSenderServerLogic", "stopMediaProjection: " + ip);
                WebStatusHolder.manager.notifyObservers("ALL_DEVICE_DISCONNECT", server);
                CastScreenService.stopCastService();
                MirrorHelper.projectionActive = false;
                MirrorHelper.projectionStarting = false;
            }
        }
    }


    public final void releaseSession(String ip) {
        AudioEncoderNotifyManager.ICastEncoderNotifyObserver observer = (AudioEncoderNotifyManager.ICastEncoderNotifyObserver) this.audioObservers.remove(ip);
        if (observer != null) {
            AudioEncoderNotifyManager.getInstance().unRegisterObserver(observer);
        }

        AudioSender sender = (AudioSender) this.audioSenders.remove(ip);
        if (sender != null) {
            sender.running = false;
            Object lock = sender.lock;
            synchronized (lock) {
                sender.pendingAudio = null;
                sender.hasPendingAudio = false;
                sender.lock.notifyAll();
            }
        }
    }
}
