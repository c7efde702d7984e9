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

import com.belvetro.more.R;
import com.belvetro.more.databinding.DialogDrawGuideBinding;

/**
 * First-use guide of the drawing-note preview. The close button tells the listener, which decides
 * when to dismiss.
 */
public class DrawGuideFragmentDialog extends DialogFragment {

    private DialogDrawGuideBinding binding;
    private OnCloseListener listener;

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_draw_guide, container, false);
        binding.ivClose.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            } else {
                dismiss();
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

    public interface OnCloseListener {
        void onClose();
    }
}
