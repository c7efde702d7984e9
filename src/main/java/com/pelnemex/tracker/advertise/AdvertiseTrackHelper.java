/*
 * Resolves an app type from advertising data and reports it through AppTypeCallback, either from a
 * JSON copy kept under the "advertise_info" preference key or by querying a server with device,
 * screen and locale details. loadAppType runs on the RxJava io scheduler. The cached path notifies
 * and completes without emitting. The network path emits whatever fetchAdvertiseInfo returns,
 * either a parsed AdvertiseInfo or the caught exception, and the map step caches the bean when it
 * carries track_info. The subscriber then notifies the callback and, for a fresh bean, sends an
 * install event built from the Base64-decoded track_info.
 */
package com.pelnemex.tracker.advertise;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.pelnemex.common.DeviceUtil;
import com.pelnemex.common.LocalEnvUtil;
import com.pelnemex.common.SpUtils;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.tracker.bean.AdvertiseInfo;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class AdvertiseTrackHelper {
    private String tag = "AdvertiseTrackHelper";
    private static AdvertiseTrackHelper instance;

    private AdvertiseTrackHelper() {
    }

    /**
     * Lazily creates the single helper. The second null check inside the lock keeps two threads
     * that both saw null from each building an instance.
     */
    public static AdvertiseTrackHelper getInstance() {
        if (instance == null) {
            synchronized (AdvertiseTrackHelper.class) {
                if (instance == null) {
                    instance = new AdvertiseTrackHelper();
                }
            }
        }
        return instance;
    }

    public interface AppTypeCallback {
        void onAppType(String appType);
    }

    /**
     * Logs every outcome, including null app types, and tolerates a null callback so callers may
     * pass none.
     */
    private void notifyAppType(AppTypeCallback callback, String appType) {
        Logger.d(tag, "changeAppChannel appType: " + appType);
        if (callback != null) {
            callback.onAppType(appType);
        }
    }

    /**
     * Every callback call happens on an io scheduler thread, not the caller's. The returned
     * Disposable lets the caller cancel; once it is disposed, the callback may never be called.
     */
    public Disposable loadAppType(final Context context, final AppTypeCallback callback) {
        Disposable mDisposable = Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> e) {
                        // A cache hit counts only when the stored bean has non-empty track_info;
                        // any other stored value falls through to the network request.
                        String advertiseInfoCache = SpUtils.getString(context, "advertise_info");
                        if (null != advertiseInfoCache) {
                            AdvertiseInfo.AdvertiseBean advertiseBean = new Gson().fromJson(advertiseInfoCache, AdvertiseInfo.AdvertiseBean.class);
                            if (advertiseBean != null && !TextUtils.isEmpty(advertiseBean.track_info)) {
                                // The install report is skipped on this path. A bean is cached
                                // only after a network fetch that has already reported it, so each
                                // cached bean is reported once.
                                notifyAppType(callback, advertiseBean.apptype);
                                e.onComplete();
                                return;
                            }
                        }
                        // fetchAdvertiseInfo does not throw; a failure comes back as the Exception
                        // object itself, which the instanceof check in map tells apart from a
                        // result.
                        Object response = fetchAdvertiseInfo(context);
                        e.onNext(response);
                    }
                })
                .map(new Function<Object, AdvertiseInfo.AdvertiseBean>() {
                    @Override
                    public AdvertiseInfo.AdvertiseBean apply(Object response) {
                        if (response instanceof AdvertiseInfo) {
                            AdvertiseInfo advertiseInfo = (AdvertiseInfo) response;
                            // Beans without track_info are not cached, so the next load fetches
                            // again.
                            if ((advertiseInfo.data != null) && (!TextUtils.isEmpty(advertiseInfo.data.track_info))) {
                                String result = new Gson().toJson(advertiseInfo.data);
                                SpUtils.putString(context, "advertise_info", result);
                            }
                            return advertiseInfo.data;
                        } else {
                            return null;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<AdvertiseInfo.AdvertiseBean>() {
                    @Override
                    public void accept(AdvertiseInfo.AdvertiseBean data) {
                        // Whether the bean is missing or the stream fails, the caller sees a null
                        // app type.
                        if (data == null) {
                            notifyAppType(callback, null);
                        } else {
                            notifyAppType(callback, data.apptype);
                            // reportInstall runs after the callback and swallows its own errors,
                            // so a failed report never changes what the caller was told.
                            reportInstall(context, data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        notifyAppType(callback, null);
                    }
                });
        return mDisposable;
    }

    /**
     * Returns Object instead of AdvertiseInfo so that an exception can travel through the stream
     * as a value. Gson returns null for an empty body, and map then treats that null as a
     * non-AdvertiseInfo value.
     */
    private Object fetchAdvertiseInfo(Context context) {
        try {
            String serverUrl = "https://download.cdn.example/api/client/info";

            com.zhy.http.okhttp.builder.a getBuilder = (com.zhy.http.okhttp.builder.a)
                    com.zhy.http.okhttp.a.d()
                            .d(serverUrl);

            getBuilder.e("ot", String.valueOf(3));
            getBuilder.e("ov", Build.VERSION.RELEASE);
            // "mt" and "ct" come from two separate clock reads, so they can differ by a
            // millisecond.
            getBuilder.e("mt", String.valueOf(System.currentTimeMillis()));
            getBuilder.e("ct", String.valueOf(System.currentTimeMillis()));
            getBuilder.e("cl", LocalEnvUtil.getLocalLanguageCountry());
            getBuilder.e("tz", LocalEnvUtil.getTimeZone());
            getBuilder.e("sw", String.valueOf(DeviceUtil.getWindowWidth(context)));
            getBuilder.e("sh", String.valueOf(DeviceUtil.getWindowHeight(context)));
            getBuilder.e("pn", DeviceUtil.getAppProcessName(context));
            getBuilder.e("cc", String.valueOf(Runtime.getRuntime().availableProcessors()));

            Response response = getBuilder.g().b();
            ResponseBody responseBody = response.body();
            Logger.d(tag, "getTrackInfo requestData = " + getBuilder.b());
            // A ResponseBody can be read only once; the string read here is both logged and
            // parsed.
            String responseStr = responseBody.string();
            Logger.d(tag, "getTrackInfo responseData = " + responseStr);
            AdvertiseInfo advertiseInfo = new Gson().fromJson(responseStr, AdvertiseInfo.class);
            return advertiseInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return e;
        }
    }

    /**
     * Decodes track_info from Base64 into a JSON object, adds fixed fields and device details, and
     * sends the result. Every exception is printed and dropped.
     */
    private void reportInstall(Context context, AdvertiseInfo.AdvertiseBean advertiseBean) {
        try {
            Map<String, Object> trackInfo = null;
            if (!TextUtils.isEmpty(advertiseBean.track_info)) {
                byte[] bytes = Base64.decode(advertiseBean.track_info, Base64.DEFAULT);
                // Uses the platform default charset, which is UTF-8 on Android.
                String trackInfoStr = new String(bytes);
                trackInfo = new Gson().fromJson(trackInfoStr, HashMap.class);
            }
            if (trackInfo != null) {
                com.zhy.http.okhttp.builder.a getBuilder = (com.zhy.http.okhttp.builder.a)
                        com.zhy.http.okhttp.a.d()
                                .d("https://wx-analytics.cn-hongkong.log.aliyuncs.com/logstores/conversion/track_ua.gif?APIVersion=0.6.0");
                // These puts come after decoding, so they overwrite any keys of the same name that
                // track_info supplied.
                trackInfo.put("__topic__", "android");
                trackInfo.put("action", "install");


                trackInfo.put("app_name", DeviceUtil.getAppProcessName(context));
                trackInfo.put("device_id", DeviceUtil.getDeviceSerial(context));
                trackInfo.put("os_version", Build.VERSION.RELEASE);

                getBuilder.h(trackInfo);

                Response response = getBuilder.g().b();
                ResponseBody responseBody = response.body();
                // The body is read and then discarded; the reply does not affect any state.
                String responseStr = responseBody.string();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
