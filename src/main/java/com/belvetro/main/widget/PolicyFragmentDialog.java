/*
 * Shows a full-screen consent dialog that cannot be cancelled. In its policy text, the
 * terms-of-service and privacy-policy phrases are bold and carry click spans, and Agree and
 * Decline taps go to a PolicyListener. bindViews takes the text the layout already holds, finds
 * each phrase from a string resource, and rebuilds the text as a SpannableString.
 * onActivityCreated then stretches the window to match its parent over a transparent background.
 * Neither button dismisses the dialog, so closing it is left to the listener.
 */
package com.belvetro.main.widget;

import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.belvetro.main.MainLayouts;
import com.belvetro.main.MainStrings;
import com.belvetro.main.databinding.HomeFragmentPolicyDialogBinding;

public class PolicyFragmentDialog extends DialogFragment {
    private HomeFragmentPolicyDialogBinding binding;
    /**
     * May be null; the button handlers then do nothing, and the dialog stays open.
     */
    PolicyListener listener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        configureWindow();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, MainLayouts.home_fragment_policy_dialog, container, false);
        bindViews();
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Sets the fragment's own cancelable flag as well as the dialog's, so DialogFragment keeps
        // the same non-cancelable state when it applies that flag itself.
        setCancelable(false);
        return binding.getRoot();
    }

    private void configureWindow() {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setListener(PolicyListener listener) {
        this.listener = listener;
    }

    private void bindViews() {
        // The spans are laid over the text inflated from the layout, so both phrases must appear
        // in it exactly as in the string resources.
        String value =  binding.tvPolicy.getText().toString();
        String termsService = getContext().getString(MainStrings.not_translate_terms_of_service_full);
        String privacy = getContext().getString(MainStrings.not_translate_privacy_policy_full);

        // indexOf finds only the first occurrence and returns -1 when a phrase is absent; that
        // phrase is then left plain.
        int indexOfTerms = value.indexOf(termsService);
        int indexOfPrivacy = value.indexOf(privacy);
        SpannableString spStr = new SpannableString(value);
        if(indexOfTerms!=-1) {
            // The span end is exclusive. A phrase of length 16 found at index 5 covers characters
            // 5 through 20, ending at 21.
            spStr.setSpan(new StyleSpan(Typeface.BOLD), indexOfTerms, indexOfTerms + termsService.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Bold style and click span share the same range, so the bold text is exactly the
            // tappable part.
            spStr.setSpan(new TermsOfServiceClickSpan(this), indexOfTerms, indexOfTerms + termsService.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if(indexOfPrivacy!=-1) {
            spStr.setSpan(new StyleSpan(Typeface.BOLD), indexOfPrivacy, indexOfPrivacy + privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spStr.setSpan(new PrivacyPolicyClickSpan(this), indexOfPrivacy, indexOfPrivacy + privacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        binding.tvPolicy.setText(spStr);
        // Sets the colour the pressed span is highlighted with.
        binding.tvPolicy.setHighlightColor(Color.WHITE);
        // Without a movement method such as LinkMovementMethod, touches on the text do not reach
        // clickable spans.
        binding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.btnDecline.setOnClickListener(view -> {
            if (listener != null)
                listener.onDeclineClick(view);
        });
        binding.btnAgree.setOnClickListener(v->{
            if (listener != null)
                listener.onAgreeClick(v);
        });
    }

    public interface PolicyListener {
        void onDeclineClick(View v);

        void onAgreeClick(View v);
    }
}
