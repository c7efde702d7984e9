/*
 * Starts or stops audio recording as audio channel connections open and close. Both handlers add
 * up servlet clients, protocol cast devices and audio-channel devices; a close stops recording
 * when that sum is zero, and a success starts it when the sum is positive, RECORD_AUDIO is not
 * denied and the recording setting is on, but only after AudioEncoderService.mediaProjection
 * becomes non-null. Connection errors do nothing.
 */
package com.pelnemex.mirrorcast.helper;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.manager.AudioChannelManager;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.mirrorcast.screencast.client.AudioChannelSocketClient;
import com.pelnemex.mirrorcast.screencast.client.AudioConnectListener;
import com.pelnemex.mirrorcast.screencast.servlet.MirrorSocketServlet;
import com.pelnemex.mirrorcast.service.AudioEncoderService;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.melvovan.wxcastprotocol.WxCastProtocol;

/**
 * 音频会话回调
 * 负责处理音频会话的连接和断开
 */
public final class AudioConnectCallback implements AudioConnectListener {
    public final MirrorHelper host;

    public AudioConnectCallback(MirrorHelper mirrorHelper) {
        host = mirrorHelper;
    }

    @Override
    public void onConnectError() {
    }

    @Override
    public void onConnectClose() {
        // Recording stops only when no servlet client, no protocol cast device and no audio channel remains.
        int deviceSize = MirrorSocketServlet.clients.size() + WxCastProtocol.getInstance().getCastDeviceSize()
                + AudioChannelManager.getInstance().getDeviceMap().size();
        if (deviceSize == 0) {
            AudioEncoderService.stopRecording(MirrorCastApplication.getContext());
        }
    }

    @Override
    public void onConnectSuc(AudioChannelSocketClient audioChannelSocketClient) {
        int deviceSize = MirrorSocketServlet.clients.size() + WxCastProtocol.getInstance().getCastDeviceSize()
                + AudioChannelManager.getInstance().getDeviceMap().size();
        // PERMISSION_DENIED is the only other result, so != means granted. Example: one servlet
        // client and no other devices gives a sum of 1, so with permission and the setting on,
        // recording starts.
        if (deviceSize > 0
                && ContextCompat.checkSelfPermission(MirrorCastApplication.getContext(),
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_DENIED
                && MirrorSettingManager.getInstance().isbRecordAudio()) {
            // 等待 MediaProjection 就绪后再启动录音
            while (AudioEncoderService.mediaProjection == null) {
                try {
                    // Polls every 100 ms with no limit, blocking this callback's thread until
                    // mediaProjection is set. An interrupt ends the wait without starting recording.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag cleared by the caught exception so code further
                    // up this thread can still see it.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            // Reached only once mediaProjection is non-null, so recording never starts without a
            // projection.
            AudioEncoderService.startRecording(MirrorCastApplication.getContext());
            WXCastLog.d("MirrorHelper", "启动音频服务完成！");
        }
    }

}
