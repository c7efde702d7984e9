/*
 * Shows a fixed-size tip dialog with a message and two buttons that cannot be cancelled, and
 * reports which button was tapped to a VideoSettingTipListener after dismissing itself. The
 * message can be set before or after the view exists. setMessage stores it and writes it straight
 * to the text view once bound, and bindViews applies the stored value when the layout is inflated.
 * The window is sized and coloured in onActivityCreated, which follows onCreateView in the
 * fragment lifecycle.
 */
package com.belvetro.home.widget;

import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.belvetro.home.HomeLayouts;
import com.belvetro.home.databinding.HomeDialogVideoSettingTipBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class VideoSettingTipFragmentDialog extends DialogFragment {

    private HomeDialogVideoSettingTipBinding binding;
    /**
     * May stay null; both click handlers check it, so a tap without a listener only dismisses.
     */
    VideoSettingTipListener listener;
    /**
     * Kept so that text set before onCreateView is applied by bindViews instead of being lost.
     */
    private String message;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        configureWindow();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, HomeLayouts.home_dialog_video_setting_tip, container, false);
        bindViews();
        // Back presses and outside taps cannot close the dialog, so only the two buttons dismiss
        // it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return binding.getRoot();
    }

    private void configureWindow() {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        // Converts 280 by 168 dp to pixels with AutoSizeUtils before sizing the window.
        getDialog().getWindow().setLayout(AutoSizeUtils.dp2px(getContext(), 280), AutoSizeUtils.dp2px(getContext(), 168));
    }

    public void setMessage(String message) {
        this.message = message;

        // Before onCreateView, binding is null and the message is only stored.
        if (binding != null)
            if (binding.tvTip != null)
                binding.tvTip.setText(message);

    }

    public void setListener(VideoSettingTipListener listener) {
        this.listener = listener;
    }

    private void bindViews() {
        // The dialog is dismissed before the callback runs, so the listener sees it already
        // closing.
        binding.tvNo.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onNegativeClick(view);
            }
        });
        binding.tvReConnect.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onPositiveClick(view);
            }
        });

        if (message != null)
            binding.tvTip.setText(message);
    }

    public interface VideoSettingTipListener {
        void onPositiveClick(View v);

        void onNegativeClick(View v);

    }

}
