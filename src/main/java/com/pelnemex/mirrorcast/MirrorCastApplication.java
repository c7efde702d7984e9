/*
 * Holds process-wide casting settings and screen data behind the shared object that getInstance
 * returns. init or initWithName must run first, because they store the Application in a static
 * field. getContext, getVersionCode, isTvDevice, isTabletDevice when not overridden, and the first
 * read in initScreenData all dereference that field and throw NullPointerException before it is
 * set. initScreenData fills the static screen width, height, density and rotation only while width
 * or height is still zero, and correctScreenSize swaps width and height afterwards. The remaining
 * members are plain get/set settings.
 */
package com.pelnemex.mirrorcast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.pelnemex.mirrorcast.api.CastSharpness;
import com.pelnemex.mirrorcast.api.callback.CastActionCallback;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.wxcastcommonlib.WxCastCommonApplication;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

/**
 * 全局初始化类
 */
public class MirrorCastApplication {
    /**
     * Static, so assigning it through this in init or initWithName sets it for every instance.
     */
    private static Application application;

    /**
     * 接口消息回调
     */
    private CastActionCallback castActionCallback;

    public static String placeholder = "";
    /**
     * 设备名称
     */
    private String deviceName;
    /**
     * 通知图标
     */
    private int notificationIcon;

    /**
     * 点击通知栏结果跳转的intent
     */
    private Intent notificationIntent;

    /**
     * 设备类型，默认为3
     */
    private int deviceType = 3;

    /**
     * 用于动态设置，设备是平板，false
     */
    private boolean tabletOverridden = false;
    /**
     * 用接口设置是否为平板，tablet
     */
    private boolean tabletDevice = false;

    /**
     * 标识是否准备就绪
     */
    private boolean ready = false;

    /**
     * 是否适配TV
     */
    private boolean adaptTv = false;
    /**
     * 设置心跳包超时时间单位为毫秒,默认15s
     */
    private long heartBeatTimeOut = 15 * 1000;

    /**
     * 心跳周期默认为3s
     */
    private long heartBeatTime = 3 * 1000;
    //画质清晰度默认sd
    private CastSharpness castClarity = CastSharpness.SD;

    /**
     * Zero means not yet read; initScreenData fills these from getRealMetrics only while width or
     * height is 0, so later calls keep the first values.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static int screenDensity;
    /**
     * A snapshot taken by initScreenData; getDisplayRotation reads the current value instead.
     */
    public static int displayRotation;
    /**
     * Set only by initWithName; after plain init it stays null, and getDisplayRotation then starts
     * from 0.
     */
    public static WindowManager windowManager;

    public static MirrorCastApplication getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * 强制修正一次屏幕的长宽值
     */
    public void correctScreenSize() {
        // An unconditional swap: 1080 by 2400 becomes 2400 by 1080, and a second call swaps the
        // values back.
        int temp = screenWidth;
        screenWidth = screenHeight;
        screenHeight = temp;
    }

    public CastActionCallback getCastActionCallback() {
        return castActionCallback;
    }

    public void setCastActionCallback(CastActionCallback castActionCallback) {
        this.castActionCallback = castActionCallback;
    }

    public CastSharpness getCastClarity() {
        return castClarity;
    }

