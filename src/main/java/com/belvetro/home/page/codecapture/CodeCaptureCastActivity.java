/*
 * Hosts two ways to start casting in one container, a pin-code view (CodeMirrorFragment) and a
 * QR-scanning view (CaptureFragment), and switches between them from two toolbar mode buttons. The
 * launch extra mirror_type picks the first view. The QR view is shown only after the camera
 * permission is granted. mirrorType records the current view, and that decides both the Wi-Fi name
 * colour and whether a camera refusal closes the page. Wi-Fi state flows from a registered
 * WifiChangeReceiver and the view model's observable fields into updateWifiState and
 * refreshWifiNameColor, which show either the network name or a no-Wi-Fi notice. A permission
 * guide dialog appears once, on the first choice of a cast method, guarded by a SettingManager
 * flag.
 */
package com.belvetro.home.page.codecapture;

import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.mirrorcast.receiver.WifiChangeReceiver;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.bean.PermissionListener;
import com.belvetro.baselib.impl.MainThreadPropertyCallback;
import com.belvetro.baselib.manager.PermissionRequester;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.baselib.widget.TextViewPlus;
import com.belvetro.baselib.widget.dialog.PermissionGuideDialog;
import com.belvetro.home.DrawableRes;
import com.belvetro.home.HomeColorRes;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeStrings;
import com.belvetro.home.HomeViewIds;
import com.belvetro.home.databinding.HomeActivityCodeCaptureCastBinding;
import com.belvetro.home.page.codecapture.capture.CaptureFragment;
import com.belvetro.home.page.codecapture.codemirror.CodeMirrorFragment;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;
import com.belvetro.home.widget.HomeToolBarViewModel;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 投屏码与扫码投屏页面
 */
@Route(path = "/home/codeCapture")
public class CodeCaptureCastActivity extends BaseActivity<HomeActivityCodeCaptureCastBinding, CodeCaptureViewModel> {

    /**
     * Both fragments are created in initData and reused afterwards. Switching modes hides one and
     * shows the other rather than recreating them, so neither is destroyed while hidden.
     */
    private CaptureFragment captureFragment;
    private CodeMirrorFragment codeMirrorFragment;
    /**
     * Set from the launch extra in initData, then rewritten to 0 or 1 only when a fragment is
     * actually shown. While a camera permission request is pending, it still holds the previous
     * mode.
     */
    private int mirrorType;//0:投屏码  1:二维码

