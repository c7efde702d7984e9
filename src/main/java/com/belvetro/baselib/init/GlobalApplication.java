package com.belvetro.baselib.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.RouteTables;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvetro.baselib.account.AccountManager;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.config.ThemeConfig;
import com.belvetro.baselib.config.VncConfig;
import com.belvetro.baselib.manager.AMCastReceiverManager;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.AirplayManager;
import com.belvetro.baselib.manager.AnalyticsManager;
import com.belvetro.baselib.manager.PromotionManager;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.baselib.uitl.StoragePaths;
import com.belvetro.baselib.widget.dialog.AdsDialog;
import com.dratalor.commondata.LoginDataStore;
import com.facebook.FacebookSdk;
import com.pelnemex.auth.util.AuthConfig;
import com.pelnemex.common.CommonApplication;
import com.pelnemex.common.business.api.AppConfig;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.advancedvideo.AgoraApplication;
import io.agora.advancedvideo.rtc.EventHandler;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import okhttp3.OkHttpClient;

/**
 * The application: sets up the shared SDKs, the routes and every module once per process, and
 * holds the values the screens share (screen size, RTC engine).
 */
public class GlobalApplication extends Application {

    /**
     * Module start-up hooks, found by name because this library does not depend on the modules.
     */
    private static final String[] MODULE_INITS = {
            "com.belvetro.more.init.MoreModuleInit",
            "com.belvetro.main.init.MainModuleInit",
    };

    private static final String RTC_APP_ID = "YOUR_AGORA_APP_ID";

    /**
     * The cast-stop promotion is shown at most once in this period.
     */
    private static final long CAST_STOP_ADS_INTERVAL = 24 * 60 * 60 * 1000L;

    private static GlobalApplication instance;

    public static int mScreenW;
    public static int mScreenH;
    public static int densityDpi;

    /**
     * The RTC channel to join again after the cloud socket reconnects; empty when there is none.
     */
    public static String rejoinChannelName = "";

    private RtcEngine mRtcEngine;
    private final RtcEventDispatcher rtcEventDispatcher = new RtcEventDispatcher();
    private final List<IModuleInit> moduleInits = new CopyOnWriteArrayList<>();
    private WeakReference<Activity> resumedActivity = new WeakReference<>(null);
    private boolean privacyInitDone;

    public static GlobalApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ResumedActivityTracker());

        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenW = dm.widthPixels;
        mScreenH = dm.heightPixels;
        densityDpi = dm.densityDpi;

        CommonApplication.getInstance().applicationOnCreate(this).init();
        // The account SDK's signed-in user, read back as VipManager reads the VIP store.
        LoginDataStore.INSTANCE.loadAsync();
        initSignIn();
        StoragePaths.initPaths();
        // A 401 from any request signs the user out (AccountManager.AuthInterceptor).
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .addInterceptor(AccountManager.INSTANCE.getAuthInterceptorInstance()).build());

        RouteTables.register();
        ARouter.init(this);

        for (String name : MODULE_INITS) {
            try {
                moduleInits.add((IModuleInit) Class.forName(name).getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        for (IModuleInit moduleInit : moduleInits) {
            moduleInit.onInitAhead(this);
        }

        initRtcEngine();

        // SplashActivity asks for consent only while it is pending; once given, the SDKs that
        // need it start here.
        if (!VncConfig.isVncConnected(this)) {
            initAfterAgreePrivacy();
        }

        for (IModuleInit moduleInit : moduleInits) {
            moduleInit.onInitLow(this);
        }
    }

    /**
     * Starts what may only run once the privacy policy is accepted: analytics and the cast
     * sender and receivers (SplashActivity starts them right after this).
     */
    public void initAfterAgreePrivacy() {
        if (privacyInitDone) {
            return;
        }
        privacyInitDone = true;
        AnalyticsManager.initAnalytics(this);
        AnalyticsManager.setChannel(ThemeConfig.THEME_NAME);

        String name = SettingManager.getInstance().getHostName();
        Intent notificationIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        AMCastSenderManager.getInstance().initSender(this, name, notificationIntent);
        AMCastReceiverManager.getInstance().init(this, name);
        AirplayManager.getInstance().init(this, name);
    }

    /**
     * The sign-in platforms' ids are settings of the manifest (AppConfig.meta()); the login managers read them when
     * first used. Facebook's SDK reads its own ids from the manifest.
     */
    private void initSignIn() {
        AuthConfig.INSTANCE.setGoogleClientId(AppConfig.meta().getSetting("GOOGLE_CLIENT_ID"));
        AuthConfig.INSTANCE.setQqAppId(AppConfig.meta().getSetting("QQ_APP_ID"));
        AuthConfig.INSTANCE.setDingTalkAppId(AppConfig.meta().getSetting("DINGTALK_APP_ID"));
        AuthConfig.INSTANCE.setWechatAppId(AppConfig.meta().getSetting("WECHAT_APP_ID"));
        FacebookSdk.sdkInitialize(this);
    }

    private void initRtcEngine() {
        try {
            mRtcEngine = RtcEngine.create(getApplicationContext(), RTC_APP_ID, rtcEventDispatcher);
            AgoraApplication.init(this, mRtcEngine);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RtcEngine getmRtcEngine() {
        return mRtcEngine;
    }

    public void registerEventHandler(EventHandler handler) {
        rtcEventDispatcher.handlers.add(handler);
    }

    public void removeEventHandler(EventHandler handler) {
        rtcEventDispatcher.handlers.remove(handler);
    }

    /**
     * After a cast ends, offers the current promotion to a user without VIP, at most once a day,
     * over the screen in front.
     */
    public void showCastStopAds() {
        if (LoginManager.getInstance().isLoggedIn() && VipManager.getInstance().isVip()) {
            return;
        }
        if (PromotionManager.getInstance().getPromotionInfo() == null
                || System.currentTimeMillis() - PromotionManager.getInstance().getCastStopShowTime() < CAST_STOP_ADS_INTERVAL) {
            return;
        }
        Activity activity = resumedActivity.get();
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        new AdsDialog().show(((FragmentActivity) activity).getSupportFragmentManager(), "castStopAds");
        PromotionManager.getInstance().recordCastStopShowTime();
    }

    public boolean isTabletDevice() {
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The engine's only handler: passes each callback to the handlers the screens registered.
     */
    private static class RtcEventDispatcher extends IRtcEngineEventHandler {
        final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (EventHandler handler : handlers) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            for (EventHandler handler : handlers) {
                handler.onLeaveChannel(stats);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (EventHandler handler : handlers) {
                handler.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            for (EventHandler handler : handlers) {
                handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }
    }

    private class ResumedActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (resumedActivity.get() == activity) {
                resumedActivity.clear();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
