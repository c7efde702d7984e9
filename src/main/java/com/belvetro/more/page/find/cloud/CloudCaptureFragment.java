/*
 * Scans a remote-cast QR code, live through an HMS RemoteView limited to scanRect or from an album
 * image, and turns a numeric code into a cast session. A scan pauses continuous scanning, then
 * handleScanResult filters the text and sends a checkCode request over WebSocketManager. The reply
 * returns as a WebSocketEvent on the main thread, and a valid windows target opens a safety
 * dialog. Confirming runs startCastFlow through quota, network, Wi‑Fi and record-audio permission
 * checks before startShareAndFinish sends startShare with the stored scannedCode and closes the
 * activity. Error tips resume scanning after one second, so each failed attempt restarts the
 * camera loop.
 */
package com.belvetro.more.page.find.cloud;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pelnemex.common.PermissionsChecker;
import com.pelnemex.common.business.premission.PermissionTipsDialogFragment;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.permission.ui.PermissionsActivity;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.blankj.utilcode.util.NetworkUtils;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.config.TimestampStore;
import com.belvetro.baselib.manager.WebSocketManager;
import com.belvetro.baselib.uitl.FaqUrls;
import com.belvetro.more.R;
import com.belvetro.more.databinding.FragmentCloudCaptureBinding;
import com.belvetro.more.dialog.CloudCastSafeTipFragmentDialog;
import com.belvetro.more.dialog.NotUseWifiFragmentDialog;
import com.belvetro.more.dialog.TipClickListener;
import com.belvetro.more.event.WebSocketEvent;
import com.belvetro.more.page.mine.photo.ImagePickerHelper;
import com.belvetro.more.page.web.WebActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudCaptureFragment extends BaseFragment<FragmentCloudCaptureBinding, BaseViewModel> {

    /**
     * Runs before the view exists: keeps the screen on, computes the scan box and builds
     * remoteView, which initViewObservable later attaches, so this must run first or remoteView
     * would be null there.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 扫码框：全屏宽，高为屏幕高度的一半
        int mScreenWidth;
        int mScreenHeight;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;

        int overMinHeight = mScreenHeight / 2;

        int topOffset = getActivity().getResources().getDimensionPixelSize(R.dimen.dp_120); // 设置图像上方的偏移量
        // Example: on a 1080×2400 screen with dp_120 resolving to 360 px, scanRect becomes (0,
        // 360, 1080, 1560), full width and 1200 px tall; its height also sets how far the scan
        // line travels.
        scanRect = new Rect(0, topOffset, mScreenWidth, overMinHeight + topOffset);

        // 1.初始化扫描视图
        remoteView = new RemoteView.Builder()
                .setContext(getActivity())
                .setBoundingBox(scanRect)
                .setContinuouslyScan(true)
                .setFormat(HmsScanBase.QRCODE_SCAN_TYPE)
                .build();
        // 2.加载扫描视图
        remoteView.onCreate(savedInstanceState);

        return R.layout.fragment_cloud_capture;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Created in initContentView and handed every lifecycle callback below; setBoundingBox limits
     * decoding to scanRect.
     */
    private RemoteView remoteView;
    /**
     * Numeric code of the last accepted scan, set just before checkCode is sent and later used as
     * the startShare target, so a newer scan replaces it.
     */
    private String scannedCode;
    /**
     * Kept so onActivityResult can dismiss the record-audio explanation once the permission screen
     * returns.
     */
    private PermissionTipsDialogFragment permissionTipDialog;
    private Rect scanRect;
    private RxPermissions rxPermissions;

    /**
     * Main-thread handler used for the delayed scan resume and the delayed error-tip fade-out.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper()) {
    };
    /**
     * Null while no scan-line animation runs; onPause cancels and clears it so onResume builds a
     * fresh one.
     */
    ValueAnimator lineAnimator;
    /**
     * Only RECORD_AUDIO is checked before casting; the same array goes to PermissionsChecker and
     * to PermissionsActivity.
     */
    private String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};

    /**
     * Wires the page after binding: registers for WebSocketEvent (unregistered in onDestroy),
     * attaches remoteView and sets the click and scan handlers.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        rxPermissions = new RxPermissions(this);
        EventBus.getDefault().register(this);
        BehaviorTracker.getInstance().logEvent("expose_remoteCast_qrCodePage");

        binding.ivCloseTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAuthTips();
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fadeOutErrorTip();
            }
        });

        ViewGroup.LayoutParams layoutParam = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The scanner view fills flContent, while scanRect alone decides where codes are read.
        binding.flContent.addView(remoteView,layoutParam);


        // 设置回调
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // 暂停扫码，结果处理完后再恢复
                remoteView.pauseContinuouslyScan();
                // Only the first decoded code is used; scanning stays paused until an error tip or
                // the safety dialog calls resumeScanDelayed.
                handleScanResult(result[0].getOriginalValue(), false);

            }
        });

        binding.tvImportAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
            }
        });
        binding.tvFindQrCodeForCloud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("webUrl", FaqUrls.getRemoteCastUrl());
                intent.putExtra("webTitle", getResources().getString(R.string.where_find_qr_code_for_cloud_projection));
                startActivity(intent);
            }
        });
    }

    /**
     * Only launches the picker; onAlbumResult decodes a picked image when given request code 3001.
     */
    private void openAlbum() {
        ImagePickerHelper.launchImagePicker(getActivity());
    }

    /**
     * Right starts the cast and left resumes scanning. If the dialog closes any other way,
     * scanning stays paused.
     */
    private void showSafeTipDialog() {
        CloudCastSafeTipFragmentDialog safeTipDialog = new CloudCastSafeTipFragmentDialog();
        safeTipDialog.setListener(new CloudCastSafeTipFragmentDialog.OnSafeTipClickListener() {
            @Override
            public void onLeftClick() {
                resumeScanDelayed();
            }

            @Override
            public void onRightClick() {
                startCastFlow();
            }
        });
        safeTipDialog.show(getChildFragmentManager(), "safeTip");
    }

    /**
     * Final step of a cast: sends startShare with scannedCode and the fixed pro_id, then closes
     * the host activity without waiting for a reply.
     */
    private void startShareAndFinish() {
        // 构建 target 参数
        Map<String, Object> target = new HashMap<>();
        target.put("target", scannedCode);
        target.put("pro_id", "355");

        // 发送 startShare 请求
        WebSocketManager.getInstance().sendAction("startShare", target);

        getActivity().finish();
    }

    /**
     * Gates the cast in order: zero quota opens CloudNoDurationActivity with request 0, no network
     * shows a tip, Wi‑Fi goes straight to the permission check, and any other network first asks
     * through NotUseWifiFragmentDialog.
     */
    private void startCastFlow() {

        if (VipManager.getInstance().getVipInfo().getQuota() == 0) {
            Intent intent = new Intent(getActivity(), CloudNoDurationActivity.class);
            startActivityForResult(intent, 0);

            return;
        }

        if (!NetworkUtils.isConnected()) {
            showErrorTip(getString(R.string.current_no_net));
            return;
        }

        //wifi校验
        if (NetworkUtils.isWifiConnected()) {

            boolean lacksPermissions = PermissionsChecker.lacksPermissions(getActivity(), permissions);
            if (!lacksPermissions) {
                startShareAndFinish();
            } else {
                // RECORD_AUDIO is requested at most once: the first attempt with the permission
                // missing stores a timestamp and opens the permission screen, and later attempts
                // cast without it. Request code 2 makes onActivityResult cast whatever the
                // outcome.
                if (TimestampStore.isTimestampAbsent(Manifest.permission.RECORD_AUDIO)) {
                    TimestampStore.saveTimestamp(Manifest.permission.RECORD_AUDIO);
                    requestRecordAudioPermission(this, 2, permissions);
                } else {
                    startShareAndFinish();
                }
            }
        } else {
            // Cancelling this dialog leaves scanning paused, since onCancel does nothing.
            NotUseWifiFragmentDialog tipDialog = new NotUseWifiFragmentDialog();
            tipDialog.setListener(new TipClickListener() {
                @Override
                public void onConfirm() {
                    tipDialog.dismiss();
                    // Same permission logic as the Wi‑Fi branch, reached only after the user
                    // accepts a non-Wi‑Fi connection.
                    boolean lacksPermissions = PermissionsChecker.lacksPermissions(getActivity(), permissions);
                    if (!lacksPermissions) {
                        startShareAndFinish();
                    } else {
                        if (TimestampStore.isTimestampAbsent(Manifest.permission.RECORD_AUDIO)) {
                            TimestampStore.saveTimestamp(Manifest.permission.RECORD_AUDIO);
                            requestRecordAudioPermission(CloudCaptureFragment.this, 2, permissions);
                        } else {
                            startShareAndFinish();
                        }

                    }

                }

                @Override
                public void onCancel() {

                }
            });
            tipDialog.show(getChildFragmentManager(), "notUseWifi");
        }

    }

    /**
     * Fades only from full opacity, so a tap during the 500 ms fade-in, while alpha is between 0
     * and 1, is ignored; the tip stays laid out, only transparent.
     */
    private void fadeOutErrorTip() {
        if (binding.llErrorQrCode.getAlpha() == 1.0f) {
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.llErrorQrCode, "alpha", 1f, 0f);
            fadeOut.setDuration(500);
            fadeOut.start();
        }
    }

    /**
     * Restarts the scan line that onPause cleared, then resumes the camera preview.
     */
    @Override
    public void onResume() {
        super.onResume();
        startLineAnimation();
        remoteView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void onDestroy() {
        // Unregisters before release so EventBus delivers no WebSocketEvent to a destroyed
        // fragment; remoteView is released last.
        EventBus.getDefault().unregister(this);
        Logger.d("CloudCaptureFragment", "onDestroy");
        super.onDestroy();

        remoteView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lineAnimator != null) {
            lineAnimator.cancel();
            lineAnimator = null;
        }

        remoteView.onPause();
    }

    /**
     * Asks the server whether the code is valid; the answer arrives later as a WebSocketEvent with
     * status 205. A false return from sendRequest is shown as a wrong-code tip and logged as a
     * lost connection.
     */
    private void checkScanCode(String scanCode) {

        Map<String, Object> target = new HashMap<>();
        target.put("target", scanCode);

        boolean messageSentSuccessfully = WebSocketManager.getInstance().sendRequest("checkCode", target);
        if (!messageSentSuccessfully) {
            // 消息发送失败，提示用户
            showErrorTip(getString(R.string.key_code_is_wrong_scan_correct_code));
            Map<String, String> eventMap = new HashMap<>();
            eventMap.put("reason", "与服务器连接丢失，正在重连...");
            BehaviorTracker.getInstance().logEventWithParams("remoteCast_qrCodePage_castFalse", eventMap);
        }
    }

    /**
     * Every call schedules a scan resume one second later, even when a tip is already showing; the
     * tip itself appears only when fully hidden (alpha 0), so overlapping errors do not restart
     * the fade.
     */
    private void showErrorTip(String content) {
        //防止重复报错

        resumeScanDelayed();
        if (binding.llErrorQrCode.getAlpha() == 0f) {
            binding.tvCodeError.setText(content);
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(binding.llErrorQrCode, "alpha", 0f, 1f);
            fadeIn.setDuration(500);
            fadeIn.start();
            // After 2000 ms the tip fades out if still fully visible; the binding check and the
            // catch cover a view torn down in the meantime.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (null != binding && binding.llErrorQrCode.getAlpha() == 1f){
                            fadeOutErrorTip();
                        }
                    }catch (Exception e) {

                    }
                }
            }, 2000);//两秒后消失

        }

    }


    /**
     * Moves lineIv down by scanRect's height every 2.5 s without end; with a 1200 px box and a 12
     * px line, translationY runs from -12 to 1188, so each pass starts one line-height above its
     * laid-out position.
     */
    public void startLineAnimation() {

        // Guarded so repeated onResume calls do not stack animators.
        if (lineAnimator == null) {
            lineAnimator = ValueAnimator.ofFloat(0, scanRect.height());

            lineAnimator.setTarget(binding.lineIv);
            lineAnimator.setRepeatCount(-1);
            lineAnimator.setDuration(2500).start();
            lineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator animation) {
                    binding.lineIv.setTranslationY((float) animation.getAnimatedValue() - binding.lineIv.getHeight());

                }
            });
        }
    }

    /**
     * Acts only on status 205, the checkCode reply: target_status 0 shows the wrong-code tip, 2
     * shows the device-busy tip, and any other value proceeds only for a windows target_device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnWebSocketEvent(WebSocketEvent event) {
        //检查二维码后返回信息，字段为 target_device 和 target_status
        Logger.e("CloudCaptureFragment", "Message: " + event.getMessage() + "Status: " + event.getStatus() + "Data: " + event.getData());
        if (event.getStatus() == 205) {
            try {
                // A missing key or malformed payload throws JSONException, which is only printed,
                // so no tip appears and scanning stays paused.
                JSONObject jsonObject = new JSONObject(event.getData());
                String targetDevice = jsonObject.getString("target_device");
                String targetStatus = jsonObject.getString("target_status");
                if ("0".equals(targetStatus)) {
                    showErrorTip(getString(R.string.key_code_is_wrong_scan_correct_code));
                    Map<String, String> eventMap = new HashMap<>();
                    eventMap.put("reason", "二维码错误，请扫描正确的二维码");
                    BehaviorTracker.getInstance().logEventWithParams("remoteCast_qrCodePage_castFalse", eventMap);
                } else if ("2".equals(targetStatus)) {
                    showErrorTip(getString(R.string.key_target_device_is_casting));
                    Map<String, String> eventMap = new HashMap<>();
                    eventMap.put("reason", "目标设备正在投屏中");
                    BehaviorTracker.getInstance().logEventWithParams("remoteCast_qrCodePage_castFalse", eventMap);
                } else {
                    // Scanning is not resumed on this path; the safety dialog's left button does
                    // that.
                    if (targetDevice.equals("windows")) {
                        // 拉起安全提示弹窗
                        showSafeTipDialog();
                        Logger.e("CloudCaptureFragment", event.getData());
                    } else {
                        showErrorTip(getString(R.string.key_code_is_wrong_scan_correct_code));
                        Map<String, String> eventMap = new HashMap<>();
                        eventMap.put("reason", "二维码错误，请扫描正确的二维码");
                        BehaviorTracker.getInstance().logEventWithParams("remoteCast_qrCodePage_castFalse", eventMap);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Decodes an album image with QR and DataMatrix accepted in photo mode, wider than the live
     * scanner's QR-only format; the first hit goes through handleScanResult with isFromAlbum true,
     * so the direct-scan event is not logged for it.
     */
    public void decodeAlbumBitmap(Bitmap bitmap) {
        if (bitmap == null){
            return;
        }
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE)
                .setPhotoMode(true)
                .create();
        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(getContext(), bitmap, options);
        String content = "";
        Map<String, String> map = new HashMap<>();
        map.put("album", "1");
        BehaviorTracker.getInstance().logEventWithParams("scan_remoteCast_qrCodePage", map);
        if (hmsScans != null && hmsScans.length > 0) {
            content = hmsScans[0].getOriginalValue();
            handleScanResult(content, true);
        } else {

            showErrorTip(getString(R.string.key_code_is_wrong_scan_correct_code));
            Map<String, String> eventMap = new HashMap<>();
            eventMap.put("reason", "二维码错误，请扫描正确的二维码");
            BehaviorTracker.getInstance().logEventWithParams("remoteCast_qrCodePage_castFalse", eventMap);
        }
    }

    /**
     * Shows the explanation dialog on the activity's fragment manager, then starts
     * PermissionsActivity for result on the given fragment so the reply reaches onActivityResult
     * with requestCode.
     */
    public void requestRecordAudioPermission(Fragment fragment,
                                      int requestCode,
                                      String[] permissions) {


        permissionTipDialog = PermissionTipsDialogFragment.Companion.getInstance(
                getString(com.belvetro.home.R.string.key_mirror_permission_record_audio),
                getString(com.belvetro.home.R.string.key_mirror_permission_record_audio_tip));

        permissionTipDialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "");
        Intent intent = new Intent(fragment.getActivity(), PermissionsActivity.class);
        //执行申请权限
        intent.putExtra("com.pelnemex.extra.permission", permissions);
        intent.putExtra("com.pelnemex.extra.start_type", true);
        intent.putExtra("com.pelnemex.extra.show_second_dialog", false);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Dismisses the permission tip first. Codes 0 (quota page) and 1 finish the activity only on
     * RESULT_OK, code 2 always casts whether or not the permission was granted, and any other
     * result leaves the page with scanning paused.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (null != permissionTipDialog && permissionTipDialog.isVisible()) {
            permissionTipDialog.dismiss();
        }

        if (requestCode == 1) {
            if (resultCode == getActivity().RESULT_OK) {
                getActivity().finish();
                return;
            }
        }

        if (requestCode == 0) {
            if (resultCode == getActivity().RESULT_OK) {
                getActivity().finish();
                return;
            }
        }

        if (requestCode == 2) {
            startShareAndFinish();
        }
    }

    /**
     * Filters raw scan text: a JSON code whose id is LetsView in any case is rejected, and
     * everything else must parse as an int. For example 123456 goes to checkScanCode, while 12ab,
     * {"id":"x"} or 99999999999 (beyond int range) show the wrong-code tip.
     */
    public void handleScanResult(String content, boolean isFromAlbum) {
        if (!isFromAlbum) {
            Map<String, String> map = new HashMap<>();
            map.put("direct", "1");
            BehaviorTracker.getInstance().logEventWithParams("scan_remoteCast_qrCodePage", map);
        }
        try {
            JSONObject jsonObject = new JSONObject(content);
            // getString throws when id is absent, so such JSON, like any non-JSON text, lands in
            // the catch and falls through to the numeric check.
            String idValue = jsonObject.getString("id");
            if (jsonObject.has("id") && "LetsView".equalsIgnoreCase(idValue)) {
                Log.e("SSS", "扫描了本地码");
                Map<String, String> eventMap = new HashMap<>();
                eventMap.put("reason", "扫描了本地码");
                BehaviorTracker.getInstance().logEventWithParams("remoteCast_qrCodePage_castFalse", eventMap);
                showErrorTip(getString(R.string.key_code_is_wrong_scan_correct_code));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // 尝试解析整数
            Integer.parseInt(content);
            scannedCode = content;
            checkScanCode(content);
        } catch (Exception e) {
            showErrorTip(getString(R.string.key_code_is_wrong_scan_correct_code));
            Map<String, String> eventMap = new HashMap<>();
            eventMap.put("reason", "二维码错误，请扫描正确的二维码");
            BehaviorTracker.getInstance().logEventWithParams("remoteCast_qrCodePage_castFalse", eventMap);
        }

    }

    /**
     * Slides the auth tips out and hides them once the animation ends; a call while they are
     * already GONE does nothing.
     */
    public void hideAuthTips() {
        if (binding.rlAuthTips.getVisibility() == View.GONE) {
            return;
        }
        binding.rlAuthTips.clearAnimation();
        Animation outAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.translate_bottom_out);
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.rlAuthTips.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.rlAuthTips.setAnimation(outAnim);
    }

    /**
     * Reads the picked image from its content URI; read failures are only printed, so no tip
     * appears and the scanning state is unchanged.
     */
    public void onAlbumResult(int requestCode, Intent data) {
        // 从相册中读取图像
        if (requestCode == 3001 && data != null && data.getData() != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
                decodeAlbumBitmap(bitmap);
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Resumes continuous scanning one second later, so a code still in view is not re-read at
     * once; each call posts its own resume.
     */
    public void resumeScanDelayed() {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 恢复扫码
                remoteView.resumeContinuouslyScan();
            }
        }, 1000); // 1000毫秒（1秒）的延迟
    }
}
