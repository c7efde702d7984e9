/*
 * Requests one of three runtime permissions (camera, microphone or fine location) for a
 * FragmentActivity and reports the result through a PermissionListener. init must be called before
 * checkAndRequest: it stores the activity, type and listener in static fields and maps the type to
 * a manifest permission. All callers share one singleton, so a later init overwrites an earlier
 * request's state. If the permission is already held, checkAndRequest reports it granted at once.
 * Otherwise the first request shows a tips dialog together with the system prompt, and once
 * TimestampStore holds a timestamp for that permission, later requests show a denied dialog
 * instead.
 */
package com.belvetro.baselib.manager;

import android.Manifest;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelnemex.common.PermissionsChecker;
import com.pelnemex.common.business.premission.PermissionTipsDialogFragment;
import com.belvetro.baselib.R;
import com.belvetro.baselib.bean.PermissionListener;
import com.belvetro.baselib.config.TimestampStore;
import com.belvetro.baselib.widget.dialog.PermissionDeniedDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionRequester {
    private RxPermissions rxPermissions;
    private static String permission;
    // 区分权限类型 2.定位 4.录音 5.相机
    private static int permissionType;
    private PermissionTipsDialogFragment tipsDialog;
    // 定义 PermissionListener 的静态变量
    private static PermissionListener listener;
    private static FragmentActivity activity;

    /**
     * A caller registers this callback for an activity result. It ignores the result contents,
     * re-checks the stored permission against the stored activity, and then calls the stored
     * listener.
     */
    public final ActivityResultCallback<ActivityResult> resultCallback = new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (!PermissionsChecker.lacksPermissions(activity, permission)) {
                // 授权后回调授权事件
                listener.afterCheckGranted();
            } else {
                // 取消授权后回调取消事件
                listener.afterCheckNo();
            }
        }
    };

    private PermissionRequester() {
    }

    // 初始化方法，支持链式调用
    public static PermissionRequester init(FragmentActivity activity, int permissionType, PermissionListener listener) {
        PermissionRequester.activity = activity;
        PermissionRequester.permissionType = permissionType;
        PermissionRequester.listener = listener;
        // An unknown type throws IllegalArgumentException here, before the singleton is returned;
        // permissionType has already been overwritten, while permission keeps its previous value.
        resolvePermission();
        return InstanceHolder.INSTANCE;
    }

    private static void resolvePermission() {
        switch (permissionType) {
            case 5:
                permission = Manifest.permission.CAMERA;
                break;
            case 4:
                permission = Manifest.permission.RECORD_AUDIO;
                break;
            case 2:
                permission = Manifest.permission.ACCESS_FINE_LOCATION;
                break;
            default:
                throw new IllegalArgumentException("Unsupported permission type: " + permissionType);
        }
    }

    // 带提示弹窗，先显示提示再请求权限
    private void requestWithTips(FragmentManager fragmentManager) {
        // The timestamp is saved before asking, so every later checkAndRequest for this permission
        // takes the rationale path, whatever the user answers.
        TimestampStore.saveTimestamp(permission);
        String title = null;
        String content = null;
        switch (permissionType) {
            case 5:
                title = activity.getString(R.string.key_mirror_permission_camera);
                content = activity.getString(R.string.key_mirror_permission_camera_tip);
                break;
            case 4:
                title = activity.getString(R.string.key_mirror_permission_record_audio);
                content = activity.getString(R.string.key_mirror_permission_record_audio_tip);
                break;
            case 2:
                title = activity.getString(R.string.key_mirror_permission_location);
                content = activity.getString(R.string.key_mirror_permission_location_tip);
                break;
        }
        // The tips dialog stays visible alongside the system prompt and is dismissed in the
        // subscriber when the answer arrives.
        tipsDialog = PermissionTipsDialogFragment.Companion.getInstance(title, content);
        tipsDialog.show(fragmentManager, "");
        this.rxPermissions = new RxPermissions(activity);
        // requestEach emits one Permission per requested name, so with a single permission the
        // listener is called once for each request.
        rxPermissions.requestEach(permission).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) {
                if (tipsDialog != null && tipsDialog.isVisible()) {
                    tipsDialog.dismiss();
                }
                if (permission.granted) {
                    // 授权后回调授权事件
                    listener.afterCheckGranted();
                } else {
                    // 取消授权后回调取消事件
                    listener.afterCheckNo();
                }
            }
        });
    }

    private void showRationaleDialog() {
        String title = null;
        String content = null;
        switch (permissionType) {
            case 5:
                title = activity.getString(R.string.key_permission_camera_title);
                content = activity.getString(R.string.key_permission_camera_sub_title);
                break;
            case 4:
                title = activity.getString(R.string.key_permission_record_title);
                content = activity.getString(R.string.key_permission_record_sub_title);
                break;
            case 2:
                title = activity.getString(R.string.location_permission_dialog_title);
                content = activity.getString(R.string.mirror_need_location_premission_tips);
                break;
        }
        // No callback fires here directly; the listener is handed to PermissionDeniedDialog
        // instead.
        PermissionDeniedDialog permissionDeniedDialog = new PermissionDeniedDialog(activity, title, content, listener);
        permissionDeniedDialog.show();
    }

    // 主方法，根据是否显示提示弹窗请求权限
    public void checkAndRequest(FragmentManager fragmentManager) {
        // 如果权限已被授予，直接回调授权事件
        if (!PermissionsChecker.lacksPermissions(activity, permission)) {
            listener.afterCheckGranted();
        } else {
            // A missing timestamp marks the first request for this permission on this install's
            // stored data.
            if (TimestampStore.isTimestampAbsent(permission)) {
                // 带提示弹窗请求权限，否则显示引导弹框
                requestWithTips(fragmentManager);
            } else {
                showRationaleDialog();
            }
        }
    }

    /**
     * Because all request state is static, the instance itself owns only the RxPermissions object
     * and the tips dialog.
     */
    private static abstract class InstanceHolder {
        public static final PermissionRequester INSTANCE = new PermissionRequester();
    }
}
