/*
 * Full-screen transparent dialog that explains missing audio permission, with a highlighted phrase
 * in the body text that opens the privacy web page route, a button that opens the app's permission
 * settings and a cancel button. onCreateView inflates the layout and wires the views, and
 * onActivityCreated, once the dialog exists, sizes its window to fill the screen with the content
 * centered.
 */
package com.belvetro.home.dialog;

import android.content.ActivityNotFoundException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import com.belvetro.baselib.arouter.RouterInstance;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeStrings;
import com.belvetro.home.databinding.LayoutNoAudioPermissionDialogBinding;
import com.belvetro.home.util.PermissionSettingsUtil;

/**
 * 无音频权限弹框
 */
public class NoAudioPermissionFragmentDialog extends DialogFragment {


    /**
     * Set in onCreateView before initView reads it.
     */
    private LayoutNoAudioPermissionDialogBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, HomeLayoutIds.layout_no_audio_permission_dialog, container, false);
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
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initView() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                getPermissionCallback();
            }
        });

        String content = getString(HomeStrings.key_lv_audio_dialog_content);
        String contentSpecial = getString(HomeStrings.key_lv_audio_dialog_content_light);
        SpannableString spannableString = new SpannableString(content);
        // content must contain contentSpecial: indexOf would otherwise return -1 and setSpan would
        // throw IndexOutOfBoundsException for the negative start.
        int contentSpecialIndex = content.indexOf(contentSpecial);
        // Colors the phrase with a fixed ARGB value over the same range the clickable span covers.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF705B")), contentSpecialIndex, contentSpecialIndex + contentSpecial.length(), 0);
        // Opens the privacy web page route; the underline is switched off so the phrase shows only
        // the color from the ForegroundColorSpan.
        ClickableSpan userProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouterInstance.go("/main/webViewPrivacy");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted right at the phrase's start join the
        // clickable span, but not text inserted at its end.
        spannableString.setSpan(userProtocolSpan, contentSpecialIndex, contentSpecialIndex + contentSpecial.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no activity handles the settings request, the error is logged and the dialog
                // still closes.
                try {
                    PermissionSettingsUtil.openPermissionSettings(getContext());
                } catch (ActivityNotFoundException e) {
                    Logger.e(e, "NoAudioPermissionFragmentDialog找不到定位设置界面!");
                }
                getPermissionCallback();
                dismiss();
            }
        });
    }

    private NoAudioPermissionCallback getPermissionCallback() {


        return null;
    }

    public interface NoAudioPermissionCallback {
    }
}
