/*
 * Turns a typed cast code into a mirroring attempt and publishes the outcome in status, which the
 * fragment renders. startMirror validates the code, sets status to 1 and dispatches by length.
 * Codes of 4 or 8 characters are read as a hex IP and go through oldCast, which starts a
 * PinCodeLinkTask thread and a 10-second timeout. Codes of 6 or 9 characters go to codeCast. Both
 * paths pass through the permission check before startCast calls the sender manager, whose
 * callbacks set 2 or 3. EventBus cast, connect and Wi-Fi events, received between onCreate and
 * onDestroy, also move status and keep wifiOpen and ipCode current.
 */
package com.belvetro.home.page.codecapture.codemirror;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.pelnemex.common.logger.Logger;
import com.pelnemex.common.network.NetWorkUtil;
import com.pelnemex.mirrorcast.api.callback.CastCallback;
import com.pelnemex.mirrorcast.event.CastStateEvent;
import com.pelnemex.mirrorcast.event.ConnectEvent;
import com.pelnemex.mirrorcast.event.WifiEvent;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.pelnemex.wxnative.wxprotocol;
import com.belvetro.baselib.bean.PermissionListener;
import com.belvetro.baselib.config.ConfigStrings;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AMCastReceiverManager;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.IpCheckManager;
import com.belvetro.baselib.manager.PermissionRequester;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.baselib.uitl.PrefsManager;
import com.belvetro.home.HomeStrings;
import com.belvetro.home.socket.PinCodeLinkTask;
import com.belvetro.home.util.ChannelUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 投屏码投屏
public class CodeMirrorViewModel extends BaseViewModel {

    /**
     * Checked in onActivityResult; a result with this request code starts mirroring to the parsed
     * ip.
     */
    private final static int REQUEST_PERMISSION_AUDIO_CODE = 0x1002;
    public static FragmentActivity fragmentActivity;
    private ObservableField<String> code = new ObservableField<>("");
    private ObservableField<Integer> status = new ObservableField<>(0);
    /**
     * True while Wi-Fi is connected or the hotspot is on; this class treats either one as a usable
     * network.
     */
    public ObservableField<Boolean> wifiOpen = new ObservableField<>(true);
    /**
     * This device's own cast code, compared in startMirror so a user cannot cast to their own
     * device. It holds "******" while there is no network after a Wi-Fi event.
     */
    public ObservableField<String> ipCode = new ObservableField<>("");

    private final String TAG = this.getClass().getName();
    public ObservableField<String> wifiName = new ObservableField<>();

    public CodeMirrorViewModel(@NonNull Application application) {
        super(application);
        mSpf = PrefsManager.getInstance();
        // Opening the screen during an active cast starts at status 3. The fragment's first
        // applyStatus turns that into either closing the screen or showing the failure display.
        if (AMCastSenderManager.getInstance().isCasting2()) {
            code.set("");
            status.set(3);
        }

        wifiOpen.set(NetWorkUtil.isWifiConnect(application.getApplicationContext()) || NetWorkUtil.isApOn(GlobalApplication.getContext()));

        if (wifiOpen.get()) {
            // The device's own cast code is built once and kept in a static field, so later view
            // models reuse it; the placeholder HomeViewModel stores without Wi-Fi is built again. Here
            // the channel name is set only when the code is first built.
            if (TextUtils.isEmpty(ConfigStrings.defaultValue) || "******".equals(ConfigStrings.defaultValue)) {
                ConfigStrings.defaultValue = AMCastReceiverManager.getInstance().getCastCode(SettingManager.getInstance().isCodeLockOpen());
                wifiName.set(ChannelUtil.getChannel(GlobalApplication.getContext()));
            }
            ipCode.set(ConfigStrings.defaultValue);
        }
    }

    /**
     * Link task of the latest 4- or 8-character attempt. A new attempt, or the timeout, sets its
     * stopRetrying flag.
     */
    PinCodeLinkTask mRunnable;
    /**
     * Upper-cased copy of the typed code, taken by startMirror and read later by the cast
     * callbacks.
     */
    private String inputCode;
    private String ip;
    private PrefsManager mSpf;

    /**
     * The granted, denied and second-cancel outcomes all continue to startCast. Only
     * secondDeauthorize stops, resetting status to 0, so the oldCast timeout then finds nothing
     * pending and reports nothing.
     */
    private void startCastPermissionsManager(final String caseType) {
        PermissionRequester.init(getFragment().getActivity(), 4,
                new PermissionListener() {
                    @Override
                    public void afterCheckGranted() {
                        Logger.d(TAG, "startCastPermissionsManagerafterCheckGranted");
                        startCast(caseType);
                    }

                    @Override
                    public void afterCheckNo() {
                        Logger.d(TAG, "startCastPermissionsManagerafterCheckNo");
                        //未授权时也不阻碍投屏
                        startCast(caseType);
                    }

                    @Override
                    public void secondCancel() {
                        Logger.d(TAG, "startCastPermissionsManagersecondCancel");
                        startCast(caseType);
                    }

                    @Override
                    public void secondDeauthorize() {
                        status.set(0);
                        Logger.d(TAG, "startCastPermissionsManagersecondDeauthorize");
                    }
                }).checkAndRequest(getFragment().getChildFragmentManager());
    }

