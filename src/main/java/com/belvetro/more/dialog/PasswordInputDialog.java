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

import com.belvetro.more.LayoutIds;
import com.belvetro.more.databinding.DialogPasswordInputBinding;

/**
 * Asks for the account password. The right button hands the typed password to the listener and
 * leaves the dialog open until the caller dismisses it; the left button closes it.
 */
public class PasswordInputDialog extends DialogFragment {

    private DialogPasswordInputBinding binding;
    private OnPasswordConfirmListener listener;

    public void setListener(OnPasswordConfirmListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_password_input, container, false);
        binding.tvBtnLeftTipDialog.setOnClickListener(v -> dismiss());
        binding.tvBtnRightTipDialog.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(binding.etPasswordInput.getText().toString());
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

    public interface OnPasswordConfirmListener {
        void onConfirm(String password);
    }
}
