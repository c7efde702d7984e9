/*
 * Shows short or long toasts from a string or a string resource, with a centered variant. The Safe
 * methods check whether the caller runs on the context's main looper thread and, if not, post the
 * display onto the main thread through a shared handler. The other methods create the toast on the
 * calling thread. Every entry point does nothing for a null context.
 */
package com.belvetro.baselib.uitl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

public abstract class ToastUtils2 {


    /**
     * Bound to the main looper and used here only for post(); its handleMessage does nothing
     * because this class sends no messages.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

        }
    };

    /**
     * Toast
     *
     * @param context 上下文
     * @param resId   资源ID
     */
    public static void showResToast(Context context, int resId) {
        if (context != null) {
            String content = context.getString(resId);
            showToastWithDuration(context, content, false);
        }
    }

    /**
     * Toast
     *
     * @param context 上下文
     * @param content 内容
     */
    public static void showToast(Context context, String content) {
        showToastWithDuration(context, content, false);
    }

    /**
     * 显示Toast
     *
     * @param context  上下文
     * @param content  内容
     * @param lengthLg 是否加长
     */
    public static void showToastWithDuration(Context context, String content, boolean lengthLg) {
        if (context != null) {
            Toast.makeText(context, content, lengthLg ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toast,并居中显示
     *
     * @param context 上下文
     * @param content 内容
     */
    public static void showCenteredToast(Context context, String content) {
        if (context != null) {
            Toast easyToast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
            easyToast.setGravity(Gravity.CENTER, 0, 0);
            easyToast.show();
        }
    }

    public static void showResToastSafe(Context context, int resId) {
        if (context != null) {
            // The string is resolved on the calling thread; only the display is moved to the main
            // thread.
            String content = context.getString(resId);
            showToastSafe(context, content, false);
        }
    }

    public static void showResToastSafeWithDuration(Context context, int resId, boolean lengthLg) {
        if (context != null) {
            String content = context.getString(resId);
            showToastSafe(context, content, lengthLg);
        }
    }

    /**
     * 安全显示Toast，主要解决线程问题，如果是主线程，直接显示Toast,如果不是主线程，切换到主线程显示Toast
     *
     * @param context  上下文
     * @param content  内容
     * @param lengthLg 是否加长
     */
    public static void showToastSafe(final Context context, final String content, final boolean lengthLg) {
        if (context != null) {
            // Thread ids are compared rather than loopers; a match means the toast can be made
            // right here.
            if (Thread.currentThread().getId() == context.getMainLooper().getThread().getId()) {
                showToastWithDuration(context, content, lengthLg);
            } else {
                // Queued behind pending main-thread work, so the toast appears later and this call
                // returns at once.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showToastWithDuration(context, content, lengthLg);
                    }
                });
            }
        }
    }
}
