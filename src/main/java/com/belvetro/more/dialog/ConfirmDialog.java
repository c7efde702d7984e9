/*
 * Builds a confirm dialog with a title, content text, a cancel button and a confirm button, and
 * inflates its content view once in the constructor. f() makes cancel dismiss the dialog and
 * returns that prebuilt view. Callers attach their own confirm action, and show() widens the
 * window after the dialog appears.
 */
package com.belvetro.more.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belvetro.more.LayoutIds;
import com.belvetro.more.ViewIds;
import com.belvetro.more.page.help.DialogUtil;

public class ConfirmDialog extends com.flyco.dialog.widget.base.a {
    private View rootView;
    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private TextView confirmView;

    public ConfirmDialog(Context context) {
        super(context);
        // Views are bound here, so setTitle and setConfirmListener work before the dialog is
        // shown.
        bindViews();
    }

    private void bindViews(){
        rootView = View.inflate(b, LayoutIds.main_dialog_confirm,null);

        titleView = rootView.findViewById(ViewIds.tv_title);
        contentView = rootView.findViewById(ViewIds.tv_content);
        cancelView = rootView.findViewById(ViewIds.tv_cancel);
        confirmView = rootView.findViewById(ViewIds.tv_confirm);
    }

    @Override
    public View f() {
        // Cancel only dismisses; no callback is offered for it.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return rootView;
    }

    @Override
    public void i() {
    }

    /**
     * The listener runs on confirm clicks but does not dismiss the dialog; it must call dismiss
     * itself if the dialog should close.
     */
    public void setConfirmListener(View.OnClickListener listener){
        confirmView.setOnClickListener(listener);
    }

    @Override
    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    @Override
    public void show() {
        // Width is applied only after super.show() has displayed the dialog.
        super.show();
        DialogUtil.fullWidth((Activity) b, getWindow()); // 设置宽度为屏宽
    }
}
