/*
 * Keeps the app's mirroring and interface preferences in one process-wide object. The private
 * constructor loads every persisted value once, through initData, and caches it in fields. Getters
 * return only those cached fields. Each persisted setter writes the new value to storage under a
 * group name and key and then updates its field, so storage and cache agree as long as changes go
 * through this class. A few values, such as the cast type, encode type, message id, multi-device
 * flag and the public boolean flags, live only in memory and start over on each process start. A
 * device ID is derived and saved on first launch.
 */
package com.pelnemex.mirrorcast.manager;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.mirrorcast.util.SharePreferenceUtil;

import java.util.UUID;

/**
 * Only one instance exists: the constructor is private and the instance is created through the
 * nested holder class.
 */
public class MirrorSettingManager {
    private final String TAG = "MirrorSettingManager";

    /**
     * Public runtime flags such as this one are read and written directly by other code, are never
     * saved, and start false in the single instance.
     */
    public boolean isSocketOpen = false;

    /**
     * Preference keys. initData and the matching setter pair each key with a group
     * ("setting_info", "tip_info", "other_info" or "base_info"). A key must use the same group in
     * both places, or a stored value will not be read back.
     */
    private final String QrScanVoiceToggle_key = "QrScanVoiceToggle";
    private final String PostCrashLogToggle_key = "PostCrashLogToggle";
    private final String KeepScreenOnToggle_key = "KeepScreenOnToggle";
    private final String AutoCheckVersionToggle_key = "AutoCheckVersionToggle";
    private final String DisplayHiddenFiles_key = "DisplayHiddenFiles";
    private final String AppSaveRootPath_key = "AppSaveRootPath";
    private final String NotifyServiceStart_key = "NotifyServiceStart";
    private final String OpenVoidDisturb_key = "openVoidDisturb";
    private final String MyDeviceID_key = "MyDeviceID";
    private final String LinkModel_key = "LinkModel";
    private final String CAST_QUALITY_KEY = "cast_quality_key";
    private final String CAST_BIT_KEY = "cast_bit_key";
    private final String CAST_FPS_KEY = "cast_fps_key";
    private final String CAST_WIDTH_KEY = "cast_width_key";
    private final String INPUT_AUTO_KEY = "input_auto_key";
    private final String FIRST_TIPS_KEY = "first_tips_key";
    private final String DRAW_PEN_ALPHA_KEY = "draw_pen_alpha_key";
    private final String CONTROL_PC_FIRST_TIPS_KEY = "control_pc_first_tips_key";
    private final String CAST_MODEL_KEY = "cast_model_key";
    private final String SAVE_POWER_MODEL_KEY = "save_power_model_key";
    private final String VERIFY_SUC_KEY = "verify_suc_key";
    private final String KEY_FRAME_BETWEEN_KEY = "key_frame_between_key";
    private final String DRAW_ROTATION_KEY = "draw_rotation_key";
    private final String PC_CONTROL_PORTS_KEY = "pc_control_ports_key";
    private final String CAST_CODE_ET_KEY = "cast_code_et_key";
    public boolean bUseUsInputService = false;
    /**
     * Values stored under LinkModel_key. USB_LINKED is the default that initData uses when nothing
     * has been stored.
     */
    public static final int USB_LINKED = 1;
    public static final int WIFI_LINKED = 2;

    private int mLinkModel;
    /**
     * Starts at -1 and changes only through setMsgLastId; it is never written to storage.
     */
    private int msgLastId = -1;

    /**
     * Device ID read from the "base_info" group, or generated and saved there by initData when
     * none is stored.
     */
    private String mID;

    private boolean autoChangeInputMethod;

    private boolean firstCastTips;

    private int mDrawPenAlpha;

    private boolean bQrScanVoiceToggle;
    private boolean bPostCrashLogToggle;
    private boolean bKeepScreenOnToggle;
    private boolean bAutoCheckVersionToggle;
    private boolean bDisplayHiddenFilesToggle;

    private String mAppSaveRootPath;

    private boolean bOpenVoidDisturb = false;

    public boolean bControlOpen = false;
    public boolean bWifiConnect = false;


    private int mCastQuality;
    /**
     * Cast bit is stored as a float, default 5, while the other cast settings are ints.
     */
    private float mCastBit;
    private int mCastFps;
    private int mCastWidth;

    /**
     * Static, so it belongs to the class rather than the instance. The instance getter and setter
     * both read and write this one shared field.
     */
    public static int encodeType;

