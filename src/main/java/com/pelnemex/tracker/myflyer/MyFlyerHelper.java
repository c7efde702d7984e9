/*
 * Singleton holding the attribution state: app type, product id, result callback and the current
 * DataBean. The required order is init, then the setters, then start. start loads the stored
 * attribution from SharedPreferences; it sends an activate event when a valid id is stored and
 * otherwise uploads device info to obtain one. Every server answer flows back through
 * attributionCallback, which merges it with the in-memory value, stores it and forwards id, result
 * and success flag to ResultCallback; a 402 error clears the stored id and result. MyFlyerClient
 * reads attributionData back through getAttributionData to address its events.
 */
package com.pelnemex.tracker.myflyer;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.pelnemex.common.DeviceUtil;
import com.pelnemex.common.LocalEnvUtil;
import com.pelnemex.common.PermissionsChecker;
import com.pelnemex.common.Thread.ThreadManager;
import com.pelnemex.common.business.api.AppConfig;
import com.pelnemex.common.business.api.domain.Meta;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.tracker.bean.AttributionResponse;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 激活、注册、登陆、下单、购买、等行为统计
 */

public class MyFlyerHelper {
    private final String tag = "MyFlyerHelper";
    /**
     * Set only by init. If start runs before init, readCache catches the failure and returns null.
     */
    private Context context;
    private Application application;
    private String appType;
    private String productId;
    private ResultCallback resultCallback;
    /**
     * Replaced by start with the stored copy and then by each non-null server answer.
     */
    private AttributionResponse.DataBean attributionData;
    public final int minRuntimePermissionSdk = 23;
    /**
     * requestAttributionIfNeeded does nothing on SDK levels at or above this value.
     */
    public final int maxLegacySdk = 29;
    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * makes that creation happen once.
     */
    private static class InstanceHolder {
        public static final MyFlyerHelper instance = new MyFlyerHelper();
    }

    /**
     * Shared by the device-info upload and the events, so every reply updates the same state.
     */
    private final MyFlyerClient.AttributionCallback attributionCallback = new MyFlyerClient.AttributionCallback() {
        @Override
        public void onAttribution(AttributionResponse.DataBean data) {
            // A successful reply without data keeps the current value and writes nothing.
            if (data == null) {
                //使用缓存
                data = attributionData;
            } else {
                // The merge runs before saving, so the stored copy keeps a previously known id
                // when the reply lacks one.
                mergeWithCache(data);
                saveCache(context, data);
                attributionData = data;
            }
            notifyResult(data);
        }

        @Override
        public void onError(String msg) {
            // Errors still report the current value, so ResultCallback fires on every reply.
            AttributionResponse.DataBean data = attributionData;
            notifyResult(data);
            if ("attribution_does_not_exist".equals(msg)) {
                // Only the stored id and result are removed; the stored state and the in-memory id
                // stay until the next start.
                clearCache(context);
            }
        }
    };

    private final String prefsName = "MyflyerConfig";
    private final String idCacheKey = "AttributionIdCache";
    private final String resultCacheKey = "AttributionResultCache";
    private final String stateCacheKey = "AttributionStateCache";

    private MyFlyerHelper() {
    }

    public static MyFlyerHelper getInstance() {
        return InstanceHolder.instance;
    }

    public AttributionResponse.DataBean getAttributionData() {
        return attributionData;
    }

    /**
     * Builds
     * {"proid","apptype","identifier":{imei,oaid,android_id,ua,mac,idfa},"os":{version,lang,type},"device":{hash,brand,model}},
     * where mac and idfa are always empty. The OAID lookup is given a six-second timeout, so this
     * runs on a pool thread. Android's JSONObject.put drops a key whose value is null.
     */
    private String buildPhoneInfoJson(Context context, String proid, String apptype) {
        String hash = DeviceUtil.getDeviceSerial(context);

        String oaid = MyFlyerUtil.fetchOaid(context, 6L, TimeUnit.SECONDS);
        String imei = DeviceUtil.getIMEI(context);
        String androidId = DeviceUtil.getAndroidId(context);
        String ua = MyFlyerUtil.getUserAgent(context);
        String mac = "";
        String idfa = "";

        String android_version = Build.VERSION.RELEASE;
        String lang = LocalEnvUtil.getLocalLanguageCountry();
        String systemType = "1";//android

        String brand = Build.BRAND;

        String model = Build.MODEL;

        try {
            JSONObject json_id = new JSONObject();
            json_id.put("imei", imei);
            json_id.put("oaid", oaid);
            json_id.put("android_id", androidId);
            json_id.put("ua", ua);
            json_id.put("mac", mac);
            json_id.put("idfa", idfa);
            JSONObject json_os = new JSONObject();
            json_os.put("version", android_version);
            json_os.put("lang", lang);
            json_os.put("type", systemType);
            JSONObject json_device = new JSONObject();
            json_device.put("hash", hash);
            json_device.put("brand", brand);
            json_device.put("model", model);


            JSONObject params = new JSONObject();
            params.put("proid", proid);
            params.put("apptype", apptype);
            params.put("identifier", json_id);
            params.put("os", json_os);
            params.put("device", json_device);
            return params.toString();
        } catch (Exception e) {
            Logger.e(e, "MyFlyerHelper loadPhoneInfo fail");
        }
        return null;
    }

