/*
 * Shows the screen where the user types another device's cast code and starts mirroring to it,
 * rendering the view model's status and Wi-Fi flag as button and input states plus a sliding
 * failure tip. initViewObservable applies the current state once; after that, property callbacks
 * re-run applyStatus and onWifiChanged on the main thread. showFailTip slides the tip down by its
 * own height and hideFailTip slides it back, with mPendingHide pairing them. Typing in the code
 * field enables the start button, clears a failure back to idle and reports input exposure.
 */
package com.belvetro.home.page.codecapture.codemirror;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.impl.MainThreadPropertyCallback;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.DeviceHistoryRegistry;
import com.belvetro.baselib.widget.dialog.CastDisconnectDialog;
import com.belvetro.home.BR;
import com.belvetro.home.DrawableIds;
import com.belvetro.home.DrawableRes;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeStrings;
import com.belvetro.home.databinding.HomeActivityCodeMirrorBinding;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;

//投屏码投屏
public class CodeMirrorFragment extends BaseFragment<HomeActivityCodeMirrorBinding, CodeMirrorViewModel> {
    private CastDisconnectDialog castDisconnectDialog;
    /**
     * True until the failure tip is first shown. While it is true, showFailTip hands its animation
     * to the layout listener, because the tip's height can still be 0 before the first layout
     * pass.
     */
    private boolean firstLayout = true;

    /**
     * Makes the input-exposure event fire once each time the text reaches 4 characters; it is
     * cleared again when the text drops below 4.
     */
    boolean inputReported = false;
    /**
     * One-shot listener used by the first showFailTip. After layout the tip has a real height, so
     * it slides down by that height over 500 ms, then detaches itself so later layouts do not
     * replay the move.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tvFailTip, "translationY", 0f, binding.tvFailTip.getHeight());
            animator.setDuration(500);
            animator.start();
            binding.tvFailTip.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    @Override
    public CodeMirrorViewModel initViewModel() {
        return super.initViewModel();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return HomeLayoutIds.home_activity_code_mirror;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fills the field with the same masked placeholder the view model uses for its own code
        // when there is no Wi-Fi. This runs before the watcher is attached, so it neither resets
        // status nor logs exposure.
        binding.etCode.setText("******");
        // The callbacks below fire only on later changes, so the current values are applied once
        // here. This includes a status of 3 set in the view model constructor.
        applyStatus();
        onWifiChanged();
        viewModel.getStatus().addOnPropertyChangedCallback(new MainThreadPropertyCallback() {
            @Override
            protected void onPropertyChangedOnMain() {
                applyStatus();
            }
        });
        viewModel.wifiOpen.addOnPropertyChangedCallback(new MainThreadPropertyCallback() {
            @Override
            protected void onPropertyChangedOnMain() {
                onWifiChanged();
            }
        });
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged as successful before startMirror runs. When startMirror
                // rejects the code, the view model logs the same event again with isSuccess 0.
                BehaviorTracker.getInstance().logEvent("Click_CodePage_NextStep");
                Map<String, String> params = new HashMap<>();
                params.put("isSuccess", "1");
                BehaviorTracker.getInstance().logEventWithParams("click_pinCode_startMirror", params);
                viewModel.startMirror();
            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Start stays disabled only when the text is empty and no cast is active; any
                // text, or an active cast, enables it.
                if (TextUtils.isEmpty(s.toString()) && !AMCastSenderManager.getInstance().isCasting2()) {
                    binding.tvStart.setEnabled(false);
                    binding.tvStart.setBackgroundResource(DrawableRes.home_code_connect_unable);
                    binding.etCode.setBackgroundResource(DrawableIds.home_bg_button_update_dismiss);
                } else {
                    binding.tvStart.setEnabled(true);
                    binding.etCode.setBackgroundResource(DrawableRes.home_bg_code_input);
                    binding.etCode.requestFocus();
                    binding.etCode.setSelection(binding.etCode.getText().length());
                    binding.tvStart.setBackgroundResource(DrawableRes.home_code_connect_start);

                    // Example: typing A, B, C, D logs the exposure once, at D. Deleting back to
                    // ABC clears the flag, so typing D again logs it again.
                    if (s.toString().length() >= 4 && !inputReported) {
                        BehaviorTracker.getInstance().logEvent("expose_pinCode_input");
                        inputReported = true;
                    }
                    if (s.toString().length() < 4) {
                        inputReported = false;
                    }
                }

                // Editing after a failure hides the tip and sets status back to 0. Through the
                // status callback, that restores the idle button and input states.
                if (viewModel.getStatus().get() == 2) {
                    hideFailTip();
                    viewModel.getStatus().set(0);
                }
            }
        });


        //默认不能进入
        if (TextUtils.isEmpty(binding.etCode.getText().toString()) && !AMCastSenderManager.getInstance().isCasting2()) {
            // The watcher only reacts to later edits, so the current text is checked once with the
            // same empty-and-not-casting rule.
            binding.tvStart.setEnabled(false);
            binding.etCode.setBackgroundResource(DrawableIds.home_bg_button_update_dismiss);
            binding.tvStart.setBackgroundResource(DrawableRes.home_code_connect_unable);
        }
    }

    /**
     * Wi-Fi off shows the tip and Wi-Fi on hides it. The tip's text is set only by the failure
     * branch of applyStatus.
     */
    private void onWifiChanged() {
        if (viewModel.wifiOpen.get()) {
            hideFailTip();
        } else {
            showFailTip();
        }
    }