    public ObservableField<String> getCode() {
        return code;
    }

    /*
         字符串转IP地址
     * */
    public String getIp(String str) {
        // Reads each pair of hex digits as one octet, so C0A80105 becomes 192.168.1.5. A
        // 4-character code such as 0105 fills only the last two octets after 192.168., also giving
        // 192.168.1.5. Any other length, or empty input, returns an empty string. Non-hex digits
        // make Integer.parseInt throw, which oldCast catches as a wrong code.
        StringBuilder result = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            if (str.length() == 8) {
                String s0 = str.substring(0, 2);
                String s1 = str.substring(2, 4);
                String s2 = str.substring(4, 6);
                String s3 = str.substring(6, 8);
                result.append(Integer.parseInt(s0, 16))
                        .append(".")
                        .append(Integer.parseInt(s1, 16))
                        .append(".")
                        .append(Integer.parseInt(s2, 16))
                        .append(".")
                        .append(Integer.parseInt(s3, 16));
                return result.toString();
            } else if (str.length() == 4) {
                result.append("192.168.");
                String s0 = str.substring(0, 2);
                String s1 = str.substring(2, 4);
                result.append(Integer.parseInt(s0, 16));
                result.append(".");
                result.append(Integer.parseInt(s1, 16));
                return result.toString();
            }
        }
        return result.toString();
    }

    //投屏状态
    //    0x00，未投屏
    //    0x01，请求投屏后
    //    0x02，投屏失败
    //    0x03，投屏成功
    public ObservableField<Integer> getStatus() {
        return status;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PERMISSION_AUDIO_CODE) {
            AMCastSenderManager.getInstance().startMirrorTo(ip, "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCastStateEvent(CastStateEvent castEvent) {
        // Acts only on state 3 while on Wi-Fi or hotspot. A connected status drops back to 0 and a
        // pending request becomes failure 2; idle and failed statuses stay unchanged.
        if (castEvent.getState() == 3) {
            if (NetWorkUtil.isWifiConnect(getApplication()) || NetWorkUtil.isApOn(GlobalApplication.getContext())) {
                if (status.get() == 3) {
                    status.set(0);
                } else if (status.get() == 1) {
                    status.set(2);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectEvent(ConnectEvent connectEvent) {
        // A connect event sets 3 whatever the current status. A disconnect uses the same mapping
        // as onCastStateEvent.
        if (connectEvent.isConnect) {
            status.set(3);
        } else {
            if (NetWorkUtil.isWifiConnect(getApplication()) || NetWorkUtil.isApOn(GlobalApplication.getContext())) {
                if (status.get() == 3) {
                    status.set(0);
                } else if (status.get() == 1) {
                    status.set(2);
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here and unregistering in onDestroy bound the period in which the @Subscribe
        // handlers run.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiEvent(WifiEvent wifiEvent) {
        // An active hotspot counts as connected even when the event reports Wi-Fi down.
        wifiOpen.set(wifiEvent.isConnect || NetWorkUtil.isApOn(GlobalApplication.getContext()));
        if (wifiOpen.get()) {
            // Unlike the constructor, the channel name is refreshed on every Wi-Fi-on event. The
            // own code is rebuilt only when it is missing or still the placeholder.
            wifiName.set(ChannelUtil.getChannel(GlobalApplication.getContext()));
            if (TextUtils.isEmpty(ConfigStrings.defaultValue) || "******".equals(ConfigStrings.defaultValue)) {
                ConfigStrings.defaultValue = AMCastReceiverManager.getInstance().getCastCode(SettingManager.getInstance().isCodeLockOpen());
            }
            ipCode.set(ConfigStrings.defaultValue);
        } else {
            // Only ipCode is masked; the shared ConfigStrings.defaultValue keeps its value for the
            // next Wi-Fi-on event.
            ipCode.set("******");
        }
    }

    public void startMirror() {
        // Checks run in order: network, empty code, own code, then length. Each rejection sets 2,
        // logs the reason and shows a toast.
        inputCode = code.get().toUpperCase().toString();
        if (!NetWorkUtil.isWifiConnect(getApplication()) && !NetWorkUtil.isApOn(GlobalApplication.getContext())) {
            status.set(2);
            behaviorConnectFail("未连接wifi", HomeStrings.key_home_code_net_tips);
            return;
        }

        if (TextUtils.isEmpty(inputCode)) {
            status.set(2);
            behaviorConnectFail("投屏码错误", HomeStrings.key_home_code_erro_tips);
            return;
        }

        if (inputCode.equals(ipCode.get())) {
            status.set(2);
            behaviorConnectFail("误输入我的投屏码", HomeStrings.key_home_code_my_code_tips);
            return;
        }

        // Status becomes 1 before dispatch, so the timeout and the cast and connect events can
        // recognise a pending request.
        status.set(1);

        // Example: c0a8 becomes C0A8 and, having 4 characters, takes the IP path. A 6- or
        // 9-character code uses codeCast, while ABC or any 7-character code fails at once as a
        // wrong code.
        if (inputCode.length() == 4 || inputCode.length() == 8) {
            oldCast(inputCode);
        } else if (inputCode.length() == 6 || inputCode.length() == 9) {

            startCastPermissionsManager("codeCast");
        } else {
            status.set(2);
            behaviorConnectFail("投屏码错误", HomeStrings.key_home_code_erro_tips);
        }
    }

    /**
     * 上报投屏失败原因并提示
     */
    private void behaviorConnectFail(String wrongType, int stringId) {
        //投屏错误上报
        Map<String, String> params = new HashMap<>();
        // Logs the failure reason, then the start click with isSuccess 0. That pairs with the
        // isSuccess 1 the fragment logs on click.
        params.put("reason", wrongType);
        BehaviorTracker.getInstance().logEventWithParams("click_pinCode_startMirror_fail", params);

        Map<String, String> params2 = new HashMap<>();
        params2.put("isSuccess", "0");
        BehaviorTracker.getInstance().logEventWithParams("click_pinCode_startMirror", params2);

        ToastUtils.showShort(getApplication().getResources().getString(stringId));

    }

    private void oldCast(String code) {
        try {
            // A non-hex code throws here and ends the attempt as a wrong code, before any
            // permission request or thread starts.
            ip = getIp(code);
        } catch (Exception e) {
            status.set(2);
            behaviorConnectFail("投屏码错误", HomeStrings.key_home_code_erro_tips);
            return;
        }

        startCastPermissionsManager("oldIpCast");
        // Stops the previous attempt's task before replacing it, so only the newest
        // PinCodeLinkTask keeps retrying.
        if (mRunnable != null) {
            mRunnable.stopRetrying = true;
        }
        mRunnable = new PinCodeLinkTask(ip);
        new Thread(mRunnable).start();

        // After 10 seconds the task is stopped regardless of outcome. The attempt is reported as
        // timed out only if status is still 1, so an earlier success, failure or reset is left
        // alone. The timer is bound to the view model's lifecycle.
        Observable.timer(10 * 1000, TimeUnit.MILLISECONDS)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mRunnable != null) {
                            mRunnable.stopRetrying = true;
                        }
                        if (status.get() == 1) {
                            status.set(2);
                            behaviorConnectFail("连接超时", HomeStrings.key_home_code_connect_tips);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 开始投屏
     */
    private void startCast(final String caseType) {
        // caseType is codeCast for 6- or 9-character codes, or oldIpCast for 4- or 8-character
        // codes.
        switch (caseType) {
            case "codeCast":
                AMCastSenderManager.getInstance().codeCast(inputCode, new CastCallback() {
                    @Override
                    public void onFail(String msg) {
                        status.set(2);

                        // Converts the typed code to an address with wxprotocol.code2ip and passes
                        // it to IpCheckManager with the same argument 2 as the old-IP path.
                        String inputCodeIp = wxprotocol.code2ip(inputCode);
                        if (getActivity() != null) {
                            IpCheckManager.getInstance(getActivity()).checkIpMatch(inputCodeIp, 2);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // Both success callbacks record castCode as the push method, set status 3
                        // and close the hosting activity.
                        SettingManager.getInstance().setPushMethod("castCode");
                        status.set(3);
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
                break;
            case "oldIpCast":
                AMCastSenderManager.getInstance().startMirrorWithCallback(ip, "", new CastCallback() {
                    @Override
                    public void onFail(String msg) {
                        status.set(2);
                        // This path reports its failure with the timeout reason, then checks the
                        // parsed ip.
                        behaviorConnectFail("连接超时", HomeStrings.key_home_code_connect_tips);
                        if (getActivity() != null) {
                            IpCheckManager.getInstance(getActivity()).checkIpMatch(ip, 2);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        SettingManager.getInstance().setPushMethod("castCode");
                        status.set(3);
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
                break;
        }
    }

}
