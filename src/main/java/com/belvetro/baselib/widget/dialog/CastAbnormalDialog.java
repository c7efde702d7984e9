/*
 * Shows a non-cancelable prompt about an abnormal cast session that either sends the user to the
 * cast-permissions route or just closes. When it is created it also resets a settings counter and
 * saves false under the SHOW_CAST_ABNORMAL_TIPS preference. Both side effects happen once per
 * dialog instance, at its first show(), whichever button is pressed later.
 */
package com.belvetro.baselib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.LayoutIds;
import com.belvetro.baselib.StyleIds;
import com.belvetro.baselib.ViewIds;
import com.belvetro.baselib.arouter.RouterInstance;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.baselib.uitl.PrefsManager;

/**
 * 投屏异常提示
 */
public class CastAbnormalDialog extends Dialog {

    private final Activity activity;
    private int layoutId = -1;

    public CastAbnormalDialog(Activity context) {
        super(context, StyleIds.TranslucentDialog);
        activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.onCreate runs on the first show() of an instance, so showing the same instance
        // again does not repeat the reset or the preference write.
        SettingManager.getInstance().resetLessThreeMinCount();
        PrefsManager.getInstance().putBoolean("letsview_other_info",
                "SHOW_CAST_ABNORMAL_TIPS", Boolean.FALSE);

        // layoutId stays -1 unless it is set, and -1 picks the default tip layout.
        setContentView(layoutId == -1 ? LayoutIds.home_dialog_cast_abnormal_tip : layoutId);
        View yesView = findViewById(ViewIds.tv_yes);
        View noView = findViewById(ViewIds.tv_no);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BehaviorTracker.getInstance().logEvent("Click_CastAbnormal_GoNow");
                RouterInstance.go("/home/castPermissions");
                dismiss();
            }
        });
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BehaviorTracker.getInstance().logEvent("Click_CastAbnormal_NotNow");
                dismiss();
            }
        });
        // Back presses and outside taps are ignored, so only the two buttons close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
