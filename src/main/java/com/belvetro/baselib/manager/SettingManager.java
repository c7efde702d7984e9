/*
 * Keeps user and app settings cached in memory, loaded once from two preference groups through
 * PrefsManager. The lazily created singleton's constructor calls loadSettings, which reads every
 * key with a default. After that, getters return only the cached fields, and each setter writes
 * the new value to its group and updates the cached field. Values written to these preferences by
 * other code are not seen until the singleton is created again. Each key must be read and written
 * in the same group, or a saved value would be ignored on the next load.
 */
package com.belvetro.baselib.manager;

import android.os.Build;
import android.util.Log;

import com.belvetro.baselib.config.ThemeConfig;
import com.belvetro.baselib.uitl.PrefsManager;

public class SettingManager {

    /**
     * Tag used by every Log call in this class.
     */
    private final String logTag = "SettingManager";

    /**
     * Preference key names: the string value is what is stored on disk, so changing a value makes
     * the old saved setting unreachable and its default comes back.
     */
    private final String postCrashLogKey = "PostCrashLogToggle";
    private final String autoCheckVersionKey = "AutoCheckVersionToggle";
    private final String deviceIdKey = "MyDeviceID";
    private final String linkModelKey = "LinkModel";

    private final String drawTypeKey = "draw_type_key";
    private final String drawColorKey = "draw_color_key";
    private final String drawPenSizeKey = "draw_pen_size_key";
    private final String drawPenAlphaKey = "draw_pen_alpha_key";
    private final String drawSizeKey = "draw_size_key";
    private final String drawRotationKey = "draw_rotation_key";
    private final String castCodeEtKey = "cast_code_et_key";

    private final String recordAudioKey = "record_audio_key";

    /**
     * Runtime-only flag; loadSettings never reads it and no setter persists it.
     */
    public boolean debugEnabled = false;

    private final String firstOpenAppKey = "firstOpenApp";
    /**
     * Returns the single shared instance, built when the holder class is first touched.
     */
    public static SettingManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The JVM initializes this holder once, on first access, so even concurrent first calls get
     * one instance and preferences are loaded once.
     */
    private static abstract class SingletonHolder {
        public static final SettingManager instance = new SettingManager();
    }

    /**
     * Field initializers run before the constructor body, including this one and every key
     * constant declared further down. That is why loadSettings can use keys that appear after it
     * in the file.
     */
    private PrefsManager preferences = PrefsManager.getInstance();

    private String hostName;
    private String modelName;

    private int lessThreeMinCount;
    /**
     * This initial "D" is replaced during loading, which itself falls back to "D" when nothing is
     * stored.
     */
    private String abTestConfig = "D";

    private SettingManager() {
        loadSettings();
    }

