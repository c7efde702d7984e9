/*
 * Shows a full-width dialog that lists discovered receivers and lets the user start screen
 * mirroring in one of three ways: tapping a device, scanning a code, or typing a pin code.
 * onCreateView inflates the binding and registers two activity-result launchers. onActivityCreated
 * then calls initData, which builds the device list and observable fields, wires the view through
 * initView, starts a three-second discovery and subscribes deviceListener to the sender manager.
 * Tapped devices pass permission checks in onDeviceClicked before castToDevice, while typed codes
 * go through connectByPinCode, which routes by length and records castStatus. onDestroyView
 * unsubscribes the listener, stops discovery and disposes the pending timeout.
 */
package com.belvetro.more.dialog;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelnemex.common.PermissionsChecker;
import com.pelnemex.common.business.premission.PermissionTipsDialogFragment;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.common.network.NetWorkUtil;
import com.pelnemex.mirrorcast.api.DeviceBean;
import com.pelnemex.mirrorcast.api.OnDeviceListener;
import com.pelnemex.mirrorcast.api.callback.CastCallback;
import com.pelnemex.mirrorcast.util.FabUtil;
import com.pelnemex.permission.ui.PermissionsActivity;
import com.bumptech.glide.Glide;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.arouter.RouterInstance;
import com.belvetro.baselib.config.ConfigStrings;
import com.belvetro.baselib.config.TimestampStore;
import com.belvetro.baselib.impl.MainThreadPropertyCallback;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AMCastReceiverManager;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.baselib.uitl.PrefsManager;
import com.belvetro.baselib.widget.dialog.CastAbnormalDialog;
import com.belvetro.home.HomeStrings;
import com.belvetro.home.socket.PinCodeLinkTask;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.StringRes;
import com.belvetro.more.adapter.DeviceListAdapter;
import com.belvetro.more.databinding.FragmentScreenScanDialogBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.OSUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ScreenDeviceScanDialog extends DialogFragment {

    private String logTag = "ScreenDeviceScanDialog";

    private DeviceListAdapter adapter;
    /**
     * Holds the ten-second timer armed by castWithShortCode, so onDestroyView can dispose it if
     * the dialog goes away before it fires.
     */
    private Disposable castTimeout;

    private FragmentScreenScanDialogBinding binding;

    /**
     * Backing list handed by reference to the adapter. loadDevices and deviceListener add and
     * remove entries in place, and loadDevices keys entries by IP address.
     */
    private List<DeviceBean> devices;

    /**
     * IP address of the receiver the sender manager reports as connected, or empty when there is
     * none. Its change callback highlights the matching row and updates the loading icon.
     */
    private ObservableField<String> deviceIpAddress;
    /**
     * Pin-code cast state: set to 1 when an attempt starts, 2 on any failure and 3 on success. The
     * timer in castWithShortCode reports a failure only while the value is still 1.
     */
    private ObservableField<Integer> castStatus;
    /**
     * True while a discovery round started by refreshDevices is running, and false otherwise.
     */
    private ObservableField<Boolean> loading;


    /**
     * Link task started for short-code casts. A previous task is flagged to stop retrying before a
     * new one replaces it.
     */
    private PinCodeLinkTask socketClient;

    private PermissionTipsDialogFragment permissionTipsDialog;
    /**
     * connectByPinCode compares the typed code against this value and rejects it when they are
     * equal.
     */
    private String ownPinCode;

    /**
     * Both launchers are registered in onCreateView and open PermissionsActivity. Their callbacks
     * dismiss this dialog when the activity returns.
     */
    private ActivityResultLauncher<Intent> audioPermissionLauncher;
    private ActivityResultLauncher<Intent> cameraPermissionLauncher;

    /**
     * Shown by onDeviceDisconnect after an abnormal disconnect, if the stored preference allows
     * it.
     */
    private CastAbnormalDialog abnormalDialog;

    /**
     * Fills devices from the manager's current list before the adapter is built, so the first
     * render already shows known receivers. It then wires the refresh button, the scan button, row
     * taps and the pin-code field. initData calls this after onCreateView has created the binding.
     */
    private void initView() {
        loadDevices();
        Glide.with(getActivity()).load(com.belvetro.more.DrawableRes.ic_loading).into(binding.ivLoading);
        adapter = new DeviceListAdapter(com.belvetro.more.LayoutIds.more_item_newdevice, devices);
        binding.reDevices.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.reDevices.setAdapter(adapter);
        adapter.openLoadAnimation(3);
        binding.reRefrsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshDevices();
            }
        });

        binding.reScanDevices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCodeCapture();
            }
        });

        adapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Row taps are refused with a toast while a mirroring session is active.
                // onDeviceClicked repeats this check but shows a different message.
                if (AMCastSenderManager.getInstance().isCasting2()) {
                    ToastUtils.showShort(StringRes.key_lv_mirroring);
                    return;
                }
                onDeviceClicked(position);
            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A connection starts and the dialog closes as soon as the text reaches four
                // characters. When characters arrive one per edit, only the first four are ever
                // sent. Codes of 6, 8 or 9 characters arrive intact only when they are inserted in
                // a single edit, for example by pasting.
                if (s.toString().length() >= 4) {

                    if (AMCastSenderManager.getInstance().isCasting2()) {
                        ToastUtils.showShort(StringRes.key_lv_mirroring);
                        return;
                    }

                    BehaviorTracker.getInstance().trackEvent("expose_pinCode_input");

                    connectByPinCode(s.toString());
                    dismiss();
                }
            }
        });

    }

    /**
     * Opens the code-scanner route when the camera permission is held; mirroring blocks this with
     * a toast. Without the permission, the first attempt records a timestamp and requests it
     * through cameraPermissionLauncher. Later attempts instead show a dialog whose positive button
     * opens this app's system settings page.
     */
    private void openCodeCapture() {
        if (AMCastSenderManager.getInstance().isCasting2()) {
            ToastUtils.showShort(StringRes.key_lv_mirroring);

        } else {
            if (PermissionsChecker.lacksPermissions(getContext(), Manifest.permission.CAMERA)) {

                // The stored timestamp marks that the in-app request has already been made once,
                // so that flow runs only on the first attempt.
                if (TimestampStore.isTimestampAbsent(Manifest.permission.CAMERA)) {
                    TimestampStore.saveTimestamp(Manifest.permission.CAMERA);
                    requestCameraPermission();
                } else {
                    new MaterialDialog.Builder(getActivity())
                            .title(getActivity().getString(StringRes.key_permission_camera_title))
                            .content(getActivity().getString(StringRes.key_permission_camera_sub_title))
                            .positiveText(getActivity().getString(HomeStrings.location_permission_dialog_commit))
                            .negativeText(getActivity().getString(HomeStrings.key_lv_cancle))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // Opens this package's application-details screen, where the
                                    // user can grant the camera permission by hand.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", GlobalApplication.getContext().getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                }
                            })
                            .build().show();
                }
            } else {
                Bundle bundle = new Bundle();
                // The scanner route receives mirror_type 1. cameraResultCallback sends the same
                // bundle after a successful grant.
                bundle.putInt("mirror_type", 1);
                RouterInstance.go("/home/codeCapture", bundle);
            }
        }
    }


    /**
     * Handles 6- and 9-character codes. The argument is the code as typed, not an address, and it
     * goes straight to the manager's codeCast. On failure castStatus becomes 2 and a timeout
     * reason is reported; on success it becomes 3.
     */
    private void castWithLongCode(String ip) {

        AMCastSenderManager.getInstance().codeCast(ip, new CastCallback() {
            @Override
            public void onFail(String s) {
                castStatus.set(2);
                reportCastFailure("连接超时");
            }

            @Override
            public void onSuccess() {
                castStatus.set(3);
            }
        });
    }

    /**
     * Handles 4- and 8-character codes. It converts the code to an IPv4 address, starts mirroring
     * to that address, runs a PinCodeLinkTask against the same address on a new thread, and arms a
     * ten-second timer. A non-hex character makes Integer.parseInt throw inside convertCodeToIp;
     * that case is reported as a wrong code and sets castStatus to 2.
     */
    private void castWithShortCode(String code) {
        String ip;

        try {
            ip = convertCodeToIp(code);
        } catch (Exception e) {
            castStatus.set(2);
            ToastUtils.showShort(getContext().getResources().getString(HomeStrings.mirror_error_code));
            reportCastFailure("投屏码错误");
            return;
        }

        AMCastSenderManager.getInstance().startMirrorWithCallback(ip, "", new CastCallback() {
            @Override
            public void onFail(String s) {
                castStatus.set(2);
                reportCastFailure(s);
            }

            @Override
            public void onSuccess() {
                castStatus.set(3);
            }
        });

        // Only one link task should be retrying at a time, so the old one is flagged to stop
        // before its reference is overwritten.
        if (socketClient != null) {
            socketClient.stopRetrying = true;
        }
        socketClient = new PinCodeLinkTask(ip);
        new Thread(socketClient).start();

        //10秒超时
        castTimeout = Observable.timer(10000, TimeUnit.MILLISECONDS)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long length) {
                        // When the timer fires, the link task always stops retrying. A failure is
                        // reported only if neither cast callback has already moved castStatus away
                        // from 1.
                        if (socketClient != null) {
                            socketClient.stopRetrying = true;
                        }
                        if (castStatus.get() == 1) {
                            castStatus.set(2);
                            reportCastFailure("连接超时");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Hides the spinner once a receiver is connected (non-empty IP) or discovery has ended. It is
     * visible only while searching with nothing connected. Both observable callbacks call this on
     * the main thread.
     */
    private void refreshLoadingIcon() {
        if (!TextUtils.isEmpty(deviceIpAddress.get()) || !loading.get()) {
            binding.ivLoading.setVisibility(View.GONE);
        } else {
            binding.ivLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows an explanatory tips dialog, then launches PermissionsActivity for RECORD_AUDIO. The
     * result arrives in settingsResultCallback, which closes both dialogs without starting a cast.
     */
    private void requestAudioPermission() {
        permissionTipsDialog = PermissionTipsDialogFragment.Companion.getInstance(getString(HomeStrings.key_mirror_permission_record_audio), getString(HomeStrings.key_mirror_permission_record_audio_tip));
        permissionTipsDialog.show(getChildFragmentManager(), "");
        Intent intent = new Intent(getActivity(), PermissionsActivity.class);
        intent.putExtra("com.pelnemex.extra.permission", new String[]{Manifest.permission.RECORD_AUDIO});
        intent.putExtra("com.pelnemex.extra.start_type", true);
        intent.putExtra("com.pelnemex.extra.show_second_dialog", false);
        audioPermissionLauncher.launch(intent);
    }

    /**
     * Same flow for CAMERA. The result arrives in cameraResultCallback, which opens the scanner if
     * the permission was granted.
     */
    private void requestCameraPermission() {
        permissionTipsDialog = PermissionTipsDialogFragment.Companion.getInstance(getString(HomeStrings.key_mirror_permission_camera), getString(HomeStrings.key_mirror_permission_camera_tip));
        permissionTipsDialog.show(getChildFragmentManager(), "");
        Intent intent = new Intent(getActivity(), PermissionsActivity.class);
        intent.putExtra("com.pelnemex.extra.permission", new String[]{Manifest.permission.CAMERA});
        intent.putExtra("com.pelnemex.extra.start_type", true);
        intent.putExtra("com.pelnemex.extra.show_second_dialog", false);
        cameraPermissionLauncher.launch(intent);
    }

    /**
     * 投屏到设备
     *
     * @param device 设备信息
     */
    private void castToDevice(DeviceBean device) {
        // Unlike the pin-code paths, this leaves castStatus untouched. Success is reported with
        // method 0, the device-tap label, together with the device's own type code.
        AMCastSenderManager.getInstance().startMirrorWithCallback(device.getIpAddress(), "", new CastCallback() {
            @Override
            public void onFail(String s) {
                reportCastFailure(s);
            }

            @Override
            public void onSuccess() {
                reportMirrorSuccess(0, device.getDeviceType());
            }
        });
    }

    private void loadDevices() {

        List<DeviceBean> list = AMCastSenderManager.getInstance().getDiscoveredDevices2();

        for (DeviceBean device : list) {

            if ((device.getDeviceType() == 3) || (device.getDeviceType() == 2)) {
                continue;
            }

            boolean containes = false;
            for (DeviceBean deviceBean : devices) {
                if (deviceBean.getIpAddress().equals(device.getIpAddress())) {
                    containes = true;
                    break;
                }
            }
            if (!containes) {
                devices.add(device);
            }
        }
    }

    private void initData() {
        // devices is created before initView, so the adapter receives this same list instance.
        // initData runs after onCreateView, because initView and refreshDevices both touch the
        // binding.
        this.devices = new ArrayList<>();
        deviceIpAddress = new ObservableField<>("");

        loading = new ObservableField<>(false);

        // Starts with no value; connectByPinCode sets it to 1 before castWithShortCode arms the
        // timer that reads it.
        castStatus = new ObservableField<>();

        initView();
        //初始化时刷新一次设备
        refreshDevices();


        // Fetches the receiver-side cast code only on Wi-Fi or hotspot, and only while
        // ConfigStrings.defaultValue is still empty, so later dialogs reuse the cached value. The
        // current code-lock setting is passed along.
        if ((NetWorkUtil.isWifiConnect(getContext()) || NetWorkUtil.isApOn(getContext()))
                && TextUtils.isEmpty(ConfigStrings.defaultValue)) {
            //尚未缓存投屏码时获取一次
            ConfigStrings.defaultValue = AMCastReceiverManager.getInstance().getCastCode(SettingManager.getInstance().isCodeLockOpen());
        }

        // These callbacks are registered after initView, so adapter is non-null by the time they
        // fire.
        this.deviceIpAddress.addOnPropertyChangedCallback(new MainThreadPropertyCallback() {
            @Override
            protected void onPropertyChangedOnMain() {
                adapter.setSelectedIp(deviceIpAddress.get());
                refreshLoadingIcon();
            }
        });

        this.loading.addOnPropertyChangedCallback(new MainThreadPropertyCallback() {
            @Override
            protected void onPropertyChangedOnMain() {
                refreshLoadingIcon();
            }
        });
        // Subscribed last; onDestroyView removes this same listener instance.
        AMCastSenderManager.getInstance().addDeviceListener(deviceListener);
    }

    /**
     * 通过投屏码连接
     */
    public void connectByPinCode(String code) {
        // Checks run in order: Wi-Fi, empty code, own code, then length. Each failure sets
        // castStatus to 2 and reports a reason before returning. This Wi-Fi check does not accept
        // hotspot mode, unlike the one in initData.
        if (!NetWorkUtil.isWifiConnect(getContext())) {
            castStatus.set(2);
            reportCastFailure("未连接wifi");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            castStatus.set(2);
            reportCastFailure("投屏码错误");
            return;
        }

        if (code.equals(ownPinCode)) {
            castStatus.set(2);
            ToastUtils.showShort(getContext().getResources().getString(HomeStrings.errror_cloud_code_mine));
            reportCastFailure("误输入我的投屏码");
            return;
        }

        // Marked as in progress before dispatch, so the ten-second timer can tell whether a result
        // has already arrived.
        castStatus.set(1);


        // Routes by length: 4 or 8 characters go to castWithShortCode and are converted to an
        // address, while 6 or 9 go to castWithLongCode unchanged. A 5-character code, for example,
        // falls to the error branch.
        if (code.length() == 4 || code.length() == 8) {//短码
            castWithShortCode(code);
        } else if (code.length() == 6 || code.length() == 9) {//长码
            castWithLongCode(code);
        } else {
            castStatus.set(2);
            ToastUtils.showShort(getContext().getResources().getString(HomeStrings.mirror_error_code));
            reportCastFailure("投屏码错误");
        }
    }

    /**
     * Re-merges the cached list, starts a new discovery and shows the spinner. A Handler on the
     * calling thread stops discovery and clears loading after three seconds. Clearing loading then
     * hides the spinner through its callback, unless a receiver is connected. Each tap posts its
     * own stop callback.
     */
    public void refreshDevices() {
        loadDevices();
        AMCastSenderManager.getInstance().discoverReceiver2();

        binding.ivLoading.setVisibility(View.VISIBLE);
        loading.set(true);
        //3秒停止搜索
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AMCastSenderManager.getInstance().stopDiscovery();
                loading.set(false);
            }
        }, 1000 * 3);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The style is set before super.onActivityCreated. initData runs after it, once the view
        // hierarchy from onCreateView exists.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_screen_scan_dialog, container, false);
        // A transparent window background, full width and wrap-content height make the layout's
        // own shape the visible dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置宽度
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // registerForActivityResult requires registration before the fragment starts, so both
        // launchers are registered during view creation. This way they exist before any click can
        // launch them.
        audioPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                settingsResultCallback);

        cameraPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                cameraResultCallback);

        return binding.getRoot();
    }

    /**
     * Handles the audio-permission result. Whatever the outcome, it closes the tips dialog if it
     * is showing and dismisses this dialog, so the user must tap the device again to cast.
     */
    private final ActivityResultCallback<ActivityResult> settingsResultCallback = new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            if (permissionTipsDialog != null && permissionTipsDialog.isVisible()) {
                permissionTipsDialog.dismiss();
            }

            dismiss();
        }
    };

    /**
     * Handles the camera-permission result. It re-checks the permission instead of reading the
     * result code, and opens the scanner only if CAMERA is now granted. This dialog is dismissed
     * in every case.
     */
    private final ActivityResultCallback<ActivityResult> cameraResultCallback = new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            if (permissionTipsDialog != null && permissionTipsDialog.isVisible()) {
                permissionTipsDialog.dismiss();
            }
            if (!PermissionsChecker.lacksPermissions(getContext(), Manifest.permission.CAMERA)) {
                Bundle bundle = new Bundle();
                bundle.putInt("mirror_type", 1);
                RouterInstance.go("/home/codeCapture", bundle);
            }

            dismiss();
        }
    };


    @Override
    public void onDestroyView() {
        // Undoes what initData set up. Removing the listener and stopping discovery keeps later
        // events away from this dialog, and disposing the pending timeout stops its failure report
        // from firing later.
        super.onDestroyView();
        AMCastSenderManager.getInstance().removeDeviceListener2(deviceListener);
        AMCastSenderManager.getInstance().stopDiscovery();

        if (castTimeout != null && !castTimeout.isDisposed()) {
            castTimeout.dispose();
            castTimeout = null;
        }
    }

    /**
     * Receives discovery and connection events from the sender manager between initData and
     * onDestroyView.
     */
    private OnDeviceListener deviceListener = new OnDeviceListener() {
        @Override
        public void onDeviceUp(DeviceBean deviceBean) {
            //只处理 LetsView 设备
            if (!deviceBean.getDeviceName().startsWith("LetsView")) {
                return;
            }
            // devices is null only before initData has run.
            if (devices != null) {
                devices.add(deviceBean);
            }
        }

        @Override
        public void onDeviceDown(DeviceBean deviceBean) {
            //只处理 LetsView 设备
            if (!deviceBean.getDeviceName().startsWith("LetsView")) {
                return;
            }
            if (devices != null) {
                // Removes the first entry with the same IP. Breaking right after remove means the
                // iterator is not used again after the list has changed.
                Iterator<DeviceBean> it = devices.iterator();
                while (it.hasNext()) {
                    DeviceBean next = it.next();
                    if (next.getIpAddress().equals(deviceBean.getIpAddress())) {
                        devices.remove(next);
                        break;
                    }
                }
            }
        }

        @Override
        public void onDeviceConnect(DeviceBean deviceBean) {
            // Setting the IP triggers the callback registered in initData, which highlights that
            // row and hides the spinner.
            deviceIpAddress.set(deviceBean.getIpAddress());
        }

        /**
         * 所有设备断开连接
         */
        @Override
        public void onAllDeviceDisconnect() {
            deviceIpAddress.set("");
        }

        /**
         * 设备断开连接
         *
         * @param disconnectCode 断开原因 -1:异常中断 0:正常中断 1:网络断开(心跳包超时)
         */
        @Override
        public void onDeviceDisconnect(DeviceBean deviceBean, int disconnectCode) {
            // Every disconnect clears the connected IP first, and the code then chooses which
            // analytics event is sent. Code -1 also shows CastAbnormalDialog unless the stored
            // SHOW_CAST_ABNORMAL_TIPS flag is false; the flag defaults to true. Other codes send
            // no event.
            deviceIpAddress.set("");
            switch (disconnectCode) {
                case -1:
                    BehaviorTracker.getInstance().trackEvent("Expose_CastAbnormal");
                    Logger.d(logTag, "DisconnectCode" + disconnectCode);

                    if (PrefsManager.getInstance().getBoolean2("letsview_other_info", "SHOW_CAST_ABNORMAL_TIPS", true)) {
                        abnormalDialog = new CastAbnormalDialog(getActivity());
                        Logger.d(logTag, "DisconnectCode" + disconnectCode);
                        abnormalDialog.show();
                    }
                    break;
                case 0:
                    BehaviorTracker.getInstance().trackEvent("Expose_CastDisconnectNormal");
                    break;
                case 1:
                    BehaviorTracker.getInstance().trackEvent("Expose_CastHeartBeatTimeout");
                    break;
            }
        }
    };


    /**
     * Decides how a tapped row starts casting. On EMUI the floating-window permission must be
     * granted first; otherwise the fabTip route opens with the device's name, IP and type. If
     * audio capture is enabled and RECORD_AUDIO is missing, the first tap only requests the
     * permission; once a request timestamp exists, later taps cast without it. In every other case
     * castToDevice runs directly.
     */
    public void onDeviceClicked(int position) {
        if (AMCastSenderManager.getInstance().isCasting2()) {
            ToastUtils.showShort(getResources().getString(HomeStrings.only_link_one_device_tips));
        } else {
            // position indexes devices directly, which is the same list the adapter displays.
            DeviceBean deviceBean = devices.get(position);

            //EMUI 上需先检查悬浮窗权限
            Bundle bundle = new Bundle();
            // Only the fabTip route uses this bundle.
            bundle.putString("deviceName", deviceBean.getDeviceName());
            bundle.putString("ipAddress", deviceBean.getIpAddress());
            bundle.putInt("deviceType", deviceBean.getDeviceType());

            if (OSUtils.isEmui()) {
                if (FabUtil.checkFloatWindowPermission(getContext())) {
                    //需要录音权限
                    if (isAudioRecordEnabled() && PermissionsChecker.lacksPermission(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                        {
                            if (TimestampStore.isTimestampAbsent(Manifest.permission.RECORD_AUDIO)) {
                                TimestampStore.saveTimestamp(Manifest.permission.RECORD_AUDIO);
                                requestAudioPermission();
                            } else {
                                castToDevice(deviceBean);
                            }
                        }
                    } else {
                        castToDevice(deviceBean);
                    }
                } else {
                    RouterInstance.go("/home/fabTip", bundle);
                }
            } else {
                //需要录音权限
                if (isAudioRecordEnabled() && PermissionsChecker.lacksPermission(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                    {
                        if (TimestampStore.isTimestampAbsent(Manifest.permission.RECORD_AUDIO)) {
                            TimestampStore.saveTimestamp(Manifest.permission.RECORD_AUDIO);
                            requestAudioPermission();
                        } else {
                            castToDevice(deviceBean);
                        }
                    }
                } else {
                    castToDevice(deviceBean);
                }
            }
        }
    }

    /**
     * Picks the audio flag that matches the current cast model. A cast model of 0 uses the
     * microphone setting, and any other value uses the capture-audio setting.
     */
    public boolean isAudioRecordEnabled() {
        if (SettingManager.getInstance().getCastModel() == 0) {
            return SettingManager.getInstance().isMicAudioOpen();
        } else {
            return SettingManager.getInstance().isCaptureAudioOpen();
        }
    }

    /**
     * 将投屏码转为ip地址
     */
    public String convertCodeToIp(String castCode) {
        // Turns each pair of hex digits into one octet. An 8-character code supplies all four
        // octets, e.g. "C0A80105" gives 192.168.1.5. A 4-character code supplies only the last two
        // and is prefixed with 192.168., e.g. "0A14" gives 192.168.10.20. Any other length, or an
        // empty or null code, returns an empty string. Non-hex digits throw NumberFormatException
        // to the caller.
        StringBuilder ip = new StringBuilder();
        if (!TextUtils.isEmpty(castCode)) {
            if (castCode.length() == 8) {
                String one = castCode.substring(0, 2);
                String two = castCode.substring(2, 4);
                String three = castCode.substring(4, 6);
                String four = castCode.substring(6, 8);
                return ip.append(Integer.parseInt(one, 16)).
                        append(".").
                        append(Integer.parseInt(two, 16)).
                        append(".").
                        append(Integer.parseInt(three, 16)).
                        append(".").
                        append(Integer.parseInt(four, 16)).
                        toString();

            } else if (castCode.length() == 4) {
                String one = castCode.substring(0, 2);
                String two = castCode.substring(2, 4);
                ip.append("192.168.");
                ip.append(Integer.parseInt(one, 16));
                ip.append(".");
                ip.append(Integer.parseInt(two, 16));
            }
        }

        return ip.toString();
    }

    ///////////////////////////////埋点///////////////////////////////////////////////

    /**
     * @param device 设备
     */
    private void reportMirrorSuccess(int type, int device) {

        // Maps the method code and the device type to the labels sent with
        // expose_androidMirror_Success. An unknown code leaves its label empty but still sends the
        // event. Within this class, castToDevice is the only caller and always passes method 0.
        String mirrorType = "";
        switch (type) {
            case 0:
                mirrorType = "设备投屏";
                break;
            case 1:
                mirrorType = "扫码投屏";
                break;
            case 2:
                mirrorType = "投屏码投屏";
                break;

            default:
                break;
        }

        String sDevice = "";
        switch (device) {
            case 0:
                sDevice = "Win";
                break;
            case 1:
                sDevice = "Mac";
                break;
            case 2:
                sDevice = "iOS";
                break;
            case 3:
                sDevice = "Android";
                break;
            case 4:
                sDevice = "TV";
                break;

            default:
                break;
        }

        Map<String, String> map = new HashMap<String, String>();
        map.put("method", mirrorType);
        map.put("device", sDevice);
        //投屏成功传埋点事件
        BehaviorTracker.getInstance().trackEventWithParams("expose_androidMirror_Success", map);
    }

    /**
     * @param error 错误信息
     */
    private void reportCastFailure(String error) {

        // Every failure sends two events: the fail event carrying the reason, and the start event
        // with isSuccess set to 0.
        Map<String, String> map = new HashMap<>();

        map.put("reason", error);
        BehaviorTracker.getInstance().trackEventWithParams("click_pinCode_startMirror_fail", map);
        //投屏开始传埋点事件
        Map<String, String> map2 = new HashMap<>();
        map2.put("isSuccess", "0");
        BehaviorTracker.getInstance().trackEventWithParams("click_pinCode_startMirror", map2);
    }
}
