package com.pelnemex.mirrorcast.helper;

import androidx.core.content.ContextCompat;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.event.ActionBean;
import com.pelnemex.mirrorcast.manager.AudioChannelManager;
import com.pelnemex.mirrorcast.manager.AudioEncoderNotifyManager;
import com.pelnemex.mirrorcast.manager.CastEncoderNotifyManager;
import com.pelnemex.mirrorcast.manager.ControllerManager;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.mirrorcast.screencast.mgr.WebStatusHolder;
import com.pelnemex.mirrorcast.screencast.servlet.MirrorSocketServlet;
import com.pelnemex.mirrorcast.service.AudioEncoderService;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.melvovan.wxcastprotocol.WxCastProtocol;
import com.melvovan.wxcastprotocol.WxCastProtocolCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PullCastCallback extends WxCastProtocolCallback {

    public final PullSenderServer server;

    public PullCastCallback(PullSenderServer server) {
        super();
        this.server = server;
    }


    @Override
    public void onAudioConnectClose(String ip, int closeCode, String message) {
        super.onAudioConnectClose(ip, closeCode, message);
        if (server.connectedIps.contains(ip)) {
            server.releaseSession(ip);
            PullSenderServer.stopAudioIfIdle(server);
        }
    }

    @Override
    public void onAudioConnectOpen(String ip) {
        super.onAudioConnectOpen(ip);
        if (this.server.connectedIps.contains(ip)) {
            this.server.releaseSession(ip);
            AudioSender sender = new AudioSender(ip);
            AudioDataObserver observer = new AudioDataObserver(sender);
            this.server.audioSenders.put(ip, sender);
            this.server.audioObservers.put(ip, observer);
            AudioEncoderNotifyManager.getInstance().registerObserver(observer);
            int socketClientCount = MirrorSocketServlet.clients.size();
            if (socketClientCount + WxCastProtocol.getInstance().getCastDeviceSize() + AudioChannelManager.getInstance().getDeviceMap().size() > 0 && ContextCompat.checkSelfPermission(MirrorCastApplication.getContext(), "android.permission.RECORD_AUDIO") != -1 && MirrorSettingManager.getInstance().isbRecordAudio()) {

                while (AudioEncoderService.mediaProjection == null) {
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException exception) {
                        exception.printStackTrace();
                        Thread.currentThread().interrupt();
                        return;
                    }
                }

                AudioEncoderService.startRecording(MirrorCastApplication.getContext());
                WXCastLog.d("MirrorHelper", "启动音频服务完成！");
            }
        }

    }

    @Override
    public void onAuthPull(String ip) {
        super.onAuthPull(ip);
        if (!this.server.connectedIps.contains(ip)) {
            this.server.connectedIps.add(ip);
        }
        WxCastProtocol.getInstance().acceptPullCast(ip, "");
    }


    @Override
    public void onCastClose(String ip) {
        WXCastLog.d("PullSenderServerLogic", "onCastClose ip:" + ip);
        if (this.server.connectedIps.contains(ip)) {
            this.server.connectedIps.remove(ip);
            WXCastLog.d("PullSenderServerLogic", "start stop:" + ip);
            this.server.releaseSession(ip);
            PullSenderServer.stopAudioIfIdle(this.server);
            PullSenderServer.stopMirrorFor(this.server, ip);
        }

        super.onCastClose(ip);
    }

    @Override
    public void onControl(String ip, String message) {
        try {

            JSONObject messageJson = new JSONObject(message);
            WXCastLog.d("PullSenderServerLogic", messageJson.toString());
            String operation = messageJson.getString("Operation");
            JSONObject operationJson = new JSONObject(operation);
            ActionBean actionBean = new ActionBean();
            actionBean.setStartTime(operationJson.getLong("startTime"));
            actionBean.setEndTime(operationJson.getLong("endTime"));
            ArrayList points = new ArrayList();
            JSONArray pointArray = operationJson.getJSONArray("points");

            for (int index = 0; index < pointArray.length(); ++index) {
                JSONObject pointJson = pointArray.getJSONObject(index);
                long delayTime;
                if (!pointJson.has("delayTime")) {
                    delayTime = 0L;
                } else {
                    delayTime = pointJson.getLong("delayTime");
                }

                ActionBean.Point point = new ActionBean.Point(pointJson.getInt("x"), pointJson.getInt("y"), delayTime);
                points.add(point);
            }

            actionBean.setPoints(points);
            ControllerManager.getInstance().notifyOperate(actionBean);
        } catch (JSONException exception) {
            throw new RuntimeException(exception);
        }

        super.onControl(ip, message);
    }

    @Override
    public void onSetQuality(String ip, int quality) {
        super.onSetQuality(ip, quality);
        if (MirrorCastApplication.getInstance().getCastActionCallback() != null) {
            MirrorCastApplication.getInstance().getCastActionCallback().onSetQuality(ip, quality);
        }

    }

    @Override
    public void onVideoConnectClose(String ip, int closeCode, String message) {
        WXCastLog.d("PullSenderServerLogic", "onVideoConnectClose ip:" + ip + " closeCode:" + closeCode + " message:" + message);
        super.onVideoConnectClose(ip, closeCode, message);
        if (this.server.connectedIps.contains(ip)) {
            this.server.connectedIps.remove(ip);
            PullSenderServer.stopMirrorFor(this.server, ip);
            this.server.releaseSession(ip);
            PullSenderServer.stopAudioIfIdle(this.server);
        }

    }

    @Override
    public void onVideoConnectOpen(String ip) {
        super.onVideoConnectOpen(ip);
        if (this.server.connectedIps.contains(ip)) {
            PullSenderServer pullServer = this.server;
            VideoDataObserver observer = new VideoDataObserver(ip);
            pullServer.videoObservers.put(ip, observer);
            CastEncoderNotifyManager.getInstance().registerObserver(observer);
            WebStatusHolder.manager.notifyObservers("DEVICE_CONNECT", pullServer);
            MirrorHelper helper = MirrorHelperHolder.instance;
            MediaProjectionCallback callback = new MediaProjectionCallback(pullServer, ip);
            helper.startMediaProjection(callback);
        }

    }


}
