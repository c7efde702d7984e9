/*
 * Lists cast receivers for the user to pick, merging devices reported live by the sender manager's
 * discovery with devices kept in the connect history, and starts a cast when one is tapped.
 * Discovery callbacks fill connectedDevices, the history manager holds the rest, and
 * refreshDeviceList rebuilds searchedDevices from both on the UI thread before handing it to the
 * adapter. A tap goes through onDeviceItemClick, which either pushes a cast through the permission
 * request and castToIp path or, for type 0 devices, follows the saved screen method, possibly
 * after a mode dialog. Wifi state arrives as EventBus WifiEvents and drives the wifi name label.
 * refreshDeviceList needs deviceTitleView and deviceSearchManager from initData and the lists from
 * initDeviceList, so both have to run before any refresh.
 */
package com.belvetro.home.page.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.amcast.advanced.api.callback.AdvancedCastCallback;
import com.pelnemex.common.business.api.AppConfig;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.mirrorcast.api.DeviceBean;
import com.pelnemex.mirrorcast.api.OnDeviceListener;
import com.pelnemex.mirrorcast.api.callback.CastCallback;
import com.pelnemex.mirrorcast.event.WifiEvent;
import com.pelnemex.mirrorcast.receiver.WifiChangeReceiver;
import com.pelnemex.mirrorcast.util.FabUtil;
import com.pelnemex.mirrorcast.util.NetWorkUtil;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.bumptech.glide.Glide;
import com.belvetro.baselib.arouter.RouterInstance;
import com.belvetro.baselib.bean.PermissionListener;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AMCastReceiverManager;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.DeviceHistoryManager;
import com.belvetro.baselib.manager.DeviceHistoryRegistry;
import com.belvetro.baselib.manager.IpCheckManager;
import com.belvetro.baselib.manager.PermissionRequester;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.home.BR;
import com.belvetro.home.HomeColorRes;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeStrings;
import com.belvetro.home.HomeViewIds;
import com.belvetro.home.DrawableIds;
import com.belvetro.home.databinding.HomeSearchHistoryDeviceBinding;
import com.belvetro.home.dialog.CastTipsDialog;
import com.belvetro.home.dialog.ScreenModeDialog;
import com.belvetro.home.page.home.adapter.DeviceAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.OSUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds the home_search_history_device layout with the view model as BR.viewModel; most views
 * exist twice, as a main page variant and a dialog variant, and isMainPage chooses which one is
 * used.
 */
public class AllDevicesFragment extends BaseFragment<HomeSearchHistoryDeviceBinding, HomeViewModel> {
    /**
     * Public and true by default; a host embedding this fragment in a dialog sets it false before
     * initData, because showDeviceTitle and refreshDeviceList read it to pick the dialog title row
     * and search icon.
     */
    public boolean isMainPage = true;
    /**
     * Set by showDeviceTitle to whichever title row is in use, and hidden or shown by
     * refreshDeviceList; it stays null until showDeviceTitle has run.
     */
    private View deviceTitleView;
    /**
     * True when wifi is connected or the hotspot is on; set first in initViewObservable and then
     * by every WifiEvent.
     */
    private boolean wifiConnected;
    private DeviceAdapter deviceAdapter;
    /**
     * The list the adapter shows, rebuilt on each refresh: discovered devices first, then history
     * devices whose IP is not already among them.
     */
    private List<DeviceBean> searchedDevices;
    /**
     * Holds the connect history from DeviceHistoryRegistry, set in initData; its devices fill the
     * list after the discovered ones, and removeDevice deletes from it too.
     */
    private DeviceHistoryManager deviceSearchManager;
    /**
     * Devices reported by discovery, compared by IP address; filled by loadConnectedDevices and
     * onDeviceUp and trimmed by onDeviceDown and removeDevice.
     */
    private List<DeviceBean> connectedDevices;
    /**
     * Counts manual search taps; on the third the failed-search toast is shown and the count goes
     * back to 0, so taps 3, 6 and 9 each show it.
     */
    private int searchCount = 0;
    private WifiChangeReceiver wifiChangeReceiver;
    /**
     * Latches so an empty list shows the failed-search toast only once per run of empty refreshes;
     * a non-empty refresh clears it.
     */
    private boolean searchFailed = false;

