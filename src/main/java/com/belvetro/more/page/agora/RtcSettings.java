/*
 * Singleton that persists the chosen resolution, frame-rate and bit-rate indexes in one
 * preferences group. It maps them to encoder values by position in three lists built in the
 * constructor. Only getResolution turns the stored index into a value; getFrameRate and getBitRate
 * return the raw index.
 */
package com.belvetro.more.page.agora;

import com.belvetro.baselib.uitl.PrefsManager;

import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class RtcSettings {


    /**
     * The holder class is loaded on the first call, which creates the single instance once.
     */
    public static RtcSettings getInstance() {
        return SingletonHolder.instance;
    }

    private static abstract class SingletonHolder {
        public static final RtcSettings instance = new RtcSettings();
    }

    /**
     * Stored preference keys; renaming one, including the spelling rtcResultion, loses values
     * already saved under it.
     */
    private final String resolutionKey = "rtcResultion";
    private final String frameRateKey = "rtcFps";
    private final String bitRateKey = "rtcBit";

    private List<IntPair> resolutionList = new ArrayList<IntPair>();
    private List<VideoEncoderConfiguration.FRAME_RATE> frameRateList = new ArrayList<VideoEncoderConfiguration.FRAME_RATE>();
    private List<Integer> bitRateList = new ArrayList<Integer>();


    public IntPair getResolution() {
        // The default index 6 gives IntPair(720, 1280). A stored index outside the list makes get
        // throw.
        return resolutionList.get(PrefsManager.getInstance().getInt2("letsview_setting_info", resolutionKey, 6));
    }

    /**
     * Same stored index as getResolution, 6 when nothing is saved.
     */
    public int getResolutionIndex() {
        return PrefsManager.getInstance().getInt2("letsview_setting_info", resolutionKey, 6);
    }

    /**
     * Returns an index into frameRateList, not a rate: default 3 is FRAME_RATE_FPS_15.
     */
    public int getFrameRate() {
        return PrefsManager.getInstance().getInt2("letsview_setting_info", frameRateKey, 3);
    }

    /**
     * Index into bitRateList; default 0 is the entry with value 0.
     */
    public int getBitRate() {
        return PrefsManager.getInstance().getInt2("letsview_setting_info", bitRateKey, 0);
    }

    public void setResolutionIndex(int resolutionIndex) {
        // An index above the list size, such as 9 with eight resolutions, is ignored and the
        // stored value stays.
        if (resolutionIndex > resolutionList.size()) return;
        PrefsManager.getInstance().putInt("letsview_setting_info", resolutionKey, resolutionIndex);
    }

    public void setFrameRateIndex(int frameRateIndex) {
        if (frameRateIndex > frameRateList.size()) return;
        PrefsManager.getInstance().putInt("letsview_setting_info", frameRateKey, frameRateIndex);
    }

    public void setBitRateIndex(int bitRateIndex) {
        if (bitRateIndex > bitRateList.size()) return;
        PrefsManager.getInstance().putInt("letsview_setting_info", bitRateKey, bitRateIndex);
    }

    private RtcSettings() {
        // List positions are the stored indexes and must keep the order of the label lists in
        // RtcSettingActivity.
        resolutionList.add(new IntPair(180, 240));
        resolutionList.add(new IntPair(180, 320));
        resolutionList.add(new IntPair(360, 640));
        resolutionList.add(new IntPair(480, 640));
        resolutionList.add(new IntPair(480, 840));
        resolutionList.add(new IntPair(720, 960));
        resolutionList.add(new IntPair(720, 1280));
        resolutionList.add(new IntPair(1080, 1920));
        frameRateList.add(VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_1);
        frameRateList.add(VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_7);
        frameRateList.add(VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_10);
        frameRateList.add(VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15);
        frameRateList.add(VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24);
        frameRateList.add(VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30);
        bitRateList.add(0);  //声网标准的码率
        bitRateList.add(-1); //适配码率模式
        bitRateList.add(-1);  //系统默认最低模式
    }

}
