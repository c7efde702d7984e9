/*
 * Splash screen reached through the "/main/splashPage" route. initParam closes duplicate launches,
 * then initData either shows the first-consent policy dialog or starts the app directly, depending
 * on VncConfig. startApp starts the casting sender and receivers and syncs login state, and 500 ms
 * later decides whether to wait on a policy-update dialog or open the main page after a further
 * 500 ms. The update check uses a flag saved earlier: it shows the dialog when the flag is set,
 * while a background fetch compares the stored acceptance time with the server's version date and
 * may set the flag for a later check.
 */
package com.belvetro.main.page.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.common.Thread.ThreadManager;
import com.pelnemex.common.business.CommonBusinessApplication;
import com.pelnemex.common.business.api.AppConfig;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.support.api.SupportApi;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.config.VncConfig;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AMCastReceiverManager;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.AirplayManager;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.baselib.uitl.PrefsManager;
import com.belvetro.main.BR;
import com.belvetro.main.LayoutIds;
import com.belvetro.main.account.AccountManager;
import com.belvetro.main.databinding.MainActivitySplashBinding;
import com.belvetro.main.dialog.PolicyFragmentDialog;
import com.belvetro.main.dialog.PolicyUpdateFragmentDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;

@Route(path = "/main/splashPage")
public class SplashActivity extends BaseActivity<MainActivitySplashBinding, SplashViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.main_activity_splash;
    }

    @Override
    public void initData() {
        // Agreeing in the dialog calls startApp itself, so the app starts on either branch.
        if (VncConfig.isVncConnected(getApplicationContext())) {
            showPolicyDialog();
        } else {
            startApp();
        }
    }

    @Override
    public void initParam() {
        // 如果当前启动的Activity不是任务栈的根Activity，则关闭
        if (!isTaskRoot() && getIntent() != null
                && getIntent().getAction() != null
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        // This branch does not return, so setFullScreen still runs on the finishing activity.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
        setFullScreen();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result with this request code opens the main page and closes the splash, whatever
        // resultCode is.
        if (requestCode == 4097) {
            ARouter.getInstance().build("/main/mainPage").navigation();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Recorded before super.onCreate, so it counts every creation, including launches that
        // initParam finishes.
        BehaviorTracker.getInstance().trackEvent("Expose_SplashScreen");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showPolicyDialog() {
        PolicyFragmentDialog dialog = new PolicyFragmentDialog();
        // The listener is attached after show(), which works because the dialog reads it only when
        // a button is tapped.
        dialog.show(getSupportFragmentManager(), "policy");
        dialog.setListener(new PolicyFragmentDialog.PolicyCallback() {
            @Override
            public void onDisagree(@Nullable View v) {
                AppManager.getAppManager().AppExit();
            }

            @Override
            public void onAgree(@Nullable View v) {
                // Agreeing clears both first-open and update-dialog flags and stores the time in
                // whole seconds, for example 5999 ms becomes 5.
                SettingManager.getInstance().setFirstOpenApp(false);
                SettingManager.getInstance().setPrivacyUpdateDialog(false);
                SettingManager.getInstance().setPrivacyUpdate(System.currentTimeMillis() / 1000);
                GlobalApplication.getInstance().initAfterAgreePrivacy();
                VncConfig.resetVncFlag();
                // Dismissed before startApp, so the 500 ms check that follows runs with no consent
                // dialog on screen.
                dialog.dismiss();
                startApp();
            }
        });
    }

    private void startApp() {
        initModules();
        syncAccountState();
    }

    private void initModules() {
        Log.d("SplashActivity", "route");

        AMCastSenderManager.getInstance().startSender();
        AirplayManager.getInstance().startReceiver();
        AMCastReceiverManager.getInstance().startReceiver();

        // The 500 ms delay runs before the update check and the navigation; no cancellation is
        // posted on destroy.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 需要弹出隐私政策更新时，等待用户处理
                if (shouldWaitForUpdate(SplashActivity.this)) {
                    return;
                }

                // 跳转到主页
                navigateToMainAfterUpdate(SplashActivity.this);
            }
        }, 500);
    }

    private void syncAccountState() {
        if (LoginManager.getInstance().isLoggedIn()) {
            AccountManager.getInstance().saveUserInfo(LoginManager.getInstance().getCurrentUserInfo());
            // Called only for logged-in users; its date write means the VIP flag is set on at most
            // the first such launch each day.
            if (isFirstStartToday()) {
                SettingManager.getInstance().setLoginVip(true);
            }
        }
    }

    private boolean checkPolicyUpdate() {
        SupportApi hwUpdateApi;

        // Outside the mainland distribution this returns false without fetching, and the caller
        // goes straight on to the main page.
        if (!AppConfig.distribution().isMainland()) {
            return false;
        }

        boolean isUpdateDialog;
        // This value is read before the background fetch below, so a flag set by that fetch takes
        // effect only on a later check.
        isUpdateDialog = SettingManager.getInstance().isPrivacyUpdateDialog();
        if (isUpdateDialog) {
            Logger.d("SplashActivity", "checkUpdate show dialog");
            // When the activity is finishing or its fragment manager is destroyed, this returns
            // false, no dialog is shown and the caller navigates on; the fetch below still runs.
            if (isFinishing()) {
                return false;
            }

            PolicyUpdateFragmentDialog dialog = new PolicyUpdateFragmentDialog();
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.isDestroyed()) {
                return false;
            }

            dialog.show(fragmentManager, "policyUpdate");
            dialog.setListener(new PolicyUpdateFragmentDialog.PolicyCallback() {
                @Override
                public void onDisagree(@Nullable View v) {
                    AppManager.getAppManager().AppExit();
                }

                @Override
                public void onAgree(@Nullable View v) {
                    SettingManager.getInstance().setPrivacyUpdateDialog(false);
                    SettingManager.getInstance().setPrivacyUpdate(System.currentTimeMillis() / 1000);
                    dialog.dismiss();
                    GlobalApplication.getInstance().initAfterAgreePrivacy();
                    CommonBusinessApplication.getInstance().initAfterAgreePrivacy();
                    // Reruns the whole start flow. With the flag just cleared, it reaches the main
                    // page unless the background fetch sets the flag again first.
                    startAppFlow(SplashActivity.this);
                }
            });
        }

        hwUpdateApi = new SupportApi();
        ThreadManager.getSinglePool("checkUpdate").execute(() -> {
            try {
                long localLatestDate = SettingManager.getInstance().getPrivacyUpdate();
                // Subtracts 8 × 3600 = 28800 seconds. For example, a version date of 100000
                // becomes 71200: a stored 71201 skips the flag, while a stored 71200 sets it
                // because the comparison is strict.
                long versionTimeStamp = Long.valueOf(hwUpdateApi.fetchVersionInfo().getVersionDate()) - 8 * 3600;

                // The formatted date is used only in log messages.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String versionDate = sdf1.format(new Date(versionTimeStamp * 1000));
                if (localLatestDate > versionTimeStamp) {
                    Logger.e("SplashActivity", "checkUpdate dont need update privacy:" + versionDate);
                    return;
                }

                Logger.d("SplashActivity", "checkUpdate versionDate:" + versionDate);
                SettingManager.getInstance().setPrivacyUpdateDialog(true);
            } catch (Exception e) {
                Logger.e(e, "checkUpdate error");
                e.printStackTrace();
            }
        });
        // Returns true only when the update dialog was actually shown.
        return isUpdateDialog;
    }

    private void navigateToMain() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/main/mainPage").navigation();
                finish();
            }
        }, 500);
    }

    public static boolean isFirstStartToday() {
        try {
            // A missing value falls back to the given default and is then compared like any stored
            // date.
            String oldSystemDate = PrefsManager.getInstance().getString2("letsview_other_info", "TODAY_FIRST_START_APP", "2020-01-08");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String systemDate = sdf.format(new Date());
            if (!TextUtils.isEmpty(systemDate) && !TextUtils.isEmpty(oldSystemDate)) {
                // When the dates differ, today's date is written first, so a second call on the
                // same day returns false.
                if (!oldSystemDate.equals(systemDate)) {
                    PrefsManager.getInstance().putString("letsview_other_info", "TODAY_FIRST_START_APP", systemDate);
                    SettingManager.getInstance().resetLessThreeMinCount();
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            // An exception counts as a first start without storing the date, so calls keep
            // returning true while the error lasts.
            return true;
        }
    }

    /**
     * Static bridges used from the anonymous Runnable and callback to reach the private instance
     * methods.
     */
    static boolean shouldWaitForUpdate(SplashActivity activity) {
        return activity.checkPolicyUpdate();
    }

    static void navigateToMainAfterUpdate(SplashActivity activity) {
        activity.navigateToMain();
    }

    static void startAppFlow(SplashActivity activity) {
        activity.startApp();
    }
}
