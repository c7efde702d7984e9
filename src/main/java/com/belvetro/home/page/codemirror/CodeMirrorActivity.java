/*
 * Runs the pin-code screen for starting a mirror session, with a toolbar scan action that checks
 * camera permission and opens the capture route. The view model's integer connect state drives the
 * UI: updateViewState maps each value to enabled views and backgrounds, and to a fail tip that
 * slides in and out. A change to the connect state, to wifiConnected, or to the code text re-runs
 * the matching UI update. showFailTip and hideFailTip share failTipShown and firstLayout, so the
 * tip animates down once per show and back up once per hide. Typing after a failure resets the
 * state to 0, which in turn fires the state callback.
 */
package com.belvetro.home.page.codemirror;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.common.PermissionsChecker;
import com.pelnemex.common.business.premission.PermissionTipsDialogFragment;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.config.PermissionConfig;
import com.belvetro.baselib.impl.SimplePropertyChangedCallback;
import com.belvetro.baselib.manager.CastManager;
import com.belvetro.baselib.widget.dialog.TipDialogFragment;
import com.belvetro.home.BR;
import com.belvetro.home.HomeColors;
import com.belvetro.home.HomeDrawableStates;
import com.belvetro.home.HomeDrawables;
import com.belvetro.home.HomeIds;
import com.belvetro.home.HomeLayouts;
import com.belvetro.home.StringIds;
import com.belvetro.home.databinding.HomeActivityCodeMirrorBinding;
import com.belvetro.home.widget.ToolBarViewModel;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

@Route(path = "/home/codeMirror")
public class CodeMirrorActivity extends BaseActivity<HomeActivityCodeMirrorBinding, CodeMirrorViewModel> {

    /**
     * In the shown code this is only dismissed and cleared in state 0; nothing here assigns it a
     * dialog.
     */
    private TipDialogFragment tipDialogFragment;

    /**
     * While true, the fail tip has not been laid out yet, so its height may still be zero;
     * showFailTip then waits for a global layout before animating.
     */
    private boolean firstLayout = true;

    /**
     * Keeps hideFailTip from running the reverse slide unless a matching showFailTip ran first, so
     * repeated hides do not move the tip past its rest position.
     */
    private boolean failTipShown = false;

    private ToolBarViewModel toolBarViewModel;
    private RxPermissions rxPermissions;
    private PermissionTipsDialogFragment permissionTipsDialog;

    /**
     * Package-private flag so the input exposure event fires once each time the code length
     * reaches 4, not on every later keystroke.
     */
    boolean inputExposed = false;

    /**
     * State 0 re-enables input and dismisses any visible tip dialog, 1 locks input and hides the
     * fail tip, 2 shows the failure text with input re-enabled, and 3 closes the screen; any other
     * value leaves the views unchanged.
     */
    private void updateViewState() {
        int state = viewModel.getConnectState().get();
        switch (state) {
            case 0:
                if (tipDialogFragment != null && tipDialogFragment.isVisible()) {
                    tipDialogFragment.dismiss();
                    tipDialogFragment = null;
                }
                binding.etCode.setEnabled(true);
                binding.tvStart.setEnabled(true);
                binding.etCode.setBackgroundResource(HomeDrawableStates.home_bg_code_input);
                binding.tvStart.setBackgroundResource(HomeDrawableStates.home_code_connect_start);
                break;
            case 3:
                binding.tvStart.setEnabled(true);
                binding.tvStart.setBackgroundResource(HomeDrawableStates.home_code_connect_start);
                binding.etCode.setEnabled(false);
                finish();
                break;
            case 1:
                binding.tvStart.setEnabled(false);
                binding.etCode.setEnabled(false);
                binding.etCode.setBackgroundResource(HomeDrawables.home_bg_button_update_dismiss);
                binding.tvStart.setBackgroundResource(HomeDrawableStates.home_code_connect_unable);
                hideFailTip();
                break;
            case 2:
                binding.tvFailTip.setText(getResources().getString(StringIds.code_mirror_fail));
                binding.tvStart.setEnabled(true);
                binding.tvStart.setBackgroundResource(HomeDrawableStates.home_code_connect_start);
                binding.etCode.setEnabled(true);
                binding.etCode.setBackgroundResource(HomeDrawableStates.home_bg_code_input);
                // Clearing firstLayout here means the state-2 path always takes the
                // immediate-animation branch in showFailTip, not the layout listener.
                if (firstLayout) {
                    firstLayout = false;
                }
                showFailTip();
                break;
        }
    }

