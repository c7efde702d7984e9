package com.pelnemex.mirrorcast.helper;

import com.pelnemex.mirrorcast.manager.CastEncoderNotifyManager;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.melvovan.wxcastprotocol.WxCastProtocol;

/**
 * 视频流编码回调
 */
public final class VideoDataObserver implements CastEncoderNotifyManager.ICastEncoderNotifyObserver {

    /**
     * 设备IP
     */
    public final String deviceIp;

    public VideoDataObserver(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    @Override
    public void onCastRotationChange(int rotation) {
        WXCastLog.d("PullSenderServerLogic", "onCastRotationChange rotation" + rotation);
    }

    @Override
    public void onCastStart(int width, int height) {

    }

    @Override
    public void onCastVideoData(byte[] data, int size) {
        WxCastProtocol.getInstance().sendVideoData(this.deviceIp, data, size);
    }
}