    /**
     * Reads every cached field from its preference group, each with a default used only when the
     * key is absent. It runs only from the private constructor, so it runs once per instance.
     */
    private void loadSettings() {
        Log.d(logTag, "initData");

        // These flags default to true, so they read true until the matching setter stores false.
        enterHomePage = PrefsManager.getInstance().getBoolean2("letsview_other_info", enterHomePageKey, true);

        firstTimeShowMobile  = PrefsManager.getInstance().getBoolean2("letsview_other_info", firstTimeShowMobileKey, true);

        // Starts at 0 when nothing is stored; within this class it is only cleared, through
        // resetLessThreeMinCount.
        lessThreeMinCount = PrefsManager.getInstance().getInt2("letsview_other_info", lessThreeMinCountKey, 0);

        pullExMonitorMirror = PrefsManager.getInstance().getBoolean2("letsview_other_info", pullExMonitorMirrorKey, false);

        supportPullExMonitor = PrefsManager.getInstance().getBoolean2("letsview_other_info", supportPullExMonitorKey, false);

        loginVip = PrefsManager.getInstance().getBoolean2("letsview_other_info", loginVipKey, false);

        screenMethodChooseShowing = preferences.getBoolean2("letsview_other_info", screenMethodChooseShowingKey, true);
        // screenMethod lives in the other-info group, while screenMethodSetting lives in the
        // settings group; their setters write to the same groups.
        screenMethod = preferences.getInt2("letsview_other_info", screenMethodKey, 0);
        screenMethodSetting = preferences.getInt2("letsview_setting_info", screenMethodSettingKey, 0);

        firstChooseCastMethod = preferences.getBoolean2("letsview_other_info", firstChooseCastMethodKey, true);

        // Host name and model name are stored separately. Both default to the current Build.MODEL,
        // with the host name wrapping it in a fixed prefix and square brackets. Only setModelName
        // keeps the two in step afterward.
        hostName = preferences.getString2("letsview_other_info", hostNameKey, "LetsView[" + android.os.Build.MODEL + "]");

        modelName = preferences.getString2("letsview_other_info", modelNameKey, android.os.Build.MODEL);

        scanLogin = preferences.getBoolean2("letsview_other_info", scanLoginKey, true);

        pushMethod = preferences.getString2("letsview_other_info", pushMethodKey, "");
        pullWinSuccess = preferences.getBoolean2("letsview_other_info", pullWinSuccessKey, false);

        codeLockOpen = preferences.getBoolean2("letsview_other_info", codeLockOpenKey, false);
        codeTipsShow = preferences.getBoolean2("letsview_other_info", codeTipsShowKey, true);

        // Defaults to true until setFirstOpenApp stores false.
        firstOpenApp = preferences.getBoolean2("letsview_other_info", firstOpenAppKey, true);

        // drawRotation is read from the settings group, unlike the other draw values, and
        // setDrawRotation writes it there too.
        drawRotation = preferences.getInt2("letsview_setting_info", drawRotationKey, 0);
        castCodeEt = preferences.getString2("letsview_other_info", castCodeEtKey, "");
        postCrashLog = preferences.getBoolean2("letsview_setting_info", postCrashLogKey, true);
        autoCheckVersion = preferences.getBoolean2("letsview_setting_info", autoCheckVersionKey, true);
        linkModel = preferences.getInt2("letsview_other_info", linkModelKey, 1);

        // Drawing defaults when nothing is stored: type 6, the theme's red color, pen size 2,
        // alpha 255 and size 2, all from the other-info group.
        drawType = preferences.getInt2("letsview_other_info", drawTypeKey, 6);

        drawColor = preferences.getInt2("letsview_other_info", drawColorKey, ThemeConfig.ThemeColors.colorRed);

        drawPenSize = preferences.getInt2("letsview_other_info", drawPenSizeKey, 2);

        drawPenAlpha = preferences.getInt2("letsview_other_info", drawPenAlphaKey, 255);

        drawSize = preferences.getInt2("letsview_other_info", drawSizeKey, 2);

        // Next, the audio cast method default depends on the OS: 0 below Android 10 (API 29) and 1
        // from Android 10 on. A stored value always wins over either default.
        experienceProduct = preferences.getBoolean2("letsview_other_info", experienceProductKey, false);

        //首次初始化录屏方式设置
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            //10系统以下
            audioCastMethod = preferences.getInt2("letsview_setting_info", audioCastMethodKey, 0);
        } else {
            //10系统以上
            audioCastMethod = preferences.getInt2("letsview_setting_info", audioCastMethodKey, 1);
        }

        // Audio toggles come from the settings group: microphone defaults off, capture on and
        // recording off.
        micAudioOpen = preferences.getBoolean2("letsview_setting_info", micAudioOpenKey, false);

        captureAudioOpen = preferences.getBoolean2("letsview_setting_info", captureAudioOpenKey, true);

        recordAudio = preferences.getBoolean2("letsview_setting_info", recordAudioKey, false);

