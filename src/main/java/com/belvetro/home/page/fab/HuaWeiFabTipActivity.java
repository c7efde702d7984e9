/*
 * Shows a tip screen, reached through the "/home/fabTip" route, for a device the user tried to
 * cast to. The screen offers two choices: cast to the device's IP anyway, or open the
 * overlay-permission settings. Device name, IP, type and cast method come from the launching
 * intent's extras in initParam. initViewModel reads the device name for the toolbar title. Each
 * onResume rechecks the permission. Once it is allowed, the app returns to the splash route and
 * every activity held by AppManager is closed.
 */
package com.belvetro.home.page.fab;

import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.mirrorcast.api.callback.CastCallback;
import com.pelnemex.mirrorcast.util.FabUtil;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.DeviceHistoryRegistry;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.home.databinding.HomeActivityFabTipBinding;
import com.belvetro.home.DrawableRes;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.widget.HomeToolBarViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

@Route(path = "/home/fabTip")
public class HuaWeiFabTipActivity extends BaseActivity<HomeActivityFabTipBinding, BaseViewModel> {

    private HomeToolBarViewModel toolbarViewModel;
    private String deviceName;
    private String ipAddress;
    private int deviceType;
    private String castMethod;

    /**
     * Uses the same event name as the failure report in onFail; only isSuccess "1" tells the two
     * apart.
     */
    private void reportCastSuccess() {
        Map<String, String> map = new HashMap<>();
        map.put("isSuccess", "1");
        BehaviorTracker.getInstance().trackEventWithParams("Click_Mydevice_CastIsSuccess", map);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return HomeLayoutIds.home_activity_fab_tip;
    }

    /**
     * Without extras the fields keep their Java defaults (null strings, deviceType 0). With extras
     * present, a missing key falls back to "" or 0.
     */
    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceName = bundle.getString("deviceName", "");
            ipAddress = bundle.getString("ipAddress", "");
            deviceType = bundle.getInt("deviceType", 0);
            castMethod = bundle.getString("castMethod", "");
        }
    }

    @Override
    public int initVariableId() {
        // No binding variable id is given; the toolbar model is put on the binding directly in
        // initViewModel instead.
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        // Scoped to this activity. It is kept only in the field and on the binding, while the page
        // model still comes from the base class.
        toolbarViewModel = ViewModelProviders.of(this).get(HomeToolBarViewModel.class);
        toolbarViewModel.setCanBack(true);
        toolbarViewModel.setDrawableLeft(DrawableRes.ic_back);
        // The title depends on initParam having filled deviceName; otherwise it is null.
        toolbarViewModel.setTitle(deviceName);
        toolbarViewModel.setOnBackClick(new HomeToolBarViewModel.BackClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        binding.setToolbarViewModelMore(toolbarViewModel);
        return super.initViewModel();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.tvCastAnyway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity finishes right after starting the cast, so these callbacks may run
                // after this screen is gone.
                AMCastSenderManager.getInstance().castToIp(ipAddress, new CastCallback() {
                    @Override
                    public void onFail(String msg) {
                        // Shows a centred, long, custom-layout toast for every failure, whatever
                        // the message.
                        View inflate = getLayoutInflater().inflate(HomeLayoutIds.toast_disconnect_tips, null);
                        Toast toast = new Toast(HuaWeiFabTipActivity.this);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(inflate);
                        toast.show();

                        // A failure with the exact message "getMediaProjection Fail" keeps the
                        // device in the connect history. Any other message removes this IP from
                        // it.
                        if (!Objects.equals(msg, "getMediaProjection Fail")) {
                            DeviceHistoryRegistry.getInstance().getConnectHistory().removeDevice(ipAddress);
                        }

                        // Outcomes are reported only for casts whose method is "myDevice"; the
                        // reason field carries the failure message as is.
                        if (Objects.equals(castMethod, "myDevice")) {
                            Map<String, String> map = new HashMap<>();
                            map.put("isSuccess", "0");
                            map.put("reason", msg);
                            BehaviorTracker.getInstance().trackEventWithParams("Click_Mydevice_CastIsSuccess", map);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (Objects.equals(castMethod, "myDevice")) {
                            // Stores "myDevice" as the push method before reporting success.
                            SettingManager.getInstance().setPushMethod("myDevice");
                            reportCastSuccess();
                        }
                    }
                });

                // Finishes without waiting for the cast result.
                finish();
            }
        });

        binding.tvOpenFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The "package:" URI opens the overlay-permission page for this app's own
                    // package.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + GlobalApplication.getContext().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the settings page. When FabUtil reports
        // op 24 as MODE_ALLOWED, then after 500 ms the splash route is opened and all AppManager
        // activities are finished, which restarts the flow.
        if (FabUtil.checkOp(HuaWeiFabTipActivity.this, 24) == AppOpsManager.MODE_ALLOWED) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ARouter.getInstance().build("/main/splashPage").navigation();
                    AppManager.getAppManager().finishAllActivity();
                }
            }, 500);
        }
    }
}
