/*
 * Scans QR codes with an HMS Scan Kit RemoteView and turns each decoded value into a cast
 * connection. URLs that carry "code=" go to CastManager.connectByCode. JSON with the expected "id"
 * starts a SocketClient thread toward an address on the phone's subnet, and JSON whose KEY is
 * "StartMirror" goes to connectByIp. The RemoteView is built in initContentView, added to the
 * layout and given its result callback in initViewObservable, and each Activity lifecycle call is
 * forwarded to it. After each result, scanning pauses; a successful connection or a
 * CastConnectEvent closes the screen, while EventBus Wi-Fi events keep the network hint and dialog
 * in step.
 */
package com.belvetro.home.page.capture;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.mirrorcast.api.callback.CastCallback;
import com.pelnemex.mirrorcast.event.CastConnectEvent;
import com.pelnemex.mirrorcast.event.WifiStateEvent;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.CastManager;
import com.belvetro.baselib.widget.TextViewPlus;
import com.belvetro.home.BR;
import com.belvetro.home.R;
import com.belvetro.home.databinding.HomeActivityCaptureBinding;
import com.belvetro.home.dialog.WifiDialog;
import com.belvetro.home.socket.SocketClient;
import com.belvetro.home.widget.ToolBarViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/home/capture")
public class CaptureActivity extends BaseActivity<HomeActivityCaptureBinding, CaptureViewModel> {

    private ToolBarViewModel toolBarViewModel;
    private RemoteView remoteView;
    /**
     * Scan area in screen pixels, set in initContentView. The scan line animation also uses its
     * height as the distance the line travels.
     */
    private Rect scanFrame;
    /**
     * Null whenever the line is not animating; stopScanLine nulls it so that startScanLine can
     * build a new one.
     */
    ValueAnimator lineAnimator;
    private static final String logTag = CaptureActivity.class.getSimpleName();
    /**
     * Holds the most recently opened dialog, so that Wi-Fi changes can dismiss it.
     */
    private WifiDialog wifiDialog;
    /**
     * Latest socket connection attempt; setting its stopped flag ends it, both when a new scan
     * replaces it and when the 10-second timer fires.
     */
    SocketClient socketTask;

