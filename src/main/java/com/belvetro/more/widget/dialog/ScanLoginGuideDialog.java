/*
 * Shows a centered guide dialog that cannot be cancelled; its only exit is the button bound in
 * initView. Pressing that button dismisses the dialog and then notifies the optional listener.
 * onCreateView inflates the data-binding layout and wires the button. onActivityCreated then
 * styles the dialog window.
 */
package com.belvetro.more.widget.dialog;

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

import com.belvetro.more.LayoutIds;
import com.belvetro.more.databinding.ScanLoginGuideDialogBinding;

/**
 * 扫码登录引导弹窗
 */
public class ScanLoginGuideDialog extends DialogFragment {

    /**
     * Optional; when it is null, pressing the button only dismisses the dialog.
     */
    private DismissListener dismissListener;
    private ScanLoginGuideDialogBinding binding;

    /**
     * Needs getDialog() to be non-null, so it runs only after super.onActivityCreated. The
     * transparent background and zero decor padding let the layout span the full width.
     * setCancelable(false) stops back presses and outside taps from closing the dialog.
     */
    private void setupWindow() {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(false);
    }

    private void onCloseClicked(View v) {
        // Dismisses first, so the listener runs after the dismiss has been requested.
        dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private void initView() {
        binding.tvIKnow.setOnClickListener(this::onCloseClicked);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        setupWindow();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be assigned before initView, which reads binding.tvIKnow.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.scan_login_guide_dialog, container, false);
        initView();
        return binding.getRoot();
    }

    public interface DismissListener {
        void onDismiss();
    }

}
