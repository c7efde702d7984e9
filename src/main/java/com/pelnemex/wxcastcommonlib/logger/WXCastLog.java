package com.pelnemex.wxcastcommonlib.logger;

import android.util.Log;

import com.pelnemex.wxcastcommonlib.utils.WxCastStorageUtil;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 投屏库日志。所有输出进 logcat；init 之后 d 以上级别的日志也追加到 LOG_DIR 下当天的日志文件。
 */
public class WXCastLog {
    private static final String TAG = "WXCast";
    private static File logFile;

    /**
     * WxCastStorageUtil.init 之后调用，LOG_DIR 为空时只写 logcat。
     */
    public static void init() {
        if (WxCastStorageUtil.LOG_DIR != null) {
            String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
            logFile = new File(WxCastStorageUtil.LOG_DIR, "wxcast_" + day + ".log");
        }
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
        write("D", tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        write("I", tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
        write("W", tag, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        write("E", tag, msg);
    }

    public static void e(Throwable tr, String msg) {
        Log.e(TAG, String.valueOf(msg), tr);
        write("E", TAG, msg + " " + Log.getStackTraceString(tr));
    }

    private static synchronized void write(String level, String tag, String msg) {
        if (logFile == null) {
            return;
        }
        try (FileWriter writer = new FileWriter(logFile, true)) {
            String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
            writer.write(time + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (Exception ignored) {
        }
    }
}
