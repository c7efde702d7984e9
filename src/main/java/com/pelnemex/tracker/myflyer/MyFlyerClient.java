/*
 * Posts attribution requests to paths under a fixed base URL and turns each JSON reply into
 * AttributionCallback calls. Device info is sent on a pool obtained by the "MyFlyerClient" name.
 * Events are sent on the long pool and need a valid attribution id already held by MyFlyerHelper;
 * without one, the callback gets onError(null) and no request is made. Both paths parse the reply
 * as AttributionResponse and route it through dispatchResult. Every failure path ends in onError
 * with a null message, except status 402.
 */
package com.pelnemex.tracker.myflyer;

import android.text.TextUtils;

import com.pelnemex.common.Thread.ThreadManager;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.tracker.bean.AttributionResponse;
import com.google.gson.Gson;
import com.zhy.http.okhttp.builder.e;

import java.util.Map;
import java.util.Set;

import okhttp3.Response;

import org.json.JSONObject;

public abstract class MyFlyerClient {
    public enum EventAction {
        activate,
        register,
        login,
        cart,
        checkout,
        purchase,
    }

    public interface AttributionCallback{
        void onAttribution(AttributionResponse.DataBean data);
        void onError(String msg);
    }

    /**
     * Example: "/attributions/client" gives the base URL followed by "/flyer/attributions/client".
     */
    public static String buildUrl(String path) {
        String baseUrl = "https://aw.cdn.example/base";
        return baseUrl + "/flyer" + path;
    }

    /**
     * Produces {"action":name,"data":{...}} and leaves out "data" when the map is null or empty.
     * For example, purchase with {"amount":9} gives {"action":"purchase","data":{"amount":9}}.
     * Keys must be strings: any other key fails the cast in the loop, and the caught exception
     * makes this return null.
     */
    private static String buildParamJson(EventAction action, Map param) {
        try {
            JSONObject object = new JSONObject();
            object.put("action", action.name());
            if (param != null && param.size() > 0) {
                JSONObject data = new JSONObject();
                Set<Map.Entry<String, Object>> set = param.entrySet();
                for (Map.Entry<String, Object> entry : set) {
                    data.put(entry.getKey(), entry.getValue());
                }
                object.put("data", data);
            }
            return object.toString();
        } catch (Exception e) {
            Logger.d("MyFlyerClient", "getParamJson fail:" + e.getMessage());
        }
        return null;
    }


    /** 激活 */
    public static void activate(AttributionCallback callback) {
        // Activation is an ordinary event, so it also needs a valid attribution id and is skipped
        // without one.
        trackEventWithCallback(EventAction.activate, null, callback);
    }

    /** 上报手机信息 */
    public static void reportDeviceInfo(String deviceInfo, AttributionCallback callback) {
        reportDeviceInfoAsync(deviceInfo, callback);
    }

    private static void reportDeviceInfoAsync(final String deviceInfo, final AttributionCallback callback) {
        ThreadManager.getSinglePool("MyFlyerClient").execute(new Runnable() {
            @Override
            public void run() {
                postDeviceInfo(deviceInfo, callback);
            }
        });

    }

    /**
     * Unlike events, this needs no attribution id; its reply is what supplies one.
     */
    private static void postDeviceInfo(String deviceInfo, AttributionCallback callback) {
        String url = buildUrl("/attributions/client");
        String responseStr = null;

        e getBuilder = (e)
                com.zhy.http.okhttp.a.j().d(url);
        getBuilder.f(deviceInfo);
        try {
            Response response = getBuilder.e().b();
            // A missing body throws here, and the catch turns that into onError(null).
            responseStr = response.body().string();

            AttributionResponse result = new Gson().fromJson(responseStr, AttributionResponse.class);
            Logger.d("MyFlyerClient", "postAttribution response: " + responseStr);
            dispatchResult(result, callback);
        } catch (Exception e) {
            // responseStr stays null in this log when the failure happened before the body was
            // read.
            Logger.e(e, "MyFlyerClient postAttribution fail: " + responseStr);
            callCallback(callback, null);
        }
    }

    /** 事件触发 */
    public static void trackEvent(EventAction action) {
        trackEventAsync(action, null, null);
    }
    /** 事件触发 */
    public static void trackEventWithData(EventAction action, Map value) {
        trackEventAsync(action, value, null);
    }

    /** 事件触发 */
    public static void trackEventWithCallback(EventAction action, Map value, AttributionCallback callback) {
        trackEventAsync(action, value, callback);
    }

    private static void trackEventAsync(final EventAction action, final Map mapvalue, final AttributionCallback callback) {
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                postEvent(action, mapvalue, callback);
            }
        });
    }

    /**
     * Reads the helper's attribution on the worker thread when the event runs, not when it was
     * queued.
     */
    private static void postEvent(EventAction action, Map mapvalue, AttributionCallback callback) {
        AttributionResponse.DataBean dataBean = MyFlyerHelper.getInstance().getAttributionData();
        if (dataBean == null || !dataBean.isIdValid()) {
            callCallback(callback,null);
            return;
        }
        String attributionId = dataBean.id;

        String paramJson = buildParamJson(action, mapvalue);
        if (TextUtils.isEmpty(paramJson)) {
            callCallback(callback,null);
            return;
        }

        Logger.d("MyFlyerClient", "postEvent action: " + paramJson);
        // The id becomes the last path segment, so id "abc" posts to
        // ".../flyer/attributions/client/abc".
        String url = buildUrl("/attributions/client/" + attributionId);
        String responseStr = null;
        e getBuilder = (e)
                com.zhy.http.okhttp.a.j().d(url);
        getBuilder.f(paramJson);
        try {
            Response response = getBuilder.e().b();
            responseStr = response.body().string();

            AttributionResponse result = new Gson().fromJson(responseStr, AttributionResponse.class);
            Logger.d("MyFlyerClient", "postEvent response: " + responseStr);
            dispatchResult(result, callback);
        } catch (Exception e) {
            Logger.e(e, "MyFlyerClient postEvent fail: " + responseStr);
            callCallback(callback,null);
        }
    }

    /**
     * A null result, such as one from an empty body, gives onError(null). Status 402 gives the
     * "attribution_does_not_exist" message, which MyFlyerHelper uses to clear its stored id.
     * Anything else passes result.data on, even when it is null.
     */
    private static void dispatchResult(AttributionResponse result, AttributionCallback callback) {
        if (callback == null){
            return;
        }
        if (result == null){
            callCallback(callback,null);
            return;
        }
        if (result.status == 402) {
            callback.onError("attribution_does_not_exist");
            return;
        }
        callback.onAttribution(result.data);
    }

    /**
     * Despite its name, this always reports an error, and nothing happens when no callback is set.
     */
    private static void callCallback(AttributionCallback callback, String msg) {
        if (null != callback) {
            callback.onError(msg);
        }
    }



}
