/*
 * Turns QR codes read by an embedded continuous scanner into either a login hand-off or a
 * screen-cast connection, and shows whether Wi-Fi or a hotspot is available. Each decoded string
 * goes through handleDecode. Text containing "weixin" opens LoginAuthActivity, an http URL with a
 * "code=" part starts a code cast, and two JSON payload forms pick an IP for a socket link task or
 * an IP mirror; the cast paths go through requestCastPermission and then startCast. Failures
 * record a reason, show a toast and resume scanning three seconds later, because each result
 * pauses the scanner. The view model's wifiOpen and wifiName fields drive the Wi-Fi label through
 * property callbacks, and every lifecycle call is forwarded to the scanner view.
 */
package com.belvetro.more.page.mine.scan;

import android.animation.ValueAnimator;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.mirrorcast.api.callback.CastCallback;
import com.pelnemex.mirrorcast.event.CastStateEvent;
import com.pelnemex.mirrorcast.event.ConnectEvent;
import com.pelnemex.mirrorcast.receiver.WifiChangeReceiver;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.bean.PermissionListener;
import com.belvetro.baselib.impl.MainThreadPropertyCallback;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.DeviceHistoryRegistry;
import com.belvetro.baselib.manager.PermissionRequester;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.baselib.uitl.PrefsManager;
import com.belvetro.baselib.widget.TextViewPlus;
import com.belvetro.home.BR;
import com.belvetro.home.HomeStrings;
import com.belvetro.home.socket.PinCodeLinkTask;
import com.belvetro.more.ColorRes;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.StringRes;
import com.belvetro.more.ViewIds;
import com.belvetro.more.databinding.ActivityScanningLoginBinding;
import com.belvetro.more.widget.MoreToolBarViewModel;
import com.belvetro.more.widget.dialog.ScanLoginGuideDialog;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScanningLoginActivity extends BaseActivity<ActivityScanningLoginBinding, ScanningLoginViewModel> {


    /**
     * Scanner view built in initContentView and added to flContent in initViewObservable; onStart,
     * onResume, onPause, onStop and onDestroy all call into it, so it must exist before the first
     * lifecycle callback.
     */
    private RemoteView remoteView;
    /**
     * Scan window: full screen width, half the screen height, offset 200 px from the top. Its
     * height is also the travel distance of the scan line. Example: a 1080x2340 screen gives
     * Rect(0, 200, 1080, 1370), height 1170.
     */
    private Rect scanBounds;
    /**
     * Shown while SettingManager's scan-login flag is set; in that case scan results reach
     * handleDecode only after it is dismissed.
     */
    private ScanLoginGuideDialog guideDialog;
    private PrefsManager helper = PrefsManager.getInstance();

    /**
     * Created in startScanLine on resume, cancelled and set to null in stopScanLine on pause, so
     * null means no scan-line animation is running.
     */
    ValueAnimator scanLineAnimator;

    /**
     * Replaced on each JSON device scan. The 10 s timer in handleDecode sets stopRetrying on
     * whichever task this field holds when it fires.
     */
    PinCodeLinkTask socketClient;//投屏任务


    /**
     * Set just before requestCastPermission("oldIpCast"), whose startCast branch reads it.
     */
    private String castIp;//扫码获取的IP
    /**
     * Holds the text that follows the first "code=" in a scanned URL; it is read by the "codeCast"
     * branch of startCast.
     */
    private String castCode;//投屏码

    private MoreToolBarViewModel toolBarViewModel;


    /**
     * Main-looper handler that lets the decode path post toasts, navigation and the scanner resume
     * onto the UI thread, whatever thread calls it.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
    };


    /**
     * Sends the reason as the "reason" parameter of a "click_qrCode_fail" event, posts a fixed
     * connect-failure toast, and resumes continuous scanning after 3000 ms. The resume matters
     * because the result callback pauses scanning after every decode. Reasons can be fixed strings
     * or messages passed in from cast callbacks.
     */
    private void showFailure(String reason) {
        Map<String, String> param = new HashMap<>();
        param.put("reason", reason);
        BehaviorTracker.getInstance().trackEventWithParams("click_qrCode_fail", param);
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ScanningLoginActivity.this, StringRes.connect_fail_text, Toast.LENGTH_SHORT).show();
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                remoteView.resumeContinuouslyScan();
            }
        }, 3000);
    }


    /**
     * Passes the raw scanned text to LoginAuthActivity under the "QRCode" key and finishes, so
     * going back from the login screen does not return to the scanner.
     */
    private void openLoginAuth(String qrCode) {
        Bundle bundle = new Bundle();
        bundle.putString("QRCode", qrCode);
        startActivity(LoginAuthActivity.class, bundle);
        finish();
    }

    /**
     * Reached when a cast is already running and the user is not VIP: shows a long toast, records
     * the failure, then closes the screen.
     */
    private void showOneDeviceLimit() {
        ToastUtils.showLong(StringRes.only_link_one_device_tips);
        showFailure("连接失败");
        finish();
    }

    /**
     * Reached when a VIP user already has 5 or more devices in the temporary history while
     * casting; it behaves the same as showOneDeviceLimit but uses a different message.
     */
    private void showDeviceLimit() {
        ToastUtils.showLong(StringRes.key_home_casting_device_limit);
        showFailure("连接失败");
        finish();
    }

    /**
     * Requests permission with request code 2. When it is granted, the Wi-Fi name is marked
     * unavailable and re-read through refreshWifiView. If the name still equals the no-Wi-Fi text,
     * a hint about turning on positioning is shown. The other outcomes only log.
     */
    private void requestWifiPermission() {
        PermissionRequester.init(ScanningLoginActivity.this, 2, new PermissionListener() {
            @Override
            public void afterCheckGranted() {
                Logger.d("ScanningLoginActivity", "castingPermissionsManagerafterCheckNo");
                ((ScanningLoginViewModel) viewModel).setUnableToGetWiFiName(true);
                // Re-reads the name. If a real name is now readable, updateWifiNameView clears the
                // unavailable flag set just above.
                refreshWifiView();
                String wifiName = ((ScanningLoginViewModel) viewModel).wifiName.get();
                if (Objects.equals(wifiName, getString(StringRes.key_lv_noWifi))) {
                    String text = getResources().getString(HomeStrings.key_home_open_positioning);
                    ToastUtils.showShort(text);
                }
            }

            @Override
            public void afterCheckNo() {
                Logger.d("ScanningLoginActivity", "castingPermissionsManagerafterCheckNo");
            }

            @Override
            public void secondCancel() {
                Logger.d("ScanningLoginActivity", "castingPermissionsManagerafterCheckNo");
            }

            @Override
            public void secondDeauthorize() {
                Logger.d("ScanningLoginActivity", "castingPermissionsManagerafterCheckNo");
            }
        }).checkAndRequest(getSupportFragmentManager());
    }

    // 更新wifiName的view
    private void updateWifiNameView() {
        //如果没有获取到wifi名称，将字体颜色设置为橙色，点击事件为申请定位权限。
        if (viewModel.wifiName.get() != null && viewModel.wifiName.get().equals(getString(StringRes.key_lv_noWifi))) {
            viewModel.setUnableToGetWiFiName(true);
            binding.tvWifiName.setTextColor(getResources().getColor(ColorRes.textOrange));
            binding.tvWifiName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击事件为申请定位权限
                    requestWifiPermission();
                }
            });
        } else {
            //否则字体颜色设置为白色
            viewModel.setUnableToGetWiFiName(false);
            // The white color is set again here because this method also runs from the wifiName
            // property callback, where refreshWifiView's color reset has not happened.
            binding.tvWifiName.setTextColor(getResources().getColor(ColorRes.white));
        }
    }

    /**
     * When the scan-login flag is set, the result callback is registered only after the guide
     * dialog is dismissed, so nothing reaches handleDecode while the guide is up. The dismissal
     * clears the flag, so the guide appears only until its first dismissal. Each callback uses
     * only result[0] and then pauses continuous scanning.
     */
    private void setupScanCallback() {
        if (SettingManager.getInstance().isScanLogin()) {
            guideDialog.show(this.getSupportFragmentManager(), "ScanLoginGuide");
            guideDialog.setDismissListener(new ScanLoginGuideDialog.DismissListener() {
                @Override
                public void onDismiss() {
                    SettingManager.getInstance().setScanLogin(false);
                    remoteView.setOnResultCallback(new OnResultCallback() {
                        @Override
                        public void onResult(HmsScan[] result) {
                            Logger.d("ScanningLoginActivity", "result" + result[0].getOriginalValue());
                            handleDecode(result[0].getOriginalValue());
                            // Pausing stops further frames from re-triggering a decode. Failure
                            // paths resume scanning through showFailure, and success paths finish
                            // the activity instead.
                            remoteView.pauseContinuouslyScan();
                        }
                    });
                }
            });
        } else {
            remoteView.setOnResultCallback(new OnResultCallback() {
                @Override
                public void onResult(HmsScan[] result) {
                    Logger.d("ScanningLoginActivity", "result" + result[0].getOriginalValue());
                    handleDecode(result[0].getOriginalValue());
                    remoteView.pauseContinuouslyScan();
                }
            });
        }

    }


    /**
     * Runs the cast chosen by requestCastPermission. "oldCast" only installs a listener on the
     * link task that handleDecode already created and started. "oldIpCast" mirrors to castIp,
     * passing an empty second argument. "codeCast" casts castCode and on success opens the main
     * page with mirror_index 0. Any other mode does nothing. Success records push method "QR", and
     * failures go through showFailure.
     */
    private void startCast(String str) {
        switch (str) {
            case "oldCast":
                socketClient.setListener(new PinCodeLinkTask.PinCodeLinkListener() {
                    @Override
                    public void linkFail() {
                        showFailure("连接超时");
                    }

                    @Override
                    public void linkSuccess() {
                        // Link callbacks can arrive after the activity is destroyed; this guard
                        // skips saving the push method and finishing in that case.
                        if (!isDestroyed()) {
                            SettingManager.getInstance().setPushMethod("QR");
                            finish();
                        }
                    }
                });
                break;
            case "oldIpCast":
                AMCastSenderManager.getInstance().startMirrorWithCallback(castIp, "", new CastCallback() {
                    @Override
                    public void onFail(String s) {
                        showFailure(s);
                    }

                    @Override
                    public void onSuccess() {
                        SettingManager.getInstance().setPushMethod("QR");
                    }
                });
                break;
            case "codeCast":
                AMCastSenderManager.getInstance()
                        .codeCast(castCode, new CastCallback() {
                            @Override
                            public void onFail(String s) {
                                showFailure(s);
                            }

                            @Override
                            public void onSuccess() {
                                if (!isDestroyed()) {
                                    SettingManager.getInstance().setPushMethod("QR");
                                    ARouter.getInstance().build("/main/mainPage").withInt("mirror_index", 0).navigation();
                                    finish();
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Request code 4. The cast goes ahead on grant, on afterCheckNo and on secondCancel; only
     * secondDeauthorize stops it, with just a log line. The listener captures mode and passes it
     * to startCast.
     */
    private void requestCastPermission(String mode) {
        PermissionRequester.init(ScanningLoginActivity.this, 4, new PermissionListener() {
            @Override
            public void afterCheckGranted() {
                Logger.d("ScanningLoginActivity", "startCastPermissionsManagerafterCheckGranted");
                startCast(mode);
            }

            @Override
            public void afterCheckNo() {
                Logger.d("ScanningLoginActivity", "startCastPermissionsManagerafterCheckNo");
                startCast(mode);
            }

            @Override
            public void secondCancel() {
                Logger.d("ScanningLoginActivity", "startCastPermissionsManagersecondCancel");
                startCast(mode);
            }

            @Override
            public void secondDeauthorize() {
                Logger.d("ScanningLoginActivity", "startCastPermissionsManagersecondDeauthorize");
            }
        }).checkAndRequest(getSupportFragmentManager());
    }

    /**
     * The name shown is read now and also stored in the view model's wifiName.
     */
    private void refreshWifiView() {
        // The view model starts this field as true and only ever sets it from boolean expressions,
        // so the unboxing here sees a value.
        if (viewModel.wifiOpen.get()) {
            binding.tvNoWifi.setVisibility(View.GONE);
            binding.tvWifiName.setVisibility(View.VISIBLE);
            // The no-Wi-Fi text is passed as the fallback; updateWifiNameView compares against
            // that same string to detect an unreadable name.
            String wifiName = NetWorkUtil.getWifiName(this, getString(StringRes.key_lv_noWifi));
            binding.tvWifiName.setText(wifiName);
            binding.tvWifiName.setTextColor(getResources().getColor(ColorRes.white));
            // When the value changes, this also fires the wifiName callback registered in
            // initViewObservable, so updateWifiNameView can run twice for one refresh.
            viewModel.wifiName.set(wifiName);
            updateWifiNameView();
        } else {
            binding.tvNoWifi.setVisibility(View.VISIBLE);
            binding.tvWifiName.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in this order: Wi-Fi and hotspot off fails at once; empty text is ignored with no
     * failure reported; login text is handled next; then come the casting limits, the URL form and
     * the JSON forms. Every JSON or URL error reports the same bad-code reason.
     */
    public void handleDecode(String str) {
        // Boolean.FALSE.equals avoids unboxing, so a null wifiOpen is not treated as off.
        if (Boolean.FALSE.equals(viewModel.wifiOpen.get())) {
            Logger.d("ScanningLoginActivity", "handleDecode: 未连接wifi");
            showFailure("未连接wifi");
            return;
        }

        if (!TextUtils.isEmpty(str)) {
            BehaviorTracker.getInstance().trackEvent("Expose_ScanCodeSuccess");
            // The login check comes before the casting limits, so login codes are accepted even
            // while a cast is running.
            if (str.contains("weixin")) {

                Logger.d("ScanningLoginActivity", "去登录");
                handler.post(() -> openLoginAuth(str));
            } else {
                // The limits apply only while a cast is running. Non-VIP users are rejected
                // outright. VIP users are rejected once the temporary history holds 5 devices;
                // with 4 they may continue.
                if (AMCastSenderManager.getInstance().isCasting2()) {
                    if (!VipManager.getInstance().isVip()) {
                        handler.post(() -> showOneDeviceLimit());
                        return;
                    }
                    if (DeviceHistoryRegistry.getInstance().getTempHistory().getDevices().size() >= 5) {
                        handler.post(() -> showDeviceLimit());
                        return;
                    }
                }
                if (str.startsWith("http") && str.contains("code")) {
                    Logger.d("robin", "url=" + str);
                    String[] codes = str.split("code=");
                    if (codes.length > 1) {
                        castCode = codes[1];
                        requestCastPermission("codeCast");
                    } else {
                        showFailure("二维码错误");
                    }
                } else {
                    try {
                        // Any text that is not a URL must be a JSON object; a parse error is
                        // reported as a bad code, and so is a JSON object whose "id" is not
                        // "LetsView".
                        JSONObject object = new JSONObject(str);
                        if (object.has("id")) {
                            String id = object.getString("id");
                            if ("LetsView".equals(id)) {
                                // getJSONArray throws when "ip" is missing or is not an array, and
                                // the catch below reports that as a bad code.
                                JSONArray array = object.getJSONArray("ip");
                                String deviceIp = NetWorkUtil.getIpAddress(GlobalApplication.getContext());
                                String ipPrefix = deviceIp.substring(0, deviceIp.lastIndexOf(".") + 1);
                                String selectIp = "";
                                for (int i = 0; i < array.length(); i++) {
                                    String itemIp = array.getString(i);
                                    if (itemIp.startsWith(ipPrefix)) {
                                        selectIp = itemIp;
                                    }
                                }
                                // With no subnet match the first listed IP is used; an empty array
                                // is a bad code.
                                if (TextUtils.isEmpty(selectIp)) {
                                    if (array.length() > 0) {
                                        selectIp = array.getString(0);
                                    } else {
                                        showFailure("二维码错误");
                                        return;
                                    }
                                }
                                // The previous task gets stopRetrying set before its reference is
                                // replaced, the same flag the 10 s timer sets.
                                if (socketClient != null) {
                                    socketClient.stopRetrying = true;
                                }
                                socketClient = new PinCodeLinkTask(selectIp);

                                // The permission request is issued before this listener is set and
                                // the thread is started. When a permission outcome later reaches
                                // startCast("oldCast"), that call sets its own listener on the
                                // same task. Whichever setListener runs last receives the link
                                // result, and only this listener also opens the main page.
                                requestCastPermission("oldCast");
                                socketClient.setListener(new PinCodeLinkTask.PinCodeLinkListener() {
                                    @Override
                                    public void linkFail() {
                                        showFailure("连接超时");
                                    }

                                    @Override
                                    public void linkSuccess() {
                                        if (!isDestroyed()) {
                                            SettingManager.getInstance().setPushMethod("QR");
                                            ARouter.getInstance().build("/main/mainPage").withInt("mirror_index", 0).navigation();
                                            finish();
                                        }
                                    }
                                });
                                // The link task starts on a plain thread right away, whatever the
                                // permission result turns out to be.
                                new Thread(socketClient).start();
                                // After 10 s the timer sets stopRetrying on the task this field
                                // holds at that moment. bindToLifecycle ties the timer to the
                                // activity's lifecycle, and a timer error is reported as a
                                // timeout.
                                io.reactivex.Observable.timer(10000, TimeUnit.MILLISECONDS)
                                        .compose(bindToLifecycle())
                                        .compose(RxUtils.schedulersTransformer())
                                        .subscribe(new Consumer<Long>() {
                                            @Override
                                            public void accept(Long aLong) throws Exception {
                                                if (socketClient != null) {
                                                    socketClient.stopRetrying = true;
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                showFailure("连接超时");
                                            }
                                        });
                                return;
                            } else {
                                showFailure("二维码错误");
                            }
                        } else if (object.has("KEY") && "StartMirror".equals(object.getString("KEY")) && object.has("IP")) {
                            castIp = object.getString("IP");
                            requestCastPermission("oldIpCast");
                            return;
                        } else {
                            showFailure("二维码错误");
                        }
                    } catch (JSONException e) {
                        showFailure("二维码错误");
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Registered in initViewModel and unregistered in onDestroy; it is set to null afterwards so
     * it is never unregistered twice.
     */
    private WifiChangeReceiver wifiReceiver;

    /**
     * Registers with EventBus, keeps the screen on, creates the guide dialog, builds the QR-only
     * scanner bounded by scanBounds, and forwards savedInstanceState to it. scanBounds must be set
     * here because startScanLine later reads its height.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        BehaviorTracker.getInstance().trackEvent("Expose_ScanCodePage");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        guideDialog = new ScanLoginGuideDialog();
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels / 2;
        scanBounds = new Rect(0, 200, width, height + 200);

        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(scanBounds)
                .setContinuouslyScan(true)
                .setFormat(HmsScanBase.QRCODE_SCAN_TYPE)
                .build();
        remoteView.onCreate(savedInstanceState);
        return LayoutIds.activity_scanning_login;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Sets up the toolbar view model with a back action that finishes the activity, a transparent
     * background, a white back icon and title, and binds it as toolbarViewModelMore. It also
     * registers the Wi-Fi receiver for three network broadcasts. It uses findViewById and binding,
     * so the content view must already be in place.
     */
    @Override
    public ScanningLoginViewModel initViewModel() {
        ARouter.getInstance().inject(this);
        toolBarViewModel = ViewModelProviders.of(this).get(MoreToolBarViewModel.class);
        toolBarViewModel.setCanBack(true);
        toolBarViewModel.setTitle("二维码登录");
        toolBarViewModel.setOnBackClick(new MoreToolBarViewModel.BackListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        View toolbar = findViewById(ViewIds.toolbar_login);
        toolbar.setBackgroundResource(ColorRes.transparent);
        Drawable img = getResources().getDrawable(DrawableIds.ic_back_white);
        TextViewPlus textView = toolbar.findViewById(ViewIds.tv_back);
        // setCompoundDrawables uses the drawable's existing bounds, so without this call the icon
        // would have zero size.
        img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
        textView.setCompoundDrawables(img, null, null, null);
        binding.setVariable(BR.toolbarViewModelMore, toolBarViewModel);
        TextView title = toolbar.findViewById(ViewIds.tv_title);
        title.setTextColor(getResources().getColor(ColorRes.white));
        wifiReceiver = new WifiChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(wifiReceiver, intentFilter);
        return super.initViewModel();
    }

    /**
     * Creates an animator only when none exists, so onResume never stacks animators. It moves
     * ivLine's translationY from 0 to the scan-window height over 2500 ms and repeats
     * indefinitely.
     */
    public void startScanLine() {
        if (scanLineAnimator == null) {
            scanLineAnimator = ValueAnimator.ofFloat(0, scanBounds.height());
            scanLineAnimator.setTarget(binding.ivLine);
            scanLineAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scanLineAnimator.setDuration(2500).start();
            scanLineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    binding.ivLine.setTranslationY(value);
                }
            });
        }
    }

    /**
     * clearAnimation stops any view animation on the line, and cancel stops the ValueAnimator.
     * Setting the field to null lets the next startScanLine build a fresh animator.
     */
    public void stopScanLine() {
        binding.ivLine.clearAnimation();
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
            scanLineAnimator = null;

        }
    }

    /**
     * Attaches the scanner at full size, registers the result callback, draws the current Wi-Fi
     * state, and subscribes to changes. A wifiName change re-styles the label; a wifiOpen change
     * reruns refreshWifiView through MainThreadPropertyCallback.onPropertyChangedOnMain.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        binding.flContent.addView(remoteView, params);

        setupScanCallback();

        refreshWifiView();
        viewModel.wifiName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateWifiNameView();
            }
        });

        viewModel.wifiOpen.addOnPropertyChangedCallback(new MainThreadPropertyCallback() {
            @Override
            protected void onPropertyChangedOnMain() {
                refreshWifiView();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCastStateEvent(CastStateEvent event) {
        // Only state 3 shows the connect tip; every other state is ignored.
        if (event.getState() != 3) {
            return;
        }
        ToastUtils.showShort(getString(StringRes.key_home_code_connect_tips));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectEvent(ConnectEvent event) {
        // A connect event closes the screen. A disconnect shows the tip only while Wi-Fi or a
        // hotspot is still up; otherwise nothing happens.
        if (event.isConnect) {
            finish();
        } else if (NetWorkUtil.isWifiConnect(getApplication()) || NetWorkUtil.isApOn(GlobalApplication.getContext())) {
            ToastUtils.showShort(getString(StringRes.key_home_code_connect_tips));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scanner is torn down after super.onDestroy, and the EventBus registration made in
        // initContentView is released below.
        remoteView.onDestroy();
        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
            wifiReceiver = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
        // Stopping the scan line here pairs with startScanLine in onResume, so the animation runs
        // only while the screen is in the foreground.
        stopScanLine();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
        BehaviorTracker.getInstance().trackEvent("expose_qrCode");
        startScanLine();
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }


}
