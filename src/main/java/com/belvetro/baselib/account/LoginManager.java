/*
 * Process-wide holder of the signed-in user that mirrors it to a serialized list in a cache file
 * and tells observers of changes. The single instance is created on the first getInstance call and
 * then reads the application context and the cached list. setUserInfo and logout rewrite the list
 * and the cache. logout always notifies observers, while setUserInfo notifies them only on
 * request.
 */
package com.belvetro.baselib.account;

import android.content.Context;

import com.pelnemex.common.storage.SerializeUtil;
import com.belvetro.baselib.bean.UserInfo;
import com.belvetro.baselib.init.GlobalApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class LoginManager extends Observable {

    private String tag = LoginManager.class.getSimpleName();

    private Context context;

    /**
     * After setUserInfo this list holds one entry, but loadCache adds every cached entry and makes
     * only the first one current.
     */
    private List<UserInfo> userInfoList = new ArrayList<>();

    private UserInfo userInfo = null;

    private final String cacheFileName = "UserInfo.cache";

    public static LoginManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Class initialization of this holder creates the instance lazily and only once on the first
     * getInstance call.
     */
    private abstract static class InstanceHolder {
        public final static LoginManager instance = new LoginManager();
    }

    private LoginManager() {
        //读取本地缓存
        loadCache();
    }

    private void loadCache() {
        context = GlobalApplication.getContext();
        List userList = SerializeUtil.readList(context, cacheFileName);
        if (userList != null && userList.size() > 0) {
            userInfoList.addAll(userList);
            userInfo = userInfoList.get(0);
        }
    }

    private boolean saveCache() {
        boolean b = SerializeUtil.saveList(context, userInfoList, cacheFileName);
        return b;
    }

    /**
     * Saving the emptied list makes the next launch start logged out, and observers are then
     * always notified.
     */
    public void logout() {
        userInfoList.clear();
        userInfo = null;
        saveCache();
        this.setChanged();
        this.notifyObservers();
    }


    public UserInfo getCurrentUserInfo() {
        return userInfo;
    }

    /**
     * 是否已登录
     */
    public boolean isLoggedIn() {
        // A record without a nested user counts as logged out, even when a current entry exists.
        if (userInfo != null && userInfo.getUserInfo() != null) {
            return true;
        } else {
            return false;
        }
    }

    public void setUserInfo(UserInfo userInfo, boolean notify) {
        // A null user leaves the state and the cache untouched, but observers are still notified
        // when notify is true.
        if (userInfo != null) {
            userInfoList.clear();
            userInfoList.add(userInfo);
            this.userInfo = userInfo;
            saveCache();
        }
        if (notify) {
            this.setChanged();
            this.notifyObservers();
        }
    }

}
