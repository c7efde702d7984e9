package com.pelnemex.common.business.api.domain;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 清单文件 application 下 meta-data 中的应用设置：渠道（APP_TYPE）、产品 id（PRO_ID）、测试模式（DEBUG_MODE）、
 * 发行区域（DISTRIBUTION）和网关地址（GATEWAY_HOST）。同名的 JVM 系统属性优先于 meta-data，
 * 这样不改清单也能把设置指向别处（例如本机）。
 */
public class Meta {
    private static final String SP_NAME = "app_meta";
    private Bundle metaData = new Bundle();
    private SharedPreferences sp;
    private String buildInAppType = "";
    private String proId = "";
    private boolean debug;

    public void loadMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                metaData = info.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        buildInAppType = getSetting("APP_TYPE");
        proId = getSetting("PRO_ID");
        debug = Boolean.parseBoolean(getSetting("DEBUG_MODE"));
    }

    /**
     * 系统属性优先，其次 meta-data，都没有时为 ""
     */
    public String getSetting(String key) {
        Object value = metaData.get(key);
        String setting = System.getProperty(key, value == null ? "" : String.valueOf(value));
        return setting == null ? "" : setting;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * 当前渠道：归因更新过的渠道优先，否则为打包时的渠道
     */
    public String getAppType() {
        String appType = sp == null ? null : sp.getString("app_type", null);
        return TextUtils.isEmpty(appType) ? buildInAppType : appType;
    }

    public String getBuildInAppType() {
        return buildInAppType;
    }

    public String getProId() {
        return proId;
    }

    public void updateAppType(String appType) {
        if (sp != null) {
            sp.edit().putString("app_type", appType).apply();
        }
    }

    public void saveSelfAttributionId(String id) {
        if (sp != null) {
            sp.edit().putString("self_attribution_id", id).apply();
        }
    }
}
