/*
 * Sets up the behavior tracker at startup and lets the channel tag be changed later. initAnalytics
 * builds the log store target and access key, and computes common parameters once from the app
 * package and the device build. It then chains init, access key, common parameters, a
 * dynamic-parameter provider and a failure listener on the tracker singleton. setChannel later
 * rewrites the Channel entry of the tracker's common parameters, so initAnalytics should run first
 * for that map to exist.
 */
package com.belvetro.baselib.manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.pelnemex.common.DeviceUtil;
import com.pelnemex.common.LanguageUtil;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.pelnemex.wxbehavior.api.LogFailedEvent;
import com.pelnemex.wxbehavior.config.AccessKeyConfig;
import com.pelnemex.wxbehavior.config.LogStoreConfig;
import com.belvetro.baselib.config.ThemeConfig;
import com.belvetro.baselib.uitl.NetworkTypeHelper;

import java.util.HashMap;
import java.util.Map;

public abstract class AnalyticsManager {

    public static void initAnalytics(Application application) {
        //初始化行为数据统计
        LogStoreConfig config = new LogStoreConfig(
                "cn-hongkong.log.aliyuncs.com",
                "wx-user-behavior", "YOUR_LOGSTORE_ID");
        AccessKeyConfig accessKey = new AccessKeyConfig("YOUR_ACCESS_KEY_ID",
                "YOUR_ACCESS_KEY_SECRET");
        // Computed once here; for example, versionName "1.2.0", manufacturer "Acme" and model "A1"
        // give Version "V1.2.0" and DeviceModel "Acme(A1)". If the package lookup fails, Version
        // becomes "V" and VersionCode "0".
        Map commonParams = new HashMap<String, String>();
        commonParams.put("Channel", ThemeConfig.THEME_NAME);
        commonParams.put("Version", "V" + getVersionName(application.getApplicationContext()));
        commonParams.put("VersionCode", getVersionCode(application.getApplicationContext()) + "");
        commonParams.put("DeviceModel", Build.MANUFACTURER + "(" + Build.MODEL + ")");
        commonParams.put("OSVersion", Build.VERSION.RELEASE);

        BehaviorTracker.getInstance().init(application, config).setAccessKey(accessKey).setCommonParams(commonParams).setDynamicParamsProvider(new BehaviorTracker.DynamicParamsProvider() {
            @Override
            public Map getDynamicParams() {
                // A fresh map is built on every call, so device ID, query language and network
                // type reflect the moment the tracker asks, not startup time.
                Map dynamicParams = new HashMap<String, String>();
                dynamicParams.put("UserUUID", DeviceUtil.getNewDeviceId(application));
                dynamicParams.put("CurrentLanguage", LanguageUtil.getQueryLanguage());
                dynamicParams.put("NetworkType", NetworkTypeHelper.getNetworkTypeName());
                return dynamicParams;
            }

        }).setLogFailedListener(new BehaviorTracker.LogFailedListener() {
            @Override
            public void onLogFailed(LogFailedEvent logFailedEvent, String requestId, String errorCode, int resultCode, int retryChance) {
            }
        });
    }

    /**
     * Returns 0 if the package manager cannot find this app's own package, after printing the
     * stack trace.
     */
    private static int getVersionCode(Context contex) {
        int versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = contex.getPackageManager().getPackageInfo(contex.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Same lookup as getVersionCode but for the version name, falling back to an empty string on
     * failure.
     */
    private static String getVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Only the Channel entry is overwritten before the map is handed back; if the tracker returns
     * null common parameters, nothing changes.
     */
    public static void setChannel(String channel){
        Map commonParams = BehaviorTracker.getInstance().getCommonParams();
        if (commonParams != null) {
            commonParams.put("Channel", channel);
            BehaviorTracker.getInstance().setCommonParams(commonParams);
        }
    }
}