    public boolean isFromWifi = false;

    public boolean bChromeCastError = false;

    private final String PPT_FUNC_ADD_KEY = "ppt_func_add_key";
    private final String PPT_FUNC_TIPS_ONE_KEY = "ppt_func_tips_one_key";
    private final String PPT_FUNC_TIPS_TWO_KEY = "ppt_func_tips_two_key";
    private final String PPT_FUNC_TIPS_THREE_KEY = "ppt_func_tips_three_key";

    private boolean isPPTFuncAdd;
    private boolean isPPTFuncFirstTipsOne;
    private boolean isPPTFuncFirstTipsTwo;
    private boolean isPPTFuncFirstTipsThree;

    private boolean mVerifySuc = false;

    private final String RECORD_AUDIO_KEY = "record_audio_key";
    private boolean bRecordAudio = false;

    private final String CAST_PROGRESS_KEY = "cast_progress_key";
    private int mCastProgress;
    private final String I_FRAME_KEY = "i_frame_key";
    private int mIFrame;

    private int mCastModel;

    private int keyFrameBetween;

    /**
     * Package-private and never persisted, so it is 0 after every process start until setCastType
     * is called.
     */
    int mCastType;

    /**
     * Storage helper fetched in the constructor. initData reads through it and every persisted
     * setter writes through it.
     */
    private final SharePreferenceUtil mSpf;

    private String castCodeEt;

    //是否开启无线手柄
    private boolean bOpenControllerService;
    /**
     * Key for the wireless controller flag, stored in the "other_info" group.
     */
    private final String isOpenControllerServiceKey = "is_open_controller_service_key";

    /**
     * Raw string kept under PC_CONTROL_PORTS_KEY, default empty. This class stores and returns it
     * without parsing it.
     */
    private String pcControlJson;

    private boolean isSavePowerModel;

    //控制pc的新功能
    private boolean isControlPCFirst;

    // 是否开启自定义辅助功能
    private boolean openControlService;
    private final String openControlServiceKey = "open_control_service_key";

    // 是否使用新的视频播放组件
    private boolean useNewDecode;
    // 是否支持多设备连接
    private boolean multiDevice;


    /**
     * Key for the useNewDecode flag in "setting_info". multiDevice, declared above it, has no key
     * and is never stored.
     */
    private final String KEY_USE_NEW_DECODE = "keyUseNewDecode";

    /**
     * The first call initializes the Instance class, which runs the constructor and so initData a
     * single time. Later calls return the same object.
     */
    public static MirrorSettingManager getInstance() {
        return Instance.INSTANCE;
    }

    /**
     * Holder class. JVM class initialization builds INSTANCE once and publishes it to all threads
     * without explicit locking. Because the class is public, Instance.INSTANCE reaches the same
     * object directly.
     */
    public static class Instance {
        public static final MirrorSettingManager INSTANCE = new MirrorSettingManager();

        private Instance() {
        }
    }

    /**
     * mSpf must be assigned before initData runs, because initData reads every stored value
     * through it.
     */
    private MirrorSettingManager() {
        mSpf = SharePreferenceUtil.getInstance();
        initData();
    }

    /**
     * @Description 获取设备的唯一标识
     */
    private String getUniquePsuedoID() {
        // Builds a 15-character string: "35" followed by 13 digits, each the last decimal digit of
        // one Build field's length. For example, a BOARD 7 characters long adds "7", and one 12
        // characters long adds "2".
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
        try {
            // Reads the static SERIAL field by reflection. Any failure, such as a missing field or
            // a null value whose toString throws, goes to the catch block.
            String serial = Build.class.getField("SERIAL").get(null).toString();
            // Both hash codes are ints widened to long. A negative hash therefore fills the upper
            // 32 bits of its UUID half with ones. The same Build values always produce the same
            // ID.
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception exception) {
            // serial unavailable: fixed fallback for the low bits
            return new UUID(m_szDevIDShort.hashCode(), -44165350).toString();
        }
    }


