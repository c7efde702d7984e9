/*
 * Collects a 9-character cast code, asks the server through WebSocketManager whether that target
 * can be used, and then starts sharing to it. The connecting flag, together with the disabled
 * input and button, covers the gap between submitCode sending checkCode and the reply arriving as
 * a WebSocketEvent on the main thread. A usable target goes through a safety tip dialog, a network
 * check (with a confirm dialog when not on Wi-Fi) and, the first time, a RECORD_AUDIO request with
 * request code 2 whose result leads to startShare. startShare sends the typed code with a
 * startShare action and finishes the host activity. The socket service is started on resume or on
 * becoming visible whenever it is not running.
 */
package com.belvetro.more.page.find.cloud;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.pelnemex.common.business.premission.PermissionTipsDialogFragment;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.permission.ui.PermissionsActivity;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.blankj.utilcode.util.NetworkUtils;
import com.belvetro.baselib.config.TimestampStore;
import com.belvetro.baselib.manager.CloudAuthManager;
import com.belvetro.baselib.manager.WebSocketManager;
import com.belvetro.baselib.uitl.FaqUrls;
import com.belvetro.home.HomeStrings;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.StringRes;
import com.belvetro.more.databinding.FragmentCloudCodeConnectBinding;
import com.belvetro.more.dialog.CloudCastSafeTipFragmentDialog;
import com.belvetro.more.dialog.NotUseWifiFragmentDialog;
import com.belvetro.more.dialog.TipClickListener;
import com.belvetro.more.event.WebSocketEvent;
import com.belvetro.more.page.agora.RtcSocketService;
import com.belvetro.more.page.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudCodeConnectFragment extends BaseFragment<FragmentCloudCodeConnectBinding, BaseViewModel> {
    /**
     * Static, so one handler is shared by all instances; it carries the delayed hide of the error
     * banner.
     */
    private static Handler delayHandler = new Handler();
    /**
     * True from submitCode until a status 205 reply or a failed send; while it is true, startCast
     * ignores taps.
     */
    private boolean connecting;
    private String[] recordPermissions = new String[]{Manifest.permission.RECORD_AUDIO};
    /**
     * Kept so onActivityResult can dismiss the tip once PermissionsActivity returns, whatever the
     * result.
     */
    private PermissionTipsDialogFragment permissionDialog;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutIds.fragment_cloud_code_connect;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Registration is what delivers OnWebSocketEvent replies; it is undone in onDestroy.
        EventBus.getDefault().register(this);

        BehaviorTracker.getInstance().logEvent("expose_remoteCast_pinCodePage");

        binding.rlStartCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                startCast();
            }
        });
        // The button starts disabled and stays so until afterTextChanged sees exactly 9
        // characters.
        setStartEnabled(false);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideErrorCode();
            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("CloudCodeConnect", "afterTextChanged:" + s.toString().length());
                if (TextUtils.isEmpty(s.toString())) {
                    Log.e("CloudCodeConnect", "afterTextChanged:w bei" + s.toString().length());
                    setStartEnabled(false);
                } else {
                    // Only the length is checked. 9 characters enable start and close the
                    // keyboard, while 8 or 10 disable it; the characters themselves are not
                    // validated here.
                    if (s.toString().length() == 9) {
                        setStartEnabled(true);
                        hideKeyboard();
                    } else {
                        setStartEnabled(false);
                    }
                    // Runs after setStartEnabled, so any non-empty text shows the normal input
                    // background even while start is disabled. Only empty text keeps the dimmed
                    // background.
                    binding.etCode.setBackgroundResource(DrawableIds.home_bg_code_input);
                }
            }
        });

        binding.tvHowFindOtherCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //如何查看
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("webUrl", FaqUrls.getAirCastSection2Url());
                intent.putExtra("webTitle", getResources().getString(StringRes.key_find_other_cloud_code));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tip is dismissed for every result, before the request code is looked at.
        if (permissionDialog != null && permissionDialog.isVisible()) {
            permissionDialog.dismiss();
        }
        // Request codes 0 and 1 close the host activity only on RESULT_OK. Request code 2 comes
        // from the RECORD_AUDIO request and goes on to startShare whatever the user chose.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            getActivity().finish();
        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        } else if (requestCode == 2) {
            startShare();
        }
    }


    @Override
    public void onDestroy() {
        hideErrorCode();
        hideKeyboard();
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) { //由gone变为可见
            // When the fragment becomes visible, the socket service is started if it is not
            // running.
            if (!RtcSocketService.running) {
                RtcSocketService.startRtcSocket();
                return;
            }
        } else {
            hideKeyboard();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        // Restarts the socket service on every resume if it is not running.
        if (!RtcSocketService.running) {
            RtcSocketService.startRtcSocket();
        }
        super.onResume();
    }

    private void startCast() {
        // Ignored while a checkCode request is pending. Empty input does nothing, and a code equal
        // to this device's own code shows an error and is logged but is never sent.
        if (!connecting) {
            BehaviorTracker.getInstance().logEvent("click_remoteCast_pinCodePage_startButton");

            Log.d("afterTextChanged", getInputCode());
            Log.d("afterTextChanged", "lingwai yige " + CloudAuthManager.getInstance().getAuthInfo().getCode());
            if (!TextUtils.isEmpty(getInputCode())) {
                if (getInputCode().equals(CloudAuthManager.getInstance().getAuthInfo().getCode())) {
                    //不能连接自己
                    showErrorCode(getString(StringRes.errror_cloud_code_mine));

                    Map<String, String> properties = new HashMap<>();
                    properties.put("reason", "请不要输入自己的投屏码");
                    BehaviorTracker.getInstance().logEventWithProperties("remoteCast_pinCodePage_castFalse", properties);
                } else {
                    submitCode(getInputCode());
                }

            }
        }
    }

    private void hideErrorCode() {
        if (binding != null) {
            // Fades out only when the banner is fully shown (alpha exactly 1); when it is hidden
            // or still fading in, nothing happens. binding is checked because the delayed hide
            // from showErrorCode can run after the view is gone.
            if (binding.llErrorCode.getAlpha() == 1) {
                ObjectAnimator animation = ObjectAnimator.ofFloat(binding.llErrorCode, "alpha", 1f, 0f);
                animation.setDuration(500);
                animation.start();
            }
        }
    }

    /**
     * Locks the input and button and shows the progress circle before sending. If sendRequest
     * returns false, the lock is undone at once and a reconnecting message is shown. Otherwise the
     * unlock waits for the status 205 reply in OnWebSocketEvent.
     */
    private void submitCode(String code) {
        connecting = true;
        binding.etCode.setEnabled(false);
        setStartEnabled(false);
        binding.pbCircle.setVisibility(View.VISIBLE);
        Map<String, String> param = new HashMap<>();
        param.put("target", code);
        if (!WebSocketManager.getInstance().sendRequest("checkCode", param)) {
            connecting = false;
            binding.pbCircle.setVisibility(View.GONE);
            binding.etCode.setEnabled(true);
            setStartEnabled(true);
            showErrorCode(getString(StringRes.key_reconnecting));

            Map<String, String> properties = new HashMap<>();
            properties.put("reason", "与服务器连接丢失，正在重连...");
            BehaviorTracker.getInstance().logEventWithProperties("remoteCast_pinCodePage_castFalse", properties);
        }
    }

    boolean startEnabled = false;

    /**
     * The backgrounds of both the input and the button follow the enabled state, and setEnabled
     * switches whether the button takes clicks.
     */
    private void setStartEnabled(boolean enabled) {
        startEnabled = enabled;
        if (enabled) {
            binding.etCode.setBackgroundResource(DrawableIds.home_bg_code_input);
            binding.rlStartCast.setBackgroundResource(DrawableIds.ic_home_start_cast);
        } else {
            binding.etCode.setBackgroundResource(DrawableIds.more_cloud_input_dismiss);
            binding.rlStartCast.setBackgroundResource(DrawableIds.ic_home_start_cast_unable);
        }

        binding.rlStartCast.setEnabled(enabled);
    }

    private String getInputCode() {
        return binding.etCode.getText().toString();
    }

    /**
     * Acts only when the banner is fully hidden (alpha 0), so while one error is showing, a new
     * message is dropped rather than replacing the text. The banner fades in over 500 ms, and a
     * hide is scheduled 2000 ms after the call.
     */
    private void showErrorCode(String error) {
        if (binding.llErrorCode.getAlpha() == 0) {
            binding.tvCodeError.setText(error);
            ObjectAnimator animation = ObjectAnimator.ofFloat(binding.llErrorCode, "alpha", 0f, 1f);
            animation.setDuration(500);
            animation.start();
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideErrorCode();
                }
            }, 2000);
        }
    }

    /**
     * Only the right button continues, into checkNetworkAndPermission; the left button does
     * nothing further.
     */
    private void showSafeTipDialog() {
        CloudCastSafeTipFragmentDialog tipDialog = new CloudCastSafeTipFragmentDialog();
        tipDialog.setListener(new CloudCastSafeTipFragmentDialog.OnSafeTipClickListener() {
            @Override
            public void onRightClick() {
                checkNetworkAndPermission();
            }

            @Override
            public void onLeftClick() {
            }
        });
        tipDialog.show(getChildFragmentManager(),"safeTip");
    }

    /**
     * The target is read from the input field at call time, and pro_id is always sent as 355. The
     * host activity finishes right after sendAction, without waiting for any reply.
     */
    private void startShare() {
        Map<String, String> params = new HashMap<>();
        params.put("target", getInputCode());
        params.put("pro_id", "355");
        WebSocketManager.getInstance().sendAction("startShare", params);
        getActivity().finish();
    }

    private void checkNetworkAndPermission(){
        // With no connection at all, the method stops here with an error. Wi-Fi goes straight on,
        // and any other network goes through the confirm dialog first.
        if (!NetworkUtils.isConnected()) {
            showErrorCode(getString(StringRes.current_no_net));
            return;
        }
        boolean networkConnected = NetworkUtils.isWifiConnected();
        if (networkConnected) {
            // The first time (no saved timestamp), the permission is requested and sharing starts
            // from onActivityResult with request code 2. Later calls share at once, whether or not
            // the permission was granted.
            if (TimestampStore.isTimestampAbsent(Manifest.permission.RECORD_AUDIO)) {
                TimestampStore.saveTimestamp(Manifest.permission.RECORD_AUDIO);
                requestRecordPermission(CloudCodeConnectFragment.this, 2, recordPermissions);
            } else {
                startShare();
            }
        }else {
            // When not on Wi-Fi, a dialog is shown. Confirm continues exactly as the Wi-Fi branch
            // does; cancel does nothing.
            NotUseWifiFragmentDialog notUseWifiDialog = new NotUseWifiFragmentDialog();

            notUseWifiDialog.setListener(new TipClickListener() {
                @Override
                public void onConfirm() {
                    notUseWifiDialog.dismiss();
                    if (TimestampStore.isTimestampAbsent(Manifest.permission.RECORD_AUDIO)) {
                        TimestampStore.saveTimestamp(Manifest.permission.RECORD_AUDIO);
                        requestRecordPermission(CloudCodeConnectFragment.this, 2, recordPermissions);
                    } else {
                        startShare();
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            notUseWifiDialog.show(getChildFragmentManager(), "notUseWifi");
        }

    }

    /**
     * 请求录音权限
     */
    public void requestRecordPermission(Fragment context, int requestCode, String[] recordPermissions) {
        // Shows the tip on the given fragment's child manager and stores it in the field so
        // onActivityResult can close it. The result of PermissionsActivity returns to the given
        // fragment under requestCode, and the extras carry the permission list and two flags that
        // PermissionsActivity reads.
        permissionDialog = PermissionTipsDialogFragment.Companion.getInstance(getString(HomeStrings.key_mirror_permission_record_audio), getString(HomeStrings.key_mirror_permission_record_audio_tip));
        permissionDialog.show(context.getChildFragmentManager(), "");
        Intent intent = new Intent(context.getActivity(), PermissionsActivity.class);
        intent.putExtra("com.pelnemex.extra.permission", recordPermissions);
        intent.putExtra("com.pelnemex.extra.start_type", true);
        intent.putExtra("com.pelnemex.extra.show_second_dialog", false);
        context.startActivityForResult(intent, requestCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnWebSocketEvent(WebSocketEvent event) {
        Logger.e("CloudCodeConnect", "Message: " + event.getMessage() + "Status: " + event.getStatus() + "Data: " + event.getData());
        // Only status 205 is handled; any other status is just logged. On 205 the lock set by
        // submitCode is released before the data is parsed, so the input works again even if
        // parsing fails.
        switch (event.getStatus()) {
            case 205:
                connecting = false;
                binding.pbCircle.setVisibility(View.GONE);
                binding.etCode.setEnabled(true);
                setStartEnabled(true);

                try {
                    JSONObject jsonObject = new JSONObject(event.getData());
                    String target_device = jsonObject.getString("target_device");
                    // Both keys must be present. A missing key throws JSONException, which is
                    // printed, and the user sees no error message.
                    String target_status = jsonObject.getString("target_status");

                    // target_status "0" and "2" each show their own error and log a failure
                    // reason. Any other value, for example "1", opens the safety tip and continues
                    // toward sharing.
                    if ("0".equals(target_status)) {
                        showErrorCode(getString(StringRes.key_wrong_cloud_projection_code));

                        Map<String, String> properties = new HashMap<>();
                        properties.put("reason", "错误的云投屏码");
                        BehaviorTracker.getInstance().logEventWithProperties("remoteCast_pinCodePage_castFalse", properties);
                    } else if ("2".equals(target_status)) {
                        showErrorCode(getString(StringRes.key_The_target_device_casting_screen));

                        Map<String, String> properties = new HashMap<>();
                        properties.put("reason", "目标设备正在投屏中");
                        BehaviorTracker.getInstance().logEventWithProperties("remoteCast_pinCodePage_castFalse", properties);
                    } else {
                        Logger.e("CloudCodeConnect", event.getData());
                        showSafeTipDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * 隐藏输入法
     */
    protected void hideKeyboard() {
        // Uses the decor view's window token, so the keyboard closes whichever view has focus.
        // peekDecorView returns null when the window has no decor yet, and then nothing happens.
        // requireActivity throws if the fragment is detached.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = getActivity().getWindow().peekDecorView();
        if (v != null && imm != null) {
            //隐藏输入法
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}
