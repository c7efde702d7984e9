/*
 * Lets the user choose a cast direction for one device whose name, IP address and type arrive as
 * intent extras. Phone-to-computer sends a start-cast message on a background thread and closes
 * the page. If the record-audio permission must be asked for first, it detours through a
 * permission screen whose result (code 4098) resumes the cast in onActivityResult.
 * Computer-to-phone either opens a wait-authorization page for a result (type 0) or sends a
 * start-Mac-mirror message and opens the Mac mirror page (type 1). A device listener, registered
 * in initViewObservable and removed in onDestroy, closes the page when the chosen device reports
 * DEVICE_DOWN.
 */
package com.belvetro.home.page.choice;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnemex.common.PermissionsChecker;
import com.pelnemex.common.business.premission.PermissionTipsDialogFragment;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.mirrorcast.screencast.mgr.DeviceDataManager;
import com.pelnemex.mirrorcast.screencast.servlet.ChannelSocketServlet;
import com.pelnemex.mirrorcast.service.AudioEncoderService;
import com.pelnemex.permission.ui.PermissionsActivity;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.arouter.RouterInstance;
import com.belvetro.home.databinding.HomeActivityChoiceMirrorBinding;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeStringIds;
import com.belvetro.home.widget.ToolBarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;

@Route(path = "/home/choiceMirror")
public class ChoiceMirrorActivity extends BaseActivity<HomeActivityChoiceMirrorBinding, BaseViewModel> {

    /**
     * Both default to empty when the extra is missing; an empty ipAddress makes the
     * phone-to-computer option do nothing.
     */
    private String deviceName = "";
    private String ipAddress = "";
    /**
     * Only 0 and 1 lead anywhere in the computer-to-phone handler; any other value makes that tap
     * log an event and stop.
     */
    private int deviceType;
    /**
     * True while the failure tip is slid into view, so hideFailTip only reverses a tip that was
     * actually shown.
     */
    private boolean failTipShown = false;

    private ToolBarViewModel toolBarViewModel;

