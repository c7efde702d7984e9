/*
 * Passes circle draws straight to the canvas; scale is one shared static value that setScale
 * overwrites for every caller.
 */
package com.belvetro.baselib.uitl;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * @Description: 圆形绘制工具类
 */
public abstract class CircleRenderer {
    public static float scale = 1.0f;
    public static void drawCircle(Canvas canvas, float x, float y, float radius, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
    }
    public static void setScale(float factor) {
        scale = factor;
    }

}
