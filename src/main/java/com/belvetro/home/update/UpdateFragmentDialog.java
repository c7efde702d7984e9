/*
 * Shows an update prompt as a DialogFragment with a title, an HTML change log and yes and no
 * buttons wired to stored listeners. The views are bound and filled once in onCreateView, and the
 * window is sized in onActivityCreated, once the dialog exists. While it is alive it listens on
 * EventBus and closes itself when a MirrorEvent arrives.
 */
package com.belvetro.home.update;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.pelnemex.mirrorcast.event.MirrorEvent;
import com.blankj.utilcode.util.DeviceUtils;
import com.belvetro.home.databinding.ServerDialogUpdateBinding;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.util.HtmlChangeLogTagHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateFragmentDialog extends DialogFragment {

    /**
     * The text and listener fields below are read only by initView during onCreateView, so
     * changing them afterwards does not reach the views.
     */
    private TextView updateLogView;
    private TextView noButton;
    private TextView yesButton;
    private TextView titleView;
    private View.OnClickListener noClickListener;
    private View.OnClickListener yesClickListener;
    private String titleText;
    private String updateLogHtml;


    /**
     * DialogFragment needs a public no-argument constructor so the framework can recreate it.
     */
    public UpdateFragmentDialog() {

    }

    /**
     * Centres the window with a transparent background. Height is half the display height; width
     * is 30% of the display when isTablet() is true, else 90%. Example: a 1080 px wide display gives
     * 324 or 972 px.
     */
    private void configureWindow() {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = (int) (display.getHeight() * 0.5);
        if (DeviceUtils.isTablet()){
            params.width = (int)(display.getWidth() *0.3);
        }else {
            params.width = (int)(display.getWidth() *0.9);
        }
        window.setAttributes(params);
    }

    private void initView() {
        noButton.setOnClickListener(noClickListener);
        yesButton.setOnClickListener(yesClickListener);
        titleView.setText(titleText);
        // Gives the update button the initial focus.
        yesButton.requestFocus();
        Log.e("SS",updateLogHtml);
        // Html.fromHtml passes any tag it does not handle itself to HtmlChangeLogTagHandler.
        updateLogView.setText(Html.fromHtml(updateLogHtml, null, new HtmlChangeLogTagHandler()));

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);//全屏
        super.onActivityCreated(savedInstanceState);
        // Runs after super so that getDialog() has a window to size.
        configureWindow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        ServerDialogUpdateBinding binding = DataBindingUtil.inflate(inflater, HomeLayoutIds.server_dialog_update, container, false);
        View rootView = binding.getRoot();
        updateLogView = binding.wvUpdateLog;
        noButton = binding.tvNo;
        yesButton = binding.tvYes;
        titleView = binding.tvTitle;
        initView();
        // Back presses and touches outside do not close the dialog. It closes through a button
        // listener or a MirrorEvent.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return rootView;
    }

    @Override
    public void onDestroy() {

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any MirrorEvent dismisses the dialog on the main thread, whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMirrorEvent(MirrorEvent event){
        dismiss();
    }

}