    private void initData() {
        Log.d(TAG, "initData");
        // An empty string means no ID has been saved yet.
        mID = mSpf.getString("base_info", MyDeviceID_key, "");
        if (TextUtils.isEmpty(mID)) {
            // The ID is generated only when none is stored, and it is saved at once, so later
            // launches read the saved ID instead of deriving it again.
            mID = getUniquePsuedoID();
            mSpf.putString("base_info", MyDeviceID_key, mID);
        }
        // Each line below loads one value, with the default used when nothing is stored. Flags in
        // "tip_info" default to true, so on a fresh install they read true until a setter stores
        // false.
        mVerifySuc = mSpf.getBoolean("setting_info", VERIFY_SUC_KEY, false);
        isPPTFuncAdd = mSpf.getBoolean("setting_info", PPT_FUNC_ADD_KEY, false);
        bRecordAudio = mSpf.getBoolean("setting_info", RECORD_AUDIO_KEY, false);
        isPPTFuncFirstTipsOne = mSpf.getBoolean("tip_info", PPT_FUNC_TIPS_ONE_KEY, true);
        isPPTFuncFirstTipsTwo = mSpf.getBoolean("tip_info", PPT_FUNC_TIPS_TWO_KEY, true);
        isPPTFuncFirstTipsThree = mSpf.getBoolean("tip_info", PPT_FUNC_TIPS_THREE_KEY, true);
        isSavePowerModel = mSpf.getBoolean("setting_info", SAVE_POWER_MODEL_KEY, false);
        bOpenControllerService = mSpf.getBoolean("other_info", isOpenControllerServiceKey, false);
        isControlPCFirst = mSpf.getBoolean("setting_info", CONTROL_PC_FIRST_TIPS_KEY, true);
        pcControlJson = mSpf.getString("other_info", PC_CONTROL_PORTS_KEY, "");
        castCodeEt = mSpf.getString("other_info", CAST_CODE_ET_KEY, "");

        bQrScanVoiceToggle = mSpf.getBoolean("setting_info", QrScanVoiceToggle_key, true);
        bPostCrashLogToggle = mSpf.getBoolean("setting_info", PostCrashLogToggle_key, true);
        bKeepScreenOnToggle = mSpf.getBoolean("setting_info", KeepScreenOnToggle_key, false);
        bAutoCheckVersionToggle = mSpf.getBoolean("setting_info", AutoCheckVersionToggle_key, true);
        bDisplayHiddenFilesToggle = mSpf.getBoolean("setting_info", DisplayHiddenFiles_key, false);

        mAppSaveRootPath = mSpf.getString("other_info", AppSaveRootPath_key, "");
        bOpenVoidDisturb = mSpf.getBoolean("other_info", OpenVoidDisturb_key, false);

        // Falls back to USB_LINKED (1) when no link model has been saved.
        mLinkModel = mSpf.getInt("other_info", LinkModel_key, USB_LINKED);

        // Cast defaults when nothing is stored: quality 0, bit 5, fps 60, width 720, progress 7,
        // I-frame 2.
        mCastQuality = mSpf.getInt("setting_info", CAST_QUALITY_KEY, 0);
        mCastBit = mSpf.getFloat("setting_info", CAST_BIT_KEY, 5);
        mCastFps = mSpf.getInt("setting_info", CAST_FPS_KEY, 60);
        mCastWidth = mSpf.getInt("setting_info", CAST_WIDTH_KEY, 720);
        mCastProgress = mSpf.getInt("setting_info", CAST_PROGRESS_KEY, 7);
        mIFrame = mSpf.getInt("setting_info", I_FRAME_KEY, 2);

        autoChangeInputMethod = mSpf.getBoolean("setting_info", INPUT_AUTO_KEY, true);

        firstCastTips = mSpf.getBoolean("tip_info", FIRST_TIPS_KEY, true);

        mDrawPenAlpha = mSpf.getInt("other_info", DRAW_PEN_ALPHA_KEY, 0);
        mCastModel = mSpf.getInt("setting_info", CAST_MODEL_KEY, 0);
        // Key-frame spacing defaults to 5.
        keyFrameBetween = mSpf.getInt("setting_info", KEY_FRAME_BETWEEN_KEY, 5);

        isPPTFuncAdd = mSpf.getBoolean("setting_info", PPT_FUNC_ADD_KEY, false);

        openControlService = mSpf.getBoolean("other_info", openControlServiceKey, false);

        // New-decode flag defaults to false. It is loaded last, but the order of these loads does
        // not matter, because each field is set independently.
        useNewDecode = mSpf.getBoolean("setting_info", KEY_USE_NEW_DECODE, false);
    }


    /**
     * Returns the cached path, an empty string if none was ever set.
     */
    public String getAppSaveRootPath() {
        return mAppSaveRootPath;
    }

