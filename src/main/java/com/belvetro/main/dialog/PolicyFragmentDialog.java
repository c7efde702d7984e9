/*
 * Shows a full-screen dialog that the user cannot cancel. It turns the last occurrence of the
 * terms-of-service and privacy-policy phrases in the layout's existing text into bold, orange,
 * non-underlined links. Each link routes to its own web-view page. onCreateView inflates the
 * binding and runs initView before returning the root, and onActivityCreated then sizes the window
 * through setupWindow once the dialog exists. Both buttons pass their clicks to the PolicyCallback
 * given to setListener, and no code here dismisses the dialog, so the caller must do that.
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
 * @Description: 隐私政策弹窗
 */
public class PolicyFragmentDialog extends DialogFragment {
    /**
     * Read only when a button is clicked, so a callback set just after show() still receives the
     * first tap.
     */
    private PolicyCallback listener;
    /**
     * Set in onCreateView before initView runs, because initView reads views from it straight
     * away.
     */
    private HomeFragmentPolicyDialogBinding binding;

    /**
     * Stretches the window to MATCH_PARENT in both directions, removes decor padding and makes the
     * background transparent, so only the inflated layout shows. Needs getDialog() to be non-null,
     * which holds by the time onActivityCreated calls this.
     */
    private void setupWindow() {
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void initView() {
        // The spans are built from whatever text the layout already holds; if neither phrase is
        // found, the text stays plain while both buttons still work.
        String mInitHtml = binding.tvContent.getText().toString();
        String strTerms = getContext().getString(StringRes.not_translate_terms_of_service_full);
        String strPrivacy = getContext().getString(StringRes.not_translate_privacy_policy_full);
        // Only the final occurrence is marked. For example, with the terms phrase at offsets 10
        // and 80, only the range starting at 80 becomes a link.
        int termsIndex = mInitHtml.lastIndexOf(strTerms);
        int privacyIndex = mInitHtml.lastIndexOf(strPrivacy);

        SpannableString sp = new SpannableString(mInitHtml);
        if (termsIndex != -1) {
            // Bold and clickable spans share the same range, so the styled text is exactly the
            // tappable text.
            sp.setSpan(new StyleSpan(Typeface.BOLD), termsIndex, (termsIndex + strTerms.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    RouterInstance.go("/main/webViewTerms");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The colour is looked up each time the span is drawn, which relies on the
                    // fragment still being attached.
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
        // A white highlight replaces the default colour shown while a link is pressed.
        binding.tvContent.setHighlightColor(Color.WHITE);
        // Without this movement method, taps never reach ClickableSpan.onClick.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, a tap does nothing and the dialog stays open.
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
        // Runs after super so that the dialog and its window already exist.
        setupWindow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.home_fragment_policy_dialog, container, false);
        initView();
        // Both the dialog and the fragment are made non-cancellable, so back presses and outside
        // taps leave it open until the callback acts.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        return binding.getRoot();
    }

    /**
     * v is the button that was tapped.
     */
    public interface PolicyCallback {
        void onDisagree(@Nullable View v);

        void onAgree(@Nullable View v);
    }
}
