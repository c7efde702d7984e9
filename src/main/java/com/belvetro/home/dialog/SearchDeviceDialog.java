/*
 * Bottom-anchored dialog that hosts an AllDevicesFragment as a child, flagged as not the main
 * page, and tells an optional OnDismissListener whenever it closes. onCreateView inflates the
 * layout, adds the child into fl_all_devices and then sizes the window from the real display
 * metrics.
 */
package com.belvetro.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import androidx.fragment.app.FragmentActivity;

import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeViewIds;
import com.belvetro.home.databinding.HomeDialogSearchDeviceBinding;
import com.belvetro.home.page.home.AllDevicesFragment;

public class SearchDeviceDialog extends DialogFragment {
    /**
     * Set by the one-argument constructor, or from the host in onCreateView after a rebuild;
     * configureWindow needs it for the display metrics.
     */
    private FragmentActivity activity;
    private HomeDialogSearchDeviceBinding binding;
    private OnDismissListener listener;

    public SearchDeviceDialog(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * For the fragment manager, which recreates the dialog after rotation or process restore; the
     * activity is then taken from the host.
     */
    public SearchDeviceDialog() {
    }

    private void configureWindow() {
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // Width is the real display width minus the decor view's horizontal padding, height
            // two thirds of the real display height: on a 1080 by 2400 display with no padding
            // that gives 1080 by 1600.
            lp.width = dm.widthPixels - dialogWindow.getDecorView().getPaddingLeft() - dialogWindow.getDecorView().getPaddingRight();
            lp.height = dm.heightPixels * 2 / 3;
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Not kept across recreation; a dialog rebuilt by the fragment manager has no listener until
     * this is called again.
     */
    public void setDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (activity == null) {
            activity = requireActivity();
        }
        binding = DataBindingUtil.inflate(inflater, HomeLayoutIds.home_dialog_search_device, container, false);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        AllDevicesFragment fragment = new AllDevicesFragment();
        getChildFragmentManager().beginTransaction()
                .add(HomeViewIds.fl_all_devices, fragment).commit();
        // commit() only schedules the transaction, so this flag is set before the child's
        // lifecycle callbacks run.
        fragment.isMainPage = false;
        configureWindow();
        return binding.getRoot();
    }

    public interface OnDismissListener {
        void onDismissed();
    }

    /**
     * Runs for every way the dialog closes, so the listener also hears about back presses and
     * outside touches.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismissed();
        }
    }
}