    private HomeToolBarViewModel toolBarViewModel;
    /**
     * Registered in initViewModel and unregistered in onDestroy. It is nulled after unregistering
     * so the null guard skips any repeated unregister.
     */
    private WifiChangeReceiver wifiChangeReceiver;
    private PermissionGuideDialog tipDialog;

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return HomeLayoutIds.home_activity_code_capture_cast;
    }

    @Override
    public void initData() {
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            // Any value other than 0 leads to QR mode below, not only 1. With no extras,
            // mirrorType keeps its default of 0.
            mirrorType = bd.getInt("mirror_type", 0);
        }

        // Removes fragments left from an earlier call before new instances replace the fields. On
        // the first call both fields are null, so the transaction has nothing to do.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (captureFragment != null && captureFragment.isAdded()) {
            transaction.remove(captureFragment);
        }
        if (codeMirrorFragment != null && codeMirrorFragment.isAdded()) {
            transaction.remove(codeMirrorFragment);
        }
        transaction.commitAllowingStateLoss();

        captureFragment = new CaptureFragment();
        codeMirrorFragment = new CodeMirrorFragment();
        // Pin-code mode shows its fragment at once. QR mode first asks for the camera permission
        // and shows CaptureFragment only from the grant callback.
        if (mirrorType == 0) {
            enterPinCodeMode();
        } else {
            enterQrCodeMode();
        }
    }

    @Override
    public CodeCaptureViewModel initViewModel() {
        ARouter.getInstance().inject(this);
        toolBarViewModel = ViewModelProviders.of(this).get(HomeToolBarViewModel.class);
        toolBarViewModel.setCanBack(true);

        toolBarViewModel.setCanMirrorMode(true);
        toolBarViewModel.setMirrorModeOne(getString(HomeStrings.key_projection_code));
        toolBarViewModel.setMirrorModeTwo(getString(HomeStrings.key_scan_code));

        toolBarViewModel.setOnBackClick(new HomeToolBarViewModel.BackClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        toolBarViewModel.setActionMirrorModeOne(new HomeToolBarViewModel.MirrorModeOneListener() {
            @Override
            public void onClick() {
                // enterPinCodeMode sets mirrorType to 0 before returning, so the refresh that
                // follows picks the pin-code text colour.
                enterPinCodeMode();

                updateWifiState();
            }
        });
        toolBarViewModel.setActionMirrorModeTwo(new HomeToolBarViewModel.MirrorModeTwoListener() {
            @Override
            public void onClick() {
                enterQrCodeMode();

                updateWifiState();
            }
        });

        wifiChangeReceiver = new WifiChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Listens for Wi-Fi network, Wi-Fi state and general connectivity broadcasts; this
        // registration is paired with unregisterReceiver in onDestroy.
        registerReceiver(wifiChangeReceiver, intentFilter);

        return super.initViewModel();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Fills the Wi-Fi label once, before either change callback below is attached.
        updateWifiState();

        //wifi名称发生变化
        viewModel.wifiName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshWifiNameColor();
            }
        });

        //wifi开关状态变化
        viewModel.wifiOpen.addOnPropertyChangedCallback(new MainThreadPropertyCallback() {
            @Override
            protected void onPropertyChangedOnMain() {
                updateWifiState();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wifiChangeReceiver != null) {
            unregisterReceiver(wifiChangeReceiver);
            wifiChangeReceiver = null;
        }
    }

    private void requestWifiPermission() {
        PermissionRequester.init(this,
                        2,
                        new PermissionListener() {
                            // After a grant, the label is refreshed. If the name still equals the
                            // no-Wi-Fi text, the key_home_open_positioning toast is shown. The
                            // other callbacks do nothing, so the label stays orange and tappable.
                            @Override
                            public void afterCheckGranted() {
                                viewModel.setUnableToGetWiFiName(true);
                                updateWifiState();

                                if (Objects.equals(viewModel.wifiName.get(), getString(HomeStrings.key_lv_noWifi))) {
                                    ToastUtils.showShort(getString(HomeStrings.key_home_open_positioning));
                                }
                            }

                            @Override
                            public void afterCheckNo() {

                            }

                            @Override
                            public void secondCancel() {

                            }

                            @Override
                            public void secondDeauthorize() {

                            }

                        })
                .checkAndRequest(getSupportFragmentManager());
    }

    private void requestCameraPermission() {
        PermissionRequester.init(this,
                        5,
                        new PermissionListener() {
                            @Override
                            public void afterCheckGranted() {
                                showCaptureFragment();
                            }

                            @Override
                            public void afterCheckNo() {
                                // A refusal closes the page only when mirrorType is not 0. For
                                // example, a page launched with mirror_type 1 has nothing to show
                                // and finishes. A user who tapped the scan button from pin-code
                                // mode still has mirrorType 0 and stays on the pin-code view.
                                if (mirrorType != 0) {
                                    finish();
                                }
                            }

                            @Override
                            public void secondCancel() {
                                if (mirrorType != 0) {
                                    finish();
                                }
                            }

                            @Override
                            public void secondDeauthorize() {
                                if (mirrorType != 0) {
                                    finish();
                                }
                            }
                        }
                )
                .checkAndRequest(getSupportFragmentManager());
    }

    //刷新WiFi名称的颜色
    private void refreshWifiNameColor() {
        // The name counts as unavailable when it equals the no-Wi-Fi string that updateWifiState
        // passes to NetWorkUtil.getWifiName as its second argument. In that case the label turns
        // orange and a tap requests the Wi-Fi permission.
        if (viewModel.wifiName.get() != null && Objects.equals(viewModel.wifiName.get(), getString(HomeStrings.key_lv_noWifi))) {
            viewModel.setUnableToGetWiFiName(true);
            binding.tvWifiName.setTextColor(getResources().getColor(HomeColorRes.textOrange));
            binding.tvWifiName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestWifiPermission();
                }
            });
        } else {
            viewModel.setUnableToGetWiFiName(false);

            // Readable names are white over the QR view and textNewBg over the pin-code view,
            // matching the toolbar backgrounds that the two show methods set.
            if (mirrorType == 1) {
                binding.tvWifiName.setTextColor(getResources().getColor(HomeColorRes.white));
            } else {
                binding.tvWifiName.setTextColor(getResources().getColor(HomeColorRes.textNewBg));
            }
        }
    }

    private void enterPinCodeMode() {
        showCodeMirrorFragment();

        //埋点  点击投屏码
        BehaviorTracker.getInstance().logEvent("click_homepage_pincode");

        // The guide dialog appears only on the first choice of any cast method. Clearing the flag
        // right after showing it keeps later switches, in either mode, from showing it again.
        if (SettingManager.getInstance().isFirstChooseCastMethod()) {
            tipDialog = new PermissionGuideDialog(CodeCaptureCastActivity.this);
            tipDialog.show();

            SettingManager.getInstance().setFirstChooseCastMethod(false);
        }
    }

    /**
     * Only logs the event and asks for the camera permission; the view switch happens later, in
     * showCaptureFragment, from the grant callback.
     */
    private void enterQrCodeMode() {
        //埋点  点击二维码
        BehaviorTracker.getInstance().logEvent("click_homepage_qrcode");

        requestCameraPermission();
    }

    //显示二维码界面
    private void showCaptureFragment() {
        // The mode flag and toolbar buttons change first. The active mode's button is disabled and
        // coloured textNewBg, and the other is enabled and coloured textColorHint.
        mirrorType = 1;
        toolBarViewModel.setCanMirrorModeOneEnable(true);
        toolBarViewModel.setCanMirrorModeTwoEnable(false);

        toolBarViewModel.setActionMirrorModeOneColor(getResources().getColor(HomeColorRes.textColorHint));
        toolBarViewModel.setActionMirrorModeTwoColor(getResources().getColor(HomeColorRes.textNewBg));

        View view = findViewById(HomeViewIds.toolbar);
        Drawable ic_back_white = getResources().getDrawable(DrawableRes.ic_back_white);
        TextViewPlus toolbarTextViewPlus = view.findViewById(HomeViewIds.tv_back);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its intrinsic size first.
        ic_back_white.setBounds(0, 0, ic_back_white.getIntrinsicWidth(), ic_back_white.getIntrinsicHeight());
        toolbarTextViewPlus.setCompoundDrawables(ic_back_white, null, null, null);
        binding.setToolbarViewModelMore(toolBarViewModel);
        // QR mode uses a transparent toolbar with a white back arrow over the camera view;
        // showCodeMirrorFragment restores the standard arrow on a white bar.
        view.setBackgroundResource(HomeColorRes.transparent);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment that is already added is shown again rather than added a second time, since
        // adding an instance that is already added throws. The other fragment is hidden in both
        // branches.
        if (captureFragment.isAdded()) {
            if (codeMirrorFragment.isAdded()) {
                transaction.hide(codeMirrorFragment);
            }
            transaction.show(captureFragment)
                    .commitAllowingStateLoss();
        } else {
            transaction.add(HomeViewIds.fl_content_code_capture, captureFragment);

            if (codeMirrorFragment.isAdded()) {
                transaction.hide(codeMirrorFragment);
            }
            // commitAllowingStateLoss lets this run from a permission callback even after the
            // activity state has been saved, where commit would throw.
            transaction.commitAllowingStateLoss();
        }

        // Same first-choice guard as in enterPinCodeMode, so reaching QR mode first also shows the
        // guide exactly once.
        if (SettingManager.getInstance().isFirstChooseCastMethod()) {
            tipDialog = new PermissionGuideDialog(CodeCaptureCastActivity.this);
            tipDialog.show();

            SettingManager.getInstance().setFirstChooseCastMethod(false);
        }
    }

    //显示投影码界面
    private void showCodeMirrorFragment() {
        // Mirrors showCaptureFragment with the two fragments and the two button colours swapped.
        mirrorType = 0;
        toolBarViewModel.setCanMirrorModeOneEnable(false);
        toolBarViewModel.setCanMirrorModeTwoEnable(true);

        toolBarViewModel.setActionMirrorModeOneColor(getResources().getColor(HomeColorRes.textNewBg));
        toolBarViewModel.setActionMirrorModeTwoColor(getResources().getColor(HomeColorRes.textColorHint));

        View view = findViewById(HomeViewIds.toolbar);
        Drawable ic_back_white = getResources().getDrawable(DrawableRes.ic_back);
        TextViewPlus toolbarTextViewPlus = view.findViewById(HomeViewIds.tv_back);
        ic_back_white.setBounds(0, 0, ic_back_white.getIntrinsicWidth(), ic_back_white.getIntrinsicHeight());
        toolbarTextViewPlus.setCompoundDrawables(ic_back_white, null, null, null);
        binding.setToolbarViewModelMore(toolBarViewModel);
        view.setBackgroundResource(HomeColorRes.white);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (codeMirrorFragment.isAdded()) {
            if (captureFragment.isAdded()) {
                transaction.hide(captureFragment);
            }
            transaction.show(codeMirrorFragment)
                    .commitAllowingStateLoss();
        } else {
            transaction.add(HomeViewIds.fl_content_code_capture, codeMirrorFragment);

            if (captureFragment.isAdded()) {
                transaction.hide(captureFragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    private void updateWifiState() {
        // With Wi-Fi or a hotspot on, the current name is read, shown and stored in the view
        // model. With both off, only the no-Wi-Fi notice is visible and the stored name keeps its
        // last value.
        if (viewModel.wifiOpen.get()) {
            binding.tvNoWifi.setVisibility(View.GONE);
            binding.tvWifiName.setVisibility(View.VISIBLE);
            String wifiName = NetWorkUtil.getWifiName(this, getString(HomeStrings.key_lv_noWifi));
            binding.tvWifiName.setText(wifiName);
            viewModel.wifiName.set(wifiName);
            refreshWifiNameColor();
        } else {
            binding.tvNoWifi.setVisibility(View.VISIBLE);
            binding.tvWifiName.setVisibility(View.GONE);

        }
    }
}