    public void setCastClarity(CastSharpness castClarity) {
        this.castClarity = castClarity;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public long getHeartBeatTime() {
        return heartBeatTime;
    }

    public void setHeartBeatTime(long heartBeatTime) {
        this.heartBeatTime = heartBeatTime;
    }

    public long getHeartBeatTimeOut() {
        return heartBeatTimeOut;
    }

    public void setHeartBeatTimeOut(long heartBeatTimeOut) {
        this.heartBeatTimeOut = heartBeatTimeOut;
    }

    public int getNotificationIcon() {
        return notificationIcon;
    }

    public void setNotificationIcon(int notificationIcon) {
        this.notificationIcon = notificationIcon;
    }

    public Intent getNotificationIntent() {
        return notificationIntent;
    }

    public int getVersionCode() {
        try {
            // Returns 0 if the package lookup fails.
            PackageInfo info = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * 设置当前设备是否为平板
     *
     * @param tablet 平板true 非平板false
     */
    public void setTableDevice(boolean tablet) {
        // Nothing here resets tabletOverridden, so from the first call onward isTabletDevice
        // returns the given value and skips its screen checks.
        tabletOverridden = true;
        tabletDevice = tablet;
    }

    public boolean isAdaptTv() {
        return adaptTv;
    }

    public void setAdaptTv(boolean adaptTv) {
        this.adaptTv = adaptTv;
    }

    /**
     * @return 判断设备是否为TV版
     */
    public boolean isTvDevice() {
        UiModeManager uiModeManager = (UiModeManager) getContext().getSystemService(Context.UI_MODE_SERVICE);
        // True only when the UI mode type is television.
        return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /**
     * @return 判断设备是否为平板
     */
    public boolean isTabletDevice() {
        if (tabletOverridden) {
            return tabletDevice;
        }
        // A screen size class of large or above counts as a tablet whatever diagonal is computed
        // below.
        boolean tabletSize = (application.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        Display display = ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Inches per side are pixels divided by dpi, and the diagonal follows by Pythagoras. A
        // 1200 by 1920 screen at 240 dpi gives 5 and 8 inches, about 9.4 diagonal, so it is a
        // tablet. A 1080 by 2340 screen at 400 dpi gives about 6.4 inches, so it is not.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        return tabletSize || screenInches >= 7.0D;
    }

    @SuppressLint({"SwitchIntDef"})
    public static int getDisplayRotation() {
        int rotation = 0;
        if (windowManager != null) {
            rotation = windowManager.getDefaultDisplay().getRotation();
        }
        // For brands containing this string, rotations 0 and 1 are swapped, while 2 and 3 pass
        // through unchanged.
        if (Build.BRAND.contains("AOYODKG")) {
            switch (rotation) {
                case 0:
                    return 1;
                case 1:
                    return 0;
            }
        }
        return rotation;
    }

    public static Context getContext() {
        return application.getApplicationContext();
    }

    /**
     * 初始化屏幕数据
     * 设备名称为传入名称加设备型号
     */
    public void init(Application application, Intent resultIntent, String deviceName) {

        this.application = application;
        notificationIntent = resultIntent;
        // 设备名称 = 定义名称 + 设备型号
        this.deviceName = deviceName + "[" + Build.MODEL + "]";

        // The common library is set up before initScreenData reads the screen.
        WxCastCommonApplication.getInstance().init(application);
        initScreenData();

        PowerManager pm = (PowerManager) this.application.getSystemService(Context.POWER_SERVICE);
    }

    public void initWithName(Application application, Intent resultIntent, String deviceName) {

        this.application = application;
        notificationIntent = resultIntent;
        this.deviceName = deviceName;
        WxCastCommonApplication.getInstance().init(application);
        // This must come before initScreenData, which reads the rotation through windowManager.
        // init skips this step, so there the rotation is recorded as 0, or as the brand-swapped 1.
        windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        initScreenData();
        PowerManager pm = (PowerManager) this.application.getSystemService(Context.POWER_SERVICE);
        //设置控制服务权限读取为false
        MirrorSettingManager.getInstance().setOpenControllerService(false);
    }

    /**
     * 初始化设备屏幕数据
     */
    public void initScreenData() {
        // Zero in either dimension forces a full read, and both must be non-zero for the read to
        // be skipped.
        if (screenWidth == 0 || screenHeight == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getRealMetrics(metrics);
            //当前设备宽度
            screenWidth = metrics.widthPixels;
            //当前设备高度
            screenHeight = metrics.heightPixels;
            //当前设备屏幕密度dpi
            screenDensity = metrics.densityDpi;

            displayRotation = getDisplayRotation();
            WXCastLog.d("MirrorCastApplication", "readScreenData mScreenW:" + screenWidth + "mScreenH:" + screenHeight);

            // The tablet and TV checks only feed the log lines below; their results are not
            // stored.
            boolean isTablet = isTabletDevice();
            boolean isTv = isTvDevice();
            if (!isTablet) {
                WXCastLog.d("MirrorCastApplication", "不是平板");
            } else {
                WXCastLog.d("MirrorCastApplication", "是平板");
                if (Build.MODEL.equals("NOH-AN00")) {
                    WXCastLog.d("MirrorCastApplication", "华为平板 NOH-AN00");
                }
            }

            if (isTv) {
                WXCastLog.d("MirrorCastApplication", "是TV");
            } else {
                WXCastLog.d("MirrorCastApplication", "不是TV");
            }

        }
        // Runs on every call, including when the guard skipped the read.
        WXCastLog.d("MirrorCastApplication", "initScreenData mScreenW:" + screenWidth + "mScreenH:" + screenHeight);
    }


}