    /**
     * Maps status to UI. 0 is idle, with input and start enabled. 1 is a pending request, with
     * both disabled and the tip hidden. 2 is a failure, with both enabled and the tip shown. 3 is
     * success.
     */
    private void applyStatus() {
        switch (viewModel.getStatus().get()) {
            case 0:
                ((HomeActivityCodeMirrorBinding) binding).tvStart.setEnabled(true);
                ((HomeActivityCodeMirrorBinding) binding).tvStart.setBackgroundResource(DrawableRes.home_code_connect_start);
                ((HomeActivityCodeMirrorBinding) binding).etCode.setEnabled(true);
                ((HomeActivityCodeMirrorBinding) binding).etCode.setBackgroundResource(DrawableRes.home_bg_code_input);
                if (castDisconnectDialog != null && castDisconnectDialog.isVisible()) {
                    castDisconnectDialog.dismiss();
                    castDisconnectDialog = null;
                }
                break;
            case 1:
                ((HomeActivityCodeMirrorBinding) binding).tvStart.setEnabled(false);
                ((HomeActivityCodeMirrorBinding) binding).etCode.setEnabled(false);
                ((HomeActivityCodeMirrorBinding) binding).etCode.setBackgroundResource(DrawableIds.home_bg_button_update_dismiss);
                ((HomeActivityCodeMirrorBinding) binding).tvStart.setBackgroundResource(DrawableRes.home_code_connect_unable);
                hideFailTip();
                break;
            case 3:
                // On success the screen closes when the user is not a VIP, or when the temporary
                // device history already holds 5 or more devices. Otherwise control falls into the
                // failure branch.
                if (!VipManager.getInstance().isVip() || DeviceHistoryRegistry.getInstance().getTempHistory().getDevices().size() >= 5) {
                    ((HomeActivityCodeMirrorBinding) binding).tvStart.setEnabled(true);
                    ((HomeActivityCodeMirrorBinding) binding).tvStart.setBackgroundResource(DrawableRes.home_code_connect_start);
                    ((HomeActivityCodeMirrorBinding) binding).etCode.setEnabled(false);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    break;
                }
                //会员且投屏记录少于5条时按失败处理
                // fall through
            case 2:
                ((HomeActivityCodeMirrorBinding) binding).tvFailTip.setText(HomeStrings.code_mirror_fail);
                ((HomeActivityCodeMirrorBinding) binding).tvStart.setEnabled(true);
                ((HomeActivityCodeMirrorBinding) binding).tvStart.setBackgroundResource(DrawableRes.home_code_connect_start);
                ((HomeActivityCodeMirrorBinding) binding).etCode.setEnabled(true);
                ((HomeActivityCodeMirrorBinding) binding).etCode.setBackgroundResource(DrawableRes.home_bg_code_input);

                // Clearing firstLayout here makes showFailTip animate at once instead of waiting
                // for the layout listener.
                if (firstLayout) {
                    firstLayout = false;
                }
                showFailTip();
                break;

            default:
                break;
        }
    }

    private void hideFailTip() {
        // A hide without an earlier show is ignored. So status 1, or Wi-Fi coming back, does not
        // move a tip that was never slid down.
        if (!mPendingHide) {
            return;
        }
        mPendingHide = false;

        ObjectAnimator mHideAnimator = ObjectAnimator.ofFloat(binding.tvFailTip, "translationY",
                binding.tvFailTip.getHeight(), 0);
        mHideAnimator.setDuration(500);
        mHideAnimator.start();
    }

    /**
     * Set by showFailTip and cleared by hideFailTip, so it is true only while the tip is down or
     * about to slide down.
     */
    private boolean mPendingHide = false;

    private void showFailTip() {
        mPendingHide = true;
        // The first show passes the move to the layout listener; every later show animates
        // directly from 0 to the current height.
        if (firstLayout) {
            //首次布局完成后再执行动画
            binding.tvFailTip.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            firstLayout = false;
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tvFailTip, "translationY", 0,
                binding.tvFailTip.getHeight());
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the view model can act on its own permission request code.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only on the first display.
        BehaviorTracker.getInstance().logEvent("expose_pinCode");
    }

}
