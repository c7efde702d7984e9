/*
 * Shows a Mac's screen stream full-screen in landscape on a TextureView. When the texture becomes
 * available it sends an allow-authorization message and schedules a start-Mac-mirror message 500
 * ms later. On a single-thread pool it also creates an H264Server that draws onto the texture's
 * Surface and asks for the layout to be refitted. A top menu toggles on tap and hides itself after
 * five idle seconds, through a Timer that posts to a main-looper handler. The page closes on
 * mirror event type 4, on the server's close callback, when the texture is destroyed, or from the
 * exit button; onDestroy then releases the server, clears the mirroring flag and sends a stop
 * message.
 */
package com.belvetro.home.page.macmirror;

import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnemex.common.Thread.ThreadManager;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.mirrorcast.event.MirrorEvent;
import com.pelnemex.mirrorcast.screencast.servlet.ChannelSocketServlet;
import com.pelnemex.mirrorreceiver.vnc.mgr.VncSessionManager;
import com.pelnemex.mirrorreceiver.vnc.socket.H264Server;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.home.databinding.HomeActivityMacMirrorBinding;
import com.belvetro.home.HomeLayoutIds;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Mac镜像页面
 */
@Route(path = "/home/macMirror")
public class MacMirrorActivity extends BaseActivity<HomeActivityMacMirrorBinding, BaseViewModel> implements CustomAdapt {

    /**
     * Number of one-second timer ticks without a restart before the top menu hides.
     */
    final int timeoutSeconds = 5;
    /**
     * Created lazily on a pool thread once the texture exists, and released in onDestroy; it stays
     * null if no texture ever became available.
     */
    H264Server mirrorSocket;
    private String ipAddress = "";
    /**
     * Null means no countdown is running; startAutoHide only creates a timer when this is null.
     */
    Timer autoHideTimer;
    /**
     * Written from the Timer thread and reset from the UI thread; resetting restarts the
     * five-second countdown.
     */
    int idleSeconds = 0;

