/*
 * Offers disconnect and cancel choices in a full-screen dialog with a transparent window
 * background. The two buttons only forward the click to the DisconnectListener, which has to
 * dismiss the dialog itself if that is wanted. A tap on the content container dismisses directly.
 * The buttons do nothing unless a listener has been set with setListener before the user taps.
 */
package com.belvetro.baselib.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.belvetro.baselib.LayoutIds;
import com.belvetro.baselib.databinding.DialogDisconnectVncTipsBinding;

public class CastDisconnectDialog extends DialogFragment {

    private DialogDisconnectVncTipsBinding binding;
    /**
     * May stay null; both button handlers then do nothing.
     */
    private DisconnectListener listener;

    public interface DisconnectListener {
        void onCancel(View view);
        void onDisconnect(View view);
    }

    /**
     * Runs after super.onActivityCreated, when getDialog() is available; it stretches the window
     * to the full screen with a transparent background.
     */
    private void setupWindow() {
        Window win = getDialog().getWindow();
        win.setGravity(Gravity.CENTER);

        win.getDecorView().setPadding(0, 0, 0, 0);
        //设置窗口背景透明
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void initView() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss; closing is left to the listener.
                if (listener != null) listener.onCancel(v);
            }
        });
        binding.tvDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onDisconnect(v);
            }
        });
        // Taps on the two buttons are handled by their own listeners and do not reach this one.
        binding.flContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setListener(DisconnectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        setupWindow();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_disconnect_vnc_tips, container, false);
        initView();
        return binding.getRoot();
    }
}
