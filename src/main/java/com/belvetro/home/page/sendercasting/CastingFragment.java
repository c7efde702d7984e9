/*
 * Screen for casting to several receivers at once: it lists the current receivers, adds one
 * through a search dialog, removes one when its row is tapped, ends every cast, and toggles audio.
 * initData binds the shared device history and registers one observer on login and VIP state.
 * initViewObservable then sets up the audio state, click handlers and list; setupDeviceList relies
 * on the deviceManager that initData assigned. Adding a device goes through startCastingWithLogin,
 * which either starts at once or stores the source and lets the observer resume after login. Audio
 * changes write a SettingManager flag chosen by the audio cast method and mirror it to the sender
 * and the audio icon.
 */
package com.belvetro.home.page.sendercasting;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.common.PermissionsChecker;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.mirrorcast.api.DeviceBean;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.base.CommonViewModel;
import com.belvetro.baselib.bean.PermissionListener;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.DeviceHistoryManager;
import com.belvetro.baselib.manager.DeviceHistoryRegistry;
import com.belvetro.baselib.manager.PermissionRequester;
import com.belvetro.baselib.manager.PurchaseSourceManager;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.baselib.widget.dialog.CastDisconnectDialog;
import com.belvetro.home.BR;
import com.belvetro.home.databinding.HomeFragmentCastingBinding;
import com.belvetro.home.dialog.SearchDeviceDialog;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.DrawableRes;
import com.belvetro.home.page.home.adapter.DeviceAdapter;
import com.dratalor.accountui.util.AccountLauncher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import me.goldze.mvvmhabit.base.BaseFragment;

@Route(path = "/home/castingPage")
public class CastingFragment extends BaseFragment<HomeFragmentCastingBinding, CommonViewModel> {
    /**
     * True while the audio tips banner is visible. The next tap on the audio icon hides the banner
     * and clears this flag.
     */
    public boolean audioTipsShown = false;
    private DeviceAdapter deviceAdapter;
    private SearchDeviceDialog searchDialog;
    private DeviceHistoryManager deviceManager;
    private CastDisconnectDialog disconnectDialog;
    /**
     * Holds the source across the login screen, so the observer can pass it to startCasting
     * afterwards.
     */
    private String pendingSource = "";
    /**
     * Set only when startCastingWithLogin launches login, so account changes made elsewhere do not
     * open the search flow. The observer clears it after resuming.
     */
    private boolean awaitingLogin = false;
    /**
     * Counts taps on the add button for this fragment instance and is reported when all casts end.
     */
    private int castingCount = 0;