    public float getCastBit() {
        // Logs the value on each call, then returns the cached field without reading storage.
        Log.i(TAG, "getCastBit mCastBit:" + mCastBit);
        return mCastBit;
    }

    public String getCastCodeEt() {
        return castCodeEt;
    }

    public int getCastFps() {
        return mCastFps;
    }

    public int getCastModel() {
        Log.i(TAG, "getCastModel model:" + mCastModel);
        return mCastModel;
    }

    public int getCastQuality() {
        Log.i(TAG, "getCastType CastQuality:" + mCastQuality);
        return mCastQuality;
    }

    /**
     * Returns 0 until setCastType is called, because this value is never loaded from storage.
     */
    public int getCastType() {
        Log.i(TAG, "getCastType CastType:" + mCastType);
        return mCastType;
    }

    public int getCastWidth() {
        Log.i(TAG, "getCastWidth CastWidth:" + mCastWidth);
        return mCastWidth;
    }

    public int getDrawPenAlpha() {
        return mDrawPenAlpha;
    }

    /**
     * Reads the static field, so every caller sees the last value set through any reference.
     */
    public int getEncodeType() {
        return encodeType;
    }


    /**
     * Stable for the life of the process, since initData sets it once and no setter changes it.
     */
    public String getId() {
        return mID;
    }

    public int getKeyFrameBetween() {
        return keyFrameBetween;
    }

    public int getLinkModel() {
        return mLinkModel;
    }


    /**
     * Returns -1 until setMsgLastId has been called.
     */
    public int getMsgLastId() {
        return msgLastId;
    }

    public String getPCControlJson() {
        return pcControlJson;
    }

    public int getmCastProgress() {
        return mCastProgress;
    }

    public int getmIFrame() {
        Log.i(TAG, "getmIFrame :" + mIFrame);
        return mIFrame;
    }

    public boolean isAutoChangeInputMethod() {
        return autoChangeInputMethod;
    }

    public boolean isAutoCheckVersion() {
        return bAutoCheckVersionToggle;
    }

    public boolean isControlPCFirst() {
        return isControlPCFirst;
    }

    public boolean isDisplayHiddenFiles() {
        return bDisplayHiddenFilesToggle;
    }

    public boolean isFirstCastTips() {
        return firstCastTips;
    }

    public boolean isKeepScreenOn() {
        return bKeepScreenOnToggle;
    }

    /**
     * Always false after a process start until setMultiDevice is called, because the flag is
     * neither loaded nor saved.
     */
    public boolean isMultiDevice() {
        return multiDevice;
    }

    public boolean isOpenControlService() {
        return openControlService;
    }

    public boolean isOpenControllerService() {
        return bOpenControllerService;
    }

    public boolean isOpenVoidDisturb() {
        return bOpenVoidDisturb;
    }

    public boolean isPPTFuncAdd() {
        return isPPTFuncAdd;
    }

    public boolean isPPTFuncFirstTipsOne() {
        return isPPTFuncFirstTipsOne;
    }

    public boolean isPPTFuncFirstTipsThree() {
        return isPPTFuncFirstTipsThree;
    }

    public boolean isPPTFuncFirstTipsTwo() {
        return isPPTFuncFirstTipsTwo;
    }

    public boolean isPostCrashLog() {
        return bPostCrashLogToggle;
    }

    public boolean isQrScanVoice() {
        return bQrScanVoiceToggle;
    }

    public boolean isSavePowerModel() {
        return isSavePowerModel;
    }

    public boolean isUseNewDecode() {
        return useNewDecode;
    }

    public boolean isVerifySuc() {
        return mVerifySuc;
    }

    public boolean isbRecordAudio() {
        return bRecordAudio;
    }

    /**
     * Setters write to storage first and then update the cached field. Getters read only the
     * field, so a value written to storage by any other route is not seen before the next process
     * start.
     */
    public void setAppSaveRootPath(String mAppSaveRootPath) {
        mSpf.putString("other_info", AppSaveRootPath_key, mAppSaveRootPath);
        this.mAppSaveRootPath = mAppSaveRootPath;
    }

    public void setAutoChangeInputMethod(boolean autoChangeInputMethod) {
        mSpf.putBoolean("setting_info", INPUT_AUTO_KEY, autoChangeInputMethod);
        this.autoChangeInputMethod = autoChangeInputMethod;
    }

