/*
 * Serializable account record that holds a nested user profile, token strings and raw data text,
 * built from the shared BaseUserInfo type. parse2Bean parses JSON with fastjson into a
 * BaseUserInfo and copies its fields through transform. transformBaseUserInfo does the same from
 * an object that has already been parsed. Instances are stored in LoginManager's cache file, so
 * changes to the fields affect how older caches are read.
 */
package com.belvetro.baselib.bean;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dratalor.commondata.bean.BaseUserInfo;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfo implements Serializable {

    /**
     * Because serialVersionUID is fixed at 1, adding fields keeps older cached records readable,
     * while removing fields or changing their types can break them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 用户信息
     */
    private User user;

    /**
     * The token fields default to empty strings, so their getters return an empty string until a
     * value is set.
     */
    private String identity_token = "";

    private String api_token = "";

    private String as_api_token ="";

    /**
     * 原始数据
     */
    private String original_data = "";

    public UserInfo() {
    }

    /**
     * The result is null for null or empty input and for any parse or conversion failure, which is
     * logged. original_data is never filled from the json and stays empty.
     */
    public static UserInfo parse2Bean(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            try {
                UserInfo info = new UserInfo();
                BaseUserInfo baseUserInfo = (BaseUserInfo) JSON.parseObject(json, BaseUserInfo.class);
                Log.i("UserInfo", baseUserInfo.toString());
                info.transform(baseUserInfo);
                return info;
            } catch (Exception e) {
                Log.e("UserInfo", e.getMessage());
                e.printStackTrace();
                return null;
            }
        }
    }


    /**
     * 将BaseUserInfo转换成UserInfo实体
     */
    private UserInfo transform(BaseUserInfo baseUserInfo) {
        // transform changes this object and returns it, and both factory methods rely on it.
        this.api_token = baseUserInfo.getApi_token();
        // The identity token is also taken from the api token, so after conversion both fields
        // hold the same value while as_api_token stays empty.
        this.identity_token = baseUserInfo.getApi_token();
        User userInfo = new User();
        // String.valueOf turns the id into text, so for example 42 becomes "42".
        userInfo.setUser_id(String.valueOf(baseUserInfo.getUser_id()));
        userInfo.setNickname(baseUserInfo.getNickname());
        userInfo.setAvatar(baseUserInfo.getAvatar());
        userInfo.setCountry_code(baseUserInfo.getCountry_code());
        userInfo.setTelephone(baseUserInfo.getTelephone());
        userInfo.setLanguage(baseUserInfo.getLanguage());
        userInfo.setEmail(baseUserInfo.getEmail());
        userInfo.setLast_login_time(baseUserInfo.getLast_login_time());
        this.user = userInfo;
        return this;
    }

    /**
     * 将BaseUserInfo转换成新的UserInfo实体
     */
    public static UserInfo transformBaseUserInfo(BaseUserInfo baseUserInfo) {
        UserInfo userInfo = new UserInfo();
        userInfo.transform(baseUserInfo);

        return userInfo;
    }

    /**
     * 在原始数据中更新license信息
     */
    public void addLicenseInfo(String licenseInfo) {
        // The given JSON object text is stored under the license_info key in original_data and
        // replaces any existing entry. If original_data or licenseInfo is not valid JSON object
        // text, the constructor throws, and original_data is left unchanged.
        try {
            JSONObject jsonObject = new JSONObject(original_data);
            jsonObject.putOpt("license_info", new JSONObject(licenseInfo));
            setOriginal_data(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getApi_token() {
        return this.api_token;
    }

    public String getAs_api_token() {
        return as_api_token;
    }

    public String getIdentity_token() {
        return this.identity_token;
    }

    public String getOriginal_data() {
        return this.original_data;
    }

    /**
     * 获取用户显示的名称
     * 依次显示邮箱 、手机号、昵称
     */
    public String getShowName() {
        // Empty or null values are skipped. When there is no user or all three values are empty,
        // the result is an empty string and never null.
        if (user != null) {
            String email = user.getEmail();
            if (!TextUtils.isEmpty(email))
                return email;
            String telephone = user.getTelephone();
            if (!TextUtils.isEmpty(telephone))
                return telephone;
            String nickname = user.getNickname();
            if (!TextUtils.isEmpty(nickname))
                return nickname;
        }

        return "";
    }

    public User getUser() {
        return this.user;
    }

    /**
     * This returns the same reference as getUser, and LoginManager.isLoggedIn checks it for null.
     */
    public User getUserInfo() {
        return user;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public void setAs_api_token(String as_api_token) {
        this.as_api_token = as_api_token;
    }

    public void setIdentity_token(String identity_token) {
        this.identity_token = identity_token;
    }

    public void setOriginal_data(String original_data) {
        this.original_data = original_data;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * The nested user is printed with its own toString only when it is not null.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "identity_token='" + identity_token + '\'' +
                ", api_token='" + api_token + '\'' +
                ", as_api_token='" + as_api_token + '\'' +
                ", user=" + (user == null ? "null" : user.toString()) +
                ", original_data='" + original_data + '\'' +
                '}';
    }
}
