/*
 * Lets the user either cast the screen into a channel or join one as a receiver, chosen by a radio
 * group, using a typed room and user name. Casting sends the room and name to a token endpoint and
 * hands the parsed reply to joinChannel. The screen-capture consent result is then passed to
 * ExternalVideoInputService, reached through a bound service connection, and the encoder gets a
 * fixed 720x1080, 15 fps setup. Receiving instead opens RTCRoomswActivity with a numeric id
 * derived from the name. serviceConnection doubles as the flag that a cast is active: ScreenEvent
 * updates act only while it is set, and leaving the channel clears it.
 */
package com.belvetro.more.page.agora;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelnemex.common.PermissionsChecker;
import com.pelnemex.common.WindowUtil;
import com.pelnemex.common.business.premission.PermissionTipsDialogFragment;
import com.belvetro.home.service.ListenerService;
import com.pelnemex.permission.ui.PermissionsActivity;
import com.google.gson.Gson;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.uitl.ServerUrls;
import com.belvetro.home.HomeStrings;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.ViewIds;
import com.belvetro.more.databinding.ActivityAgoraBinding;
import com.belvetro.more.event.ScreenEvent;

import io.agora.advancedvideo.externvideosource.ExternalVideoInputService;
import io.agora.advancedvideo.externvideosource.IExternalVideoInputService;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.video.VideoEncoderConfiguration;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgoraActivity extends AppCompatActivity {
    private Intent serviceIntent;
    /**
     * Non-null only between bindVideoService and unbindVideoService; other methods test it to tell
     * whether a cast is under way.
     */
    private ExternalVideoServiceConnection serviceConnection;
    private MediaProjectionManager projectionManager;
    /**
     * Set by onServiceConnected and cleared by onServiceDisconnected; startExternalVideoInput
     * calls it without a null check, so the service must be connected by the time the projection
     * result arrives.
     */
    private IExternalVideoInputService videoInputService;
    private WindowManager windowManager;
    private ActivityAgoraBinding binding;

    private IntPair session;
    private PermissionTipsDialogFragment permissionDialog;
    /**
     * Only RECORD_AUDIO is checked here; screen-capture consent is asked for separately through
     * MediaProjectionManager.
     */
    private final String[] requiredPermissions = new String[]{Manifest.permission.RECORD_AUDIO};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_agora);
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label doubles as the connection state: the start text means no cast
                // is running and anything else means one is, so the label must be reset whenever
                // the channel is left.
                if (binding.tvStart.getText().equals("开始")) {//未连接
                    // Both fields must be filled in; otherwise the click is ignored without
                    // feedback.
                    if (TextUtils.isEmpty(binding.etRoom.getText().toString()) || TextUtils.isEmpty(binding.etUserName.getText().toString()))
                        return;
                    handleStartClick();
                } else {//已连接
                    leaveRtcChannel();
                    binding.tvStart.setText("开始");
                }


            }
        });
        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AgoraActivity.this, RtcSettingActivity.class);
                startActivity(intent);
            }
        });
        // 检查应用是否获得Manifest中所需的权限
        if (PermissionsChecker.lacksPermissions(this, requiredPermissions)) {
            // The tips dialog stays up while PermissionsActivity runs, and onActivityResult closes
            // it when CLOSE_DIALOG_REQUEST_CODE comes back.
            permissionDialog = PermissionTipsDialogFragment.Companion.getInstance(getString(HomeStrings.key_mirror_permission_record_audio), getString(HomeStrings.key_mirror_permission_record_audio_tip));
            permissionDialog.show(getSupportFragmentManager(), "");
            PermissionsActivity.w(this, false, CLOSE_DIALOG_REQUEST_CODE, requiredPermissions);
        }

        // Adds a handler to the engine shared through GlobalApplication that only logs a
        // successful join; one is added on every onCreate.
        GlobalApplication.getInstance().getmRtcEngine().addHandler(new IRtcEngineEventHandler() {
            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                super.onJoinChannelSuccess(channel, uid, elapsed);
                Log.e("AgoraActivity", "joinSuccess");
            }
        });
        // Kept for WindowUtil.getDisplayRotation, which decides the encoder orientation here and
        // in onScreenEvent.
        windowManager = (WindowManager) GlobalApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        ListenerService.startListenerService(GlobalApplication.getContext());
    }

    @Override
    protected void onDestroy() {
        // leaveRtcChannel calls unbindVideoService again; the null guard there turns that second
        // call into a no-op.
        unbindVideoService();
        leaveRtcChannel();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        session = RtcSettings.getInstance().getResolution();
        super.onResume();
    }

    /**
     * These codes tell the screen-capture consent result (4) apart from the permission screen
     * result (16) in onActivityResult.
     */
    private static final int REQUEST_CODE = 4;
    private static final int CLOSE_DIALOG_REQUEST_CODE = 16;

    /**
     * The cast in onServiceConnected needs the returned binder to implement
     * IExternalVideoInputService; otherwise it throws ClassCastException.
     */
    private class ExternalVideoServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            videoInputService = (IExternalVideoInputService) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            videoInputService = null;
        }
    }

    /**
     * Rotation 0 gives fixed portrait and any other value gives fixed landscape. The encoder
     * always gets 720x1080 at 15 fps, whatever width and height are passed in.
     */
    private void configureVideoEncoder(int width, int height) {
        int rotation = WindowUtil.getDisplayRotation(windowManager);
        VideoEncoderConfiguration.ORIENTATION_MODE orientationMode
                = rotation == 0 ? VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT :
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE;

        GlobalApplication.getInstance().getmRtcEngine().enableVideo();
        GlobalApplication.getInstance().getmRtcEngine().enableAudio();
        GlobalApplication.getInstance().getmRtcEngine().setVideoEncoderConfiguration(new VideoEncoderConfiguration(new VideoEncoderConfiguration.VideoDimensions(720, 1080),
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                orientationMode));
    }

    /**
     * Adds the capture size, density and frame rate to the projection result intent, then sets up
     * the encoder with the same 720x1080 and 15 fps before handing the intent to the service.
     */
    private void startExternalVideoInput(Intent data) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        data.putExtra("screen-width", 720);
        data.putExtra("screen-height", 1080);
        // Density is truncated by the cast, so 2.75 is sent as 2 and 1.5 as 1.
        data.putExtra("screen-dpi", (int) metrics.density);
        data.putExtra("screen-frame-rate", 15);
        configureVideoEncoder(720, 1080);
        // A RemoteException is only printed; by this point onActivityResult has already switched
        // the label to the connected state.
        try {
            videoInputService.setExternalVideoInput(2, data);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the field after unbinding stops a repeat call from unbinding the same connection
     * twice, which Android rejects with IllegalArgumentException.
     */
    private void unbindVideoService() {
        if (serviceConnection != null) {
            unbindService(serviceConnection);
            serviceConnection = null;
        }
    }

    private void joinChannel(String channelName, AbstractRtcLayout rtcConfig, String userName) {
        throw new NullPointerException();
    }

    /**
     * 请求用户授权屏幕录制权限
     */
    private void requestMediaProjection() {
        // The consent screen's answer comes back to onActivityResult under REQUEST_CODE.
        projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CODE);
    }

    private void bindVideoService() {
        serviceIntent = new Intent();
        serviceIntent.setClass(this, ExternalVideoInputService.class);
        serviceConnection = new ExternalVideoServiceConnection();
        // BIND_AUTO_CREATE starts the service if needed; videoInputService is filled in later and
        // asynchronously by onServiceConnected.
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void leaveRtcChannel() {
        // Unbinding first sets serviceConnection to null, so ScreenEvent updates stop.
        unbindVideoService();
        GlobalApplication.getInstance().getmRtcEngine().leaveChannel();
    }

    private void handleStartClick() {
        int checkedRadioButtonId = binding.rgRtc.getCheckedRadioButtonId();
        // Casting goes through the token request, while receiving opens RTCRoomswActivity straight
        // away; if neither button is checked, nothing happens.
        if (checkedRadioButtonId == ViewIds.rb_cast) {
            fetchTokenAndJoin(binding.etRoom.getText().toString(), binding.etUserName.getText().toString());
        } else if (checkedRadioButtonId == ViewIds.rb_receive) {
            Intent intent = new Intent(this, RTCRoomswActivity.class);
            // Masking with Integer.MAX_VALUE clears the sign bit so the id is never negative: a
            // hash of -5 becomes 2147483643. The same name always gives the same id, though
            // different names can collide.
            intent.putExtra("userId", binding.etUserName.getText().toString().hashCode() & Integer.MAX_VALUE);
            intent.putExtra("room", binding.etRoom.getText().toString());
            startActivity(intent);
        }
    }

    private void fetchTokenAndJoin(final String room, final String userName) {
        //请求token
        RtcConfigItem rtc = new RtcConfigItem();
        rtc.setTitle(room);
        rtc.setDescription(userName);
        rtc.setSortOrder(36000);
        String url = ServerUrls.getBaseHostUrl().concat("/support/mirror/rtctoken");
        String json = new Gson().toJson(rtc);
        Log.e("AgoraActivity", url);
        Log.e("AgoraActivity", json);
        com.zhy.http.okhttp.a.i().d(url).a("Content-Type", "application/json")//
                .e("channel_name", room)//
                .e("uid", userName)//
                .e("pro_id", "355")//
                .e("expiretime_in_seconds", "36000")//
                .f()//
                .c(new com.zhy.http.okhttp.callback.b() {
                    @Override
                    public void d(Call call, Exception e, int i) {
                        e.printStackTrace();
                        Log.e("AgoraActivity", "请求Token失败");
                    }

                    @Override
                    public void e(String json, int id) {
                        Gson gson = new Gson();
                        // The reply text is parsed into AbstractRtcLayout, then passed to
                        // joinChannel together with the captured room and user name.
                        AbstractRtcLayout mAbstractRtcLayout = gson.fromJson(json, AbstractRtcLayout.class);
                        // 加入一个Channel
                        joinChannel(room, mAbstractRtcLayout, userName);
                        // 请求授权屏幕录制权限
                        bindVideoService();
                        requestMediaProjection();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refused or cancelled capture request unbinds the service again, so serviceConnection
        // returns to null and the label keeps the start text.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                Log.e("AgoraActivity", "开始投射画面");
                binding.tvStart.setText("结束");
                startExternalVideoInput(data);

            }
        } else {
            if (requestCode == REQUEST_CODE) {
                unbindVideoService();
            }
        }
        // This check is separate from the result code, so the tips dialog closes whether or not
        // permission was granted.
        if (requestCode == CLOSE_DIALOG_REQUEST_CODE) {
            if (permissionDialog != null && permissionDialog.isVisible()) {
                permissionDialog.dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenEvent(ScreenEvent screenEvent) {
        // Acts only while a cast service is bound and runs on the main thread. Rotation is read
        // afresh, so the encoder can switch between fixed portrait and fixed landscape while
        // keeping 720x1080 at 15 fps.
        if (serviceConnection != null) {
            int rotation = WindowUtil.getDisplayRotation(windowManager);
            VideoEncoderConfiguration.ORIENTATION_MODE orientationMode
                    = rotation == 0 ? VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT :
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE;
            GlobalApplication.getInstance().getmRtcEngine().setVideoEncoderConfiguration(new VideoEncoderConfiguration(new VideoEncoderConfiguration.VideoDimensions(720, 1080),
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    orientationMode));
        }

    }
}
