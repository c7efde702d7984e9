/*
 * Shows a non-cancelable dialog with a title and message from the caller and two buttons. One
 * button reports secondCancel to the PermissionListener and closes. The other reports
 * secondDeauthorize, opens this app's system details settings through PermissionUtils, and closes.
 * The text views are looked up in onCreate and only then filled and wired by setupViews.
 */
package com.belvetro.baselib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.belvetro.baselib.LayoutIds;
import com.belvetro.baselib.StyleIds;
import com.belvetro.baselib.ViewIds;
import com.belvetro.baselib.bean.PermissionListener;

public class PermissionDeniedDialog extends Dialog {
    private final Activity activity;
    private final String content;
    /**
     * Optional: a null listener only skips the callbacks, and the buttons still close the dialog.
     */
    private final PermissionListener listener;
    private final String title;
    private int layoutId = -1;

    private TextView contentView;

    private TextView knowButton;

    private TextView openButton;
    private TextView titleView;

    public PermissionDeniedDialog(Activity context, String title, String content, PermissionListener listener) {
        super(context, StyleIds.TranslucentDialog);
        activity = context;
        this.content = content;
        this.title = title;
        this.listener = listener;
    }

    /**
     * Relies on onCreate having found all four views first; if this ran earlier, those fields
     * would still be null.
     */
    private void setupViews() {
        titleView.setText(title);
        contentView.setText(content);

        knowButton.setOnClickListener(this::onCancelClicked);
        openButton.setOnClickListener(this::onDeauthorizeClicked);
    }

    private void onCancelClicked(View v) {
        if (listener != null)
            listener.secondCancel();
        dismiss();
    }

    /**
     * The listener is notified before PermissionUtils.launchAppDetailsSettings() runs, and the dialog is dismissed last.
     */
    private void onDeauthorizeClicked(View v) {
        if (listener != null)
            listener.secondDeauthorize();
        PermissionUtils.launchAppDetailsSettings();
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId == -1 ? LayoutIds.layout_no_permission_dialog : layoutId);
        // Color value 0 is fully transparent, so only the layout's own shapes show.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        openButton = (TextView) findViewById(ViewIds.tv_open);
        knowButton = (TextView) findViewById(ViewIds.tv_i_know);
        titleView = (TextView) findViewById(ViewIds.tv_title);
        contentView = (TextView) findViewById(ViewIds.tv_content);

        setupViews();

        // With both of these off, back presses and outside taps do nothing, so one of the two
        // buttons is the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

}
