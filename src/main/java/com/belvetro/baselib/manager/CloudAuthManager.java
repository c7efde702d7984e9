/*
 * Keeps the current cloud login record in a lazily created singleton. The record is read from a
 * serialized cache file when the instance is first created, and written back on each change. After
 * any non-null setAuthInfo call the list holds exactly one entry, and authInfo mirrors its first
 * element. Changes reach java.util.Observable observers: setAuthInfo notifies only when asked to,
 * while clearAuthInfo always notifies.
 */
package com.belvetro.baselib.manager;

import android.content.Context;

import com.pelnemex.common.storage.SerializeUtil;
import com.google.gson.Gson;
import com.belvetro.baselib.bean.CloudAuthInfo;
import com.belvetro.baselib.init.GlobalApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 登录认证
 */
public class CloudAuthManager extends Observable {

    private static final String[] SUPPORTED_LANGUAGES = {"en", "hk", "tw", "pt", "es", "it", "fr", "ja", "nl", "de", "gr", "cz", "pl", "hu", "tr", "fi", "da", "no", "se", "sl"};
    private final String cacheFileName = "CloudAuthInfo.cache";
    private Context context;
    private String tag = "CloudCodeManager";
    private List<CloudAuthInfo> authInfoList = new ArrayList<>();
    private CloudAuthInfo authInfo = null;

    private CloudAuthManager() {
        loadCache();
    }

    public static CloudAuthManager getInstance() {
        return CloudAuthManager.InstanceHolder.INSTANCE;
    }

    /**
     * 从硬盘读取缓存
     */
    private void loadCache() {
        context = GlobalApplication.getContext();
        // A missing or empty cache leaves the list empty and authInfo null. If the cache holds
        // several entries, only the first becomes current.
        List<CloudAuthInfo> list = (List<CloudAuthInfo>) SerializeUtil.readList(context, cacheFileName);
        if (list != null && list.size() > 0) {
            authInfoList.addAll(list);
            authInfo = list.get(0);
        }
    }

    private boolean saveCache() {
        return SerializeUtil.saveList(context, authInfoList, cacheFileName);
    }

    public void clearAuthInfo() {
        authInfoList.clear();
        authInfo = null;
        saveCache();
        setChanged();
        notifyObservers();
    }


    /**
     * 硬盘没有数据时就是null
     */
    public CloudAuthInfo getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(CloudAuthInfo info, boolean needNotify) {
        if (info != null) {
            // A non-null info replaces the whole list, so only one record is kept and saved. A
            // null info changes nothing but can still trigger a notification.
            authInfoList.clear();
            authInfoList.add(info);
            authInfo = info;
            saveCache();
        }
        if (needNotify) {
            setChanged();
            notifyObservers();
        }
    }

    public void setAuthInfoFromJson(String json) {
        Gson gson = new Gson();
        // Gson returns null for a null json, which setAuthInfo ignores for storage while still
        // notifying observers.
        CloudAuthInfo info = gson.fromJson(json, CloudAuthInfo.class);
        setAuthInfo(info, true);
    }

    /**
     * The JVM initializes this holder class on first access to INSTANCE, which creates the
     * instance and loads the cache; class initialization makes that creation thread-safe.
     */
    private static abstract class InstanceHolder {
        public static final CloudAuthManager INSTANCE = new CloudAuthManager();
    }
}
