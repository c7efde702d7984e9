package com.belvetro.more.page.help;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window helpers for dialogs.
 */
public abstract class DialogUtil {

    /**
     * Makes the dialog window as wide as the activity's screen.
     */
    public static void fullWidth(Activity activity, Window window) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = metrics.widthPixels;
        window.setAttributes(params);
    }
}
