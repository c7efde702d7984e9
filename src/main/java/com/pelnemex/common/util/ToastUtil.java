package com.pelnemex.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * show 在当前线程弹出；showSafe 可在任意线程调用，切到主线程弹出。context 为空时不弹。
 */
public class ToastUtil {

    public static void show(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showSafe(Context context, int resId) {
        if (context != null) {
            showSafe(context, context.getString(resId));
        }
    }

    public static void showSafe(final Context context, final String text) {
        if (context == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
