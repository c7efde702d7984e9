/*
 * Shows the non-cancellable, full-screen notice for an updated privacy policy. It first fills the
 * content view from the update-content string, then links the last occurrence of the update's
 * service and policy phrases to the terms and privacy web-view routes. The views, window setup and
 * lifecycle order match the first-consent dialog: onCreateView inflates and runs initView, and
 * onActivityCreated sizes the window. Button taps go only to the PolicyCallback given to
 * setListener, and dismissing the dialog is left to the caller.
 */
package com.belvetro.main.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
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

import com.belvetro.baselib.arouter.RouterInstance;
import com.belvetro.main.ColorRes;
import com.belvetro.main.LayoutIds;
import com.belvetro.main.StringRes;
import com.belvetro.main.databinding.HomeFragmentPolicyDialogBinding;

/**
 * @Description: 隐私政策更新弹窗
 */
public class PolicyUpdateFragmentDialog extends DialogFragment {
    /**
     * Read at click time, so it can be set after show() as long as that happens before the user
     * taps.
     */
    private PolicyCallback listener;
    /**
     * Must be assigned before initView, which writes the content text into it.
     */
    private HomeFragmentPolicyDialogBinding binding;

    private void setupWindow() {
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void initView() {
        // Replaces any layout-supplied text, so the phrase search below always runs on the
        // update-content string.
        binding.tvContent.setText(getString(StringRes.key_policy_update_content));

        String mInitHtml = binding.tvContent.getText().toString();
        String strTerms = getContext().getString(StringRes.key_policy_update_service);
        String strPrivacy = getContext().getString(StringRes.key_policy_update_policy);
        // lastIndexOf returns -1 when a phrase is missing, and that phrase's spans are then
        // skipped rather than set on a bad range.
        int termsIndex = mInitHtml.lastIndexOf(strTerms);
        int privacyIndex = mInitHtml.lastIndexOf(strPrivacy);

        SpannableString sp = new SpannableString(mInitHtml);
        if (termsIndex != -1) {
            // The end offset is the start plus the phrase length; for example, a 6-character
            // phrase at 20 covers 20 to 26.
            sp.setSpan(new StyleSpan(Typeface.BOLD), termsIndex, (termsIndex + strTerms.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    RouterInstance.go("/main/webViewTerms");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The colour is resolved on each redraw and needs an attached fragment.
                    ds.setColor(getResources().getColor(ColorRes.textOrange));
                    ds.setUnderlineText(false);
                }
            }, termsIndex, (termsIndex + strTerms.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (privacyIndex != -1) {
            sp.setSpan(new StyleSpan(Typeface.BOLD), privacyIndex, (privacyIndex + strPrivacy.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    RouterInstance.go("/main/webViewPrivacy");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getResources().getColor(ColorRes.textOrange));
                    ds.setUnderlineText(false);
                }
            }, privacyIndex, (privacyIndex + strPrivacy.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        binding.tvContent.setText(sp);
        // Sets the pressed-link highlight to white.
        binding.tvContent.setHighlightColor(Color.WHITE);
        // Required for ClickableSpan taps to be delivered.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback, taps are ignored and the dialog remains.
                if (listener != null) {
                    listener.onDisagree(v);
                }
            }
        });

        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAgree(v);
                }
            }
        });
    }

    public void setListener(PolicyCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        // Called after super, once the dialog window exists.
        setupWindow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.home_fragment_policy_dialog, container, false);
        initView();
        // The dialog and the fragment are both marked non-cancellable, so only the callback path
        // can close it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        return binding.getRoot();
    }

    public interface PolicyCallback {
        void onDisagree(@Nullable View v);

        void onAgree(@Nullable View v);
    }
}
