/*
 * Shows a full-screen membership benefits dialog as a DialogFragment built with data binding.
 * onCreateView inflates the binding and makes the close button dismiss. onActivityCreated applies
 * the style and then sizes the window, picking a Chinese or English background for the content by
 * environment. setupWindow needs the binding, and the fragment lifecycle runs onCreateView before
 * onActivityCreated.
 */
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

import com.pelnemex.common.LocalEnvUtil;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.databinding.LayoutDialogVipPowerBinding;

/**
 * 会员权益弹窗
 */
public class VipPowerDialog extends DialogFragment {

    /**
     * Set in onCreateView and null before it.
     */
    private LayoutDialogVipPowerBinding binding;

    private void setupWindow() {
        // LocalEnvUtil.isCN selects between the Chinese and English background drawables.
        if (LocalEnvUtil.isCN()) {
            binding.tvContent.setBackgroundResource(DrawableIds.more_vip_power_bg_cn);
        } else {
            binding.tvContent.setBackgroundResource(DrawableIds.more_vip_power_bg_en);
        }
        // getDialog() must be non-null here; a transparent, unpadded, full-size window lets the
        // layout alone decide what is visible.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initView() {
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        setupWindow();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.layout_dialog_vip_power, container, false);
        initView();
        return binding.getRoot();
    }
}
