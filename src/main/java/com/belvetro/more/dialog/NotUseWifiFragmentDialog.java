package com.belvetro.more.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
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
import com.belvetro.more.databinding.LayoutNotUseWifiDialogBinding;

/**
 * Asks whether to cast without Wi-Fi. The right button is confirm, the left one cancel. Confirm
 * leaves the dismiss to the listener; cancel closes the dialog itself. The link opens the Wi-Fi
 * settings.
 */
public class NotUseWifiFragmentDialog extends DialogFragment {

    private LayoutNotUseWifiDialogBinding binding;
    private TipClickListener listener;

    public void setListener(TipClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_not_use_wifi_dialog, container, false);
        binding.getRoot().findViewById(ViewIds.tv_btn_right_tip_dialog).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        binding.tvJumpWifiSetting.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        binding.getRoot().findViewById(ViewIds.tv_btn_left_tip_dialog).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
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
}
