/*
 * Drives a screen-mirroring page that starts a cast from a typed code and tracks the result in
 * observable fields the view reads. submitPinCode checks the code, then sends 4- or 8-character
 * codes to a local cast at an address decoded from the code and 6-character codes to a cloud cast.
 * Cast callbacks, EventBus connect, cast-state and wifi events, and the device listener all move
 * connectState, while a 10-second timer turns a still-pending local attempt into a failure.
 * myPinCode shows this device's local IP, cached in ConfigHolder.cachedIp, and is cleared when
 * neither wifi nor hotspot is on. Each failure path also logs two tracking events.
 */
package com.belvetro.home.page.codemirror;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnemex.common.network.NetWorkUtil;
import com.pelnemex.mirrorcast.api.DeviceBean;
import com.pelnemex.mirrorcast.api.OnDeviceListener;
import com.pelnemex.mirrorcast.api.callback.CastCallback;
import com.pelnemex.mirrorcast.event.CastStateEvent;
import com.pelnemex.mirrorcast.event.ConnectEvent;
import com.pelnemex.mirrorcast.event.WifiEvent;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.config.ConfigHolder;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.CastManager;
import com.belvetro.baselib.manager.UserManager;
import com.belvetro.home.StringIds;
import com.belvetro.home.socket.SocketClient;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CodeMirrorViewModel extends BaseViewModel {

    private final String className = getClass().getName();

    //是否连接了wifi或开启了热点
    public ObservableField<Boolean> wifiConnected = new ObservableField<>(true);

    /**
     * Text the user enters; submitPinCode reads it and getPinCode exposes it to the view.
     */
    private ObservableField<String> pinCode = new ObservableField<>("");

    /**
     * Code shown for this device: the cached local IP string, or empty while offline.
     * submitPinCode rejects input equal to it.
     */
    public ObservableField<String> myPinCode = new ObservableField<>("");

    //0：初始状态，1:连接中，2:连接失败，3:连接成功
    private ObservableField<Integer> connectState = new ObservableField<>(0);

    /**
     * Address decoded by startMirrorByPin, kept so onActivityResult can send the cast request to
     * the same host again.
     */
    private String castIp;

    /**
     * One client per local attempt, each run on its own thread; an older client is told to stop
     * through its stopped flag before a new one replaces it.
     */
    SocketClient socketClient;

    public CodeMirrorViewModel(@NonNull Application application) {
        super(application);

        // If a cast is already running when the page opens, start in the connected state with an
        // empty input.
        if (CastManager.getInstance().isCasting()){
            pinCode.set("");
            connectState.set(3);
        }
        // Either wifi or an active hotspot counts as connected.
        wifiConnected.set(NetWorkUtil.isWifiConnect(application.getApplicationContext()) ||  NetWorkUtil.isApOn(GlobalApplication.getContext()));
        if (wifiConnected.get()) {
            // The IP is looked up once and then reused from the shared cache; onWifiEvent follows
            // the same rule.
            if (TextUtils.isEmpty(ConfigHolder.cachedIp)) {
                ConfigHolder.cachedIp = UserManager.get().getLocalIp();
            }
            myPinCode.set(ConfigHolder.cachedIp);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The @Subscribe handlers below only fire between this register and the unregister in
        // onDestroy; the device listener is added here too.
        EventBus.getDefault().register(this);
        CastManager.getInstance().addDeviceListener(deviceListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only onAllDeviceDisconnect acts, resetting the state to initial; the other callbacks do
     * nothing.
     */
    private OnDeviceListener deviceListener  = new OnDeviceListener() {
        @Override
        public void onDeviceUp(DeviceBean deviceBean) {

        }

        @Override
        public void onDeviceDown(DeviceBean deviceBean) {

        }

        @Override
        public void onDeviceConnect(DeviceBean deviceBean) {

        }

        @Override
        public void onDeviceDisconnect(DeviceBean deviceBean, int code) {

        }

        @Override
        public void onAllDeviceDisconnect() {
            connectState.set(0);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiEvent(WifiEvent event) {
        // An active hotspot keeps the page usable even when the event reports wifi as lost.
        if (event.isConnect || NetWorkUtil.isApOn(GlobalApplication.getContext())) {
            if (TextUtils.isEmpty(ConfigHolder.cachedIp)) {
                ConfigHolder.cachedIp = UserManager.get().getLocalIp();
            }
            myPinCode.set(ConfigHolder.cachedIp);
            wifiConnected.set(true);
        } else {

            wifiConnected.set(false);
            myPinCode.set("");

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectEvent(ConnectEvent event) {
        // A connect event marks success whatever the current state.
        if (event.isConnect) {
            connectState.set(3);
        } else {
            // Disconnects are ignored while neither wifi nor hotspot is up. Otherwise an
            // established connection drops back to initial and a pending one becomes a failure;
            // states 0 and 2 stay as they are.
            if (!(NetWorkUtil.isWifiConnect(getApplication())||NetWorkUtil.isApOn(GlobalApplication.getContext())))
                return;
            if (connectState.get() == 3) {
                connectState.set(0);
            } else if (connectState.get() == 1) {
                connectState.set(2);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCastStateEvent(CastStateEvent event) {
        // Only state value 3 is handled, with the same transitions as a disconnect in
        // onConnectEvent.
        if (event.getState()==3){
            if (!(NetWorkUtil.isWifiConnect(getApplication())||NetWorkUtil.isApOn(GlobalApplication.getContext())))
                return;
            if (connectState.get() == 3) {
                connectState.set(0);
            } else if (connectState.get() == 1) {
                connectState.set(2);
            }
        }
    }

    /**
     * 提交投屏码
     */
    public void submitPinCode() {
        // Upper-cased copy used for the checks below and for the local address decode.
        String s = pinCode.get().toUpperCase().toString();
        // Checks run in order: no wifi, empty code, own code, then length. Each rejection sets
        // state 2 and logs a reason. Unlike the constructor, a hotspot alone does not pass this
        // check.
        if (!NetWorkUtil.isWifiConnect(getContext())) {
            connectState.set(2);
            reportStartMirrorFailure("未连接wifi");

        } else if (TextUtils.isEmpty(s)) {
            connectState.set(2);
            reportStartMirrorFailure("投屏码错误");

        } else if (s.equals(myPinCode.get())) {
            connectState.set(2);
            ToastUtils.showShort(getContext().getResources().getString(StringIds.errror_cloud_code_mine));
            reportStartMirrorFailure("误输入我的投屏码");

        } else {
            // State 1 is set before dispatch so the callbacks and the timeout can recognise a
            // pending attempt.
            connectState.set(1);

            // Lengths 4 and 8 are decoded into an IP; length 6 goes to the cloud cast as typed,
            // not upper-cased; any other length, e.g. 5, fails at once.
            if (s.length() == 4 || s.length() == 8) {
                startMirrorByPin(s);
            } else if (s.length() == 6) {
                startCloudMirror(pinCode.get());
            } else {
                connectState.set(2);
                ToastUtils.showShort(getContext().getResources().getString(StringIds.mirror_error_code));
                reportStartMirrorFailure("投屏码错误");
            }
        }
    }

    /**
     * Decodes the code, starts the cast, opens a socket client to the same address and arms a
     * 10-second timeout.
     */
    private void startMirrorByPin(String s) {
        // A character that is not hex makes Integer.parseInt throw, e.g. for "12G4", which is
        // reported as a bad code before any cast starts.
        try {
            castIp = convertPinToIp(s);
        } catch (Exception e) {
            connectState.set(2);
            ToastUtils.showShort(getContext().getResources().getString(StringIds.mirror_error_code));
            reportStartMirrorFailure("投屏码错误");
            return;

        }
        CastManager.getInstance().startCast(castIp, "",new CastCallback(){
            @Override
            public void onSuccess() {
                connectState.set(3);
            }

            @Override
            public void onFail(String msg) {
                connectState.set(2);
                reportStartMirrorFailure("连接超时");
            }
        });

        // Stops any client left from an earlier attempt before the reference is replaced.
        if (socketClient != null) {
            socketClient.stopped = true;
        }
        socketClient = new SocketClient(castIp);
        Thread thread = new Thread(socketClient);
        thread.start();

        // After 10 s the socket client is stopped in every case, but the state turns to failure
        // only if it is still 1, so an attempt already resolved by a callback is not overwritten.
        // Binding to the lifecycle drops the timer when the page goes away.
        Observable.timer(10000, TimeUnit.MILLISECONDS)
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (socketClient != null) {
                            socketClient.stopped = true;
                        }
                        if (connectState.get() == 1) {
                            connectState.set(2);
                            reportStartMirrorFailure("连接超时");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }

    /**
     * Cloud cast keyed by the 6-character code; no socket client or local timeout is started, so
     * the result comes from the callbacks and events.
     */
    private void startCloudMirror(String s) {
        CastManager.getInstance().startCloudCast(s,new CastCallback(){
            @Override
            public void onSuccess() {
                connectState.set(3);
            }

            @Override
            public void onFail(String msg) {
                connectState.set(2);
                reportStartMirrorFailure("连接超时");
            }
        });

    }

    public String convertPinToIp(String s) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(s)) {
            if (s.length() == 8) {
                String ip1 = s.substring(0, 2);
                String ip2 = s.substring(2, 4);
                String ip3 = s.substring(4, 6);
                String ip4 = s.substring(6, 8);
                sb.append(Integer.parseInt(ip1, 16)).append(".");
                sb.append(Integer.parseInt(ip2, 16)).append(".");
                sb.append(Integer.parseInt(ip3, 16)).append(".");
                sb.append(Integer.parseInt(ip4, 16));

            } else if (s.length() == 4) {
                sb.append("192.168.");
                String ip3 = s.substring(0, 2);
                String ip4 = s.substring(2, 4);
                sb.append(Integer.parseInt(ip3, 16)).append(".");
                sb.append(Integer.parseInt(ip4, 16));
            }
        }
        return sb.toString();
    }

    public ObservableField<String> getPinCode() {
        return pinCode;
    }

    public ObservableField<Integer> getConnectState() {
        return connectState;
    }

    /**
     * Request code 4098 sends the cast request again to the last decoded address; other request
     * codes are ignored.
     */
    public void onActivityResult(int requestCode, int result, Intent intent) {
        if (requestCode == 4098) {
            CastManager.getInstance().sendCastRequest(castIp,"");
        }
    }

    /**
     * Logs the failure event with its reason, then a separate start-mirror event with isSuccess
     * "0".
     */
    private void reportStartMirrorFailure(String reason) {

        Map<String, String> param = new HashMap<>();
        param.put("reason", reason);
        BehaviorTracker.getInstance().logEvent("click_pinCode_startMirror_fail", param);

        Map<String, String> paramSuccess = new HashMap<>();
        paramSuccess.put("isSuccess", "0");
        BehaviorTracker.getInstance().logEvent("click_pinCode_startMirror", paramSuccess);
    }
}
