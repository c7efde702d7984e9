package com.pelnemex.mirrorcast.util;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

/**
 * 编码模式与硬件支持：0 流畅优先（CBR），1 画质优先（VBR），2 高画质（CQ）
 */
public abstract class CheckHardwareUtil {
    public static int getMediaCodecModel(int model) {
        switch (model) {
            case 1:
                return MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR;
            case 2:
                return MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ;
            default:
                return MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR;
        }
    }

    /**
     * 是否有 H.264 编码器支持该模式对应的码率控制方式
     */
    public static boolean isSupportModel(int model) {
        int mode = getMediaCodecModel(model);
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                    try {
                        if (info.getCapabilitiesForType(type).getEncoderCapabilities().isBitrateModeSupported(mode)) {
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }
}
