// Stand-in for the maker's VIP library class com.pelnemex.vip.api.VipService (no source in the project),
// written from its caller: asks the gateway (AppConfig.getCommonHost, which the GATEWAY_HOST setting points
// at the local stand-in server) for the signed-in user's VIP info through the okhttputils stand-in. The
// stand-in server answers "not VIP" (status 0) unless a test sets otherwise.
package com.pelnemex.vip.api;

import androidx.lifecycle.MutableLiveData;

import com.dratalor.commondata.bean.VipInfo;
import com.google.gson.Gson;
import com.pelnemex.common.business.api.AppConfig;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class VipService {

    private String token;

    public VipService withToken(String token) {
        this.token = token;
        return this;
    }

    /** Asynchronous: the VIP info goes to liveData, a failure to errorLiveData (main thread). */
    public void queryVipInfo(final MutableLiveData<VipInfo> liveData, final MutableLiveData<Exception> errorLiveData) {
        String url = AppConfig.getCommonHost() + "/base/payment/users/vip";
        com.zhy.http.okhttp.a.d().d(url).a("Authorization", "Bearer " + token).g().c(new com.zhy.http.okhttp.callback.a<VipInfo>() {
            @Override
            public VipInfo parseNetworkResponse(Response response, int id) throws Exception {
                JSONObject json = new JSONObject(response.body().string());
                if (json.optInt("status") != 200) {
                    throw new IOException("VIP query failed: " + json.optString("message"));
                }
                return new Gson().fromJson(json.optString("data"), VipInfo.class);
            }

            @Override
            public void d(Call call, Exception e, int id) {
                errorLiveData.setValue(e);
            }

            @Override
            public void e(VipInfo response, int id) {
                liveData.setValue(response);
            }
        });
    }
}