    @Override
    public void initParam() {
        super.initParam();
        // With no extras, the empty-string and zero defaults above stay in place.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceName = bundle.getString("deviceName", "");
            ipAddress = bundle.getString("ipAddress", "");
            deviceType = bundle.getInt("deviceType", 0);
        }
    }

    @Override
    public BaseViewModel initViewModel() {
        // The title is read from deviceName, so it shows the extra only if initParam has already
        // run; otherwise it is the empty default.
        toolBarViewModel = ViewModelProviders.of(this).get(ToolBarViewModel.class);
        toolBarViewModel.setBackVisible(true);
        toolBarViewModel.setTitle(deviceName);
        toolBarViewModel.setOnBackListener(new ToolBarViewModel.OnBackListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        binding.setToolbarViewModel(toolBarViewModel);
        return super.initViewModel();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return HomeLayoutIds.home_activity_choice_mirror;
    }

    @Override
    public int initVariableId() {
        // No binding variable id is used; the toolbar view model is set on the binding directly in
        // initViewModel.
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 手机投屏到电脑
        binding.rlAndroidToPc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BehaviorTracker.getInstance().logEvent( "click_searchlink_chooseMethod_phone_other");
                // A tip left over from a previous failed attempt is cleared before a new choice
                // starts.
                if (failTipShown) {
                    hideFailTip();
                }
                Logger.d("ChoiceMirrorActivity", "ipAddress:" + ipAddress);
                if (!TextUtils.isEmpty(ipAddress)) {
                    // The permission detour happens only when all three hold: audio is enabled,
                    // the permission is missing, and the record says it should be requested.
                    if (AudioEncoderService.isAudioEnabled() && PermissionsChecker.lacksPermission(ChoiceMirrorActivity.this, Manifest.permission.RECORD_AUDIO) && com.belvetro.baselib.config.PermissionRecord.shouldRequest(Manifest.permission.RECORD_AUDIO)) {
                        // Marked before the screen is shown, in the same record that shouldRequest
                        // just consulted.
                        com.belvetro.baselib.config.PermissionRecord.markRequested(Manifest.permission.RECORD_AUDIO);
                        permissionDialog = PermissionTipsDialogFragment.Companion.getInstance(getString(HomeStringIds.key_mirror_permission_record_audio), getString(HomeStringIds.key_mirror_permission_record_audio_tip));
                        permissionDialog.show(getSupportFragmentManager(), "");
                        // Returning here defers the cast: onActivityResult with code 4098 starts
                        // it, whatever the user decided.
                        PermissionsActivity.launch(ChoiceMirrorActivity.this, false, 4098, Manifest.permission.RECORD_AUDIO);
                        return;
                    }
                    // startCast sends on its own thread, so finishing right away does not cut the
                    // send short on this thread.
                    startCast(ipAddress);
                    finish();
                }
            }
        });

        // 电脑投屏到手机
        binding.rlPcToAndroid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BehaviorTracker.getInstance().logEvent( "click_searchlink_chooseMethod_win_phone");
                if (failTipShown) {
                    hideFailTip();
                }
                // Type 0 waits for authorization; a RESULT_OK coming back under REQ_CODE is
                // treated as failure and shows the tip.
                if (deviceType == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ipAddress", ipAddress);
                    bundle.putString("deviceName", deviceName);
                    bundle.putInt("deviceType", deviceType);
                    RouterInstance.goWithResult(ChoiceMirrorActivity.this, "/home/waitAuthorize", bundle, REQ_CODE);
                } else if (deviceType == 1) {
                    // mac设备不需要展示等待授权页面，直接开始投屏
                    KLog.d("发送开始mac投屏消息 ip:" + ipAddress);
                    // The message goes out on a background thread while the mirror page opens at
                    // once, without waiting for a reply.
                    startMacMirror(ipAddress);
                    Bundle bundle = new Bundle();
                    bundle.putString("ipAddress", ipAddress);
                    bundle.putString("castMethod", "设备投屏");
                    RouterInstance.go("/home/macMirror", bundle);
                }
            }
        });
        DeviceDataManager.getInstance().register(deviceListener);
    }

    /**
     * Request code for the wait-authorization page, matched in onActivityResult.
     */
    private final int REQ_CODE = 0x0000001;
    /**
     * Kept so onActivityResult can dismiss the tip dialog once the permission screen returns.
     */
    private PermissionTipsDialogFragment permissionDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resultCode is not checked here, so a denied or cancelled permission still starts the
        // cast.
        if (requestCode == 4098) {
            if (null != permissionDialog && permissionDialog.isVisible()) {
                permissionDialog.dismiss();
            }
            startCast(ipAddress);
            finish();
            return;
        }


        // The wait-authorization page returning RESULT_OK means authorization did not go through,
        // so the tip slides in.
        if (resultCode == RESULT_OK && requestCode == REQ_CODE) {
            showFailTip();
        }
    }

    private DeviceDataManager.DataChangeListener deviceListener = new DeviceDataManager.DataChangeListener<Object>() {

        @Override
        public void onDataChanged(String key, Object newValue) {
            ChannelSocketServlet.ChannelSocket socket = null;
            // Values that are not channel sockets leave socket null, and a DEVICE_DOWN with no
            // socket is ignored.
            if (newValue instanceof ChannelSocketServlet.ChannelSocket) {
                socket = (ChannelSocketServlet.ChannelSocket) newValue;
            }

            switch (key) {
                case "DEVICE_DOWN":
                    if (null == socket) {
                        return;
                    }
                    // Only devices whose name carries this prefix can close the page.
                    if (!socket.getDeviceName().startsWith("LetsView")) {
                        return;
                    }
                    // Only a disconnect of the device this page was opened for closes it.
                    if (socket.getIP().equals(ipAddress)) {
                        // 设备断开，关闭页面
                        finish();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        DeviceDataManager.getInstance().unregister(deviceListener);
        super.onDestroy();
    }

    private void showFailTip() {
        failTipShown = true;
        // Slides the tip down by its own height; if the view has not been laid out yet its height
        // is 0 and it does not move.
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(binding.tvFailTip, "translationY", 0, binding.tvFailTip.getHeight());
        showAnimator.setDuration(500);
        showAnimator.start();
        // The hide runs 3500 ms after the start, so with a 500 ms slide the tip stays fully shown
        // for about 3 seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideFailTip();
            }
        }, 3500);
    }

    private void hideFailTip() {
        // The guard lets both the timed hide and a tap-triggered hide call this without animating
        // twice.
        if (failTipShown) {
            failTipShown = false;
            ObjectAnimator hineAnimator = ObjectAnimator.ofFloat(binding.tvFailTip, "translationY", binding.tvFailTip.getHeight(), 0);
            hineAnimator.setDuration(500);
            hineAnimator.start();
        }
    }

    /**
     * Sets the shared castRequested flag before sending the start-cast message, both on a new
     * thread so the send does not block the UI thread.
     */
    private void startCast(final String ipAddress) {
        Logger.d("ChoiceMirrorActivity", "startCast:" + ipAddress);
        new Thread(new Runnable() {
            @Override
            public void run() {
                com.pelnemex.mirrorcast.manager.MirrorCastManager.getInstance().castRequested = true;
                ChannelSocketServlet.sendMessage(ipAddress, ChannelSocketServlet.getStartCastJson());
            }
        }).start();
    }

    /**
     * Same pattern as startCast, but sends the start-Mac-mirror message; MacMirrorActivity clears
     * the flag again when it sends the stop message.
     */
    private void startMacMirror(final String ipAddress) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                com.pelnemex.mirrorcast.manager.MirrorCastManager.getInstance().castRequested = true;
                ChannelSocketServlet.sendMessage(ipAddress, ChannelSocketServlet.getStartMacMirrorJson());
            }
        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, so returning from the permission or authorization page counts as
        // another exposure.
        BehaviorTracker.getInstance().logEvent( "expose_searchlink_chooseMethod");
    }
}
