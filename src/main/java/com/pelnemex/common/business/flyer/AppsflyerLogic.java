/*
 * Connects install attribution and conversion tracking through one lazily created singleton.
 * Callers attach the Application, optionally set a built-in app type, a builder and a callback,
 * then call init. init subscribes to two event-bus keys and configures MyFlyerHelper with a
 * product id and a result callback before starting it. On a first install the attributed type
 * becomes the app type; otherwise AdvertiseTrackHelper is asked for one. Both paths end in
 * startActionStatistics. builtInAppType and flyerBuilder are read once, during init, so their
 * setters must run before it.
 */
package com.pelnemex.common.business.flyer;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.pelnemex.common.business.api.AppConfig;
import com.pelnemex.common.business.builder.FlyerBuilder;
import com.pelnemex.common.event.LiveEventBus;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.data.cipher.GatewayApi;
import com.pelnemex.support.logic.AdvancedReceiverApi;
import com.pelnemex.tracker.advertise.AdvertiseTrackHelper;
import com.pelnemex.tracker.myflyer.MyFlyerEvents;
import com.pelnemex.tracker.myflyer.MyFlyerHelper;

import java.util.Map;

public class AppsflyerLogic {

    /**
     * Holder idiom: the JVM initializes this nested class on the first getInstance call, so the
     * instance is created lazily and thread-safely without locking.
     */
    private static class Instance {
        public static final AppsflyerLogic INSTANCE = new AppsflyerLogic();
    }

    public static AppsflyerLogic getInstance() {
        return Instance.INSTANCE;
    }

    private final String TAG = "AppsflyerLogic";
    public final int OS_ANDROID_6 = 23;
    public final int OS_ANDROID_9 = 28;
    public final int OS_ANDROID_10 = 29;

    /**
     * Must be attached before init, because the observers, initDownloadFlyer and
     * startActionStatistics all dereference it.
     */
    private Application application;
    private String builtInAppType;
    private FlyerCallback flyerCallback;
    private FlyerBuilder flyerBuilder;

    private AppsflyerLogic() {
    }

    public AppsflyerLogic attachApplication(Application application) {
        this.application = application;
        return this;
    }

    public void init() {
        observerConversion();
        initMyFlyer();
    }

    private void initMyFlyer() {
        String proId;
        // Without a builder, the product id falls back to the value stored in AppConfig meta.
        if (this.flyerBuilder == null) {
            proId = AppConfig.meta().getProId();
        } else {
            proId = this.flyerBuilder.getProId();
        }

        MyFlyerHelper.getInstance()
                .setProductId(proId)
                .setAppType(builtInAppType)
                .setResultCallback((selfId, attributedType, isFirstInstall) -> {
                    // The null-to-empty substitution only affects this log line; builtInAppType
                    // itself is passed unchanged to setAppType above.
                    String original = builtInAppType;
                    if (original == null) {
                        original = "";
                    }
                    Logger.d(TAG, "original channel : "+ original);

                    Logger.d(TAG, "MyFlyer onAttribution: "+attributedType);
                    AppConfig.meta().saveSelfAttributionId(selfId);
                    // On a first install, a non-empty attributed type overwrites the stored app
                    // type before statistics start; an empty one leaves the stored type as it is.
                    if (isFirstInstall) {
                        // 用户首装
                        changeAppType(attributedType);
                        startActionStatistics();
                    } else {
                        // For a repeat install, the type comes from AdvertiseTrackHelper
                        // asynchronously, and statistics start inside that callback.
                        initDownloadFlyer();
                    }
                })
                .init(application);

        // start runs after init, so the result callback is already registered when attribution
        // arrives.
        MyFlyerHelper.getInstance().start();
    }

    private void initDownloadFlyer() {
        AdvertiseTrackHelper.getInstance().loadAppType(application.getApplicationContext(), appType -> {
            // 更新app_type
            if (!TextUtils.isEmpty(appType)) {
                // 获取到有效的app_type，进行更新,否则使用默认的type
                changeAppType(appType);
            }

            // Runs whether or not a usable type was loaded, so statistics start in both cases.
            startActionStatistics();
        });
    }

    private void startActionStatistics() {
        // AdvancedReceiverApi starts only when the signature check returns true; otherwise nothing
        // happens.
        if (GatewayApi.INSTANCE.checkSignature(application.getApplicationContext())) {
            AdvancedReceiverApi.start(application.getApplicationContext());
        }
    }

    /**
     * Null or empty types are ignored, so neither the stored type nor flyerCallback changes; the
     * callback fires only after a real update.
     */
    private void changeAppType(String appType) {
        if (!TextUtils.isEmpty(appType)) {
            AppConfig.meta().updateAppType(appType);
            if (flyerCallback != null) {
                flyerCallback.onAttributionFinish(appType);
            }
        }
    }

    /**
     * Android 9以及其以下的版本需要获取IMEI
     */
    public boolean isNeedAuthGetIMEI() {
        return (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P);
    }

    public void reportTrackSession() {
        MyFlyerHelper.getInstance().requestAttributionIfNeeded();
    }

    public AppsflyerLogic setBuiltInAppType(String builtInAppType) {
        this.builtInAppType = builtInAppType;
        return this;
    }

    public AppsflyerLogic setFlyerBuilder(FlyerBuilder builder, FlyerCallback callback) {
        this.flyerBuilder = builder;
        this.flyerCallback = callback;
        return this;
    }

    private void observerConversion(){
        LiveEventBus.get().with("flyer_conversion_purchase", Map.class).myObserveForever(value -> {
            Logger.d(TAG, "conversion purchase success.");
            trackPurchaseEvent(application.getApplicationContext());
        });

        LiveEventBus.get().with("flyer_conversion_registration", Map.class).myObserveForever(value -> {
            Logger.d(TAG, "conversion registration success.");
            String method = null;
            // method stays null when the map is null, lacks the key, or holds a non-String (the
            // ClassCastException is caught); trackRegister then receives null.
            if (value != null) {
                try {
                    if (value.containsKey("method")) {
                        method = (String) value.get("method");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            trackRegisterEvent(application.getApplicationContext(), method);
        });
    }

    public static void trackPurchasePageEvent(Context context, @Nullable String currency, @Nullable String proId) {
    }

    public static void trackCheckoutEvent(Context context, String currency, String proId, float price) {
        MyFlyerEvents.trackCheckout();
    }

    private static void trackPurchaseEvent(Context context) {
        MyFlyerEvents.trackPurchase();
    }

    private static void trackRegisterEvent(Context context, String method) {
        MyFlyerEvents.trackRegister(method);
    }

    public static void trackFirstInstallEvent(Context context) {
    }

    public static void trackCustomEvent(Context context, String eventName) {
    }

    public static void trackCustomEvent(Context context, String eventName, Map<String, Object> eventValue) {
    }
}