    /**
     * Starts the first slide only after layout, when getHeight returns the real height, then
     * unregisters itself so later layouts do not replay the animation.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tvFailTip, "translationY", 0f, binding.tvFailTip.getHeight());
            animator.setDuration(500);
            animator.start();
            binding.tvFailTip.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    };

    /**
     * Reverses the show animation, from translationY equal to the height back to 0, over the same
     * 500 ms.
     */
    private void hideFailTip() {
        if (failTipShown) {
            failTipShown = false;
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tvFailTip, "translationY", binding.tvFailTip.getHeight(), 0f);
            animator.setDuration(500);
            animator.start();
        }
    }

    /**
     * With permission already granted it opens capture and finishes this screen. Without it, the
     * first request shows an explanation dialog while the system prompt is up. Later requests
     * instead offer a dialog that leads to the app's settings page.
     */
    private void requestCameraPermission(){
        if (PermissionsChecker.lacksPermissions(this, android.Manifest.permission.CAMERA)) {
            if(PermissionConfig.isFirstRequest(android.Manifest.permission.CAMERA)) {
                //还没提示权限弹框
                PermissionConfig.markRequested(android.Manifest.permission.CAMERA);
                permissionTipsDialog = PermissionTipsDialogFragment.Companion.getInstance(getString(StringIds.key_mirror_permission_camera), getString(StringIds.key_mirror_permission_camera_tip));
                permissionTipsDialog.show(getSupportFragmentManager(), "");
                rxPermissions.n(android.Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        // The explanation dialog is closed once the permission result arrives,
                        // whether it was granted or not.
                        if(permissionTipsDialog != null && permissionTipsDialog.isVisible()) {
                            permissionTipsDialog.dismiss();
                        }
                        // On a grant through this path the capture route opens but this activity
                        // stays open, unlike the already-granted branch.
                        if (permission.granted) {
                            ARouter.getInstance().build("/home/capture").navigation();
                        }
                    }
                });
            }else{
                new MaterialDialog.Builder(this)
                        .title(getString(StringIds.key_permission_camera_title))
                        .content(getString(StringIds.key_permission_camera_sub_title))
                        .positiveText(getString(StringIds.location_permission_dialog_commit))
                        .negativeText(getString(StringIds.key_lv_cancle))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The package URI sends the user to this app's own details page in
                                // system settings, where the camera permission can be turned on by
                                // hand.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(
                                    @NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            }
                        })
                        .build()
                        .show();
            }
        }else {
            ARouter.getInstance().build("/home/capture").navigation();
            finish();
        }
    }

    /**
     * On the first show, the slide waits for layoutListener; after that it animates from 0 down by
     * the tip's current height for 500 ms.
     */
    private void showFailTip() {
        failTipShown = true;
        if (firstLayout) {
            binding.tvFailTip.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            firstLayout = false;
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tvFailTip, "translationY", 0f, binding.tvFailTip.getHeight());
            animator.setDuration(500);
            animator.start();
        }
    }

    @Override
    public CodeMirrorViewModel initViewModel() {
        // The toolbar model is set up here, before super.initViewModel, so it is bound to the
        // layout next to the page's own view model.
        toolBarViewModel = ViewModelProviders.of(this).get(ToolBarViewModel.class);

        toolBarViewModel.setShowStatusBar(true);
        toolBarViewModel.setShowBackImg(true);
        toolBarViewModel.setShowRightTv(false);
        toolBarViewModel.setShowTitleStr(true);

        toolBarViewModel.setBackIcon(HomeDrawableStates.ic_back);
        toolBarViewModel.setBackgroundColor(getResources().getColor(HomeColors.textNewBg));
        toolBarViewModel.setRightTextColor(getResources().getColor(HomeColors.textColorHint));
        toolBarViewModel.setRightText(getResources().getString(StringIds.key_scan_code));
        toolBarViewModel.setTitle(getResources().getString(StringIds.key_projection_code));

        // Created here because the scan click listener set below calls requestCameraPermission,
        // which uses this instance.
        rxPermissions = new RxPermissions(this);

        toolBarViewModel.setOnScanClickListener(new ToolBarViewModel.OnScanClickListener() {
            @Override
            public void onClick() {
                requestCameraPermission();
            }
        });
        toolBarViewModel.setOnBackClickListener(new ToolBarViewModel.OnBackClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        // Exposes the toolbar model to the data-binding layout under its toolbarViewModel
        // variable.
        binding.setVariable(BR.toolbarViewModel, toolBarViewModel);

        findViewById(HomeIds.toolbar).setBackgroundResource(HomeColors.white);
        return super.initViewModel();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // In state 3 the button only closes the screen; otherwise it records the start event and
        // asks the view model to submit the entered code.
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewModel.getConnectState().get() == 3) {
                    finish();
                } else {
                    Map<String, String> oParam = new HashMap<>();
                    oParam.put("isSuccess", "1");
                    BehaviorTracker.getInstance().trackEventWithParams("click_pinCode_startMirror",oParam);
                    viewModel.submitPinCode();
                }
            }
        });

        // Applies the current state once before the callbacks are registered, so the screen
        // reflects a state set before it opened.
        updateViewState();
        // An empty code keeps the start button disabled, unless a cast is already running.
        if (TextUtils.isEmpty(binding.etCode.getText().toString()) && !CastManager.getInstance().isCasting()) {
            binding.tvStart.setEnabled(false);
            binding.etCode.setBackgroundResource(HomeDrawables.home_bg_button_update_dismiss);
            binding.tvStart.setBackgroundResource(HomeDrawableStates.home_code_connect_unable);
        }

        viewModel.getConnectState().addOnPropertyChangedCallback(new SimplePropertyChangedCallback() {

            @Override
            protected void onChanged() {
                updateViewState();
            }
        });

        // Losing Wi-Fi locks both views and shows the no-Wi-Fi text in the fail tip; regaining it
        // re-enables them and moves the cursor to the end of the code.
        viewModel.wifiConnected.addOnPropertyChangedCallback(new SimplePropertyChangedCallback() {
            @Override
            protected void onChanged() {
                if (viewModel.wifiConnected.get()) {
                    hideFailTip();
                    binding.tvStart.setEnabled(true);
                    binding.etCode.setEnabled(true);
                    binding.tvStart.setBackgroundResource(HomeDrawableStates.home_code_connect_start);
                    binding.etCode.setBackgroundResource(HomeDrawableStates.home_bg_code_input);
                    binding.etCode.setSelection(binding.etCode.getText().length());
                } else {
                    binding.tvStart.setEnabled(false);
                    binding.etCode.setEnabled(false);
                    binding.tvStart.setBackgroundResource(HomeDrawableStates.home_code_connect_unable);
                    binding.etCode.setBackgroundResource(HomeDrawables.home_bg_button_update_dismiss);
                    binding.tvFailTip.setText(getResources().getString(StringIds.no_wifi));
                    showFailTip();
                }
            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("WrongConstant")
            @Override
            public void afterTextChanged(Editable s) {
                // The empty-text check mirrors the one in initViewObservable, so clearing the
                // field returns to the same disabled look it had at startup.
                if (TextUtils.isEmpty(s.toString()) && !CastManager.getInstance().isCasting()) {
                    binding.tvStart.setEnabled(false);
                    binding.tvStart.setBackgroundResource(HomeDrawableStates.home_code_connect_unable);
                    binding.etCode.setBackgroundResource(HomeDrawables.home_bg_button_update_dismiss);
                } else {
                    binding.tvStart.setEnabled(true);
                    binding.etCode.setBackgroundResource(HomeDrawableStates.home_bg_code_input);
                    binding.etCode.requestFocus();
                    binding.etCode.setSelection(binding.etCode.getText().length());
                    binding.tvStart.setBackgroundResource(HomeDrawableStates.home_code_connect_start);
                    // Example: typing to length 4 fires the event once, length 5 does not,
                    // deleting back to 3 resets the flag, and reaching 4 again fires it again.
                    if(s.toString().length() >= 4){
                        if (!inputExposed) {
                            BehaviorTracker.getInstance().trackEvent("expose_pinCode_input");
                            inputExposed = true;
                        }
                    }
                    if(s.toString().length() < 4){
                        inputExposed = false;
                    }
                }
                //若之前显示过pin-code错误的提示，在输入时隐藏
                if (viewModel.getConnectState().get() == 2) {
                    hideFailTip();
                    // Setting 0 fires the connect-state callback, so updateViewState runs case 0
                    // and enables both the field and the start button.
                    viewModel.getConnectState().set(0);
                }
            }

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the view model after the base class has handled them.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires on every resume, including returns from the settings or capture screens, not only
        // on first open.
        BehaviorTracker.getInstance().trackEvent("expose_pinCode");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout resource that the base activity inflates to create the binding used throughout
        // this class.
        return HomeLayouts.home_activity_code_mirror;
    }

    @Override
    public int initVariableId() {
        // Binding variable id for the page's view model in that layout.
        return BR.viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
