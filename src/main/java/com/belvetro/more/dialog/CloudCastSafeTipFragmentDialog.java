package com.belvetro.more.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.belvetro.more.R;
import com.belvetro.more.ViewIds;
import com.belvetro.more.databinding.DialogCloudCastSafeTipsBinding;

/**
 * Safety tip shown before a cloud cast starts. The right button goes on with the cast, the left
 * one stops; the dialog closes after either.
 */
public class CloudCastSafeTipFragmentDialog extends DialogFragment {

    private DialogCloudCastSafeTipsBinding binding;
    private OnSafeTipClickListener listener;

    public void setListener(OnSafeTipClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_cloud_cast_safe_tips, container, false);
        binding.getRoot().findViewById(ViewIds.tv_btn_left_tip_dialog).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onLeftClick();
            }
        });
        binding.getRoot().findViewById(ViewIds.tv_btn_right_tip_dialog).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onRightClick();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public interface OnSafeTipClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
