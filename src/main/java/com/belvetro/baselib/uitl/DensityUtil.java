package com.belvetro.baselib.uitl;

import android.content.Context;

/**
 * dp to pixel conversion with the display density of the given context.
 */
public abstract class DensityUtil {

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dpToPx(context, dp) + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, dp);
    }
}
