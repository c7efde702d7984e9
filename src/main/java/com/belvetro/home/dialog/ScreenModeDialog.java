/*
 * Lets the user pick a cast method in a full-width bottom dialog and records the choice in
 * SettingManager as a number. The method is 0 while the dialog is open, 1 for the push row, 2 for
 * the pull-other row and 3 for the external row. The external row and the vip row appear only when
 * isSupportPullExMonitor is true. Each choice also stores the tick state through
 * setScreenMethodChooseShowing. When the tick is cleared, the same number is also saved through
 * setScreenMethodSetting. Every choice then dismisses the dialog, and the dialog logs tracking
 * events for exposure, choices and the tick.
 */
package com.belvetro.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeStyles;
import com.belvetro.home.HomeViewIds;

import java.util.Objects;

public class ScreenModeDialog extends Dialog {
    private final Activity mActivity;
    private View mLlPushMy, mLlPullOther, mLlPullExternal, mLlVipTemp, mRlNoTips;
    private TextView mTvNoChoose, mTvChoose;
    /**
     * Starts true. A tap on the tick row while it is true shows mTvChoose, hides mTvNoChoose and
     * flips it to false; the next tap reverses both.
     */
    private boolean tickChecked = true;
    /**
     * Read once in onCreate and gates the visibility of both the external row and the vip row.
     */
    boolean vipAvailable;

    public ScreenModeDialog(Activity activity) {
        super(activity, HomeStyles.BottomDialog);
        mActivity = activity;
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindow().getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BehaviorTracker.getInstance().trackEvent("Expose_CastMethod");
        setContentView(HomeLayoutIds.home_dialog_screen_mode);
        Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM);
        mLlPushMy = findViewById(HomeViewIds.ll_push_my);
        mLlPullOther = findViewById(HomeViewIds.ll_pull_other);
        mLlPullExternal = findViewById(HomeViewIds.ll_pull_external);
        mLlVipTemp = findViewById(HomeViewIds.ll_vip_temp);
        mRlNoTips = findViewById(HomeViewIds.rl_choose_no_tips);
        mTvNoChoose = findViewById(HomeViewIds.tv_no_choose);
        mTvChoose = findViewById(HomeViewIds.tv_choose);
        vipAvailable = SettingManager.getInstance().isSupportPullExMonitor();
        mLlPullExternal.setVisibility(vipAvailable ? View.VISIBLE : View.GONE);
        mLlVipTemp.setVisibility(vipAvailable ? View.VISIBLE : View.GONE);
        setLayout();
        // Resets the method to 0 on every open, so leaving without tapping a row leaves 0 stored.
        SettingManager.getInstance().setScreenMethod(0);
        // When tickChecked is false, the click sends setScreenMethodChooseShowing(false) and saves
        // the number through setScreenMethodSetting. When it is true, it sends true and saves
        // nothing.
        mLlPushMy.setOnClickListener(view -> {
            BehaviorTracker.getInstance().trackEvent("Click_CastMethod_Mirroring");
            SettingManager.getInstance().setScreenMethodChooseShowing(tickChecked);
            SettingManager.getInstance().setScreenMethod(1);
            if (!tickChecked) {
                SettingManager.getInstance().setScreenMethodSetting(1);
            }
            dismiss();
        });

        mLlPullOther.setOnClickListener(view -> {
            SettingManager.getInstance().setScreenMethod(2);
            if (!tickChecked) {
                SettingManager.getInstance().setScreenMethodSetting(2);
            }
            BehaviorTracker.getInstance().trackEvent("Click_CastMethod_ScreenShot");
            SettingManager.getInstance().setScreenMethodChooseShowing(tickChecked);
            dismiss();
        });

        mLlPullExternal.setOnClickListener(view -> {
            SettingManager.getInstance().setScreenMethod(3);
            if (!tickChecked) {
                SettingManager.getInstance().setScreenMethodSetting(3);
            }
            BehaviorTracker.getInstance().trackEvent("Click_CastMethod_ExtendDisplay");
            SettingManager.getInstance().setScreenMethodChooseShowing(tickChecked);
            dismiss();
        });

        // The tracking event fires only on the change from ticked to unticked, not on the way
        // back.
        mRlNoTips.setOnClickListener(view -> {
            if (tickChecked) {
                mTvNoChoose.setVisibility(View.GONE);
                mTvChoose.setVisibility(View.VISIBLE);
                BehaviorTracker.getInstance().trackEvent("Click_CastMethod_TickButton");
            } else {
                mTvNoChoose.setVisibility(View.VISIBLE);
                mTvChoose.setVisibility(View.GONE);
            }
            tickChecked = !tickChecked;
        });
    }
}