    /**
     * productId and appType are read when the task runs, so setters called shortly before start
     * still apply.
     */
    private void uploadPhoneInfo() {
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                Logger.d(tag, "loadPhoneInfo start");
                String paramJson = buildPhoneInfoJson(context, productId, appType);
                Logger.d(tag, "loadPhoneInfo infoJson=" + paramJson);
                MyFlyerClient.reportDeviceInfo(paramJson, attributionCallback);
            }
        });
    }

    /**
     * A null bean is reported as (null, null, false); success comes only from isAttributeSuccess.
     */
    private void notifyResult(AttributionResponse.DataBean dataBean) {
        if (resultCallback == null) {
            Logger.d(tag, "callbackResult mCallback is null !!!");
            return;
        }
        String attributionId = dataBean == null ? null : dataBean.id;
        String result = dataBean == null ? null : dataBean.result;
        boolean success = dataBean != null && dataBean.isAttributeSuccess();
        Logger.d(tag, "callbackResult attributionId: " + attributionId + ", appType: " + result + ", success: " + success);
        resultCallback.onResult(attributionId, result, success);
    }


    /**
     * Beans without an id are never stored. apply writes the change asynchronously.
     */
    private void saveCache(Context context, AttributionResponse.DataBean data) {
        if (data == null || TextUtils.isEmpty(data.id)) {
            return;
        }
        SharedPreferences.Editor edit = null;
        try {
            edit = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            edit.putString(idCacheKey, data.id);
            edit.putString(resultCacheKey, data.result);
            edit.putInt(stateCacheKey, data.state);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearCache(Context context) {
        SharedPreferences.Editor edit = null;
        try {
            edit = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            edit.putString(idCacheKey, null);
            edit.putString(resultCacheKey, null);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a bean even when nothing is stored, with id null, result null and state -1, so
     * callers must test isIdValid rather than null. It returns null only when preference access
     * throws, for example with a null context.
     */
    private AttributionResponse.DataBean readCache(Context context) {
        SharedPreferences shared = null;
        try {
            shared = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

            String idCache = shared.getString(idCacheKey, null);
            String resultCache = shared.getString(resultCacheKey, null);
            int stateCache = shared.getInt(stateCacheKey, -1);
            AttributionResponse.DataBean dataBean = new AttributionResponse.DataBean(idCache, resultCache, stateCache);
            return dataBean;


        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Acts only when the incoming id is invalid. It then copies the current id, and the current
     * state when the current state succeeded and the new one did not. Example: the current value
     * has id "A" and a successful state, and the reply has no id and a failing state; the reply
     * ends with id "A" and the current state.
     */
    private void mergeWithCache(AttributionResponse.DataBean data) {
        AttributionResponse.DataBean cacheValue = attributionData;
        if (data == null || data.isIdValid()) {
            return;
        }

        if (cacheValue != null) {
            data.id = cacheValue.id;
            if (!data.isStateSuccess() && cacheValue.isStateSuccess()) {
                data.state = cacheValue.state;
            }
        }
    }

    /**
     * 最先调用此方法
     */
    public MyFlyerHelper init(Application application) {
        this.application = application;
        context = application.getApplicationContext();
        // The built-in app type is used only when setAppType has not supplied one, and metadata is
        // loaded only if the first lookup came back empty. Calling setAppType after init still
        // overrides it.
        if (TextUtils.isEmpty(appType)) {
            String appTypeInBuild = AppConfig.meta().getBuildInAppType();
            if (TextUtils.isEmpty(appTypeInBuild)) {
                Meta meta = AppConfig.meta();
                meta.loadMetaData(context);
                appTypeInBuild = meta.getBuildInAppType();
            }
            if (TextUtils.isEmpty(appType) && !TextUtils.isEmpty(appTypeInBuild)) {
                appType = appTypeInBuild;
            }
        }
        return this;
    }

    /**
     * 在调用start后调用，如果没有归因数据，则请求归因数据
     */
    public void requestAttributionIfNeeded() {
        // Returns before init and on SDK levels at or above maxLegacySdk.
        if (context == null || Build.VERSION.SDK_INT >= maxLegacySdk) {
            return;
        }
        AttributionResponse.DataBean attribution = attributionData;
        if (attribution == null || !attribution.isAttributeSuccess()) {
            // getCachedOaid is in memory only and is filled by an earlier fetchOaid. An upload
            // happens only when no OAID is known yet, READ_PHONE_STATE is granted and a product id
            // is set.
            if (TextUtils.isEmpty(MyFlyerUtil.getCachedOaid())) {
                if (PermissionsChecker.lacksPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                    return;
                }
                if (!TextUtils.isEmpty(productId)) {
                    uploadPhoneInfo();
                }
            }
        }
    }

    /**
     * 设置应用展示的归因类型
     */
    public MyFlyerHelper setAppType(String appType) {
        this.appType = appType;
        return this;
    }

    /**
     * 设置结果回调，结果更新时回调
     */
    public MyFlyerHelper setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    /**
     * 设置产品ID（项目ID）
     */
    public MyFlyerHelper setProductId(String productId) {
        this.productId = productId;
        return this;
    }


    /**
     * 在初始化参数设置后，开始触发活跃和尝试请求归因数据
     */
    public void start() {
        // Each start replaces the in-memory attribution with the stored copy.
        AttributionResponse.DataBean dataBean = readCache(context);
        attributionData = dataBean;
        if (dataBean != null && dataBean.isIdValid()) {
            MyFlyerClient.activate(attributionCallback);
        } else {
            uploadPhoneInfo();
        }
    }


    /**
     * Called on pool threads, once per server reply or failure, with the values described in
     * notifyResult.
     */
    public interface ResultCallback {
        /**
         * @param result        结果
         * @param isAttribution 是否归因成功 true-是、false-否
         */
        void onResult(String attributionId, String result, boolean isAttribution);
    }

}
