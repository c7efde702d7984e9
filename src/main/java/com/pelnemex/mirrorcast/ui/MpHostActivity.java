package com.pelnemex.mirrorcast.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import com.pelnemex.mirrorcast.helper.MediaProjectionListener;
import com.pelnemex.mirrorcast.helper.MirrorHelper;
import com.pelnemex.mirrorcast.helper.PermissionCallbackHolder;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

/**
 * 透明页面：弹出系统录屏授权框，把结果交给 PermissionCallbackHolder 中的回调后关闭
 */
public class MpHostActivity extends Activity {
    private static final int REQUEST_CODE = 1001;
    private static PermissionCallbackHolder pendingHolder;
    private PermissionCallbackHolder holder;

    public static void launch(Context context, PermissionCallbackHolder holder) {
        pendingHolder = holder;
        Intent intent = new Intent(context, MpHostActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        holder = pendingHolder;
        pendingHolder = null;
        try {
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE);
        } catch (Exception e) {
            WXCastLog.e(e, "MpHostActivity createScreenCaptureIntent");
            MirrorHelper.projectionStarting = false;
            if (holder != null) {
                holder.callback.onMediaProjectionUnsupported();
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MediaProjectionListener callback = holder == null ? null : holder.callback;
        if (resultCode == RESULT_OK && data != null) {
            MirrorHelper.projectionActive = true;
            MirrorHelper.projectionStarting = false;
            if (callback != null) {
                callback.onMediaProjectionGranted(resultCode, data);
            }
        } else {
            MirrorHelper.projectionActive = false;
            MirrorHelper.projectionStarting = false;
            if (callback != null) {
                callback.onMediaProjectionDenied();
            }
        }
        finish();
    }
}
