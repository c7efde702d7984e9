/*
 * Keeps the signed-in user's VIP state in step with the server and passes it on to other
 * components. refreshVipStatus asks VipService for the VIP info and, on the main thread, reacts to
 * the answer by storing it, reporting a tracking event and adjusting cast and receiver quality.
 * fetchExperience makes an authorized GET to the payment experience URL and passes the returned
 * status to ConnectModeManager. The static helpers share no state beyond the singletons they call.
 */
package com.belvetro.more.util;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.pelnemex.common.logger.Logger;
import com.pelnemex.vip.api.VipService;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.bean.UserInfo;
import com.belvetro.baselib.manager.AMCastReceiverManager;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.ConnectModeManager;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.baselib.uitl.MirrorCodeLoader;
import com.belvetro.baselib.uitl.ServerUrls;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.dratalor.commondata.bean.VipInfo;
import com.zhy.http.okhttp.callback.a;
import com.zhy.http.okhttp.callback.b;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public abstract class VipUtil {

    private static String TAG = "VipUtil";

    static String getTag() {
        return TAG;
    }

    public static void refreshVipStatus(UserInfo userInfo,boolean isCloud){
        if (userInfo==null)return;

        final MutableLiveData<VipInfo> queryVipInfoLiveData = new MutableLiveData<VipInfo>();

        final MutableLiveData<Exception> errorLiveData = new MutableLiveData<Exception>();

        VipService vip = new VipService();
        // Results and errors land in these two LiveData objects; only the info one is observed, so
        // errors are not acted on here.
        vip.withToken(userInfo.getApi_token()).queryVipInfo(queryVipInfoLiveData, errorLiveData);


        // observeForever must be called on the main thread, so the registration is posted to the
        // main looper; this lets callers on other threads use this method.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 获取数据
                queryVipInfoLiveData.observeForever(new Observer<VipInfo>() {
                    @Override
                    public void onChanged(VipInfo vipInfo) {
                        if (vipInfo != null) {

                            // The old status is read before setVipInfo so that a change can be
                            // detected.
                            boolean isVipOld = VipManager.getInstance().isVip();

                            VipManager.getInstance().setVipInfo(vipInfo);
                            onVipStatusChanged(vipInfo.getStatus());

                            // Only a user who was not VIP is affected. Becoming VIP lifts any
                            // quality at 0 up to 1 and resets the sender cast, while staying
                            // non-VIP forces both qualities to 0 and resets both the receiver
                            // connection and the sender cast. A user who was already VIP keeps
                            // their settings whatever the new info says.
                            if (!isVipOld) {
                                if (VipManager.getInstance().isVip()) {
                                    if (SettingManager.getInstance().getCastQuality() == 0) {
                                        SettingManager.getInstance().setCastQuality(1);
                                        AMCastSenderManager.getInstance().resetCast();
                                    }
                                    if (SettingManager.getInstance().getReceiverQuality() == 0) {
                                        SettingManager.getInstance().setReceiverQuality(1);
                                    }

                                } else {
                                    SettingManager.getInstance().setReceiverQuality(0);
                                    SettingManager.getInstance().setCastQuality(0);
                                    AMCastReceiverManager.getInstance().connectToIp("",0);
                                    AMCastSenderManager.getInstance().resetCast();
                                }
                            }

                            // Cloud codes are loaded only after the VIP info has been stored.
                            if (isCloud) {
                                MirrorCodeLoader.loadUserCloudCode(userInfo);
                            }
                        }
                    }
                });
            }
        });


    }

    public static void fetchExperience(UserInfo userInfo) {
        sendAuthorizedRequest(userInfo, new b() {
            @Override
            public void d(Call call, Exception e, int id) {
                Logger.e(e, getTag() + " onError");
            }

            @Override
            public void e(Object response, int id) {
                parseResponse((String) response, id);
            }

            public void parseResponse(String response, int id) {
                if (response != null) {
                    try {
                        Logger.d(getTag(), " perienceInfo: " + response);
                        JSONObject jsonObject = new JSONObject(response);
                        // Only a top-level status of 200 with a data object counts, and
                        // data.status (0 if absent) becomes the connect mode. A parse failure is
                        // logged and leaves the mode unchanged.
                        int code = jsonObject.optInt("status");
                        if (code == 200) {
                            JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                            if (jsonObject1 != null) {
                                int expStatus = jsonObject1.optInt("status");
                                ConnectModeManager.getInstance().setMode(expStatus, true);
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(getTag(), "解析错误");
                        Logger.e(getTag(),e.toString());
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    private static void sendAuthorizedRequest(UserInfo userInfo, a callback) {
        if (userInfo == null) {
            Logger.e(TAG, "UserInfo is null.");
            return;
        }
        String url = ServerUrls.getPaymentExperienceUrl();
        com.zhy.http.okhttp.builder.a getCall = (com.zhy.http.okhttp.builder.a) com.zhy.http.okhttp.a.d().d(url);
        // The bearer token comes from LoginManager's current user, not from userInfo, which is
        // only checked for null.
        getCall.a("Authorization", "Bearer " + LoginManager.getInstance().getCurrentUserInfo().getApi_token());
        getCall.g().c(callback);
    }

    public static void onVipStatusChanged(int status) {
        // The event fires only while the login flag is set, and the flag is always cleared
        // afterwards, so one login reports at most once. Status 1 reports isVip 1; any other
        // status reports 0.
        if (SettingManager.getInstance().isLoginVip()) {
            Map<String, String> params = new HashMap<>();
            if (status == 1) {
                params.put("isVip", "1");
            } else {
                params.put("isVip", "0");
            }
            BehaviorTracker.getInstance().onEvent("Expose_LoginSuccess", params);
        }
        SettingManager.getInstance().setLoginVip(false);
    }
}
