/*
 * Shows the home page, reached through the "/home/homePage" route. initData embeds
 * AllDevicesFragment as a child and may start an update check. It also registers a network-change
 * receiver on the host activity, which onDestroy unregisters. The page shows the host name and the
 * cast code, a lock toggle, a QR-code dialog and a one-time popup hint. The cast code is shared
 * with HomeViewModel through the static ConfigStrings.defaultValue. The fragment writes it when
 * locking and on each resume, and then pushes it into viewModel.ipCode. A non-null change-log list
 * from the view model opens UpdateChangeDialog.
 */
package com.belvetro.home.page.home;

import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnemex.mirrorcast.receiver.WifiChangeReceiver;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.config.ConfigStrings;
import com.belvetro.baselib.manager.AMCastReceiverManager;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.AirplayManager;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.baselib.widget.dialog.HostNameEditDialog;
import com.belvetro.home.R;
import com.belvetro.home.BR;
import com.belvetro.home.DrawableRes;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeViewIds;
import com.belvetro.home.databinding.HomeFragmentHomeBinding;
import com.belvetro.home.dialog.QrCodeDialog;
import com.belvetro.home.dialog.UpdateChangeDialog;
import com.belvetro.home.update.AppUpdateChecker;

import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseFragment;

@Route(path = "/home/homePage")
public class HomeFragment extends BaseFragment<HomeFragmentHomeBinding, HomeViewModel> {
    /**
     * Created and registered in initData. It stays null if initData never ran, which the check in
     * onDestroy relies on.
     */
    private WifiChangeReceiver wifiReceiver;
    /**
     * Holds the most recent popup from showPopupTips, so the QR-code click and the 5-second timer
     * can dismiss it.
     */
    private PopupWindow popupWindow;
    private AllDevicesFragment allDevicesFragment;
    /**
     * Cleared after the first automatic popup. This limits the hint to once per fragment instance,
     * although onResume calls autoShowPopupTips on every resume.
     */
    private boolean autoShowTips = true;
    private QrCodeDialog codeDialog;
    private UpdateChangeDialog updateChangeDialog;
    private HostNameEditDialog hostNameEditDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return HomeLayoutIds.home_fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        allDevicesFragment = new AllDevicesFragment();
        // commit only schedules the transaction. Setting isMainPage on the next line still happens
        // before the child is attached.
        this.getChildFragmentManager().beginTransaction().add(HomeViewIds.fl_all_devices, allDevicesFragment).commit();
        allDevicesFragment.isMainPage = true;

        // The update check runs only when the user setting for automatic version checks is on.
        if (SettingManager.getInstance().isAutoCheckVersion()) {
            new AppUpdateChecker(getActivity(), true).checkUpdate(getActivity());
        }
        wifiReceiver = new WifiChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the activity rather than the fragment. onDestroy must therefore unregister
        // through requireActivity as well.
        getActivity().registerReceiver(wifiReceiver, intentFilter);

