/*
 * Confirms a login from a scanned QR code. Tapping the confirm button posts the MD5 hash of the
 * "QRCode" intent extra, with the current user's API token, to the scan endpoint, and the screen
 * closes once the server responds. Separately, a custom-message callback watches for a JSON
 * message whose ResScanDialog is "1". It is registered with the cast sender manager in
 * initViewObservable and removed in onDestroy. When that message arrives, the activity finishes
 * and broadcasts a PCLoginEvent(true) on EventBus. The submitting flag is shared by the button
 * handler and submitLogin to stop overlapping requests.
 */
package com.belvetro.more.page.mine.scan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnemex.common.HandlerUtil;
import com.pelnemex.common.business.api.AppConfig;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.common.safe.MD5;
import com.pelnemex.mirrorcast.api.callback.CustomMsgCallback;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.base.CommonViewModel;
import com.belvetro.baselib.bean.User;
import com.belvetro.baselib.bean.UserInfo;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.databinding.ActivityLoginAuthBinding;
import com.belvetro.more.event.PCLoginEvent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import me.goldze.mvvmhabit.base.BaseActivity;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/more/scan")
public class LoginAuthActivity extends BaseActivity<ActivityLoginAuthBinding, CommonViewModel> {
    /**
     * Rebuilt from the common host each time getScanUrl is called, so it follows the current host
     * configuration.
     */
    private String scanUrl;
    /**
     * Set before a request goes out and cleared in both network callbacks; while it is true, taps
     * on the confirm button and further submitLogin calls do nothing.
     */
    private boolean submitting;
    /**
     * Kept in a field so the very same instance is passed to both register and unregister.
     */
    private final CustomMsgCallback msgCallback;

    public LoginAuthActivity() {
        msgCallback = (ip, msg) -> onCustomMessage(ip, msg);
    }

    private String getScanUrl() {
        scanUrl = AppConfig.getCommonHost() + "/base/passport/v2/qrcode/scan";
        return scanUrl;
    }

    private void postLoginEventAndFinish() {
        finish();
        EventBus.getDefault().post(new PCLoginEvent(true));
    }

    /**
     * The finish and event post are handed to the main handler so they run on the UI thread,
     * whatever thread delivers the message.
     */
    private void onCustomMessage(String ip, String msg) {
        Logger.d("LoginAuthActivity", "ip:" + ip + " msg:" + msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // A message that is not valid JSON throws in the constructor above and is only logged
            // by the catch below; the substring test just guards the key lookup.
            if (msg.contains("ResScanDialog")) {
                String resScanDialog = jsonObject.getString("ResScanDialog");
                Logger.d("LoginAuthActivity", "resScanDialog:" + resScanDialog);
                // For example, {"ResScanDialog":"1"} closes the screen, while "0" or any other
                // value leaves it open.
                if (resScanDialog.equals("1")) {
                    HandlerUtil.getMainHandler().post(this::postLoginEventAndFinish);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.activity_login_auth;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        AMCastSenderManager.getInstance().registerCustomMsgCallback2(msgCallback);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnLoginAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (submitting) {
                    return;
                }
                submitLogin();
            }
        });
        binding.tvLoginCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The back key only closes the screen, without sending any confirmation.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AMCastSenderManager.getInstance().unregisterCustomMsgCallback(msgCallback);
    }

    /**
     * 请求登录
     */
    public void submitLogin() {
        if (submitting) {
            return;
        }

        Intent intent = getIntent();
        if (null != intent) {
            submitting = true;
            String QRCode = intent.getStringExtra("QRCode");
            String md5 = MD5.getMD5(QRCode);
            UserInfo loginUserInfo = LoginManager.getInstance().getCurrentUserInfo();
            User user;
            String token;
            // With no logged-in user, the user stays null and the token empty, so the method
            // returns below without sending a request.
            if (null != loginUserInfo) {
                user = loginUserInfo.getUser();
                token = loginUserInfo.getApi_token();
            } else {
                user = null;
                token = "";
            }
            if (null == user) {
                return;
            }
            // Form POST with a bearer header; the response body is ignored, and any successful
            // reply closes the screen.
            OkHttpUtils.post()
                    .url(getScanUrl())
                    .addHeader("authorization", "Bearer " + token)
                    .addParams("hash_key", md5)
                    .addParams("product_id", "355")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // On failure the flag is cleared so the user can tap again, and the
                            // screen stays open.
                            Log.d("LoginAuthActivity", "onError:" + Thread.currentThread().getName());
                            submitting = false;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.d("LoginAuthActivity", "onResponse:" + Thread.currentThread().getName());
                            submitting = false;
                            finish();
                        }
                    });
        }
    }

}