        //旧版本的清晰度设置迁移到新的 key，并清空旧值
        int cast_quality_key = preferences.getInt2("letsview_setting_info", "cast_quality_key", 0);
        // Migrates the legacy quality value: a stored v of 1 or more becomes v − 1 under the new
        // key, and the legacy key is reset to 0 so the migration runs only once. For example,
        // legacy 3 becomes quality 2. When the legacy value is 0, the new key is read directly,
        // defaulting to 0.
        if (cast_quality_key >= 1) {
            setCastQuality(cast_quality_key - 1);
            preferences.putInt("letsview_setting_info", "cast_quality_key", 0);
        } else {
            castQuality = preferences.getInt2("letsview_setting_info", "cast_quality_key_new", 0);
        }

        // These reads use literal key strings that must equal the castWidthKey, castProgressKey,
        // iFrameKey and castModelKey constants used by the setters. Defaults: width 480, progress
        // 7, iFrame 5, model 0.
        castWidth = preferences.getInt2("letsview_setting_info", "cast_width_key", 480);

        castProgress = preferences.getInt2("letsview_setting_info", "cast_progress_key", 7);

        iFrame = preferences.getInt2("letsview_setting_info", "i_frame_key", 5);

        castModel = preferences.getInt2("letsview_setting_info", "cast_model_key", 0);

        // voidDisturb belongs to the other-info group; screenReset and receiverQuality belong to
        // the settings group.
        voidDisturb = preferences.getBoolean2("letsview_other_info", voidDisturbKey, false);

        screenReset = preferences.getBoolean2("letsview_setting_info", screenResetKey, false);

        receiverQuality = preferences.getInt2("letsview_setting_info", receiverQualityKey, 0);
        // Falls back to "D" when the other-info group has no stored value.
        abTestConfig = preferences.getString2("letsview_other_info", abTestConfigKey, "D");

