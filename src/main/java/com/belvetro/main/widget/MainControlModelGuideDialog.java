/*
 * Guide dialog that closes on a tap of either its button or its content area. On each view
 * creation it records in SettingManager that the guide has been shown, so the flag is cleared as
 * soon as the dialog is built, not when it is dismissed. The window is set up in
 * onActivityCreated, after the layout exists.
 */
package com.belvetro.main.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.main.LayoutIds;
import com.belvetro.main.databinding.MainDialogControlModleGuideBinding;

public class MainControlModelGuideDialog extends DialogFragment {
    private MainDialogControlModleGuideBinding binding;

    public MainControlModelGuideDialog() {
    }

    private void setupWindow() {
        Window window = this.getDialog().getWindow();
        window.setGravity(17);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        this.getDialog().getWindow().setLayout(-1, -1);
    }

    private void initView() {

        binding.tvKnow.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                MainControlModelGuideDialog.this.dismiss();
            }
        });
        // Tapping anywhere on the content area closes the guide as well, not only the button.
        this.binding.flContent.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                MainControlModelGuideDialog.this.dismiss();
            }
        });
    }

    /**
     * Unlike the sibling dialogs, no style is set here; only the window layout is adjusted.
     */
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setupWindow();
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features have to be requested before content is added, so this comes before
        // inflating.
        getDialog().getWindow().requestFeature(1);
        this.binding = (MainDialogControlModleGuideBinding) DataBindingUtil.inflate(inflater, LayoutIds.main_dialog_control_modle_guide, container, false);
        this.initView();
        // Runs again whenever the view is recreated; setting false twice has the same result.
        SettingManager.getInstance().setFirstTimeShowMobile(false);
        return this.binding.getRoot();
    }

}