    /**
     * Posts work to the main looper, so the failure toast and the scanner resume run on the UI
     * thread whichever thread calls showScanFailure.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    //扫描失败
    private void showScanFailure(String value) {
        // The failure reason is recorded as the "reason" parameter of the click_qrCode_fail event
        // before the user sees the toast.
        Map<String, String> map = new HashMap<>();
        map.put("reason", value);
        com.pelnemex.wxbehavior.BehaviorManager.getInstance().logEventWithParams("click_qrCode_fail", map);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(CaptureActivity.this, R.string.connect_fail_text, Toast.LENGTH_SHORT).show();
            }
        });
        // The result callback pauses continuous scanning, so this delayed call is the only
        // explicit resume in this class; the user can scan again 3000 ms after a failure.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                remoteView.resumeContinuouslyScan();
            }
        }, 3000);
    }

    /**
     * Runs when CastManager already reports a connection: a long tip, a failure event through
     * showScanFailure, then the screen closes.
     */
    private void rejectSecondDevice() {
        me.goldze.mvvmhabit.utils.ToastUtils.showLong(R.string.only_link_one_device_tips);
        showScanFailure("连接失败");
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //保持亮屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //使用屏幕全宽、一半高度作为扫描区域
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // For example, a 1080x2340 display gives width 1080 and height 1170, so scanFrame is
        // (0,200)-(1080,1370): full width, half height, shifted 200 px down.
        int height = displayMetrics.heightPixels / 2;
        scanFrame = new Rect(0, 200, width + 0, height + 200);
        // Decodes only QR codes inside scanFrame and keeps scanning until paused.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(scanFrame).setContinuouslyScan(true).
                setFormat(HmsScanBase.QRCODE_SCAN_TYPE).build();
        // The saved state goes to RemoteView.onCreate here, ahead of the start, resume, pause,
        // stop and destroy calls forwarded by the lifecycle methods below.
        remoteView.onCreate(savedInstanceState);
        return R.layout.home_activity_capture;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The camera preview fills flContent; the toolbar, scan line and Wi-Fi views come from the
        // layout.
        binding.flContent.addView(remoteView, params);
        //设置扫描成功回调
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Only the first decoded code is read and passed on.
                Logger.d(logTag, "result" + result[0].getOriginalValue());
                handleScanResult(result[0].getOriginalValue());
                //暂停识别
                remoteView.pauseContinuouslyScan();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCastStateEvent(com.pelnemex.mirrorcast.event.CastStateEvent event) {
        // Only state value 3 shows the mirror-failure toast; every other state is ignored.
        if (event.getState() == 3) {
            me.goldze.mvvmhabit.utils.ToastUtils.showShort(getString(R.string.code_mirror_fail));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectEvent(CastConnectEvent event) {
        if (event.connected) {
            finish();
        } else {
            // When a disconnect arrives with neither Wi-Fi nor the hotspot on, no toast is shown;
            // otherwise the user sees the mirror-failure message.
            if (!com.pelnemex.mirrorcast.util.NetWorkUtil.isWifiConnect(getApplication()) && !com.pelnemex.mirrorcast.util.NetWorkUtil.isApOn(GlobalApplication.getInstance())) {
                return;
            }
            me.goldze.mvvmhabit.utils.ToastUtils.showShort(getString(R.string.code_mirror_fail));
        }
    }

    /**
     * 生命周期：onDestroy，注意回收资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
        // Pairs with the register call in registorUIChangeLiveDataCallBack.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
        // Cancels and drops the animator, so the next onResume starts a fresh one.
        stopScanLine();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
        // Records an exposure event on every resume, not just the first.
        com.pelnemex.wxbehavior.BehaviorManager.getInstance().logEvent("expose_qrCode");
        startScanLine();
        int margin = getResources().getDimensionPixelSize(R.dimen.scan_frameRect_margin_text);
        int qrcodeBottom = scanFrame.bottom;
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    //生命周期：onStop，注意回收资源
    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiEvent(WifiStateEvent event) {
        // An active hotspot counts as connected here, so the dialog entry shows and the "no Wi-Fi"
        // hint hides.
        if (event.connected || com.pelnemex.mirrorcast.util.NetWorkUtil.isApOn(GlobalApplication.getInstance())) {
            binding.tvWifiNet.setVisibility(View.GONE);
            binding.llQrcodeShowFragShow.setVisibility(View.VISIBLE);
        } else {
            binding.tvWifiNet.setVisibility(View.VISIBLE);
            binding.llQrcodeShowFragShow.setVisibility(View.GONE);
            if (wifiDialog != null) {
                wifiDialog.dismiss();
            }
        }
    }

    @Override
    protected void registorUIChangeLiveDataCallBack() {
        super.registorUIChangeLiveDataCallBack();
        // Registration happens here and is undone in onDestroy. The first visibility check looks
        // only at Wi-Fi, while onWifiEvent also accepts the hotspot.
        EventBus.getDefault().register(this);
        binding.tvWifiNet.setVisibility(com.pelnemex.mirrorcast.util.NetWorkUtil.isWifiConnect(this) ? View.GONE : View.VISIBLE);
        binding.llQrcodeShowFragShow.setVisibility(com.pelnemex.mirrorcast.util.NetWorkUtil.isWifiConnect(this) ? View.VISIBLE : View.GONE);
        if (wifiDialog != null && com.pelnemex.mirrorcast.util.NetWorkUtil.isWifiConnect(this)) {
            wifiDialog.dismiss();
        }
    }

    /**
     * Checks run in this order: Wi-Fi, empty text, an existing cast connection, then the format of
     * the scanned text. An empty value returns with no failure event.
     */
    public void handleScanResult(final String result) {
        if (!com.pelnemex.mirrorcast.util.NetWorkUtil.isWifiConnect(this)) {
            showScanFailure("未连接wifi");
            return;
        }
        if (TextUtils.isEmpty(result)) return;
        if (CastManager.getInstance().isConnected()) {
            // Posted so that its toasts and finish run on the main thread.
            mainHandler.post(this::rejectSecondDevice);
            return;
        }
        if (result.startsWith("http") && result.contains("code")) {
            String[] values = result.split("code=");
            if (values.length > 1) {
                String songCode = values[1];
                CastManager.getInstance().connectByCode(songCode, new CastCallback() {
                    @Override
                    public void onSuccess() {
                        // Skips finish if the activity was destroyed before the connection
                        // reported success.
                        if (!CaptureActivity.this.isDestroyed()) finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        showScanFailure(msg);
                    }
                });
            } else {
                showScanFailure("二维码错误");
            }
        } else {
            try {
                // Text that is not a JSON object throws here and lands in the catch as a bad code.
                JSONObject ipObject = new JSONObject(result);
                // A JSON object whose "id" is not "LetsView" reports a failure.
                if (ipObject.has("id")) {
                    if ("LetsView".equals(ipObject.getString("id"))) {
                        // A missing or non-array "ip" also throws into the catch.
                        JSONArray ipArray = ipObject.getJSONArray("ip");
                        String endIPs = "";
                        //取与本机同网段的最后一个ip
                        String ipInfo = com.pelnemex.mirrorcast.util.NetWorkUtil.getIpAddress(GlobalApplication.getInstance());
                        String ipStart = ipInfo.substring(0, ipInfo.lastIndexOf(".") + 1);
                        for (int i = 0; i < ipArray.length(); i++) {
                            String tempIp = ipArray.getString(i);
                            if (tempIp.startsWith(ipStart)) {
                                endIPs = tempIp;
                            }
                        }
                        if (TextUtils.isEmpty(endIPs)) {
                            Logger.d(logTag, "未找到匹配ip!使用第一个ip尝试");
                            if (ipArray.length() <= 0) {
                                Logger.d(logTag, "ip数组内无数值！");
                                showScanFailure("二维码错误");
                                return;
                            }
                            // With no address on the same subnet, the first entry is tried.
                            endIPs = ipArray.getString(0);
                        }
                        // Keeps a single live socket attempt: the previous one is flagged to stop
                        // before it is replaced.
                        if (socketTask != null) {
                            //结束上次的线程
                            socketTask.stopped = true;
                        }
                        socketTask = new SocketClient(endIPs);
                        socketTask.setCallback(new SocketClient.Callback() {
                            @Override
                            public void linkSuccess() {
                                if (!CaptureActivity.this.isDestroyed()) finish();
                            }

                            @Override
                            public void linkFail() {
                                showScanFailure("连接超时");
                            }
                        });
                        // The socket work runs on its own plain thread, not the Rx schedulers.
                        new Thread(socketTask).start();
                        //超时
                        Observable.timer(10000, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (socketTask != null) {
                                    socketTask.stopped = true;
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showScanFailure("连接超时");
                            }
                        });
                    } else {
                        showScanFailure("二维码错误");
                    }
                } else {
                    // JSON without "id" is accepted only when KEY is "StartMirror" and an "IP"
                    // field is present; that address goes to connectByIp with an empty second
                    // argument.
                    if (ipObject.has("KEY") && "StartMirror".equals(ipObject.getString("KEY")) && ipObject.has("IP")) {
                        String ip = ipObject.getString("IP");
                        CastManager.getInstance().connectByIp(ip, "", new CastCallback() {
                            @Override
                            public void onFail(String localizedMessage) {
                                showScanFailure(localizedMessage);
                            }

                            @Override
                            public void onSuccess() {
                                finish();
                            }
                        });
                        return;
                    }
                    showScanFailure("二维码错误");
                }
            } catch (JSONException e) {
                //无效二维码
                showScanFailure("二维码错误");
                e.printStackTrace();
            }
        }
    }

    @Override
    public CaptureViewModel initViewModel() {
        // Fills any ARouter-injected fields before the toolbar is configured.
        ARouter.getInstance().inject(this);
        toolBarViewModel = ViewModelProviders.of(this).get(ToolBarViewModel.class);
        toolBarViewModel.setBackVisible(true);
        toolBarViewModel.setTitleVisible(true);
        toolBarViewModel.setRightVisible(true);
        toolBarViewModel.setDividerVisible(false);
        toolBarViewModel.setBackIcon(R.drawable.ic_back_white);
        toolBarViewModel.setBackgroundColor(getResources().getColor(R.color.textNewBg));
        toolBarViewModel.setTitleColor(getResources().getColor(R.color.textColorHint));
        toolBarViewModel.setTitle(getResources().getString(R.string.key_scan_code));
        toolBarViewModel.setRightText(getResources().getString(R.string.key_projection_code));
        toolBarViewModel.setBackListener(new ToolBarViewModel.OnBackListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        // The right-hand button opens the code-mirror screen and closes this one, so the two are
        // not stacked.
        toolBarViewModel.setRightListener(new ToolBarViewModel.OnRightClickListener() {
            @Override
            public void onClick() {
                ARouter.getInstance().build("/home/codeMirror").navigation();
                finish();
            }
        });
        // The toolbar is made transparent so that it sits over the camera preview.
        View toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.transparent);
        Drawable backDrawable = getResources().getDrawable(R.drawable.ic_back_white);
        TextViewPlus tvLeft = toolbar.findViewById(R.id.tv_back);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the intrinsic size
        // is set first.
        backDrawable.setBounds(0, 0, backDrawable.getIntrinsicWidth(), backDrawable.getIntrinsicHeight());
        tvLeft.setCompoundDrawables(backDrawable, null, null, null);
        binding.setVariable(BR.toolbarViewModel, toolBarViewModel);
        // Each tap creates a new dialog and stores it in wifiDialog, which the Wi-Fi handlers
        // dismiss.
        binding.llQrcodeShowFragShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wifiDialog = new WifiDialog(CaptureActivity.this);
                wifiDialog.show();
            }
        });
        return super.initViewModel();
    }

    @Override
    public int initVariableId() {
        // The toolbar view model is bound by hand above through BR.toolbarViewModel.
        return 0;
    }

    /**
     * 动画开始
     */
    public void startScanLine() {
        // The null check stops repeated resumes from stacking animators.
        if (lineAnimator == null) {
            // Moves ivLine from 0 to the frame height. For the 1170 px example, it crosses once
            // every 2500 ms and repeats without end.
            lineAnimator = ValueAnimator.ofFloat(0, scanFrame.height());
            lineAnimator.setTarget(binding.ivLine);
            lineAnimator.setRepeatCount(ValueAnimator.INFINITE);
            lineAnimator.setDuration(2500).start();
            lineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    binding.ivLine.setTranslationY((Float) animation.getAnimatedValue());
                }
            });
        }
    }

    /**
     * 停止
     */
    public void stopScanLine() {
        // clearAnimation affects only view animations; the ValueAnimator has to be cancelled
        // separately below.
        binding.ivLine.clearAnimation();
        if (lineAnimator != null) {
            lineAnimator.cancel();
            lineAnimator = null;
        }
    }

}
