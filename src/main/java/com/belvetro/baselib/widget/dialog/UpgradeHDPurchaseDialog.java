/*
 * Shows a full-screen DialogFragment with a transparent window background, two buttons whose
 * clicks go only to the HdPurchaseListener, and a content area that dismisses on tap. Each time
 * onCreateView inflates the data-binding layout, it logs the Expose_GoPro event and wires the
 * clicks. onActivityCreated then sizes and styles the dialog window. The buttons do not close the
 * dialog themselves.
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

import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.LayoutIds;
import com.belvetro.baselib.databinding.DialogUpgradeHdPurchaseBinding;

public class UpgradeHDPurchaseDialog extends DialogFragment {

    private DialogUpgradeHdPurchaseBinding binding;

    public interface HdPurchaseListener {
        void onCancel(View view);

        void onDisconnect(View view);
    }

    /**
     * Read when a button is clicked, so it can be set any time before that; if it is null, both
     * buttons do nothing.
     */
    private HdPurchaseListener listener;

    private void setupWindow() {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // MATCH_PARENT on both axes, together with zero decor padding, lets the layout span the
        // whole screen.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void initView() {
        // Stops the back press from closing the dialog; setupWindow turns off outside taps as
        // well.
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
                // This is the only close path in this class, and it does not call the listener.
                dismiss();
            }
        });
    }

    public void setListener(HdPurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // getDialog() already exists here, since DialogFragment builds the dialog before
        // onCreateView.
        setupWindow();
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_upgrade_hd_purchase, container, false);
        BehaviorTracker.getInstance().logEvent("Expose_GoPro");
        initView();
        return binding.getRoot();
    }


}
