/*
 * Full-screen guide dialog that shows a tip with one phrase highlighted and a button to
 * acknowledge it. onCreateView inflates the layout and builds the tip text and the button handler.
 * onActivityCreated then makes the window transparent and full screen. A caller may register a
 * listener that runs when the button is pressed, just before the dialog closes.
 */
package com.belvetro.main.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.belvetro.main.ColorRes;
import com.belvetro.main.LayoutIds;
import com.belvetro.main.StringRes;
import com.belvetro.main.databinding.MainDialogControlGuideBinding;

public class MainControlGuideDialog extends DialogFragment {

    private MainDialogControlGuideBinding binding;
    /**
     * Optional; read only at click time, so it can be set any time before the button is pressed.
     */
    private KnowClickListener knowListener;

    private void setupWindow() {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     * Colours the first occurrence of the target string inside the tip text red. Example: a tip
     * "Tap A then B" with target "Tap A" gives start 0 and end 5. If the target does not occur,
     * indexOf returns -1 and the layout's own text is left untouched.
     */
    private void initView() {
        String str = getContext().getString(StringRes.key_tv_control_tips_new);
        String target = getContext().getString(StringRes.key_tv_control_tips_first_new);

        SpannableString spannableString = new SpannableString(str);
        int startIndex = str.indexOf(target);
        if (startIndex >= 0) {
            int endIndex = startIndex + target.length();
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorRes.text_red)),
                    startIndex, endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.tvControlTips.setText(spannableString);
        }

        binding.tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed whether or not a listener was set, and always after the
                // listener has run.
                if (knowListener != null) {
                    knowListener.onKnowClick(v);
                }
                dismiss();
            }
        });
    }


    public void setKnowListener(KnowClickListener knowListener) {
        this.knowListener = knowListener;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        setupWindow();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.main_dialog_control_guide, container, false);
        initView();
        return binding.getRoot();
    }


    /**
     * Callback for the acknowledge button; receives the clicked view.
     */
    public interface KnowClickListener {
        void onKnowClick(View v);
    }

}