    public void setAutoCheckVersion(boolean bAutoCheckVersionToggle) {
        mSpf.putBoolean("setting_info", AutoCheckVersionToggle_key, bAutoCheckVersionToggle);
        this.bAutoCheckVersionToggle = bAutoCheckVersionToggle;
    }


    /**
     * Stored with putFloat to match the getFloat that initData uses for this key.
     */
    public void setCastBit(float mCastBit) {
        Log.i(TAG, "setCastBit bit:" + mCastBit);
        mSpf.putFloat("setting_info", CAST_BIT_KEY, mCastBit);
        this.mCastBit = mCastBit;
    }

    public void setCastCodeEt(String castCodeEt) {
        mSpf.putString("other_info", CAST_CODE_ET_KEY, castCodeEt);
        this.castCodeEt = castCodeEt;
    }

    public void setCastFps(int mCastFps) {
        mSpf.putInt("setting_info", CAST_FPS_KEY, mCastFps);
        this.mCastFps = mCastFps;
    }

    public void setCastModel(int mCastModel) {
        Log.i(TAG, "setCastModel model:" + mCastModel);
        mSpf.putInt("setting_info", CAST_MODEL_KEY, mCastModel);
        this.mCastModel = mCastModel;
    }

    public void setCastQuality(int mCastQuality) {
        Log.i(TAG, "setCastType quality:" + mCastQuality);
        mSpf.putInt("setting_info", CAST_QUALITY_KEY, mCastQuality);
        this.mCastQuality = mCastQuality;
    }


    /**
     * Changes memory only; nothing is written through mSpf, so the value is lost on restart.
     */
    public void setCastType(int mCastType) {
        Log.i(TAG, "setCastType type:" + mCastType);
        this.mCastType = mCastType;
    }

    public void setCastWidth(int mCastWidth) {
        Log.i(TAG, "setCastWidth width:" + mCastWidth);
        mSpf.putInt("setting_info", CAST_WIDTH_KEY, mCastWidth);
        this.mCastWidth = mCastWidth;
    }

    public void setControlPCFirst(boolean isControlPCFirst) {
        mSpf.putBoolean("setting_info", CONTROL_PC_FIRST_TIPS_KEY, isControlPCFirst);
        this.isControlPCFirst = isControlPCFirst;
    }

    public void setDisplayHiddenFiles(boolean bDisplayHiddenFilesToggle) {
        mSpf.putBoolean("setting_info", DisplayHiddenFiles_key, bDisplayHiddenFilesToggle);
        this.bDisplayHiddenFilesToggle = bDisplayHiddenFilesToggle;
    }

    public void setDrawPenAlpha(int mDrawPenAlpha) {
        mSpf.putInt("other_info", DRAW_PEN_ALPHA_KEY, mDrawPenAlpha);
        this.mDrawPenAlpha = mDrawPenAlpha;
    }

    /**
     * An instance method that changes static state shared by every caller.
     */
    public void setEncodeType(int encodeType) {
        MirrorSettingManager.encodeType = encodeType;
    }

    public void setFirstCastTips(boolean firstCastTips) {
        mSpf.putBoolean("tip_info", FIRST_TIPS_KEY, firstCastTips);
        this.firstCastTips = firstCastTips;
    }

    public void setKeepScreenOn(boolean bKeepScreenOnToggle) {
        mSpf.putBoolean("setting_info", KeepScreenOnToggle_key, bKeepScreenOnToggle);
        this.bKeepScreenOnToggle = bKeepScreenOnToggle;
    }

    public void setKeyFrameBetween(int keyFrameBetween) {
        mSpf.putInt("setting_info", KEY_FRAME_BETWEEN_KEY, keyFrameBetween);
        this.keyFrameBetween = keyFrameBetween;
    }

    /**
     * Expected to be USB_LINKED or WIFI_LINKED, though any int is stored as given.
     */
    public void setLinkModel(int mLinkModel) {
        mSpf.putInt("other_info", LinkModel_key, mLinkModel);
        this.mLinkModel = mLinkModel;
    }

    /**
     * Memory only, like setCastType and setMultiDevice.
     */
    public void setMsgLastId(int msgLastId) {
        this.msgLastId = msgLastId;
    }

    /**
     * Not written to storage, so isMultiDevice returns false again after a restart.
     */
    public void setMultiDevice(boolean multiDevice) {
        this.multiDevice = multiDevice;
    }

    public void setOpenControlService(boolean openControlService) {
        mSpf.putBoolean("other_info", openControlServiceKey, openControlService);
        this.openControlService = openControlService;
    }