    /**
     * Fits the surface to a 1080x1920 reference ratio and centers it, using the real display
     * metrics so system bars are included.
     */
    private void updateSurfaceLayout() {
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        // Screen ratio is height over width and the reference ratio is width over height; both are
        // compared as they stand.
        float sr = 1.0f * screenHeight / screenWidth;
        int videoWidthDefault = 1080;
        int videoHeightDefault = 1920;
        float or = 1.0f * videoWidthDefault / videoHeightDefault;
        // Ratios equal within 0.00001 let the surface fill the parent.
        if (Math.abs(sr - or) < 0.00001) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.mirrorSurface.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            // Clears both rules before adding centering, so a left-alignment set earlier by the
            // layout cannot remain.
            params.getRules()[RelativeLayout.CENTER_IN_PARENT] = 0;
            params.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = 0;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.mirrorSurface.setLayoutParams(params);
        } else {
            // Example: a 2400x1080 screen gives sr 0.45 and or 0.5625, so height 1080 and width
            // 0.45/0.5625*2400 = 1920, a centered 1920x1080 box.
            if (sr < or) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.mirrorSurface.getLayoutParams();
                params.height = screenHeight;
                params.width = (int) (sr / or * screenWidth);
                // On these two board values the height becomes MATCH_PARENT instead of the
                // measured screen height.
                if ("mopin".equals(Build.BOARD) || "STD".equals(Build.BOARD)) {
                    params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    params.width = (int) (sr / or * screenWidth);
                }
                params.getRules()[RelativeLayout.CENTER_IN_PARENT] = 0;
                params.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = 0;
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                binding.mirrorSurface.setLayoutParams(params);
            } else {
                // Example: a 1600x1200 screen gives sr 0.75, so width 1600 and height
                // 0.5625/0.75*1200 = 900.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.mirrorSurface.getLayoutParams();
                params.width = screenWidth;
                params.height = (int) (or / sr * screenHeight);
                if ("mopin".equals(Build.BOARD) || "STD".equals(Build.BOARD)) {
                    params.height = (int) (or / sr * screenHeight);
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                }
                params.getRules()[RelativeLayout.CENTER_IN_PARENT] = 0;
                params.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = 0;
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                binding.mirrorSurface.setLayoutParams(params);
            }
        }
    }

    private void startAutoHide() {
        // 起一个自动隐藏标题的线程
        idleSeconds = 0;
        // If a timer is already running, only the counter is reset, so a second timer is never
        // started.
        if (autoHideTimer == null) {
            autoHideTimer = new Timer();
            autoHideTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Ticks every second on the Timer thread; the views are hidden through the
                    // main-looper handler rather than from here.
                    idleSeconds++;
                    if (idleSeconds >= timeoutSeconds) {
                        // Cancels its own timer, so the hide message is sent once per countdown.
                        stopAutoHide();
                        hideMenuHandler.sendEmptyMessage(hideMenuMessage);
                    }
                }
            }, 0, 1000);
        }
    }

    /**
     * Bound to the main looper so view changes run on the UI thread; resetFormat also uses it to
     * post layout updates.
     */
    Handler hideMenuHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == hideMenuMessage) {
                binding.rlTopMenu.setVisibility(View.GONE);
            }
        }
    };

    private final int hideMenuMessage = 0x00002;

    @Override
    public void initParam() {
        super.initParam();
        // Android requires window features to be requested before content is added, so this is
        // done during parameter setup.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ipAddress = bundle.getString("ipAddress", "");
            Map<String, String> values = new HashMap<>();
            values.put("method", bundle.getString("castMethod", ""));
            // Records which cast method opened the page, taken from the castMethod extra.
            BehaviorTracker.getInstance().logEventWithParams("expose_mac_androidMirror_Success", values);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return HomeLayoutIds.home_activity_mac_mirror;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        // With this false, the screen-adaptation library scales sizes from screen height, treated
        // as the 340 dp given below.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 340f;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Set for the page's lifetime; onDestroy clears it.
        VncSessionManager.getInstance().setMirroring(true);
        // Needed for onMacEvent; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // 更新一下大小


        updateSurfaceLayout();
        setupSurfaceListener();
        startAutoHide();

        binding.rlMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Showing the menu restarts the idle countdown and hiding it stops the timer, so a
                // hidden menu has no pending hide.
                binding.rlTopMenu.setVisibility(binding.rlTopMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (binding.rlTopMenu.getVisibility() == View.VISIBLE) {
                    startAutoHide();
                } else {
                    stopAutoHide();
                }
            }
        });

        binding.exitImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces landscape right after creation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
    }

    private void stopAutoHide() {
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        Logger.d("MacMirrorActivity-", "onDestroy");
        // Unregistered first, so no mirror event can call finish again while the page is being
        // torn down.
        EventBus.getDefault().unregister(this);
        stopAutoHide();
        VncSessionManager.getInstance().setMirroring(false);
        if (mirrorSocket != null) {
            mirrorSocket.release();
        }

        // Sent on a background thread to the address from the intent, even if mirroring never
        // started.
        sendStopMacMirror(ipAddress);
        super.onDestroy();
        Logger.d("MacMirrorActivity-", "onDestroy end");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMacEvent(MirrorEvent event) {
        switch (event.getType()) {
            // Type 4 closes the page; every other event type is ignored.
            case 4:
                finish();
                break;
            default:
                break;
        }
    }

    /***
     * 设置surface监听
     */
    private void setupSurfaceListener() {
        binding.mirrorSurface.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                // Wraps the new texture in a Surface that the H264 server decodes onto.
                Surface surface = new Surface(surfaceTexture);
                // 发送允许授权的信令
                ThreadManager.getSinglePool("Mirror_AllowAuthorization").execute(new Runnable() {
                    @Override
                    public void run() {
                        ChannelSocketServlet.sendMessage(ipAddress, ChannelSocketServlet.getAllowAuthorizationJson());
                    }
                });
                // 发送开始mac投屏，延迟0.5秒
                scheduleStartMacMirror();
                // 开启socket接收视频流
                ThreadManager.getSinglePool("H264SocketServer").execute(new Runnable() {
                    @Override
                    public void run() {
                        // The null check stops a second server from being created if the texture
                        // becomes available again.
                        if (null == mirrorSocket) {
                            // 建立点对点连接，开始接收端口
                            mirrorSocket = new H264Server(surface, 28299, new H264Server.H264Callback() {
                                @Override
                                public void resetFormat(int videoWidth, int videoHeight) {
                                    // The reported video size is only logged; the posted layout
                                    // update recomputes from screen metrics and the reference
                                    // ratio.
                                    Log.e("decodeScreen", videoWidth + "  " + videoHeight);
                                    hideMenuHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            updateSurfaceLayout();
                                        }
                                    });
                                }

                                @Override
                                public void onConnected() {
                                }
                            });
                            mirrorSocket.setCloseCallback(new H264Server.H264CloseCallback() {
                                @Override
                                public void onClose(String msg) {
                                    // The server closing for any reason ends the page, which then
                                    // sends the stop message in onDestroy.
                                    finish();
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Losing the texture leaves no surface to draw on, so the page closes.
                finish();
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    private void scheduleStartMacMirror() {
        // 创建 Handler 对象
        Handler handler = new Handler();
        // 延迟执行的时间为 500 毫秒
        long delayMillis = 500;

        // 使用 postDelayed 方法延迟执行代码块
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendStartMacMirror();
            }
        }, delayMillis);
    }

    /**
     * Sends the start-Mac-mirror message on a new thread so the UI thread never waits on the send.
     */
    private void sendStartMacMirror() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ChannelSocketServlet.sendMessage(ipAddress, ChannelSocketServlet.getStartMacMirrorJson());
            }
        }).start();
    }


    /**
     * Clears the castRequested flag that ChoiceMirrorActivity set, then sends the stop message,
     * both on a new thread because this is called from onDestroy.
     */
    private void sendStopMacMirror(final String ipAddress) {
        // 发送退出mac投屏模块消息
        new Thread(new Runnable() {
            @Override
            public void run() {
                com.pelnemex.mirrorcast.manager.MirrorCastManager.getInstance().castRequested = false;
                ChannelSocketServlet.sendMessage(ipAddress, ChannelSocketServlet.getStopMacMirrorJson());
            }
        }).start();
    }
}
