/*
 * Shows an update prompt with a title, an HTML change log, and yes and no buttons. Callers
 * configure it through the setters before showing it, because onCreate reads those fields when it
 * builds the views. Back presses and outside touches do not close it.
 */
package com.belvetro.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeViewIds;

public class UpdateDialog extends Dialog {
    private final Activity mActivity;
    /**
     * When true, the no button is set to GONE; when false, it is VISIBLE.
     */
    private boolean llShow;
    private View.OnClickListener mNoClickListener;
    /**
     * A value of -1 means no custom layout was given, and onCreate then falls back to
     * dialog_update_check.
     */
    private int mUpdateDialogId = -1;
    private View.OnClickListener mYesClickListener;
    private String updateLog;
    private String updateTitle;

    public UpdateDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        mActivity = activity;
    }

    private void disableDismiss() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void setNoButtonHidden(boolean hidden) {
        llShow = hidden;
    }

    public void setNoClickListener(View.OnClickListener listener) {
        mNoClickListener = listener;
    }

    public void setYesClickListener(View.OnClickListener listener) {
        mYesClickListener = listener;
    }

    public void setContent(String title, String log) {
        updateTitle = title;
        updateLog = log;
    }

    public void setLayoutId(int id) {
        mUpdateDialogId = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mUpdateDialogId == -1 ? HomeLayoutIds.dialog_update_check : mUpdateDialogId);
        TextView mTvTitle = findViewById(HomeViewIds.tv_title_update);
        View mTvYesUpdate = findViewById(HomeViewIds.tv_yes_update);
        View mTvNoUpdate = findViewById(HomeViewIds.tv_no_update);
        WebView webView = findViewById(HomeViewIds.wv_update_log_update);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Clears both the WebView colour and its background drawable alpha, so the dialog
        // background shows behind the log.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        mTvTitle.setText(updateTitle);
        mTvYesUpdate.setOnClickListener(mYesClickListener);
        // If no listeners were set, the buttons get a null listener and do nothing on click.
        mTvNoUpdate.setOnClickListener(mNoClickListener);
        mTvNoUpdate.setVisibility(llShow ? View.GONE : View.VISIBLE);
        // When the log is null, the WebView stays empty. A null encoding argument tells WebView
        // the data is not base64.
        if (updateLog != null) {
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.loadData(updateLog, "text/html; charset=UTF-8", null);
        }
        // Because it is applied on each onCreate, closing is left to the code in the caller's
        // click listeners.
        disableDismiss();
    }
}
