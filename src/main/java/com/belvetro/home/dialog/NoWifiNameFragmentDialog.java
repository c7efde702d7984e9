/*
 * Full-screen transparent dialog with two buttons: one just closes it, the other opens the system
 * location settings screen and then closes it. The window is centered and stretched to fill the
 * screen in onActivityCreated, after onCreateView has inflated the layout and wired both buttons.
 */
package com.belvetro.home.dialog;

import android.content.ActivityNotFoundException;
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

import com.pelnemex.common.logger.Logger;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.databinding.LayoutNoWifiNameDialogBinding;

/**
 * 无Wi-Fi名称弹框
 */
public class NoWifiNameFragmentDialog extends DialogFragment {


    private LayoutNoWifiNameDialogBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the generated binding's static inflate rather than DataBindingUtil; the view is not
        // attached to container here.
        binding = LayoutNoWifiNameDialogBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        configureWindow();
    }

    private void configureWindow() {
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both dimensions are MATCH_PARENT, so the transparent window covers the screen and the
        // layout decides where its content sits.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initView() {
        binding.tvIKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A device without a location settings activity makes startActivity throw
                // ActivityNotFoundException, which is logged; dismiss runs either way.
                try {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.e(e, "NoWifiNameFragmentDialog找不到定位设置界面!");
                }
                dismiss();
            }
        });
    }


}
