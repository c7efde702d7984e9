package com.pelnemex.common.business.api.domain;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与密度
 */
public class Screen {
    private int width;
    private int height;
    private float density;

    public void loadScreenData(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        density = metrics.density;
    }
}