    public void setOpenControllerService(boolean bOpenControllerService) {
        mSpf.putBoolean("other_info", isOpenControllerServiceKey, bOpenControllerService);
        this.bOpenControllerService = bOpenControllerService;
    }


    public void setOpenVoidDisturb(boolean bOpenVoidDisturb) {
        mSpf.putBoolean("other_info", OpenVoidDisturb_key, bOpenVoidDisturb);
        this.bOpenVoidDisturb = bOpenVoidDisturb;
    }

    /**
     * Stores the string exactly as given, including an empty value.
     */
    public void setPCControlJson(String pcControlJson) {
        mSpf.putString("other_info", PC_CONTROL_PORTS_KEY, pcControlJson);
        this.pcControlJson = pcControlJson;
    }

    public void setPPTFuncAdd(boolean isPPTFuncAdd) {
        mSpf.putBoolean("setting_info", PPT_FUNC_ADD_KEY, isPPTFuncAdd);
        this.isPPTFuncAdd = isPPTFuncAdd;
    }

    /**
     * The three PPT tip setters write to "tip_info", while setPPTFuncAdd writes to "setting_info".
     * Each setter must keep the group that initData reads.
     */
    public void setPPTFuncFirstTipsOne(boolean isPPTFuncFirstTipsOne) {
        mSpf.putBoolean("tip_info", PPT_FUNC_TIPS_ONE_KEY, isPPTFuncFirstTipsOne);
        this.isPPTFuncFirstTipsOne = isPPTFuncFirstTipsOne;
    }

    public void setPPTFuncFirstTipsThree(boolean isPPTFuncFirstTipsThree) {
        mSpf.putBoolean("tip_info", PPT_FUNC_TIPS_THREE_KEY, isPPTFuncFirstTipsThree);
        this.isPPTFuncFirstTipsThree = isPPTFuncFirstTipsThree;
    }

    public void setPPTFuncFirstTipsTwo(boolean isPPTFuncFirstTipsTwo) {
        mSpf.putBoolean("tip_info", PPT_FUNC_TIPS_TWO_KEY, isPPTFuncFirstTipsTwo);
        this.isPPTFuncFirstTipsTwo = isPPTFuncFirstTipsTwo;
    }

    public void setPostCrashLog(boolean bPostCrashLogToggle) {
        mSpf.putBoolean("setting_info", PostCrashLogToggle_key, bPostCrashLogToggle);
        this.bPostCrashLogToggle = bPostCrashLogToggle;
    }

    public void setQrScanVoice(boolean bQrScanVoiceToggle) {
        mSpf.putBoolean("setting_info", QrScanVoiceToggle_key, bQrScanVoiceToggle);
        this.bQrScanVoiceToggle = bQrScanVoiceToggle;
    }

    public void setSavePowerModel(boolean isSavePowerModel) {
        mSpf.putBoolean("setting_info", SAVE_POWER_MODEL_KEY, isSavePowerModel);
        this.isSavePowerModel = isSavePowerModel;
    }

    public void setUseNewDecode(boolean useNewDecode) {
        mSpf.putBoolean("setting_info", KEY_USE_NEW_DECODE, useNewDecode);
        this.useNewDecode = useNewDecode;
    }

    /**
     * Persists the verify result in "setting_info". initData restores it on the next launch, with
     * a default of false.
     */
    public void setVerifySuc(boolean mVerifySuc) {
        mSpf.putBoolean("setting_info", VERIFY_SUC_KEY, mVerifySuc);
        this.mVerifySuc = mVerifySuc;
    }

    public void setbRecordAudio(boolean bRecordAudio) {
        mSpf.putBoolean("setting_info", RECORD_AUDIO_KEY, bRecordAudio);
        this.bRecordAudio = bRecordAudio;
    }

    /**
     * The value goes to storage before the field, as in the other persisted setters.
     */
    public void setmCastProgress(int mCastProgress) {
        mSpf.putInt("setting_info", CAST_PROGRESS_KEY, mCastProgress);
        this.mCastProgress = mCastProgress;
    }

    /**
     * Logs the new I-frame value, stores it under I_FRAME_KEY and then updates the cached field
     * that getmIFrame returns.
     */
    public void setmIFrame(int mIFrame) {
        Log.i(TAG, "setmIFrame :" + mIFrame);
        mSpf.putInt("setting_info", I_FRAME_KEY, mIFrame);
        this.mIFrame = mIFrame;
    }
}
