/*
 * Runs a continuous QR scanner inside a bounded area of the screen and turns each decoded text
 * into one action: opening the /more/scan route, casting by a code taken from a URL, mirroring to
 * an IP given in a JSON payload, or linking over a socket task to a device IP picked from a JSON
 * list. A decoded result pauses scanning, and only handleScanFail schedules it to resume three
 * seconds later. The chosen target is kept in fields (castCode, castIp, deviceIp, socketClient) so
 * that startCastByType can read it after checkPermissionThenCast finishes its permission check. A
 * successful cast, or a connected ConnectEvent from the event bus, finishes the hosting activity.
 */
package com.belvetro.home.page.codecapture.capture;

import android.animation.ValueAnimator;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.mirrorcast.api.callback.CastCallback;
import com.pelnemex.mirrorcast.event.CastStateEvent;
import com.pelnemex.mirrorcast.event.ConnectEvent;
import com.pelnemex.mirrorcast.receiver.WifiChangeReceiver;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;
import com.pelnemex.wxnative.wxprotocol;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.bean.PermissionListener;
import com.belvetro.baselib.impl.MainThreadPropertyCallback;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.DeviceHistoryRegistry;
import com.belvetro.baselib.manager.IpCheckManager;
import com.belvetro.baselib.manager.PermissionRequester;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.baselib.uitl.PrefsManager;
import com.belvetro.home.R;
import com.belvetro.home.databinding.HomeActivityCaptureBinding;
import com.belvetro.home.dialog.QrCodeDialog;
import com.belvetro.home.socket.PinCodeLinkTask;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaptureFragment extends BaseFragment<HomeActivityCaptureBinding, CaptureViewModel> {
    private RemoteView remoteView;
    /**
     * Scan area shared by the scanner's bounding box and the line animation: full screen width,
     * from y=200 down to 200 plus half the screen height.
     */
    private Rect scanBounds;
    /**
     * castIp and castCode hold the target of the latest scan only; they are written in
     * handleScanResult and read when startCastByType runs after the permission check.
     */
    private String castIp;
    /**
     * Device address chosen from a LetsView payload; it is reset to empty before each selection
     * and is also passed to IpCheckManager when the socket link fails.
     */
    String deviceIp = "";

    private String castCode;
    /**
     * Socket link task of the latest LetsView scan; its listener is attached in startCastByType
     * under the oldCast type.
     */
    PinCodeLinkTask socketClient;
    /**
     * Holds only the last QR code dialog shown, and dismissDialogInternal acts on that one alone.
     */
    private QrCodeDialog dialog;

    private PrefsManager helper = PrefsManager.getInstance();

    /**
     * Runs toasts, route navigation and the delayed scan resume on the main looper, whatever
     * thread calls handleScanFail or handleScanResult.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
    };
    private WifiChangeReceiver wifiChangeReceiver;
    /**
     * Created in startLineAnimation and set to null in stopLineAnimation, so each resume after a
     * pause builds a fresh animator.
     */
    private ValueAnimator lineAnimator;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BehaviorTracker.getInstance().trackEvent("Expose_ScanCodePage");
        // Pairs with the unregister in onDestroy; onCastStateEvent and onConnectEvent receive
        // events only in between.
        EventBus.getDefault().register(this);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Worked example: a 1080x2000 display gives scanBoxSize 1000 and scanBounds (0, 200, 1080,
        // 1200), a box 1000 px tall; the literal 200 in the Rect matches scanBoxTop.
        int scanBoxTop = 200;
        int scanBoxSize = height / 2;
        scanBounds = new Rect(0, 200, width, scanBoxTop + scanBoxSize);

        // With continuous scanning the view keeps decoding QR codes inside scanBounds until the
        // result callback calls pauseContinuouslyScan.
        remoteView = new RemoteView.Builder().setContext(getActivity()).setBoundingBox(scanBounds).setContinuouslyScan(true).setFormat(HmsScanBase.QRCODE_SCAN_TYPE)
                .build();
        // 通过生命周期加载页面。
        remoteView.onCreate(savedInstanceState);

        return R.layout.home_activity_capture;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The scanner view is created in initContentView and is only attached to the layout here,
        // filling flContent.
        binding.flContent.addView(remoteView, params);

        dismissDialogInternal();

        // Only the first decoded code of each callback is used. handleScanResult runs before the
        // pause, and any resume it queues through handleScanFail is delayed 3 s, so it lands after
        // this pause.
        remoteView.setOnResultCallback(hmsScans -> {
            handleScanResult(hmsScans[0].getOriginalValue());
            remoteView.pauseContinuouslyScan();
        });

        // 监听wifi开关
        viewModel.wifiOpen.addOnPropertyChangedCallback(new MainThreadPropertyCallback() {
            @Override
            protected void onPropertyChangedOnMain() {
                // Any change to wifiOpen, in either direction, closes an open QR code dialog.
                dismissDialogInternal();
            }
        });
    }

    // 扫码失败
    private void handleScanFail(String reason, String tips) {
        // A null reason skips analytics and a null tips skips the toast, so handleScanFail(null,
        // null), as used by cast failures, does nothing but schedule the resume.
        if (reason != null) {
            Map<String, String> map = new HashMap<>();
            map.put("reason", reason);
            BehaviorTracker.getInstance().trackEvent("click_qrCode_fail", map);
        }

        if (tips != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), tips, Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Resume comes 3000 ms later. Outcomes that never call this method, such as empty data,
        // the weixin route or a successful cast, leave scanning paused.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                remoteView.resumeContinuouslyScan();
            }
        }, 3000);
    }

    // 处理扫码结果
    private void handleScanResult(String data) {
        // The Wi-Fi check comes before the empty-data check, so while wifiOpen is false even an
        // empty result counts as a failure and resumes scanning. Empty data with Wi-Fi on returns
        // without a resume.
        if (Boolean.FALSE.equals(viewModel.wifiOpen.get())) {
            // 未连接wifi
            handleScanFail("未连接wifi", getString(R.string.no_network_tip));
            return;
        }
        if (TextUtils.isEmpty(data)) {
            return;
        }

        BehaviorTracker.getInstance().trackEvent("Expose_ScanCodeSuccess");

        // Any text containing weixin goes to the login-gated scan page whatever the casting state;
        // when not logged in only a toast is shown, and this branch never resumes scanning.
        if (data.contains("weixin")) {
            Logger.d("CaptureActivity", "去登录");
            if (LoginManager.getInstance().isLoggedIn()) {
                //已登录账号则跳转到扫码页面
                mainHandler.post(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("QRCode", data);
                    ARouter.getInstance().build("/more/scan").with(bundle).navigation();
                });
            } else {
                //未登录账号则提示
                ToastUtils.showLong(R.string.key_noLoginTip);
            }
            // 已投屏
        } else {
            // Limits apply only while already casting. A non-VIP may cast to one device; a VIP is
            // refused once the temp history holds 5 or more devices, so with 5 listed a sixth is
            // refused.
            if (AMCastSenderManager.getInstance().isCasting2()) {
                //判断是否超出最大连接数
                if (!VipManager.getInstance().isVip()) {
                    handleScanFail("已投屏了一台设备", getString(R.string.only_link_one_device_tips));
                    return;
                }

                int maxLimit = 5;
                if (DeviceHistoryRegistry.getInstance().getTempHistory().getDevices().size() >= maxLimit) {
                    handleScanFail("设备数量超出限制", getString(R.string.key_home_casting_device_limit));
                    return;
                }
            }
            if (data.startsWith("http") && data.contains("code")) {
                String[] split = data.split("code=");
                int size = split.length;
                if (size > 1) {
                    castCode = split[1];

                    // 检查权限后执行
                    checkPermissionThenCast("codeCast");
                } else {
                    handleScanFail("二维码错误", getString(R.string.qr_code_error));
                    return;
                }
            } else {
                //以"{\"KEY\": \"StartMirror\", \"IP\": \"192.168.20.106\"}"格式存在二维码中地址，方便传递获取
                try {
                    // Text that is neither a code URL nor a valid JSON object ends in the
                    // JSONException catch and is reported as a QR code error.
                    JSONObject object = new JSONObject(data);
                    // Payloads without id must use the StartMirror format: KEY must equal
                    // StartMirror exactly and IP must be present, otherwise the scan is a QR code
                    // error.
                    if (!object.has("id")) {
                        if (object.has("KEY") && "StartMirror".equals(object.getString("KEY")) && object.has("IP")) {
                            castIp = object.getString("IP");
                            // 检查权限后执行
                            checkPermissionThenCast("oldIpCast");
                        } else {
                            handleScanFail("二维码错误", getString(R.string.qr_code_error));
                            return;
                        }
                    } else {
                        // Only id LetsView is accepted. getJSONArray throws JSONException when ip
                        // is missing or not an array, which lands in the catch below.
                        if ("LetsView".equals(object.getString("id"))) {
                            JSONArray jsonIpArray = object.getJSONArray("ip");

                            //获取手机自己的ip地址
                            String phoneIpAddress = NetWorkUtil.getIpAddress(GlobalApplication.getContext());
                            //只取前3位
                            String substring = phoneIpAddress.substring(0, phoneIpAddress.lastIndexOf(".") + 1);
                            //对比二维码里的ip与手机自己的ip前3位，找到与手机同一个网段的ip
                            deviceIp = "";
                            for (int i = 0; i < jsonIpArray.length(); i++) {
                                String jsonIp = jsonIpArray.getString(i);
                                if (jsonIp.startsWith(substring)) {
                                    deviceIp = jsonIp;
                                }
                            }
                            // With no address on the phone's subnet, the first listed address is
                            // tried anyway; only an empty ip array is rejected.
                            if (TextUtils.isEmpty(deviceIp)) {
                                if (jsonIpArray.length() > 0)
                                    deviceIp = jsonIpArray.getString(0);
                                else {
                                    handleScanFail("二维码错误", getString(R.string.qr_code_error));
                                    return;
                                }
                            }

                            // stopRetrying is set on any earlier task before the field points to
                            // the new one.
                            if (socketClient != null) {
                                socketClient.stopRetrying = true;
                            }
                            socketClient = new PinCodeLinkTask(deviceIp);

                            // 检查权限后执行
                            checkPermissionThenCast("oldCast");

                            // The task starts after checkPermissionThenCast returns; the outcome
                            // is reported through the listener set in startCastByType under
                            // oldCast.
                            new Thread(socketClient).start();

                            // After 10 s, stopRetrying is set on whatever task socketClient holds
                            // then. The timer is bound to the fragment lifecycle, and an error
                            // from it shows the connect-timeout tip.
                            Observable.timer(10000, TimeUnit.MILLISECONDS)
                                    .compose(bindToLifecycle())
                                    .compose(RxUtils.schedulersTransformer())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) {
                                            if (socketClient != null) {
                                                socketClient.stopRetrying = true;
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) {
                                            handleScanFail("连接超时", getString(R.string.key_home_code_connect_tips));
                                        }
                                    });
                        } else {
                            handleScanFail("二维码错误", getString(R.string.qr_code_error));
                        }
                    }
                } catch (JSONException e) {
                    handleScanFail("二维码错误", getString(R.string.qr_code_error));
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Dispatches on the type string from checkPermissionThenCast; an unknown type does nothing.
     * Each success path records push method QR and finishes the activity only if it still exists
     * and is not destroyed, which guards against a callback that runs after the activity is gone.
     */
    private void startCastByType(String type) {
        switch (type) {
            case "codeCast":
                AMCastSenderManager.getInstance().codeCast(castCode, new CastCallback() {
                    @Override
                    public void onSuccess() {
                        if (getActivity() != null && !getActivity().isDestroyed()) {
                            SettingManager.getInstance().setPushMethod("QR");
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // The code is turned into an IP with wxprotocol.code2ip so IpCheckManager
                        // can check it, with the same argument 2 as the other failure paths;
                        // handleScanFail(null, null) then only resumes scanning, with no toast.
                        String ip = wxprotocol.code2ip(castCode);
                        IpCheckManager.getInstance(getActivity()).checkIpMatch(ip, 2);
                        handleScanFail(null, null);
                    }
                });
                break;
            case "oldIpCast":
                AMCastSenderManager.getInstance().startMirrorWithCallback(castIp, "", new CastCallback() {
                    @Override
                    public void onSuccess() {
                        if (getActivity() != null && !getActivity().isDestroyed()) {
                            SettingManager.getInstance().setPushMethod("QR");
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        IpCheckManager.getInstance(getActivity()).checkIpMatch(castIp, 2);
                        handleScanFail(null, null);
                    }
                });
                break;
            case "oldCast":
                // Unlike the other types, this starts no connection: it only attaches callbacks to
                // socketClient, whose thread handleScanResult starts. A failure also shows the
                // connect-timeout tip.
                socketClient.setListener(new PinCodeLinkTask.PinCodeLinkListener() {
                    @Override
                    public void linkSuccess() {
                        if (getActivity() != null && !getActivity().isDestroyed()) {
                            SettingManager.getInstance().setPushMethod("QR");
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void linkFail() {
                        IpCheckManager.getInstance(getActivity()).checkIpMatch(deviceIp, 2);
                        handleScanFail("连接超时", getString(R.string.key_home_code_connect_tips));
                    }
                });
                break;
        }
    }

    /**
     * Casting goes ahead after a grant, a denial or secondCancel. Only secondDeauthorize does
     * nothing, and then no cast starts and scanning stays paused.
     */
    private void checkPermissionThenCast(String type) {
        // 先检查权限，无论结果如何都继续投屏
        PermissionRequester.init(getActivity(), 4, new PermissionListener() {
            @Override
            public void afterCheckGranted() {
                startCastByType(type);
            }

            @Override
            public void afterCheckNo() {
                startCastByType(type);
            }

            @Override
            public void secondDeauthorize() {
            }

            @Override
            public void secondCancel() {
                startCastByType(type);
            }
        }).checkAndRequest(getChildFragmentManager());
    }

    /**
     * Does nothing until the QR code dialog has been shown once; after that it dismisses the last
     * one created.
     */
    private void dismissDialogInternal() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCastStateEvent(CastStateEvent event) {
        // State 3 shows the connect-timeout tip, and any other state is ignored.
        if (event.getState() == 3) {
            ToastUtils.showShort(getString(R.string.key_home_code_connect_tips));
        }
    }

    // 连接状态事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectEvent(ConnectEvent event) {
        // A disconnect shows the tip only while Wi-Fi or a hotspot is on; with neither, nothing is
        // shown.
        if (event.isConnect) {
            // 投屏了就关闭扫码页面
            getActivity().finish();
        } else if (NetWorkUtil.isWifiConnect(getActivity().getApplication()) || NetWorkUtil.isApOn(GlobalApplication.getContext())) {
            ToastUtils.showShort(getString(R.string.key_home_code_connect_tips));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the scanner after the fragment's own teardown and ends the event bus delivery
        // registered in initContentView.
        remoteView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing also cancels and discards the scan line animator, which onResume creates again.
        remoteView.onPause();
        stopLineAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // expose_qrCode is tracked on every resume, while Expose_ScanCodePage is tracked once in
        // initContentView.
        remoteView.onResume();
        BehaviorTracker.getInstance().trackEvent("expose_qrCode");
        startLineAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forwards each lifecycle stage to the scanner view, matching the onCreate call made in
        // initContentView.
        remoteView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public CaptureViewModel initViewModel() {
        // Also wires the QR code button and the Wi-Fi receiver before returning the base view
        // model. Each click creates and shows a new dialog and replaces the reference in dialog.
        ARouter.getInstance().inject(this);
        // 二维码
        binding.llQrcodeShowFragShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new QrCodeDialog(getActivity());
                dialog.show();
            }
        });

        wifiChangeReceiver = new WifiChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Listens for Wi-Fi network state changes, Wi-Fi on/off changes and connectivity changes.
        getActivity().registerReceiver(wifiChangeReceiver, filter);

        return super.initViewModel();
    }

    public void startLineAnimation() {
        if (lineAnimator == null) {
            // Moves ivLine from 0 to scanBounds.height() px, for example 0 to 1000 on a 2000 px
            // tall display, every 2500 ms without end. The null check keeps repeated resumes from
            // stacking animators.
            lineAnimator = ValueAnimator.ofFloat(0f, scanBounds.height());
            lineAnimator.setTarget(binding.ivLine);
            lineAnimator.setRepeatCount(ValueAnimator.INFINITE);
            lineAnimator.setDuration(2500).start();

            // The update listener is what moves the line, because a plain ValueAnimator does not
            // apply its value to the target.
            lineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    binding.ivLine.setTranslationY(value);
                }
            });
        }
    }

    public void stopLineAnimation() {
        // clearAnimation only affects view animations, so the ValueAnimator is cancelled
        // separately and set to null so that startLineAnimation builds a new one.
        binding.ivLine.clearAnimation();
        if (lineAnimator != null) {
            lineAnimator.cancel();
            lineAnimator = null;
        }
    }
}