        privacyUpdateDialog = preferences.getBoolean2("letsview_other_info", privacyUpdateDialogKey, false);
        // Read as a long with default 0; setPrivacyUpdate writes the same key and group.
        privacyUpdate = preferences.getLong2("letsview_other_info", privacyUpdateKey, 0L);
    }

    /**
     * Cached copies of stored settings; getters return these without re-reading preferences.
     */
    private boolean autoCheckVersion;
    private boolean postCrashLog;
    private boolean experienceProduct;

    private int audioCastMethod;
    private boolean micAudioOpen;
    private boolean captureAudioOpen;

    private int castWidth;
    private int castQuality;
    private int castProgress;
    private int iFrame;
    private int castModel;

    private int linkModel;
    private int drawType;
    private int drawColor;
    private int drawPenSize;
    private int drawPenAlpha;
    private int drawSize;
    private int drawRotation;
    private String castCodeEt;

    private boolean recordAudio;
    private boolean voidDisturb;
    private boolean screenReset;

    private int receiverQuality;
    private String pushMethod;
    private boolean pullWinSuccess;
    private boolean codeLockOpen;
    private boolean codeTipsShow;
    private boolean pullExMonitorMirror;
    private boolean loginVip;
    private boolean firstOpenApp;
    private boolean scanLogin;
    private boolean supportPullExMonitor;

    private boolean screenMethodChooseShowing;
    private boolean firstChooseCastMethod;
    private int screenMethod;
    private int screenMethodSetting;
    private boolean enterHomePage;
    private boolean firstTimeShowMobile;

    private boolean privacyUpdateDialog;
    private long privacyUpdate;

    /**
     * Keys used by the setters below; for the cast keys, loadSettings spells the same strings
     * inline, so both places must change together.
     */
    private final String experienceProductKey = "keyExperienceProduct";

    private final String audioCastMethodKey = "keyAudioCastMethod";

    private final String micAudioOpenKey = "keyMicAudioOpen";
    private final String captureAudioOpenKey = "keyCaptureAudioOpen";

    private final String castWidthKey = "cast_width_key";
    private final String castQualityNewKey = "cast_quality_key_new";
    private final String iFrameKey = "i_frame_key";
    private final String castProgressKey = "cast_progress_key";
    private final String castModelKey = "cast_model_key";

    private final String voidDisturbKey = "openVoidDisturb";
    private final String screenResetKey = "keyScreenReset";
    private final String codeLockOpenKey = "code_lock_open_key";
    private final String codeTipsShowKey = "keyIsCodeTipsShow";
    private final String pushMethodKey = "keyIsPushMethod";
    private String pullWinSuccessKey = "keyPullWinSuccess";
    private final String firstChooseCastMethodKey = "keyIsFirstChooseCastMethod";
    private final String screenMethodChooseShowingKey = "screen_method_choose_showing_key";
    private final String screenMethodKey = "screen_method_key";
    private final String screenMethodSettingKey = "screen_method_setting_key";
    private final String loginVipKey = "keyIsLoginVip";
    private final String receiverQualityKey = "keyReceiverQualitySetting";

    private final String scanLoginKey = "enter_scan_login_key";
    private String hostNameKey = "hostNameKey";
    private String modelNameKey = "modelNameKey";
    private final String supportPullExMonitorKey = "isSupportPullExMonitorKey";
    private final String pullExMonitorMirrorKey = "isPullExMonitorMirror";

    private final String lessThreeMinCountKey = "isLessThreeMinCount";

    private final String firstTimeShowMobileKey = "isFistTimeShowMobile";

    private final String abTestConfigKey = "abTestConfigKey";

    private final String enterHomePageKey  = "enter_home_page_key";

    private final String privacyUpdateDialogKey = "keyPrivacyUpdateDialog";
    private final String privacyUpdateKey = "keyPrivacyUpdate";

    /**
     * Returns the cached flag loaded at startup or last set through setLoginVip.
     */
    public boolean isLoginVip() {
        return loginVip;
    }

    /**
     * Writes to the settings group first, then updates the cache, so a later getIFrame logs and
     * returns the same value.
     */
    public void setIFrame(int IFame) {
        Log.i(logTag, "setmIFrame :" + IFame);
        preferences.putInt("letsview_setting_info", iFrameKey, IFame);
        iFrame = IFame;
    }

    public boolean isMicAudioOpen() {
        return micAudioOpen;
    }

    public boolean isPrivacyUpdateDialog() {
        return privacyUpdateDialog;
    }

    public boolean isVoidDisturb() {
        return voidDisturb;
    }

    public boolean isPostCrashLog() {
        return postCrashLog;
    }

    public boolean isPullExMonitorMirror() {
        return pullExMonitorMirror;
    }

    public boolean isPullWinSuccess() {
        return pullWinSuccess;
    }

    public String getPushMethod() {
        return pushMethod;
    }

    public int getScreenMethod() {
        return screenMethod;
    }

    public boolean isScreenMethodChooseShowing() {
        return screenMethodChooseShowing;
    }

    public boolean isScreenReset() {
        return screenReset;
    }

    public boolean isSupportPullExMonitor() {
        return supportPullExMonitor;
    }

    public boolean isScanLogin() {
        return scanLogin;
    }

    public boolean isFirstOpenApp() {
        return firstOpenApp;
    }

    public boolean isRecordAudio() {
        return recordAudio;
    }

    /**
     * Clears both the cache and the stored count, so the next load also starts at 0.
     */
    public void resetLessThreeMinCount(){
        lessThreeMinCount = 0;
        preferences.putInt("letsview_other_info", lessThreeMinCountKey, 0);
    }

    /**
     * Stores to the settings group and caches the value; once stored, it overrides the
     * version-dependent default on every later load.
     */
    public void setAudioCastMethod(int audioCastMethod) {
        preferences.putInt("letsview_setting_info", audioCastMethodKey, audioCastMethod);
        this.audioCastMethod = audioCastMethod;
    }

    /**
     * Persisted in the settings group, the same group loadSettings reads it from.
     */
    public void setAutoCheckVersion(boolean autoCheckVersion) {
        preferences.putBoolean("letsview_setting_info", autoCheckVersionKey, autoCheckVersion);
        this.autoCheckVersion = autoCheckVersion;
    }

    /**
     * Persisted in the settings group; without a stored value the default is true.
     */
    public void setCaptureAudioOpen(boolean captureAudioOpen) {
        preferences.putBoolean("letsview_setting_info", captureAudioOpenKey, captureAudioOpen);
        this.captureAudioOpen = captureAudioOpen;
    }

    /**
     * Logs, stores under castModelKey in the settings group, then caches.
     */
    public void setCastModel(int castModel) {
        Log.i(logTag, "setCastModel model:" + castModel);
        preferences.putInt("letsview_setting_info", castModelKey, castModel);
        this.castModel = castModel;
    }

    /**
     * Writes only the new quality key and never touches the legacy one. loadSettings also calls
     * this during migration, which is why the cache must be updated here as well.
     */
    public void setCastQuality(int quality) {
        Log.i(logTag, "setCastType quality:" + quality);
        preferences.putInt("letsview_setting_info", castQualityNewKey, quality);
        this.castQuality = quality;
    }

    /**
     * Updates the cache and then the other-info group; the default on a fresh load is false.
     */
    public void setCodeLockOpen(boolean codeLockOpen) {
        this.codeLockOpen = codeLockOpen;
        preferences.putBoolean("letsview_other_info", codeLockOpenKey, codeLockOpen);

    }

    /**
     * Default on a fresh load is true, so this must store false to change it.
     */
    public void setCodeTipsShow(boolean codeTipsShow) {
        this.codeTipsShow = codeTipsShow;
        preferences.putBoolean("letsview_other_info", codeTipsShowKey, codeTipsShow);
    }

    /**
     * Color, alpha, pen size, size and type all go to the other-info group, matching loadSettings.
     */
    public void setDrawColor(int drawColor) {
        preferences.putInt("letsview_other_info", drawColorKey, drawColor);
        this.drawColor = drawColor;

    }

    public void setDrawPenAlpha(int drawPenAlpha) {
        preferences.putInt("letsview_other_info", drawPenAlphaKey, drawPenAlpha);
        this.drawPenAlpha = drawPenAlpha;

    }

    public void setDrawPenSize(int drawPenSize) {
        preferences.putInt("letsview_other_info", drawPenSizeKey, drawPenSize);
        this.drawPenSize = drawPenSize;
    }

    /**
     * Returns the value cached at load; no setter in this class changes it.
     */
    public String getAbTestConfig() {
        return abTestConfig;
    }


    /**
     * Written to the settings group, the group loadSettings reads drawRotation from; writing it
     * elsewhere would lose it on reload.
     */
    public void setDrawRotation(int drawRotation) {
        preferences.putInt("letsview_setting_info", drawRotationKey, drawRotation);
        this.drawRotation = drawRotation;

    }

    public int getAudioCastMethod() {
        return audioCastMethod;
    }

    public void setDrawType(int drawType) {
        preferences.putInt("letsview_other_info", drawTypeKey, drawType);
        this.drawType = drawType;
    }

    /**
     * Logs on every read at info level, so frequent callers add log lines.
     */
    public int getCastModel() {
        Log.i(logTag, "getCastModel model:" + castModel);
        return castModel;
    }

    /**
     * Stored in the other-info group; default on load is true.
     */
    public void setFirstChooseCastMethod(boolean firstChooseCastMethod) {
        this.firstChooseCastMethod = firstChooseCastMethod;
        preferences.putBoolean("letsview_other_info", firstChooseCastMethodKey, firstChooseCastMethod);
    }

    /**
     * Returns the quality after any legacy migration, logging each read.
     */
    public int getCastQuality() {
        Log.i(logTag, "getCastType CastQuality:" + castQuality);
        return castQuality;
    }

    /**
     * Caches first, then stores; the default on load is true.
     */
    public void setEnterHomePage(boolean enterHomePage) {
        this.enterHomePage = enterHomePage;
        preferences.putBoolean("letsview_other_info", enterHomePageKey, enterHomePage);
    }

    public int getDrawColor() {
        return drawColor;
    }

    public void setFirstTimeShowMobile(boolean firstTimeShowMobile) {
        this.firstTimeShowMobile = firstTimeShowMobile;
        preferences.putBoolean("letsview_other_info", firstTimeShowMobileKey, firstTimeShowMobile);
    }

    public int getDrawPenAlpha() {
        return drawPenAlpha;
    }

    public int getDrawPenSize() {
        return drawPenSize;
    }

    /**
     * Caches and persists to the other-info group; default on load is false.
     */
    public void setLoginVip(boolean loginVip) {
        this.loginVip = loginVip;
        preferences.putBoolean("letsview_other_info", loginVipKey, loginVip);
    }

    public int getDrawRotation() {
        return drawRotation;
    }

    public void setMicAudioOpen(boolean micAudioOpen) {
        preferences.putBoolean("letsview_setting_info", micAudioOpenKey, micAudioOpen);
        this.micAudioOpen = micAudioOpen;
    }

    public int getDrawType() {
        return drawType;
    }

    /**
     * Saves the model name, then rebuilds and saves the host name from it. For model "A1", the
     * host name becomes the fixed prefix followed by "[A1]".
     */
    public void setModelName(String modelName) {
        this.modelName = modelName;
        preferences.putString("letsview_other_info", modelNameKey, modelName);
        updateHostName(modelName);
    }

    public String getHostName() {
        return hostName;
    }

    /**
     * Replaces both the cached and the stored host name, overwriting any host name saved earlier.
     */
    private void updateHostName(String modelName) {
        hostName = "LetsView[" + modelName + "]";
        preferences.putString("letsview_other_info", hostNameKey, hostName);
    }

    /**
     * The dialog flag is a boolean, default false, kept in the other-info group.
     */
    public void setPrivacyUpdateDialog(boolean privacyUpdateDialog) {
        preferences.putBoolean("letsview_other_info", privacyUpdateDialogKey, privacyUpdateDialog);
        this.privacyUpdateDialog = privacyUpdateDialog;
    }

    /**
     * Stored in the other-info group under its own key, default false.
     */
    public void setVoidDisturb(boolean voidDisturb) {
        preferences.putBoolean("letsview_other_info", voidDisturbKey, voidDisturb);
        this.voidDisturb = voidDisturb;
    }

    /**
     * Returns the cached count; only loadSettings and resetLessThreeMinCount change it.
     */
    public int getLessThreeMinCount() {
        return lessThreeMinCount;
    }

    /**
     * Stored in the settings group; default on load is true.
     */
    public void setPostCrashLog(boolean postCrashLog) {
        preferences.putBoolean("letsview_setting_info", postCrashLogKey, postCrashLog);
        this.postCrashLog = postCrashLog;
    }

    public String getModelName() {
        return modelName;
    }

    /**
     * Stores the long in the other-info group; loadSettings reads it back with default 0.
     */
    public void setPrivacyUpdate(long privacyUpdate) {
        preferences.putLong("letsview_other_info", privacyUpdateKey, privacyUpdate);
        this.privacyUpdate = privacyUpdate;
    }

    public long getPrivacyUpdate() {
        return privacyUpdate;
    }

    /**
     * Caches and persists to the other-info group; default on load is false.
     */
    public void setPullExMonitorMirror(boolean pullExMonitorMirror) {
        this.pullExMonitorMirror = pullExMonitorMirror;
        preferences.putBoolean("letsview_other_info", pullExMonitorMirrorKey, pullExMonitorMirror);
    }

    /**
     * Returns the receiver quality cached from the settings group; default 0.
     */
    public int getReceiverQuality() {
        Log.i(logTag, "getCastType CastQuality:" + castQuality);
        return receiverQuality;
    }

    public void setPullWinSuccess(Boolean pullWinSuccess) {
        this.pullWinSuccess = pullWinSuccess;
        preferences.putBoolean("letsview_other_info", pullWinSuccessKey, pullWinSuccess);
    }

    /**
     * Logs and returns the settings-group value, which is kept apart from screenMethod in the
     * other-info group.
     */
    public int getScreenMethodSetting() {
        Log.i(logTag, "getScreenModel mScreenMethodSeting:" + screenMethodSetting);
        return screenMethodSetting;
    }

    /**
     * Cached and stored in the other-info group; when nothing is stored, load returns an empty
     * string.
     */
    public void setPushMethod(String pushMethod) {
        this.pushMethod = pushMethod;
        preferences.putString("letsview_other_info", pushMethodKey, pushMethod);
    }

    public int getDrawSize() {
        return drawSize;
    }

    /**
     * Logs, stores in the settings group, then caches.
     */
    public void setReceiverQuality(int receiverQuality) {
        Log.i(logTag, "setCastType quality:" + receiverQuality);
        preferences.putInt("letsview_setting_info", receiverQualityKey, receiverQuality);
        this.receiverQuality = receiverQuality;
    }

    /**
     * Logs on every read at info level before returning the cached value.
     */
    public int getIFrame() {
        Log.i(logTag, "getmIFrame :" + iFrame);
        return iFrame;
    }

    /**
     * Caches and stores in the other-info group; default on load is 0.
     */
    public void setScreenMethod(int screenMethod) {
        this.screenMethod = screenMethod;
        preferences.putInt("letsview_other_info", screenMethodKey, screenMethod);
    }

    /**
     * Default on load is true; this must store false to change it.
     */
    public void setScreenMethodChooseShowing(boolean screenMethodChooseShowing) {
        this.screenMethodChooseShowing = screenMethodChooseShowing;
        preferences.putBoolean("letsview_other_info", screenMethodChooseShowingKey, screenMethodChooseShowing);
    }

    public boolean isAutoCheckVersion() {
        return autoCheckVersion;
    }

    /**
     * Updates the cache, logs, then stores in the settings group; default on load is 0.
     */
    public void setScreenMethodSetting(int screenMethodSetting) {
        this.screenMethodSetting = screenMethodSetting;
        Log.i(logTag, "setScreenModel mScreenMethodSeting:" + screenMethodSetting);
        preferences.putInt("letsview_setting_info", screenMethodSettingKey, screenMethodSetting);
    }

    public boolean isCaptureAudioOpen() {
        return captureAudioOpen;
    }

    /**
     * Caches and stores in the settings group; default on load is false.
     */
    public void setScreenReset(boolean screenReset) {
        this.screenReset = screenReset;
        preferences.putBoolean("letsview_setting_info", screenResetKey, screenReset);
    }

    public boolean isCodeLockOpen() {
        return codeLockOpen;
    }

    /**
     * Caches and stores in the other-info group; default on load is false.
     */
    public void setSupportPullExMonitor(boolean supportPullExMonitor) {
        this.supportPullExMonitor = supportPullExMonitor;
        preferences.putBoolean("letsview_other_info", supportPullExMonitorKey, supportPullExMonitor);
    }

    public boolean isCodeTipsShow() {
        return codeTipsShow;
    }

    /**
     * Stores before caching; default on load is true.
     */
    public void setScanLogin(boolean scanLogin) {
        preferences.putBoolean("letsview_other_info", scanLoginKey, scanLogin);
        this.scanLogin = scanLogin;
    }

    public boolean isFirstChooseCastMethod() {
        return firstChooseCastMethod;
    }

    /**
     * Stores in the other-info group; the default is true until false is saved here.
     */
    public void setFirstOpenApp(boolean firstOpenApp) {
        preferences.putBoolean("letsview_other_info", firstOpenAppKey, firstOpenApp);
        this.firstOpenApp = firstOpenApp;
    }

    public boolean isEnterHomePage() {
        return enterHomePage;
    }

    /**
     * Stored in the settings group; default on load is false.
     */
    public void setRecordAudio(boolean recordAudio) {
        preferences.putBoolean("letsview_setting_info", recordAudioKey, recordAudio);
        this.recordAudio = recordAudio;
    }

    public boolean isFirstTimeShowMobile() {
        return firstTimeShowMobile;
    }

    /**
     * Stored in the other-info group with the other draw values; default on load is 2.
     */
    public void setDrawSize(int drawSize) {
        preferences.putInt("letsview_other_info", drawSizeKey, drawSize);
        this.drawSize = drawSize;
    }
}
