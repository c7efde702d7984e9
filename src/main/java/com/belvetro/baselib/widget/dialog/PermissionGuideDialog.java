/*
 * Shows a non-cancelable guide prompt that either opens the cast-permissions route or closes, and
 * logs a tracking event for each choice. It also logs Click_LockToUnlock when created, which
 * happens on the first show() of each instance.
 */
package com.belvetro.baselib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.LayoutIds;
import com.belvetro.baselib.StyleIds;
import com.belvetro.baselib.ViewIds;
import com.belvetro.baselib.arouter.RouterInstance;

/**
 * 设置权限引导dialog
 */
public class PermissionGuideDialog extends Dialog {

    private final Activity activity;
    private int layoutId = -1;

    public PermissionGuideDialog(Activity context) {
        super(context, StyleIds.TranslucentDialog);
        activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BehaviorTracker.getInstance().logEvent("Click_LockToUnlock");
        // layoutId stays -1 unless it is set, and -1 selects the default before-cast tip layout.
        setContentView(layoutId == -1 ? LayoutIds.home_dialog_before_cast_tip : layoutId);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        View yesView = findViewById(ViewIds.tv_yes);
        View noView = findViewById(ViewIds.tv_no);

        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BehaviorTracker.getInstance().logEvent("Click_PermissionGuide_GoNow");
                // Uses the same route as the cast-abnormal prompt, so both dialogs lead the user
                // to one permissions screen.
                RouterInstance.go("/home/castPermissions");
                dismiss();
            }
        });
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BehaviorTracker.getInstance().logEvent("Click_PermissionGuide_NotNow");
                dismiss();
            }
        });
        // Only tv_yes or tv_no can close the dialog, because back presses and outside taps are
        // ignored.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
