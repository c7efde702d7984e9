/*
 * Shows a full-screen DialogFragment with a transparent window background, cancel and disconnect
 * buttons whose clicks go only to the ControlPurchaseListener, and a content area that dismisses
 * on tap. onCreateView inflates the data-binding layout and wires the clicks. onActivityCreated,
 * which runs afterwards, sizes and styles the dialog window. The buttons never dismiss the dialog
 * by themselves, so the listener decides whether to close it.
 */
package com.belvetro.baselib.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.belvetro.baselib.LayoutIds;
import com.belvetro.baselib.databinding.DialogUpgradeControlPurchaseBinding;

public class UpgradeControlPurchaseDialog extends DialogFragment {

    private DialogUpgradeControlPurchaseBinding binding;

    public interface ControlPurchaseListener {
        void onCancel(View view);
        void onDisconnect(View view);
    }

    /**
     * Read at click time; if it is null, the cancel and disconnect buttons do nothing.
     */
    private ControlPurchaseListener listener;

    private void setupWindow() {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        // Removing the decor padding, together with the MATCH_PARENT size, lets the bound layout
        // cover the whole screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void initView() {
        // Blocks the back press. setupWindow also blocks outside taps, which leaves the buttons
        // and flContent as the only controls that react.
        setCancelable(false);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCancel(v);
            }
        });
        binding.tvDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDisconnect(v);
                }
            }
        });
        binding.flContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping flContent closes the dialog without telling the listener.
                dismiss();
            }
        });
    }

    public void setListener(ControlPurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // getDialog() is not null here because DialogFragment creates its dialog before it
        // inflates the view.
        setupWindow();
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_upgrade_control_purchase, container, false);
        initView();
        return binding.getRoot();
    }


}