        // Results arrive through changeLogList, which observeChangeLogs watches.
        viewModel.getUpdateChangeLogs();
    }

    /**
     * Builds a long, vertically centred toast from any layout id, so one helper serves both
     * lock-state messages.
     */
    private void showToast(int layoutId) {
        View inflate = getLayoutInflater().inflate(layoutId, null);
        Toast toast = new Toast(getContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(inflate);
        toast.show();
    }

    /**
     * On confirm, the name is read back from SettingManager and pushed to the label and to the
     * sender, receiver and AirPlay managers, so all four use the same value.
     */
    private void showHostNameEditDialog() {
        BehaviorTracker.getInstance().trackEvent("Click_ChangeName");
        hostNameEditDialog = new HostNameEditDialog();
        hostNameEditDialog.setListener(new HostNameEditDialog.ConfirmListener() {
            @Override
            public void onConfirm(View view) {
                binding.tvHostName.setText(SettingManager.getInstance().getHostName());
                AMCastSenderManager.getInstance().setDeviceName2(SettingManager.getInstance().getHostName());
                AMCastReceiverManager.getInstance().setDeviceName(SettingManager.getInstance().getHostName());
                AirplayManager.getInstance().setDeviceName3(SettingManager.getInstance().getHostName());
            }
        });
        // Uses an empty tag, so the dialog cannot be looked up by tag later.
        hostNameEditDialog.show(getChildFragmentManager(), "");
    }

    private void initCodeViews() {
        // The extra description lines appear only when the default locale language is "zh" or
        // "tw". Otherwise they keep the visibility from the layout.
        if (Locale.getDefault().getLanguage().equals("zh") || Locale.getDefault().getLanguage().equals("tw")) {
            binding.tvCodeDesc1.setVisibility(View.VISIBLE);
            binding.tvHostDesc1.setVisibility(View.VISIBLE);
        }

        binding.tvHostName.setText(SettingManager.getInstance().getHostName());
        binding.ivEditNameTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHostNameEditDialog();
            }
        });


        // The lock icon is set up only when the lock button is visible; otherwise ivCodeLockOpen
        // keeps its layout image.
        if (binding.ivCodeLock.getVisibility() == View.VISIBLE) {
            if (SettingManager.getInstance().isCodeLockOpen()) {
                binding.ivCodeLockOpen.setImageResource(DrawableRes.home_code_lock_open);
            } else {
                binding.ivCodeLockOpen.setImageResource(DrawableRes.home_code_lock_locked);
            }
        }

        binding.ivCodeLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag, then reads the new state back to choose the icon, the
                // tracked event and the toast.
                SettingManager.getInstance().setCodeLockOpen(!SettingManager.getInstance().isCodeLockOpen());
                if (SettingManager.getInstance().isCodeLockOpen()) {
                    binding.ivCodeLockOpen.setImageResource(DrawableRes.home_code_lock_open);
                    BehaviorTracker.getInstance().trackEvent("Click_LockToUnlock");
                    showToast(HomeLayoutIds.toast_code_open_tips);
                } else {
                    binding.ivCodeLockOpen.setImageResource(DrawableRes.home_code_lock_locked);
                    // On locking, the code is recomputed for the locked state, written to the
                    // shared cache and shown at once. The unlock branch leaves the code text
                    // unchanged until the next onResume refreshes ipCode.
                    ConfigStrings.defaultValue = AMCastReceiverManager.getInstance().getCastCode(SettingManager.getInstance().isCodeLockOpen());

                    binding.tvCode.setText(ConfigStrings.defaultValue);
                    BehaviorTracker.getInstance().trackEvent("Click_UnlockToLock");
                    showToast(HomeLayoutIds.toast_code_lock_tips);
                }
            }
        });
        binding.ivShowCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                codeDialog = new QrCodeDialog(getActivity());
                codeDialog.show();

                // Viewing the QR code clears the stored tip flag, so autoShowPopupTips no longer
                // shows the hint afterwards.
                SettingManager.getInstance().setCodeTipsShow(false);

                // Dismisses the hint if it is still on screen behind the new dialog.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                BehaviorTracker.getInstance().trackEvent("Click_ViewQrCode");
            }
        });
    }

    private void showPopupTips(View view) {
        // Does nothing once the fragment is detached, because the layout needs the activity's
        // inflater.
        if (getActivity() == null) {
            return;
        }
        View popupWindowLayout = LayoutInflater.from(getActivity()).inflate(HomeLayoutIds.home_item_popip_tips, null, false);
        // The final true makes the popup focusable; its size wraps the tip layout.
        popupWindow = new PopupWindow(popupWindowLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //animation
        popupWindow.setAnimationStyle(R.anim.anim_pop);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });
        // Alpha 0 makes the background fully transparent, so only the tip layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Shows the popup below the anchor, 150 px to the left of its left edge. It is skipped
            // while the activity is finishing, although popupWindow already refers to the new
            // popup.
            popupWindow.showAsDropDown(view, -150, 0);
        }

    }

    private void autoShowPopupTips() {
        // All three must hold: this instance has not shown the hint yet, the stored flag allows
        // it, and the QR-code button is visible.
        boolean isShow = SettingManager.getInstance().isCodeTipsShow();
        boolean isCodeVisible = binding.ivShowCode.getVisibility() == View.VISIBLE;
        if (autoShowTips && isShow && isCodeVisible) {
            // After 1 s, the popup is shown under the QR-code button. autoShowTips is cleared only
            // when this delayed task runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showPopupTips(binding.ivShowCode);
                    autoShowTips = false;
                }
            }, 1000);

            // At 5 s, whichever popup is showing is dismissed, which gives roughly 4 s on screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            }, 5000);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        autoShowPopupTips();

        // Every resume recomputes the code for the current lock state into the shared cache and
        // ipCode, whatever the network state.
        ConfigStrings.defaultValue = AMCastReceiverManager.getInstance().getCastCode(SettingManager.getInstance().isCodeLockOpen());
        viewModel.ipCode.set(AMCastReceiverManager.getInstance().getCastCode(SettingManager.getInstance().isCodeLockOpen()));
    }

    @Override
    public void initViewObservable() {
        // Code views are wired before the change-log observer is attached.
        initCodeViews();
        observeChangeLogs();
    }

    private void observeChangeLogs() {
        viewModel.getChangeLogList().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Null values are ignored. The dialog is shown on the activity's fragment manager
                // with tag "updateLogs", and the logs are passed in after show.
                if (viewModel.getChangeLogList().get() != null) {
                    updateChangeDialog = new UpdateChangeDialog();
                    updateChangeDialog.show(getActivity().getSupportFragmentManager(), "updateLogs");
                    updateChangeDialog.updateLogs(viewModel.getChangeLogList().get());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when initData did not create the receiver.
        if (wifiReceiver!=null) {
            requireActivity().unregisterReceiver(wifiReceiver);
        }
    }
}
