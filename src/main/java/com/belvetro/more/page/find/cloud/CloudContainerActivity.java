/*
 * Hosts the cloud casting screens in one activity. It swaps three fragments inside the content
 * frame and covers them with a no-network panel whenever the shared toggle is off. initData
 * registers the activity on EventBus and with the VIP and login managers, reads the start position
 * and caches the quota; initViewObservable starts a one-second network poll and builds the
 * fragments that showPosition relies on. Tab, cloud-action and websocket events and login changes
 * choose the visible fragment, and a tab event with a device name also requests screen capture,
 * whose result becomes a capture size posted on EventBus. onDestroy removes every registration
 * made here.
 */
package com.belvetro.more.page.find.cloud;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.utils.TextUtils;
import com.pelnemex.common.WindowUtil;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.mirrorcast.util.NetWorkUtil;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.eventbus.ChooseTabEvent;
import com.belvetro.baselib.eventbus.CloudScanScucessEvent;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.ToggleStateManager;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.StringRes;
import com.belvetro.more.ViewIds;
import com.belvetro.more.databinding.ActivityCloudContainerBinding;
import com.belvetro.baselib.eventbus.CloudActionEvent;
import com.belvetro.more.event.WebSocketEvent;
import com.belvetro.more.util.ObservableState;

import java.util.Observable;
import java.util.Observer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloudContainerActivity extends BaseActivity<ActivityCloudContainerBinding, BaseViewModel> implements Observer {

    private static final String TAG = "CloudContainerActivity";

    /**
     * Intent extra key for the first page; showPosition understands 5, 6 and 7, so an absent extra
     * (default 0) matches no case and no fragment is added at start.
     */
    public static final String INDEX = "index";
    /**
     * 录屏权限调用
     */
    private static final int PROJECTION_REQ_CODE = 4;
    /**
     * 录屏权限数据
     */
    private Intent data;


    /**
     * 界面首先显示的位置
     */
    private int index;
    /**
     * 投屏界面
     */
    private CloudCastFragment cloudCastFragment;
    /**
     * Shown for position 5; created once in renderView and afterwards only shown or hidden, never
     * replaced.
     */
    private CloudNotLoginFragment cloudNotLoginFragment;
    /**
     * Shown for position 7; it receives the device name carried by a tab event.
     */
    private CloudCastingFragment cloudCastingFragment;
    /**
     * Used only to read the display rotation when sizing the capture in onActivityResult.
     */
    private WindowManager mWindowManager;

    /**
     * 当前可用时长
     */
    private int duration;

    /**
     * 检测网络情况
     */
    private Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept so stopTimer can remove exactly this posted callback.
     */
    private NetworkCheckTask timerRunnable;

    /**
     * 当VIP信息发生变化时收到通知
     */
    Observer vipObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The quota only ever raises duration: with duration 90 and a new quota of
                        // 120, duration becomes 120 and is published through ObservableState,
                        // while a lower quota leaves both unchanged.
                        if (VipManager.getInstance().getVipInfo().getQuota() > duration) {
                            duration = (int) VipManager.getInstance().getVipInfo().getQuota();
                            ObservableState.getInstance().setState(duration);
                        }
                    }
                });
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    };
    /**
     * 当登录状态发生变化时收到通知
     */
    Observer loginObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a change that leaves the user logged in switches to the cloud cast
                        // page (6); logging out does nothing here.
                        if (LoginManager.getInstance().isLoggedIn()) {
                            showPosition(6);
                        }
                    }
                });
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.activity_cloud_container;
    }

    /**
     * 初始化变量
     */
    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        mWindowManager = (WindowManager) GlobalApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        index = getIntent().getIntExtra(INDEX, 0);
        VipManager.getInstance().addObserver(vipObserver);
        // When VIP info is null, duration keeps its default of 0 until the VIP observer raises it.
        if (VipManager.getInstance().getVipInfo() != null) {
            duration = (int) VipManager.getInstance().getVipInfo().getQuota();
        }
        LoginManager.getInstance().addObserver(loginObserver);
    }

    /**
     * 初始化界面
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The first check is posted with zero delay, so it runs after this method returns;
        // setShowView in renderView therefore reads the toggle's earlier value, and later changes
        // arrive through update.
        startTimer();

        renderView();
    }

    /**
     * 开启网络监控
     */
    private void startTimer() {
        timerRunnable = new NetworkCheckTask();
        timerHandler.postDelayed(timerRunnable, 0);
    }

    /**
     * 关闭网络监控
     */
    private void stopTimer() {
        // Clearing timerHandler after removal makes a second call a no-op.
        if (timerRunnable != null && timerHandler != null) {
            timerHandler.removeCallbacks(timerRunnable);
            timerHandler = null;
        }
    }

    private class NetworkCheckTask implements Runnable {
        @Override
        public void run() {
            // Each run writes the current connectivity into ToggleStateManager and reposts itself
            // 1000 ms later, so polling continues until stopTimer removes the callback.
            ToggleStateManager.getInstance().setEnabled(NetWorkUtil.isConnectNet(GlobalApplication.getContext()));
            timerHandler.postDelayed(this, 1000);
        }
    }

    /**
     * 初始化界面
     */
    private void renderView() {
        // The fragments are created once here; every branch of showPosition dereferences them.
        cloudCastFragment = new CloudCastFragment();
        cloudNotLoginFragment = new CloudNotLoginFragment();
        cloudCastingFragment = new CloudCastingFragment();
        showPosition(index);

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //跳转到WiFi设置界面
        binding.noWif.tvJumpWifiSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If no activity handles this settings action, the exception is only logged
                    // and the user stays on this screen.
                    Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.e(e, "CloudContainerActivity找不到wifi设置界面!");
                }
            }
        });
        setShowView();

        // This activity is notified of toggle changes from here on, and update redraws the panels
        // on the UI thread.
        ToggleStateManager.getInstance().addObserver(this);

    }

    private void setShowView() {
        // The content frame and the no-network panel are always set to opposite visibility.
        if (ToggleStateManager.getInstance().isEnabled()) {
            binding.flContent.setVisibility(View.VISIBLE);
            binding.flNoNetwork.setVisibility(View.GONE);
        } else {
            binding.flContent.setVisibility(View.GONE);
            binding.flNoNetwork.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 事件订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnChooseTabEvent(ChooseTabEvent chooseTabEvent) {
        // The fragment switches first; the capture permission prompt is raised afterwards only
        // when the event names a device.
        showPosition(chooseTabEvent.tabIndex, chooseTabEvent.deviceName);
        if (!TextUtils.isEmpty(chooseTabEvent.getDeviceName())) {
            requestMediaProjection();
        }
    }

    /**
     * 事件订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCloudActionEvent(CloudActionEvent cloudActionEvent) {
        // Actions 0 and 3 both return to the cloud cast page; any other action is ignored.
        switch (cloudActionEvent.getAction()) {
            case 0:
                showPosition(6);
                break;
            case 3:
                showPosition(6);
                break;
        }
    }

    /**
     * 请求录屏权限
     */
    private void requestMediaProjection() {
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // The user's answer comes back through onActivityResult under PROJECTION_REQ_CODE.
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), PROJECTION_REQ_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PROJECTION_REQ_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The field keeps a clone of the result, while the posted event carries the
                    // original intent.
                    CloudContainerActivity.this.data = (Intent) data.clone();
                    int w, h;
                    int rotation = WindowUtil.getDisplayRotation(mWindowManager);
                    // Under ROTATION_0 the test asks whether the height scaled to width 720
                    // exceeds 1280 (921600 is 1280 × 720); e.g. 1080×2400 gives 1600 > 1280, so h
                    // = 1280 and w = 1080×1280/2400 = 576, while 1080×1920 gives exactly 1280 and
                    // yields 720×1280.
                    if (rotation == Surface.ROTATION_0) {
                        //竖屏 判断分辨率大小
                        if ((GlobalApplication.mScreenH * 720 / GlobalApplication.mScreenW) * 720 > 921600) {
                            w = GlobalApplication.mScreenW * 1280 / GlobalApplication.mScreenH;
                            h = 1280;
                        } else {
                            w = 720;
                            h = GlobalApplication.mScreenH * 720 / GlobalApplication.mScreenW;
                        }
                    } else {
                        //横屏 判断分辨率大小
                        if ((GlobalApplication.mScreenH * 720 / GlobalApplication.mScreenW) * 720 > 921600) {
                            // Any other rotation uses the same test with width and height swapped
                            // in the result; the same 1080×2400 screen gives 1280×576.
                            w = 1280;
                            h = GlobalApplication.mScreenW * 1280 / GlobalApplication.mScreenH;
                        } else {
                            w = GlobalApplication.mScreenH * 720 / GlobalApplication.mScreenW;
                            h = 720;
                        }
                    }
                    // Success carries the intent and the size; RESULT_OK with null data posts no
                    // event.
                    CloudScanScucessEvent cloudScanScucessEvent = new CloudScanScucessEvent(true);
                    cloudScanScucessEvent.data = data;
                    cloudScanScucessEvent.width = w;
                    cloudScanScucessEvent.height = h;
                    EventBus.getDefault().post(cloudScanScucessEvent);

                }

            } else {
                //录屏被拒绝，发送失败事件
                CloudScanScucessEvent cloudScanScucessEvent = new CloudScanScucessEvent(false);
                // Any non-OK result, including cancel, reports failure with no data or size.
                EventBus.getDefault().post(cloudScanScucessEvent);
            }
        }
    }

    /**
     * 显示设备的状态
     *
     * @param showPosition 5 未登录，6 云投屏，7 投屏中
     */
    private void showPosition(int showPosition, String... deviceName) {
        // Each case adds its fragment on first use and shows it afterwards, then hides the other
        // two if added; any other value commits nothing and the transaction is dropped.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (showPosition) {
            case 6:
                if (!cloudCastFragment.isAdded()) {
                    fragmentTransaction.add(ViewIds.fl_content, cloudCastFragment);
                } else {
                    fragmentTransaction.show(cloudCastFragment);
                }
                if (cloudCastingFragment.isAdded()) {
                    fragmentTransaction.hide(cloudCastingFragment);
                }
                if (cloudNotLoginFragment.isAdded()) {
                    fragmentTransaction.hide(cloudNotLoginFragment);
                }
                // Allowing state loss lets the switch run after state is saved, and executing
                // pending transactions at once keeps isAdded accurate for the next call.
                fragmentTransaction.commitAllowingStateLoss();
                getSupportFragmentManager().executePendingTransactions();
                // The title appears only on the cloud cast page and is hidden on the other two.
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(getString(StringRes.key_find_cloud_cast));
                break;
            case 7:
                if (!cloudCastingFragment.isAdded()) {
                    fragmentTransaction.add(ViewIds.fl_content, cloudCastingFragment);
                } else {
                    fragmentTransaction.show(cloudCastingFragment);
                }
                if (cloudCastFragment.isAdded()) {
                    fragmentTransaction.hide(cloudCastFragment);
                }
                if (cloudNotLoginFragment.isAdded()) {
                    fragmentTransaction.hide(cloudNotLoginFragment);
                }
                // The name is set before the transaction runs, so the fragment's first initView
                // already shows it.
                if (deviceName != null && deviceName.length > 0) {
                    // Only the first vararg is used; any further names are ignored.
                    cloudCastingFragment.setDeviceName(deviceName[0]);
                }
                fragmentTransaction.commitAllowingStateLoss();
                getSupportFragmentManager().executePendingTransactions();
                binding.tvTitle.setVisibility(View.GONE);
                break;
            case 5:
                if (!cloudNotLoginFragment.isAdded()) {
                    fragmentTransaction.add(ViewIds.fl_content, cloudNotLoginFragment);
                } else {
                    fragmentTransaction.show(cloudNotLoginFragment);
                }
                if (cloudCastingFragment.isAdded()) {
                    fragmentTransaction.hide(cloudCastingFragment);
                }
                if (cloudCastFragment.isAdded()) {
                    fragmentTransaction.hide(cloudCastFragment);
                }
                fragmentTransaction.commitAllowingStateLoss();
                getSupportFragmentManager().executePendingTransactions();
                binding.tvTitle.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the poll first keeps it from touching the toggle after the activity is torn
        // down.
        stopTimer();
        ToggleStateManager.getInstance().deleteObserver(this);
        VipManager.getInstance().deleteObserver(vipObserver);
        LoginManager.getInstance().deleteObserver(loginObserver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 当网络状态发生变化时收到通知
     */
    @Override
    public void update(Observable o, Object arg) {
        // Notifications may come from any thread, so the view update is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setShowView();
            }
        });
    }

    /**
     * 事件订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnWebSocketEvent(WebSocketEvent webSocketEvent) {
        Logger.e(TAG, "Message: " + webSocketEvent.getMessage() + "Status: " + webSocketEvent.getStatus() + "Data: " + webSocketEvent.getData());
        // Status 204 returns to the cloud cast page; every other status is only logged.
        if (webSocketEvent.getStatus() == 204) {
            showPosition(6);
        }
    }
}
