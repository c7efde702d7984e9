/*
 * Switches the system default input method to this app's own input service and back through secure
 * settings. changeToOurInput saves the current default under "Input" in the private "Mirror"
 * preferences, adds our service to the enabled list via setDefaultSubtypes, then makes it the
 * default. changeToOldInput writes the saved value back, but only while ours is still the default.
 * Both switch methods catch any exception and report the outcome through their return values.
 */
package com.pelnemex.mirrorcast.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

public class InputMethodChangeManager {
    private String TAG = "InputMethodChangeManager";

    public static InputMethodChangeManager getInstance() {
        return Instance.INSTANCE;
    }

    private InputMethodChangeManager() {

    }

    private static final String[] DEFAULT_LATIN_IME_LANGUAGES = {
            "en_US"
    };

    /**
     * Exact, case-sensitive match: "en_US" matches, while "en_us" and null do not.
     */
    private boolean isDefaultLocale(String code) {
        for (String defaultCode : DEFAULT_LATIN_IME_LANGUAGES) {
            if (defaultCode.equals(code)) {
                return true;
            }
        }
        return false;
    }

    // 切换回原来输入法
    public int changeToOldInput(Context context) {
        WXCastLog.d(TAG,"changeToOldInput");
        // Returns 1 when the saved method was restored. Returns -1 when nothing was saved or the
        // default is no longer ours, and that default is then left alone. Returns 0 when a
        // settings call threw. Comparing from our non-null id makes a null current default count
        // as not ours.
        try {
            SharedPreferences mShared = context.getSharedPreferences("Mirror", Context.MODE_PRIVATE);
            String oldInput = mShared.getString("Input", "");
            if (!TextUtils.isEmpty(oldInput) && getOurInputText(context).equals(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD))) {
                WXCastLog.d(TAG,"changeToOldInput not null");
                Settings.Secure.putString(context.getContentResolver(),
                        Settings.Secure.DEFAULT_INPUT_METHOD, oldInput);
                return 1;
            } else {
                return -1;
            }
        } catch (Exception e) {
            WXCastLog.e(e, "changeToOldInput error");
        }
        return 0;
    }

    // 切换到我们的输入法
    public boolean changeToOurInput(Context context) {
        try {
            String oldInput = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);

            WXCastLog.d(TAG,"changeToOurInput oldInput:"+oldInput);
            SharedPreferences mShared = context.getSharedPreferences("Mirror", Context.MODE_PRIVATE);
            // Skipping the save when ours is already the default keeps a repeated call from
            // replacing the remembered original with our own id.
            if (!getOurInputText(context).equals(oldInput)) {
                mShared.edit().putString("Input", oldInput).apply();
            }

            // Enables our service before it is made the default, using the application context
            // rather than the one passed in.
            setDefaultSubtypes(MirrorCastApplication.getContext());

            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, getOurInputText(context));
            return true;
        } catch (Exception e) {
            WXCastLog.e(e, "changeToOurInput error");
        }
        return false;
    }

    public String getOurInputText(Context context) {
        return context.getPackageName() + "/com.pelnemex.mirrorcast.service.InputControlService";
    }

    public boolean isOurInput(Context context) {
        String curInput = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return getOurInputText(context).equals(curInput);
    }

    public void setDefaultSubtypes(Context context) {
        Log.i(TAG, "setDefaultSubtypes");
        String ourInput = getOurInputText(context);
        String enable = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS);
        WXCastLog.i(TAG, "enable="+enable);
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(enable)) {

            // indexOf is a substring test. When our id is absent it is appended after a colon, so
            // "a/.A:b/.B" becomes "a/.A:b/.B:" followed by our id.
            int index = enable.indexOf(ourInput);
            WXCastLog.d(TAG, "setDefaultSubtypes index:"+index);
            if (index == -1){
                builder.append(enable);
                builder.append(":");
                builder.append(ourInput);
            } else {
                // 已经启用的
                return;
            }
            String target = builder.toString();
            Log.i(TAG, "commoit:" + target);
            Settings.Secure.putString(context.getContentResolver(),
                    Settings.Secure.ENABLED_INPUT_METHODS, target);
            return;
        }
        // Reached only for a null or empty enabled list. Nothing is written then, and the logged
        // builder length is always 0.
        Log.w(TAG, "Build Latin IME subtype failed:  builder length = " + builder.length()
                + "; enable isEmpty :" + TextUtils.isEmpty(enable));
    }

    /**
     * Class initialization builds the single instance when getInstance first touches this holder.
     */
    public static class Instance {
        public static final InputMethodChangeManager INSTANCE = new InputMethodChangeManager();

        private Instance() {
        }
    }

}
