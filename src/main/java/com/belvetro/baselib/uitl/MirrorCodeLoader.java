/*
 * Fetches a cloud mirror code for a user and hands the result to CloudAuthManager.
 * loadUserCloudCode passes an anonymous callback to requestMirrorCode. requestMirrorCode builds a
 * JSON body (user id, product id, device hash, platform and host name) for the gateway's
 * /support/mirror/code path and passes the callback on through the builder chain. The callback's e
 * override feeds the reply to handleResponse, and its d override only logs the exception.
 */
package com.belvetro.baselib.uitl;

import com.pelnemex.common.DeviceUtil;
import com.pelnemex.common.logger.Logger;
import com.belvetro.baselib.bean.UserInfo;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.CloudAuthManager;
import com.belvetro.baselib.manager.SettingManager;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从服务器获取云端投屏码
 */
public abstract class MirrorCodeLoader {

    private static String TAG = "CloudCodeLogic";

    static String getTag() {
        return TAG;
    }

    public static void loadUserCloudCode(final UserInfo userInfo) {
        requestMirrorCode(userInfo, new com.zhy.http.okhttp.callback.b() {
            public void handleResponse(String response, int id) {
                // A null reply is dropped without any log.
                if (response != null) {
                    try {
                        Logger.d("responseStr", response);
                        JSONObject responseJson = new JSONObject(response);
                        // optInt yields 0 when status is absent or not a number, so such a reply
                        // takes the error branch.
                        int status = responseJson.optInt("status");
                        if (status == 200) {
                            // The data field is passed on as a raw string for CloudAuthManager to
                            // parse.
                            String dataInfo = responseJson.optString("data");
                            CloudAuthManager.getInstance().setAuthInfoFromJson(dataInfo);
                        } else {
                            Logger.e(getTag(), "message:" + responseJson.optString("message"));
                        }
                    } catch (Exception e) {
                        Logger.e(getTag(), "解析错误");
                        Logger.e(getTag(), e.toString());
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void d(Call call, Exception e, int id) {
                Logger.e(e, getTag() + " loadUserCloudCode onError: ");
            }

            @Override
            public void e(String response, int id) {
                handleResponse(response, id);
            }
        });
    }

    /**
     * 从远端获取投屏码
     */
    public static void requestMirrorCode(UserInfo userInfo, com.zhy.http.okhttp.callback.a callback) {
        // Returns before any request is built, so the callback is never invoked for a null user.
        if (userInfo == null) {
            Logger.e(TAG, " loadUserCloudCode UserInfo is null.");
            return;
        }
        // getGatewayUrl picks the debug or release host and applies any GATEWAY_HOST setting
        // before the path is appended.
        String requestUrl = ServerUrls.getGatewayUrl().concat("/support/mirror/code");
        com.zhy.http.okhttp.builder.e builder = (com.zhy.http.okhttp.builder.e) com.zhy.http.okhttp.a.j().d(requestUrl);
        builder.a("Content-Type", "application/json");
        JSONObject json = new JSONObject();
        try {
            json.put("uid", userInfo.getUserInfo().getUser_id());
            json.put("pro_id", "YOUR_PRODUCT_ID");
            json.put("hash", DeviceUtil.getNewDeviceId(GlobalApplication.getContext()));
            json.put("device", "android");
            json.put("name", SettingManager.getInstance().getHostName());
        } catch (JSONException e) {
            Logger.e(TAG, "获取投屏码 json参数错误");
            e.printStackTrace();
        }
        builder.f(json.toString());
        builder.e().c(callback);
    }


}