    /**
     * The changed list passed in is not used; refreshDeviceList reads the history again itself.
     */
    private final DeviceHistoryManager.DevicesListener devicesListener = new DeviceHistoryManager.DevicesListener() {
        @Override
        public void onDevicesChanged(ArrayList<DeviceBean> newDevices) {
            refreshDeviceList();
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return HomeLayoutIds.home_search_history_device;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Clears before copying so devices the sender manager no longer reports drop out; needs
     * connectedDevices, which initDeviceList creates.
     */
    private void loadConnectedDevices() {
        connectedDevices.clear();
        connectedDevices.addAll(AMCastSenderManager.getInstance().getDiscoveredDevices2());
    }

    /**
     * Registered with the sender manager in initViewObservable and removed in onDestroy.
     */
    private OnDeviceListener deviceListener = new OnDeviceListener() {
        @Override
        public void onDeviceUp(DeviceBean dev) {
            // A device whose name does not begin with the fixed prefix is ignored.
            if (dev != null && !dev.getDeviceName().startsWith("LetsView")) {
                return;
            }
            // connectedDevices is null until initDeviceList runs, so events arriving earlier are
            // dropped.
            if (connectedDevices == null) {
                return;
            }
            // An IP already in the list means no add and no refresh, so repeated up events for one
            // receiver leave a single entry.
            for (int i = 0; i < connectedDevices.size(); i++) {
                DeviceBean device = connectedDevices.get(i);
                if (device.getIpAddress().equals(dev.getIpAddress())) {
                    return;
                }
            }
            connectedDevices.add(dev);
            refreshDeviceList();
        }

        @Override
        public void onDeviceDown(DeviceBean dev) {
            if (dev != null && !dev.getDeviceName().startsWith("LetsView")) {
                return;
            }
            if (connectedDevices == null) {
                return;
            }
            Iterator<DeviceBean> iterator = connectedDevices.iterator();
            while (iterator.hasNext()) {
                DeviceBean d = iterator.next();
                if (d.getIpAddress().equals(dev.getIpAddress())) {
                    // Removing through the list while iterating would break the next iterator
                    // step, so the loop returns at once after the first match.
                    connectedDevices.remove(d);
                    refreshDeviceList();
                    return;
                }
            }
        }

        @Override
        public void onDeviceConnect(DeviceBean device) {
            // Closes the hosting dialog, if any, once a device connects.
            dismissParentDialog();
            EventBus.getDefault().unregister(this);
        }

        @Override
        public void onDeviceDisconnect(DeviceBean device, int type) {
        }

        @Override
        public void onAllDeviceDisconnect() {
        }
    };

    /**
     * The bundle is only used when routing to the float window tip page on EMUI without float
     * window permission; in every other case the cast permission request follows directly.
     */
    private void castToDevice(DeviceBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("deviceName", bean.getDeviceName());
        bundle.putString("ipAddress", bean.getIpAddress());
        bundle.putInt("deviceType", bean.getDeviceType());
        bundle.putString("castMethod", "myDevice");

        if (OSUtils.isEmui()) {
            if (FabUtil.checkFloatWindowPermission(getContext())) {
                requestCastPermission(bean);
            } else {
                RouterInstance.go("/home/fabTip", bundle);
            }
        } else {
            requestCastPermission(bean);
        }
    }

    /**
     * The wifi name row shows only in the dialog variant.
     */
    private void showDeviceTitle() {
        if (isMainPage) {
            deviceTitleView = binding.llDeviceTitle;
        } else {
            deviceTitleView = binding.llDeviceTitleDialog;
        }

        deviceTitleView.setVisibility(View.VISIBLE);
        if (isMainPage) {
            binding.llWifiNameInf.setVisibility(View.GONE);
        } else {
            binding.llWifiNameInf.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Does nothing when the fragment has no activity; otherwise posts a short custom toast,
     * centered vertically, to the UI thread.
     */
    private void showToast(String message) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    View toastView = getActivity().getLayoutInflater().inflate(HomeLayoutIds.toast_custom_tips, null);

                    TextView textView = toastView.findViewById(HomeViewIds.tv_custom_text);
                    textView.setText(message);

                    Toast toast = new Toast(getActivity());
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(toastView);
                    toast.show();
                }
            });
        }
    }

    /**
     * Deletes every discovered entry with this IP through iterator.remove, which avoids
     * ConcurrentModificationException, then drops it from the connect history and rebuilds the
     * list.
     */
    private void removeDevice(String ipAddress) {
        // Remove from the discovered devices
        if (connectedDevices != null && connectedDevices.size() > 0) {
            Iterator<DeviceBean> iterator = connectedDevices.iterator();
            while (iterator.hasNext()) {
                DeviceBean device = iterator.next();
                if (device.getIpAddress().equals(ipAddress)) {
                    iterator.remove();
                }
            }
        }
        deviceSearchManager.removeDevice(ipAddress);
        // Refresh the device list
        refreshDeviceList();
    }

    /**
     * Answers true only for an IP among the discovered devices; onCastFailed uses it to pick its
     * message and onDeviceItemClick logs it.
     */
    private boolean hasDeviceWithIp(String ipAddress) {
        for (DeviceBean device : connectedDevices) {
            if (device.getIpAddress().equals(ipAddress)) {
                return true;
            }
        }
        // Devices only known from the history do not count as searched ones
        ArrayList<DeviceBean> devices = deviceSearchManager.getDevices();
        for (DeviceBean device : devices) {
            if (device.getIpAddress().equals(ipAddress)) {
                break;
            }
        }
        return false;
    }

    /**
     * Both lists are ObservableArrayList and the adapter is built on searchedDevices, the same
     * object refreshDeviceList clears and refills.
     */
    private void initDeviceList() {
        searchedDevices = new ObservableArrayList<>();
        connectedDevices = new ObservableArrayList<>();
        deviceAdapter = new DeviceAdapter(HomeLayoutIds.home_item_device, searchedDevices);
        binding.reDevices.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.reDevices.setAdapter(deviceAdapter);
        deviceAdapter.openLoadAnimation(3);

        View emptyDevice = getLayoutInflater().inflate(HomeLayoutIds.view_device_empty, null);
        TextView tip = emptyDevice.findViewById(HomeViewIds.tv_tips);
        // The empty view tip text depends on whether the distribution is overseas.
        if (AppConfig.distribution().isOverseas()) {
            tip.setText(HomeStrings.no_device_search_tips);
        } else {
            tip.setText(HomeStrings.key_about_screen_cast_tips);
        }
        emptyDevice.findViewById(HomeViewIds.tv_add_devices).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BehaviorTracker.getInstance().trackEvent("Click_ScreenMirror");
                // Shares searchCount with the two search icons, so taps on any of the three add up
                // toward the third-tap toast.
                searchCount++;
                if (searchCount == 3) {
                    showToast(getString(HomeStrings.key_about_screen_cast_failed_search));
                    searchCount = 0;
                }
                 showSearching();
                restartSearch();
            }
        });
        emptyDevice.findViewById(HomeViewIds.tv_tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Overseas builds open the web page route; the rest show the cast tips dialog and
                // record its exposure.
                if (AppConfig.distribution().isOverseas()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("webUrl", "https://links.example/mgip");
                    ARouter.getInstance().build("/more/web").with(bundle).navigation();
                } else {
                    new CastTipsDialog(getActivity()).show(getChildFragmentManager(), "");
                    BehaviorTracker.getInstance().trackEvent("Expose_TipsForCast");
                }
            }
        });
        // The adapter shows this view whenever searchedDevices is empty.
        deviceAdapter.setEmptyView(emptyDevice);

        // Load connected devices
        loadConnectedDevices();

        // Refresh the device list
        refreshDeviceList();
        // Handle item click event
        deviceAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // A click on a position that no longer exists after the list shrank is ignored.
                if (searchedDevices == null || position < 0 || position >= searchedDevices.size()) {
                    return;
                }
                onDeviceItemClick(position);
            }
        });
    }

    /**
     * Records the failure with its reason, chooses a toast, then drops the device from both lists
     * unless the reason is exactly the media projection failure text; Objects.equals handles a
     * null reason, which leads to removal.
     */
    private void onCastFailed(DeviceBean bean, String errorMsg) {
        Map<String, String> param = new HashMap<>();
        param.put("isSuccess", "0");
        param.put("reason", errorMsg);
        BehaviorTracker.getInstance().trackEventWithParams("Click_Mydevice_CastIsSuccess", param);

        boolean checkIpMatch = IpCheckManager.getInstance(getActivity()).checkIpMatch(bean.getIpAddress(), bean.getDeviceType());
        // When the IP check passes no toast is shown; otherwise a discovered device gets the scan
        // message and any other gets the refresh message.
        if (!checkIpMatch) {
            if (hasDeviceWithIp(bean.getIpAddress())) {
                showToast(getContext().getString(HomeStrings.key_about_screen_cast_failed_scan));
            } else {
                showToast(getContext().getString(HomeStrings.key_about_screen_cast_failed_refresh));
            }
        }

        if (!Objects.equals(errorMsg, "getMediaProjection Fail")) {
            removeDevice(bean.getIpAddress());
        }
    }

    /**
     * When the temporary history is not empty, a device whose IP is in it gets the same-device
     * toast and no cast, and any other device is pushed with castToDevice; when it is empty, type
     * 0 devices follow the saved screen method via castAfterDialog and the rest are pushed.
     */
    private void onDeviceItemClick(int position) {
        DeviceHistoryManager instance = DeviceHistoryRegistry.getInstance().getTempHistory();
        DeviceBean bean = searchedDevices.get(position);
        boolean hasDevice = hasDeviceWithIp(bean.getIpAddress());
        // The discovery check is only logged here.
        Logger.d("AllDevicesFragment","是否是设备搜索来源："+hasDevice);
        if (instance.getDevices().size() > 0) {
            DeviceBean b = (DeviceBean) deviceAdapter.getData().get(position);
            boolean ownDevice = instance.hasDevice(b.getIpAddress());
            if (ownDevice) {
                showToast(getContext().getString(HomeStrings.only_link_same_device_tips));
                return;
            }
            if (bean.getDeviceType() == 0) {
                BehaviorTracker.getInstance().trackEvent("Click_MyDevice_Win");
            }
            castToDevice(bean);
        } else {
            if (bean.getDeviceType() == 0) {
                BehaviorTracker.getInstance().trackEvent("Click_MyDevice_Win");
                castAfterDialog(bean);
            } else {
                castToDevice(bean);
            }
        }
    }

    /**
     * Shows the search animation and hides the list for 3000 ms, then swaps back and refreshes;
     * each call posts its own runnable, so taps one second apart bring the list back 3 s after the
     * first.
     */
    public void showSearching() {
        binding.llDeviceSearch.setVisibility(View.VISIBLE);
        binding.llDevicesList.setVisibility(View.GONE);
        Glide.with(getActivity()).asGif().load(DrawableIds.home_ic_home_no_devices_search_first).into(binding.ivAnimation);
        // A Handler built without a looper uses the calling thread's one, here the main thread,
        // since the callers are click handlers and initViewObservable.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.llDeviceSearch.setVisibility(View.GONE);
                binding.llDevicesList.setVisibility(View.VISIBLE);
                refreshDeviceList();
            }
        }, 3000);
    }

    /**
     * Reached by tapping the orange no-wifi label; only a grant re-reads the wifi name, the other
     * outcomes leave the label unchanged.
     */
    private void checkLocationPermission() {
        PermissionRequester permissionRequester = PermissionRequester.init(getActivity(), 2, new PermissionListener() {
            @Override
            public void afterCheckGranted() {
                binding.tvWifiName.setText(NetWorkUtil.getWifiName(GlobalApplication.getContext(), getContext().getString(HomeStrings.key_lv_noWifi)));
                // The name is read again after the grant. If it still reads as no wifi, the
                // user is told to turn on positioning.
                if(Objects.equals(binding.tvWifiName.getText(), getContext().getString(HomeStrings.key_lv_noWifi))) {
                    ToastUtils.showShort(getContext().getResources().getString(HomeStrings.key_home_open_positioning));
                }
            }

            @Override
            public void afterCheckNo() {
            }

            @Override
            public void secondCancel() {
            }

            @Override
            public void secondDeauthorize() {
            }
        });
        permissionRequester.checkAndRequest(getActivity().getSupportFragmentManager());
    }


    private void refreshDeviceList() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Refilled in place so the adapter, which was built on this object, keeps
                    // pointing at the current contents.
                    searchedDevices.clear();
                    searchedDevices.addAll(connectedDevices);
                    ArrayList<DeviceBean> searchedDevicesTemp = deviceSearchManager.getDevices();
                    for (DeviceBean bean : searchedDevicesTemp) {
                        boolean isDuplicate = false;
                        for (DeviceBean connectedDevice : connectedDevices) {
                            if (connectedDevice.getIpAddress().equals(bean.getIpAddress())) {
                                isDuplicate = true;
                                break;
                            }
                        }
                        if (!isDuplicate) {
                            searchedDevices.add(bean);
                        }
                    }
                    for (DeviceBean device : searchedDevices) {
                        Logger.d(device.getIpAddress()+device.getIpAddress());
                    }
                    deviceAdapter.setNewData(searchedDevices);
                    if (searchedDevices.isEmpty()) {
                        deviceTitleView.setVisibility(View.GONE);
                        binding.tvHelp.setVisibility(View.GONE);
                        // Three empty refreshes in a row show one toast; empty, non-empty, empty
                        // shows two.
                        if (!searchFailed) {
                            showToast(getString(HomeStrings.key_about_screen_cast_failed_search));
                            searchFailed = true;
                        }
                    } else {
                        searchFailed = false;
                        deviceTitleView.setVisibility(View.VISIBLE);
                        binding.tvHelp.setVisibility(View.VISIBLE);
                        // Brings back the search icon that its click handler hid, once the list
                        // has content.
                        if (isMainPage) {
                            binding.ivSearch.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivSearchDialog.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }


    /**
     * Reads the wifi name only while connected and otherwise keeps the previous text; a label
     * reading as no wifi turns orange and opens the location permission request when tapped.
     */
    private void refreshWifiName() {
        if (Boolean.TRUE.equals(wifiConnected)) {
            binding.tvWifiName.setText(NetWorkUtil.getWifiName(GlobalApplication.getContext(), getActivity().getString(HomeStrings.key_lv_noWifi)));
        }
        if (binding.tvWifiName.getText() != null && binding.tvWifiName.getText().equals(getActivity().getString(HomeStrings.key_lv_noWifi))) {
            binding.tvWifiName.setTextColor(getActivity().getResources().getColor(HomeColorRes.textOrange));
            binding.tvWifiName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkLocationPermission();
                }
            });
        } else {
            binding.tvWifiName.setTextColor(getActivity().getResources().getColor(HomeColorRes.textNewBg));
        }
    }

    /**
     * Follows the saved screen method: 1 pushes with castToDevice, 2 asks the receiver manager to
     * cast and marks pull success, 3 asks for a reverse cast and also sets the mirror flag; any
     * other value only records the setting event. Failures in 2 and 3 go to onCastFailed.
     */
    private void castWithSettings(DeviceBean bean) {
        int method = SettingManager.getInstance().getScreenMethod();
        switch (method) {
            case 1:
                castToDevice(bean);
                break;
            case 2:
                BehaviorTracker.getInstance().trackEvent("Expose_CastMethod_Pull");
                AMCastReceiverManager.getInstance().requestCast(bean.getIpAddress(), new AdvancedCastCallback() {
                    @Override
                    public void onFail(int reason, String errorMsg) {
                        onCastFailed(bean, errorMsg);
                    }

                    @Override
                    public void onSuccess() {
                        Log.d("AllDevicesFragment","投屏成功");
                        SettingManager.getInstance().setPullWinSuccess(true);
                        onCastSuccess();
                    }
                });
                break;
            case 3:
                AMCastReceiverManager.getInstance().requestReverseCast(bean.getIpAddress(), new AdvancedCastCallback() {
                    @Override
                    public void onFail(int reason, String errorMsg) {
                        onCastFailed(bean, errorMsg);
                    }

                    @Override
                    public void onSuccess() {
                        SettingManager.getInstance().setPullWinSuccess(true);
                        SettingManager.getInstance().setPullExMonitorMirror(true);
                        onCastSuccess();
                    }
                });
                break;
            default:
                BehaviorTracker.getInstance().trackEvent("Click_SettingCastMethod_Close");
                break;
        }
    }


    /**
     * Only a parent DialogFragment is dismissed, and only before its state is saved, since
     * dismissing afterwards throws IllegalStateException; hosted directly by an activity it does
     * nothing.
     */
    public void dismissParentDialog() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof DialogFragment) {
            DialogFragment dialogFragment = (DialogFragment) parentFragment;
            if (!dialogFragment.isStateSaved()) {
                dialogFragment.dismiss();
            }
        }
    }

    /**
     * The device's support flag is stored first, so the read just below returns the value just
     * set. Example: setting 3 and an unsupported device show the dialog; setting 3, a supported
     * device and the mirror flag off cast at once. The cast runs on any dismissal, including a tap
     * outside.
     */
    private void castAfterDialog(DeviceBean bean) {
        SettingManager.getInstance().setSupportPullExMonitor(bean.isSupportPullExMonitor());
        boolean pullExMonitorListened = SettingManager.getInstance().isPullExMonitorMirror();
        boolean pushExMonitorSelected = SettingManager.getInstance().getScreenMethodSetting() == 3;
        boolean remoteSupportExMonitor = SettingManager.getInstance().isSupportPullExMonitor();
        if (pullExMonitorListened || (pushExMonitorSelected && !remoteSupportExMonitor)) {
            ScreenModeDialog screenModeDialog = new ScreenModeDialog(getActivity());
            screenModeDialog.show();
            screenModeDialog.setCanceledOnTouchOutside(true);
            screenModeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    castWithSettings(bean);
                }
            });
        } else {
            castWithSettings(bean);
        }
    }

    /**
     * Success stores "myDevice" as the push method before the shared success handling.
     */
    private void castMyDevice(DeviceBean bean) {
        AMCastSenderManager.getInstance().castToIp(bean.getIpAddress(), new CastCallback() {
            @Override
            public void onFail(String errorMsg) {
                onCastFailed(bean, errorMsg);
            }

            @Override
            public void onSuccess() {
                SettingManager.getInstance().setPushMethod("myDevice");
                onCastSuccess();
            }
        });
    }

    /**
     * Casts on grant, on refusal and on the second cancel; only secondDeauthorize leaves without
     * casting. Uses the child fragment manager, unlike the location request.
     */
    private void requestCastPermission(DeviceBean bean) {
        PermissionRequester permissionRequester = PermissionRequester.init(getActivity(), 4, new PermissionListener() {
            @Override
            public void afterCheckGranted() {
                castMyDevice(bean);
            }

            @Override
            public void afterCheckNo() {
                castMyDevice(bean);
            }

            @Override
            public void secondCancel() {
                castMyDevice(bean);
            }

            @Override
            public void secondDeauthorize() {

            }
        });

        permissionRequester.checkAndRequest(getChildFragmentManager());
    }

    /**
     * Closes the hosting dialog and records a successful cast.
     */
    private void onCastSuccess() {
        dismissParentDialog();
        Map<String, String> param = new HashMap<>();
        param.put("isSuccess", "1");
        BehaviorTracker.getInstance().trackEventWithParams("Click_Mydevice_CastIsSuccess", param);
    }

    /**
     * Starts discovery, takes the current device snapshot at once and stops discovery after 3000
     * ms; devices found meanwhile arrive through onDeviceUp.
     */
    public void restartSearch() {
        AMCastSenderManager.getInstance().discoverReceiver2();
        loadConnectedDevices();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AMCastSenderManager.getInstance().stopDiscovery();
            }
        }, 3000);
    }

    private void unregisterEventBusIfNeeded() {
        // After this the fragment gets no further WifiEvents, so the label keeps its last state
        // until it is rebuilt.
        if (!wifiConnected) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sets up the title rows, a broadcast receiver for three wifi and connectivity actions, the
     * EventBus subscription and the history listener.
     */
    @Override
    public void initData() {
        showDeviceTitle();
        wifiChangeReceiver = new WifiChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        getActivity().registerReceiver(wifiChangeReceiver, intentFilter);
        EventBus.getDefault().register(this);
        // refreshDeviceList and removeDevice read this field, so it has to be set before any
        // refresh.
        deviceSearchManager = DeviceHistoryRegistry.getInstance().getConnectHistory();
        deviceSearchManager.addListener(devicesListener);
    }

    /**
     * Registers the discovery listener, reads the starting wifi state, wires the clicks and builds
     * the list; on the first home entry it also runs one search and clears the flag so later
     * entries skip it.
     */
    @Override
    public void initViewObservable() {
        AMCastSenderManager.getInstance().addDeviceListener(deviceListener);
        // An active hotspot counts as connected.
        wifiConnected = NetWorkUtil.isWifiConnect(GlobalApplication.getContext()) || NetWorkUtil.isApOn(GlobalApplication.getContext());
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped icon hides itself; refreshDeviceList shows it again once the list has
                // content.
                v.setVisibility(View.GONE);
                searchCount++;
                if (searchCount == 3) {
                    showToast(getString(HomeStrings.key_about_screen_cast_failed_search));
                    searchCount = 0;
                }
                showSearching();
                restartSearch();
            }
        });
        binding.ivSearchDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                searchCount++;
                if (searchCount == 3) {
                    showToast(getString(HomeStrings.key_about_screen_cast_failed_search));
                    searchCount = 0;
                }
                showSearching();
                restartSearch();
            }
        });
        binding.tvHelp.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Bundle bundle = new Bundle();
               bundle.putString("webUrl", "https://links.example/mgip");
               ARouter.getInstance().build("/more/web").with(bundle).navigation();
           }
        });
        binding.tvHotspotHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", "https://links.example/72b2");
                ARouter.getInstance().build("/more/web").with(bundle).navigation();
            }
        });
        binding.tvConnectWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system wifi settings screen.
                Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(wifiSettingsIntent);
            }
        });
        binding.tvDeviceConnectTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("mirror_type", 1);
                RouterInstance.go("/home/codeCapture", bundle);
            }
        });
        initDeviceList();
        if (SettingManager.getInstance().isEnterHomePage()) {
            showSearching();
            restartSearch();
            SettingManager.getInstance().setEnterHomePage(false);
        }
    }


    /**
     * Undoes every registration made in initData and initViewObservable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AMCastSenderManager.getInstance().removeDeviceListener2(deviceListener);
        deviceSearchManager.removeListener(devicesListener);
        // The subscription may already be gone through unregisterEventBusIfNeeded.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The receiver is only assigned right after it is registered, so a non-null value means
        // there is a registration to undo.
        if (wifiChangeReceiver != null) {
            requireActivity().unregisterReceiver(wifiChangeReceiver);
            deviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        // Rebuilds the list so changes made while paused show on return.
        super.onResume();
        refreshDeviceList();
    }

    /**
     * Delivered on the main thread; recomputes wifiConnected, updates the label, may end the
     * subscription and rebuilds the list, logging the flag before and after.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiEvent(WifiEvent event) {
        Logger.d("wifi状态", wifiConnected + "wifiOpen");
        wifiConnected = event.isConnect || NetWorkUtil.isApOn(GlobalApplication.getContext());
        refreshWifiName();
        unregisterEventBusIfNeeded();
        refreshDeviceList();
        Logger.d("wifi状态1", wifiConnected + "wifiOpen");
    }
}