    /**
     * ThreadUtils.runOnUiThread moves the work to the main thread, where startCasting can show
     * dialogs and navigate.
     */
    private Observer accountObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            try {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Continue the casting flow that was waiting for the login to finish
                        if (o instanceof VipManager && !VipManager.getInstance().isVip() && awaitingLogin) {
                            startCasting(pendingSource);
                            awaitingLogin = false;
                        }
                    }
                });
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Requests the permission group with code 4. Only the granted callback turns audio on; every
     * other outcome just logs.
     */
    private void requestAudioPermission() {
        PermissionRequester
                .init(getActivity(), 4, new PermissionListener() {

                    @Override
                    public void afterCheckGranted() {
                        Logger.d("onDeviceConnect", "castingPermissionsManagerafterCheckNo");
                        turnAudioOn();
                    }

                    @Override
                    public void afterCheckNo() {
                        Logger.d("onDeviceConnect", "castingPermissionsManagerafterCheckNo");

                    }

                    @Override
                    public void secondCancel() {
                        Logger.d("onDeviceConnect", "castingPermissionsManagerafterCheckNo");

                    }

                    @Override
                    public void secondDeauthorize() {
                        Logger.d("onDeviceConnect", "castingPermissionsManagerafterCheckNo");

                    }

                })
                .checkAndRequest(getChildFragmentManager());
    }

    private void bindClickListeners() {
        binding.ivAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap on the audio icon dismisses the tips first, whichever way the toggle
                // then goes.
                if (audioTipsShown) {
                    binding.rlAudioTips.setVisibility(View.GONE);
                    audioTipsShown = false;
                }
                if (!isAudioEnabled()) {
                    // The permission requester needs a host activity, so a tap while detached does
                    // nothing.
                    if (getActivity() == null){
                        return;
                    }
                    requestAudioPermission();
                } else {
                    turnAudioOff();
                }
            }
        });

        binding.tvCloseMirror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. Both buttons dismiss it and clear the field,
                // and only Disconnect ends the casts.
                disconnectDialog = new CastDisconnectDialog();
                disconnectDialog.setListener(new CastDisconnectDialog.DisconnectListener() {
                    @Override
                    public void onDisconnect(View view) {
                        if (disconnectDialog != null){
                            disconnectDialog.dismiss();
                            disconnectDialog = null;
                        }
                        disconnectAll();
                    }

                    @Override
                    public void onCancel(View view) {
                        if (disconnectDialog != null){
                            disconnectDialog.dismiss();
                            disconnectDialog = null;
                        }
                    }
                });
                disconnectDialog.show(requireActivity().getSupportFragmentManager(), "disconnectDialog");

            }
        });
    }

    private void turnAudioOff() {
        // Method 0 stores the flag in the microphone setting, and any other method stores it in
        // the capture setting. isAudioEnabled reads the same pair, so the two must stay in step.
        if (SettingManager.getInstance().getAudioCastMethod() == 0) {
            SettingManager.getInstance().setMicAudioOpen(false);
        } else {
            SettingManager.getInstance().setCaptureAudioOpen(false);
        }
        AMCastSenderManager.getInstance().enableAudio2(false);
        binding.ivAudio.setImageResource(DrawableRes.home_audio_bg_close);
    }

    private void showToast(int layoutId) {
        View inflate = getLayoutInflater().inflate(layoutId, null);
        Toast toast = new Toast(getContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(inflate);
        toast.show();
    }

    /**
     * Closes every connection and then logs two events: the manager's peak device count, and
     * castingCount bucketed so that 3 is sent as "3" while 7 becomes ">5".
     */
    private void disconnectAll() {
        AMCastSenderManager.getInstance().closeAllConnections();

        GlobalApplication.getInstance().showCastStopAds();
        Map<String, String> map2 = new HashMap<>();
        map2.put("quantity", String.valueOf(deviceManager.getPeakCount()));
        BehaviorTracker.getInstance().logEvent("Click_DisconnectAll", map2);

        Map<String, String> map3 = new HashMap<>();

        map3.put("quantity", castingCount <= 5 ? String.valueOf(castingCount) : ">5");
        BehaviorTracker.getInstance().logEvent("Expose_EndCast", map3);
    }

    /**
     * Applies three checks in order. A non-VIP user goes to the purchase page with the source
     * recorded. A VIP user with five or more devices gets a limit toast unless isPromoPeriod
     * returns true. Otherwise the search dialog opens.
     */
    private void startCasting(String source) {
        if (!VipManager.getInstance().isVip()) {
            Map<String, String> map1 = new HashMap<>();
            map1.put("source", source);
            BehaviorTracker.getInstance().logEvent("Expose_PurchaseVipPage", map1);
            PurchaseSourceManager.getInstance().setSource(source);
            ARouter.getInstance().build("/more/purchase").navigation();
            return;
        }
        if (deviceManager.getDevices().size() >= 5 && !isPromoPeriod()) {
            showToast(HomeLayoutIds.toast_casting_limit_tips);
            BehaviorTracker.getInstance().logEvent("Expose_DeviceToMaxLimit");
            return;
        }
        Map<String, String> map1 = new HashMap<>();

        map1.put("source", "来源：一投多");

        BehaviorTracker.getInstance().logEvent("Expose_SearchPage", map1);
        searchDialog = new SearchDeviceDialog(getActivity());
        searchDialog.show(getChildFragmentManager(), "MyDialogFragmentTag");
        // Refreshing on dismiss picks up any device added while the dialog was open.
        searchDialog.setDismissListener(new SearchDeviceDialog.OnDismissListener() {
            @Override
            public void onDismissed() {
                updateDeviceList();
            }
        });
    }

    /**
     * Sets the sender's audio mode before enabling it: mode 0 for the microphone method and mode 1
     * for any other method.
     */
    private void turnAudioOn() {
        if (SettingManager.getInstance().getAudioCastMethod() == 0) {
            SettingManager.getInstance().setMicAudioOpen(true);

            AMCastSenderManager.getInstance().setAudioMode2(0);
        } else {
            SettingManager.getInstance().setCaptureAudioOpen(true);

            AMCastSenderManager.getInstance().setAudioMode2(1);
        }
        AMCastSenderManager.getInstance().enableAudio2(true);

        binding.ivAudio.setImageResource(DrawableRes.home_audio_bg_open);
    }

    private void startCastingWithLogin(String source) {
        // When login is needed, the flow stops here and resumes only through accountObserver.
        if (LoginManager.getInstance().isLoggedIn()) {
            startCasting(source);
        } else {
            pendingSource = source;
            awaitingLogin = true;
            AccountLauncher.INSTANCE.start(getActivity(), "LetsView", null);
        }
    }

    /**
     * Runs on resume and on every show or hide. Audio stays on only when the record permission is
     * held and the stored flag for the current method is set; otherwise it is switched off, stored
     * flag included.
     */
    private void syncAudioState() {
        if (!PermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.RECORD_AUDIO) && isAudioEnabled()) {
            turnAudioOn();
        } else {
            turnAudioOff();
        }
    }

    /**
     * Sets the initial state during view setup. With the record permission, method 0 starts muted
     * with the tips shown, while other methods start with capture audio on and no tips. Without
     * the permission, audio is turned off and the tips are shown.
     */
    private void initAudioState() {
        if (!PermissionsChecker.lacksPermission(getActivity(), Manifest.permission.RECORD_AUDIO)) {
            if (SettingManager.getInstance().getAudioCastMethod() == 0) {
                SettingManager.getInstance().setMicAudioOpen(false);

                AMCastSenderManager.getInstance().enableAudio2(false);
                AMCastSenderManager.getInstance().setAudioMode2(0);
                binding.ivAudio.setImageResource(DrawableRes.home_audio_bg_close);
                audioTipsShown = true;
                binding.rlAudioTips.setVisibility(View.VISIBLE);
            } else {
                SettingManager.getInstance().setCaptureAudioOpen(true);

                AMCastSenderManager.getInstance().enableAudio2(true);
                AMCastSenderManager.getInstance().enableAudio2(true);
                AMCastSenderManager.getInstance().setAudioMode2(1);
                binding.ivAudio.setImageResource(DrawableRes.home_audio_bg_open);
                audioTipsShown = false;
                binding.rlAudioTips.setVisibility(View.GONE);
            }
        } else {
            turnAudioOff();
            audioTipsShown = true;
            binding.rlAudioTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pushes the manager's current list into the adapter and shows the count out of five, so three
     * devices display "(3/5)".
     */
    private void updateDeviceList() {
        deviceAdapter.setNewData(deviceManager.getDevices());
        String formattedText = String.format("(%d/5)", deviceManager.getDevices().size());
        binding.tvDevicesNum.setText(formattedText);
        deviceAdapter.notifyDataSetChanged();
    }

    private void setupDeviceList() {
        // deviceManager must already be assigned by initData, or this line fails.
        deviceAdapter = new DeviceAdapter(HomeLayoutIds.home_item_casting_device, deviceManager.getDevices());
        binding.reCastingDevices.setAdapter(deviceAdapter);
        binding.reCastingDevices.setLayoutManager(new LinearLayoutManager(getContext()));

        deviceAdapter.openLoadAnimation(3);

        // Fills the count label right away; the adapter listener from initData updates only the
        // list data.
        updateDeviceList();
        binding.ivAddCasting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counted before the login and VIP checks, so taps that end on the purchase page
                // or the limit toast are included.
                castingCount++;
                BehaviorTracker.getInstance().logEvent("Click_OneToMore");
                startCastingWithLogin("一投多");
            }
        });

        deviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // The tapped index is looked up in the manager's list, which updateDeviceList
                // keeps loaded in the adapter, so positions match after each refresh.
                DeviceBean currentDevice = deviceManager.getDevices().get(i);
                // Removing the last device ends the whole casting session
                if (deviceManager.getDevices().size() == 1) {
                    disconnectAll();
                } else {
                    // Stops mirroring to that receiver by IP and drops it from the history before
                    // the list and count refresh.
                    AMCastSenderManager.getInstance().stopMirrorByIp(currentDevice.getIpAddress());
                    deviceManager.removeDevice(currentDevice.getIpAddress());

                    updateDeviceList();
                }
            }
        });
    }

    // The device limit is not enforced before June 15, 2025
    public boolean isPromoPeriod() {
        // Compares the current time against midnight of the target day with milliseconds cleared,
        // so the limit applies from that exact instant.
        Calendar currentCal = Calendar.getInstance();
        Calendar targetCal = Calendar.getInstance();
        targetCal.set(2025, Calendar.JUNE, 15, 0, 0, 0);
        targetCal.set(Calendar.MILLISECOND, 0);

        if (currentCal.before(targetCal)) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return HomeLayoutIds.home_fragment_casting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the shared device history and unregisters the observer from both singletons, so
        // they stop calling into this fragment.
        deviceManager.clearDevices();
        LoginManager.getInstance().deleteObserver(accountObserver);
        VipManager.getInstance().deleteObserver(accountObserver);
        // The inline listener is invoked once, directly, with the now empty list to refresh the
        // adapter and the count label.
        new DeviceHistoryManager.DevicesListener() {
            @Override
            public void onDevicesChanged(ArrayList<DeviceBean> devices) {
                deviceAdapter.setNewData(devices);
                updateDeviceList();
            }
        }.onDevicesChanged(deviceManager.getDevices());
    }

    @Override
    public void initData() {
        // The device list comes from the registry's temporary history. Its listener keeps the
        // adapter data in step with changes, but the count label changes only through
        // updateDeviceList.
        deviceManager = DeviceHistoryRegistry.getInstance().getTempHistory();
        deviceManager.addListener(new DeviceHistoryManager.DevicesListener() {
            @Override
            public void onDevicesChanged(ArrayList<DeviceBean> devices) {
                deviceAdapter.setNewData(devices);
            }
        });
        // Both singletons notify the same observer, which acts only on VipManager notifications.
        LoginManager.getInstance().addObserver(accountObserver);
        VipManager.getInstance().addObserver(accountObserver);
    }

    @Override
    public void initViewObservable() {
        // setupDeviceList creates deviceAdapter, which updateDeviceList reads on every later
        // resume or visibility change.
        initAudioState();
        bindClickListeners();
        setupDeviceList();

    }

    @Override
    public void onHiddenChanged(boolean hide) {
        // Re-syncs on every visibility change, whether the fragment is being shown or hidden.
        syncAudioState();
        updateDeviceList();
    }

    @Override
    public void onResume() {
        super.onResume();
        syncAudioState();
        updateDeviceList();
    }

    /**
     * Reads the flag for the current audio method, the same one that turnAudioOn and turnAudioOff
     * write.
     */
    public boolean isAudioEnabled() {
        if (SettingManager.getInstance().getAudioCastMethod() == 0) {
            return SettingManager.getInstance().isMicAudioOpen();
        } else {
            return SettingManager.getInstance().isCaptureAudioOpen();
        }
    }
}
