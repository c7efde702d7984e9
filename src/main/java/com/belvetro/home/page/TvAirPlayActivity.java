/*
 * Full-screen, screen-on activity that hosts an AirPlay mirror view handed over by AirplayManager
 * through viewCallback. initViewObservable sets the running flag, wires the touch controls,
 * registers the callback and tracks the exposure. The top menu hides 3 s after it is shown through
 * handler message 2, and taps on the main layout or the mirror view show it again and restart the
 * timer. Exit and back both go through CastDisconnectDialog. The sender ending the mirror, through
 * removeView, finishes the activity. onDestroy clears the flag and pending messages, closes
 * connections and releases the player.
 */
package com.belvetro.home.page;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnemex.airplay.advanced.api.callback.AirplayViewCallback;
import com.pelnemex.airplay.advanced.receiver.AirplayMirrorLayout;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AirplayManager;
import com.belvetro.baselib.manager.ReceiverReportManager;
import com.belvetro.baselib.widget.dialog.CastDisconnectDialog;
import com.belvetro.home.databinding.ActivityAirplayBinding;
import com.belvetro.home.HomeLayoutIds;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * airplay镜像
 * <p>
 * * 播放airplay镜像的窗口
 */
@Route(path = "/home/airplayMirror")
public class TvAirPlayActivity extends BaseActivity<ActivityAirplayBinding, BaseViewModel> {
    /**
     * Static and public, so other classes can tell whether this activity is up. It is true from
     * initViewObservable until onDestroy.
     */
    public static boolean running = false;
    private AirplayMirrorLayout mirrorLayout;
    private final int hideMenuMessage = 2;
    /**
     * Stays empty until addView supplies a name, so a pause before that reports an empty name.
     */
    private String airplayName = "";
    /**
     * Runs on the main looper, so the handler can touch binding views directly.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case hideMenuMessage:
                    binding.rlTopMenu.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Confirming dismisses the dialog, finishes the activity and, 1 s later, shows the cast-stop
     * ad. That ad runnable sits on a new Handler, so onDestroy's removeMessages does not cancel
     * it. Cancel only dismisses the dialog.
     */
    private void showDisconnectDialog() {
        CastDisconnectDialog dialog = new CastDisconnectDialog();
        dialog.setListener(new CastDisconnectDialog.DisconnectListener() {
            @Override
            public void onDisconnect(View view) {
                dialog.dismiss();
                finish();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GlobalApplication.getInstance().showCastStopAds();
                    }
                }, 1000);
            }

            @Override
            public void onCancel(View view) {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "disconnectDialog");
    }

    private void initView() {
        // Hides the menu 3000 ms after start unless a tap restarts the timer.
        handler.sendEmptyMessageDelayed(hideMenuMessage, 3000);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        binding.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlTopMenu.setVisibility(View.VISIBLE);
                // Removing the pending message first means only the latest tap counts. A tap at
                // 2.5 s moves the hide to 5.5 s.
                handler.removeMessages(hideMenuMessage);
                handler.sendEmptyMessageDelayed(hideMenuMessage, 3000);
            }
        });

        binding.exitImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDisconnectDialog();
            }
        });

        binding.rotateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any orientation other than portrait, including the initial unspecified one,
                // switches to portrait. The first tap therefore may not go to landscape.
                if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == getRequestedOrientation()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                // The 200 ms delay lets the orientation change lay out first. The null check skips
                // the update once removeView has cleared mirrorLayout.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mirrorLayout != null) {
                            mirrorLayout.updateLayout();
                        }
                    }
                }, 200);
            }
        });
    }

    AirplayViewCallback viewCallback = new AirplayViewCallback() {
        @Override
        public void addView(AirplayMirrorLayout view, String name) {
            // Keeps the sender name for the report sent in onPause.
            airplayName = name;
            mirrorLayout = view;
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            mirrorLayout.setOnGestureListener(new AirplayMirrorLayout.OnGestureListener() {
                @Override
                public void onClick(View view) {
                    binding.rlTopMenu.setVisibility(View.VISIBLE);
                    handler.removeMessages(hideMenuMessage);
                    handler.sendEmptyMessageDelayed(hideMenuMessage, 3000);
                }
            });
            try {
                binding.mainLayout.addView(view);
            } catch (Exception e) {
            }
        }

        @Override
        public void removeView(AirplayMirrorLayout view, String name) {
            try {
                // Cleared before removal so a pending rotation runnable does not update a detached
                // view.
                mirrorLayout = null;
                binding.mainLayout.removeView(view);
                // The sender ending the mirror closes this activity, which reaches onDestroy and
                // releases the player.
                finish();
            } catch (Exception e) {
            }
        }
    };

    private void registerCallback() {
        AirplayManager.getInstance().initPlayer2(this, viewCallback);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return HomeLayoutIds.activity_airplay;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        // Adds FULLSCREEN and KEEP_SCREEN_ON before the base class sets up the window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        running = true;
        initView();
        registerCallback();
        Map<String, String> params = new HashMap<>();
        params.put("method", "airplay投屏");
        BehaviorTracker.getInstance().trackEventWithParams("expose_ios_androidMirror_Success", params);
    }

    @Override
    public void initWindowInsets() {

    }

    @Override
    public void onBackPressed() {
        showDisconnectDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Recorded before super.onCreate, so the start time is taken before any layout setup.
        ReceiverReportManager.getInstance().setStartTime(System.currentTimeMillis());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        running = false;
        handler.removeMessages(hideMenuMessage);
        EventBus.getDefault().unregister(this);
        // Closes the connections before releasing the player.
        AirplayManager.getInstance().closeAllConnections();
        AirplayManager.getInstance().releasePlayer2();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends report 2 with the sender name on every pause, not only when the activity finishes.
        ReceiverReportManager.getInstance().reportReceive(2, airplayName);
    }
}
