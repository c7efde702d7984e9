/*
 * Full-screen, screen-on page that joins an Agora channel as a low-latency audience member,
 * reports joinSuccess over the shared WebSocket, and shows the first decoded remote video in
 * rlContainer. Every way out (back key, exit button, CloudActionEvent 0, WebSocketEvent 204, a
 * leave of the channel or a remote user going offline) funnels into stopCloudCast, which leaves
 * the channel, sends stopShare and finishes. Two 15-second countdowns on the main-thread handler
 * can also end the room. A leave countdown is started by status 206 and cancelled by 207, and a
 * rejoin countdown started by cloud action 3 acts only if the socket is still down. Both
 * countdowns act only while the static AgoraConfig.enabled is true, which onCreate sets and
 * onDestroy clears.
 */
package com.belvetro.more.page.agora;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelnemex.common.logger.Logger;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.ToggleStateManager;
import com.belvetro.baselib.manager.WebSocketManager;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.databinding.ActivityRtcSwRoomBinding;
import com.belvetro.baselib.eventbus.CloudActionEvent;
import com.belvetro.more.event.WebSocketEvent;
import com.belvetro.more.util.VipUtil;

import io.agora.advancedvideo.rtc.EventHandler;
import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.video.VideoCanvas;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RTCRoomswActivity extends AppCompatActivity {
    private ActivityRtcSwRoomBinding binding;
    private String channelName;
    /**
     * Both fields take the "room" extra; stopCloudCast later blanks roomName while channelName
     * keeps the channel for stopShareRunnable.
     */
    private String roomName;
    /**
     * Falls back to 0 when the launching intent has no "userId" extra, as with the intent built in
     * RtcSocketService.onStartShare.
     */
    private int userId;
    private String token;
    /**
     * Main-looper handler, so the timeout tasks and stopShareRunnable run on the same thread as
     * the MAIN-mode EventBus handlers that set and clear the pending flags.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each flag is true only between a start*Timer call that schedules its task and that task
     * running or being cancelled.
     */
    private boolean rejoinPending = false;
    private boolean leavePending = false;
    /**
     * Retry pacing for stopShareRunnable: the run that brings stopCount to 60 resets it and stops,
     * so there are at most 59 send attempts, about one second apart.
     */
    private final int intervalMs = 1000;
    private final int maxStopCount = 60;
    private int stopCount = 0;
    /**
     * Runs 15 s after startLeaveTimer; it exits only if the page is still enabled and no status
     * 207 cancelled the wait, and it always clears leavePending.
     */
    private final Runnable leaveTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (AgoraConfig.enabled) {
                if (leavePending) {
                    Log.e("RTCRoomActivity", "15s断开");
                    exitRoom();
                }
            }
            leavePending = false;
        }
    };
    /**
     * Runs 15 s after startRejoinTimer; if the WebSocket has reconnected by then the room is kept,
     * otherwise the page exits while still enabled and pending.
     */
    private final Runnable rejoinTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (AgoraConfig.enabled) {
                if (!WebSocketManager.getInstance().isConnected()) {
                    if (rejoinPending) {
                        Log.e("RTCRoomActivity", "15s断开");
                        exitRoom();
                    }
                }
            }
            rejoinPending = false;
        }
    };


    @Override
    public void onBackPressed() {
        // Leaves the channel and sends stopShare before the default back handling; stopCloudCast
        // already calls finish.
        stopCloudCast();
        super.onBackPressed();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCloudActionEvent(CloudActionEvent event) {
        // Action 0 ends the share now and action 3 starts the rejoin countdown; any other action
        // is ignored.
        switch (event.getAction()) {
            case 0:
                stopCloudCast();
                break;
            case 3:
                startRejoinTimer();
                break;
        }
    }

    /**
     * 处理WebSocketEvent事件的方法，接收来自WebSocketEvent的消息并根据状态进行相应的操作。
     *
     * @param event WebSocketEvent事件对象，包含消息状态和数据。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnWebSocketEvent(WebSocketEvent event) {
        // Status 204 ends the share at once, 206 starts the 15 s leave countdown and 207 cancels
        // it; other statuses are ignored here.
        if (event.getStatus() == 204) {
            stopCloudCast();
        } else if (event.getStatus() == 207) {
            cancelLeaveTimer();
        } else if (event.getStatus() == 206) {
            startLeaveTimer();
        }
    }

    /**
     * 初始化方法，在Activity创建时被调用
     * @param savedInstanceState 上一次的实例状态
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 请求窗口特征
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // 注册事件总线
        EventBus.getDefault().register(this);
        // 保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 设置全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 调用父类的onCreate方法
        super.onCreate(savedInstanceState);
        // 使用数据绑定设置内容视图
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_rtc_sw_room);
        // 获取从上一个Activity传递过来的用户ID
        userId = this.getIntent().getIntExtra("userId", 0);
        // 获取从上一个Activity传递过来的房间名称
        roomName = channelName = this.getIntent().getStringExtra("room");
        // 获取从上一个Activity传递过来的token
        token = this.getIntent().getStringExtra("token");
        // 加入指定房间的音视频通信
        joinChannel2(roomName, token, userId);

        // 启用Agora配置
        AgoraConfig.enabled = true;
        // 注册事件处理器
        GlobalApplication.getInstance().registerEventHandler(rtcEventHandler);
        // 显示菜单按钮点击监听器
        binding.ivShowMenu.setOnClickListener(v -> {
            animateMenu(true, binding.rlControlMobile);
        });

        // 隐藏菜单按钮点击监听器
        binding.ivHideMenuMobile.setOnClickListener(v -> {
            animateMenu(false, binding.rlControlMobile);
        });

        // 旋转图片点击监听器，用于旋转屏幕
        binding.rotateImg.setOnClickListener(v -> {
            Log.d("RTCRoomActivity", "orientation:16842948");
            // Only a requested portrait goes to landscape, so from any other value, including the
            // default unspecified one, the first tap gives portrait.
            if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == getRequestedOrientation()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 200);
        });

        // Same exit path as a remote hang-up: stopCloudCast through exitRoom.
        binding.ivExitMobile.setOnClickListener(v -> {
            exitRoom();
        });

    }

    /**
     * 动态显示或隐藏菜单动画
     * @param isShow 是否显示菜单，true表示显示，false表示隐藏
     * @param view 要动画化的菜单视图
     */
    public void animateMenu(boolean isShow, View view) {
        // 检查视图是否存在，且如果是显示动画但视图已经是可见的，或者不是显示动画但视图已经是不可见的，则直接返回
        if (view == null || (isShow && view.getVisibility() == View.VISIBLE) || (!isShow && view.getVisibility() == View.GONE))
            return;

        // 清除视图和图标的动画
        view.clearAnimation();
        // The icon is cleared too, since either view may still be sliding from the previous
        // toggle.
        binding.ivShowMenu.clearAnimation();

        // 根据显示或隐藏，创建相应的动画
        if (isShow) {
            // 图标向右滑出的动画
            Animation hideAnimation = new TranslateAnimation(0, 300, 0, 0);
            // Showing runs in two 300 ms steps of 300 px. The icon slides right, then on its end
            // the menu becomes visible and slides back from 300 to 0 while the icon goes GONE,
            // about 600 ms in all.
            hideAnimation.setDuration(300);
            hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // 动画开始时不做任何操作
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 动画结束后，将视图设置为可见，并隐藏图标
                    view.setVisibility(View.VISIBLE);
                    Animation showAnimation = new TranslateAnimation(300, 0, 0, 0);
                    showAnimation.setDuration(300);
                    view.startAnimation(showAnimation);
                    binding.ivShowMenu.clearAnimation();
                    binding.ivShowMenu.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // 动画重复时不做任何操作
                }
            });
            // 启动图标动画
            binding.ivShowMenu.startAnimation(hideAnimation);
        } else {
            // 菜单视图向右滑出的动画
            Animation showAnimation = new TranslateAnimation(0, 300, 0, 0);
            // Hiding mirrors showing: the menu slides 300 px right, then goes GONE and the icon
            // reappears sliding in from 300 px; the guard above stops a second hide once the menu
            // is GONE.
            showAnimation.setDuration(300);
            showAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // 动画开始时不做任何操作
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 动画结束后，隐藏视图，并显示图标
                    view.clearAnimation();
                    view.setVisibility(View.GONE);
                    binding.ivShowMenu.setVisibility(View.VISIBLE);
                    Animation showIconAnimation = new TranslateAnimation(300, 0, 0, 0);
                    showIconAnimation.setDuration(300);
                    binding.ivShowMenu.startAnimation(showIconAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // 动画重复时不做任何操作
                }
            });
            // 启动菜单视图动画
            view.startAnimation(showAnimation);
        }
    }

    /**
     * 加入指定的频道进行通信
     *
     * @param channel 频道名称，用于标识通信的会话或群组
     * @param token 令牌，用于身份验证和授权用户加入频道
     * @param userId 用户ID，用于标识用户身份
     */
    private void joinChannel2(String channel, String token, int userId) {
        // Joining first clears any pending rejoin countdown and the global rejoinChannelName, so a
        // join also ends a rejoin wait.
        cancelRejoinTimer();
        Log.e("RTCRoomActivity", channel + "  " + token + "  " + userId);
        // 开启视频和音频功能
        GlobalApplication.getInstance().getmRtcEngine().enableVideo();
        GlobalApplication.getInstance().getmRtcEngine().enableAudio();

        // 配置客户端角色
        ClientRoleOptions clientRoleOptions = new ClientRoleOptions();
        // Video and audio are enabled and the audience role with low-latency level is set before
        // joinChannel is called.
        clientRoleOptions.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY;
        // 观众角色
        GlobalApplication.getInstance().getmRtcEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE, clientRoleOptions);

        // 加入频道
        Logger.d("RTCRoomActivity", "joinChannel: " + GlobalApplication.getInstance().getmRtcEngine().joinChannel(token, channel, null, userId) + "");

        // 构建并发送加入成功的消息到WebSocket
        Map<String, Object> data = new HashMap<>();
        // Sent right after the joinChannel call returns, whose result is only logged;
        // onJoinChannelSuccess is empty. pro_id is always the string "355".
        data.put("channel_name", channel);
        data.put("pro_id", "355");
        WebSocketManager.getInstance().sendAction("joinSuccess", data);
    }


    /**
     * Registered with GlobalApplication in onCreate and removed in onDestroy.
     */
    EventHandler rtcEventHandler = new EventHandler() {

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            // A leave of the channel from any cause runs exitRoom.
            exitRoom();
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            // Any remote user going offline ends the room, whatever the uid or reason, and then
            // the current user's VIP status is refreshed.
            super.onUserOffline(uid, reason);
            exitRoom();
            VipUtil.refreshVipStatus(LoginManager.getInstance().getCurrentUserInfo(), false);
        }

        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
        }

        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            // Rendering adds a view to the layout, so it is handed to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    renderRemoteView(uid);
                }
            });
        }

    };


    private void leaveChannel2() {
        GlobalApplication.getInstance().getmRtcEngine().leaveChannel();
    }

    /**
     * 渲染远程视频流视图。
     *
     * @param uid 用户ID，用于标识视频流的唯一性。
     */
    private void renderRemoteView(int uid) {
        // 创建渲染视频流的SurfaceView
        SurfaceView surfaceView = RtcEngine.CreateRendererView(getBaseContext());
        // 将SurfaceView添加到布局容器中
        binding.rlContainer.addView(surfaceView);
        // 设置远程视频流的显示参数
        GlobalApplication.getInstance().getmRtcEngine().setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_FIT, uid));
        // 添加SurfaceHolder回调，监听Surface的创建、改变和销毁
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            // These callbacks only log; the remote canvas is already bound by setupRemoteVideo,
            // and each call of this method adds one more SurfaceView to rlContainer.
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.e("RTCRoomActivity", "surfaceCreated");
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.e("RTCRoomActivity", "surfaceChanged");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.e("RTCRoomActivity", "surfaceDestroyed");
            }
        });
    }

    private void stopCloudCast() {
        Log.d("tag---", "RTCRoomActivity stopCloudCast:" + roomName);
        // Order: drop the rejoin countdown, leave the RTC channel, send stopShare with the current
        // roomName, then finish.
        cancelRejoinTimer();
        leaveChannel2();

        Map<String, Object> data = new HashMap<>();
        data.put("channel_name", roomName);

        WebSocketManager.getInstance().sendAction("stopShare", data);

        finish();
        // After this, a repeated stopCloudCast on the same page sends an empty channel_name.
        roomName = "";
    }

    /**
     * Also blanks GlobalApplication.rejoinChannelName, the channel recorded by startRejoinTimer.
     */
    public void cancelRejoinTimer() {
        GlobalApplication.rejoinChannelName = "";
        mainHandler.removeCallbacks(rejoinTimeoutTask);
        rejoinPending = false;
    }

    public void cancelLeaveTimer() {
        mainHandler.removeCallbacks(leaveTimeoutTask);
        leavePending = false;
    }

    private void startLeaveTimer() {
        // Cancelling first makes each call a restart: status 206 at 0 s and again at 10 s exits at
        // 25 s unless 207 arrives. Nothing is scheduled while AgoraConfig.enabled is false.
        cancelLeaveTimer();
        if (AgoraConfig.enabled) {
            if (!leavePending) {
                leavePending = true;
                mainHandler.postDelayed(leaveTimeoutTask, 15000);
            }
        }
    }

    private void startRejoinTimer() {
        cancelRejoinTimer();
        // The channel is recorded globally even when AgoraConfig.enabled is false and no countdown
        // is scheduled; restart rules match startLeaveTimer.
        GlobalApplication.rejoinChannelName = roomName;
        if (AgoraConfig.enabled) {
            if (!rejoinPending) {
                rejoinPending = true;
                mainHandler.postDelayed(rejoinTimeoutTask, 15000);
            }
        }
    }

    private void exitRoom() {
        stopCloudCast();
    }

    /**
     * 在Activity销毁时执行的方法
     * <p>
     * 该方法在Activity被销毁时被调用，用于释放资源、取消事件注册和处理定时任务等操作
     */
    @Override
    protected void onDestroy() {
        // AgoraConfig.enabled is cleared first, and pending leave or rejoin timeouts are removed
        // so none of them runs exitRoom after this.
        AgoraConfig.enabled = false;
        mainHandler.removeCallbacks(stopShareRunnable);
        mainHandler.removeCallbacks(leaveTimeoutTask);
        mainHandler.removeCallbacks(rejoinTimeoutTask);
        GlobalApplication.getInstance().removeEventHandler(rtcEventHandler);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Repeats every intervalMs until the ToggleStateManager toggle is on and the socket is
     * connected, then sends stopShare with channelName, which stopCloudCast does not blank, and
     * finishes.
     */
    private Runnable stopShareRunnable = new Runnable() {
        @Override
        public void run() {
            // 发送停止分享的逻辑
            Log.d("tag---", "sendStopShareRunnable");

            Log.d("tag---", "sendStopCount:" + stopCount);
            stopCount++;
            if (stopCount >= maxStopCount) {
                // 达到最大停止计数，移除定时任务
                Log.d("tag---", "remove runnable");
                stopCount = 0;
                mainHandler.removeCallbacks(stopShareRunnable);
                return;
            }

            // 检查是否满足停止分享的条件
            if (ToggleStateManager.getInstance().isEnabled() && WebSocketManager.getInstance().isConnected()) {
                Map<String, Object> data = new HashMap<>();
                data.put("channel_name", channelName);
                Logger.d("stopCloudCast", "channel_name:" + channelName);
                WebSocketManager.getInstance().sendAction("stopShare", data);

                // 停止分享后重置停止计数，并移除定时任务，关闭页面
                Log.d("tag---", "remove runnable");
                stopCount = 0;
                mainHandler.removeCallbacks(stopShareRunnable);
                finish();
            } else {
                // 条件不满足，重试定时任务
                mainHandler.postDelayed(this, intervalMs);
            }
        }
    };

}
