package com.belvetro.home.encode;

import android.media.MediaCodecInfo;

/**
 * Maps the bitrate-mode setting (0 constant quality, 1 variable, 2 constant) to the encoder's
 * BITRATE_MODE value; any other setting is variable.
 */
public abstract class BitrateModes {

    public static int toCodecMode(int mode) {
        switch (mode) {
            case 0:
                return MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ;
            case 2:
                return MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR;
            default:
                return MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR;
        }
    }
}
