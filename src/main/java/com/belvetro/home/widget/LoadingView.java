/*
 * Draws two circles on one row, each with a diameter equal to the view height: one solid blue, one
 * a blue ring around a black centre. progress moves their centres toward each other and past, and
 * reversed decides which circle is drawn on top. Without an exact size, the view asks for at most
 * 80 by 40 px.
 */
package com.belvetro.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class LoadingView extends View {
    private Paint strokePaint;
    private Paint blackPaint;
    private Paint bluePaint;
    private int viewWidth;
    private int viewHeight;
    private float leftX;
    private float rightX;
    private int unitSize=20;
    private float progress;
    private boolean reversed;

    /**
     * Chains to the three-argument constructor with defStyleAttr 0, so the paints are created
     * either way.
     */
    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    private void initPaints() {
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(8);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLUE);

        blackPaint = new Paint();
        blackPaint.setStrokeWidth(8);
        blackPaint.setStyle(Paint.Style.FILL);
        blackPaint.setColor(Color.BLACK);

        bluePaint = new Paint();
        bluePaint.setStrokeWidth(8);
        bluePaint.setStyle(Paint.Style.FILL);
        bluePaint.setColor(Color.BLUE);
    }


    /**
     * EXACTLY takes the given size. Otherwise the default of twice unitSize is capped by the
     * available size, so AT_MOST 100 gives 40 and AT_MOST 30 gives 30.
     */
    private int measureHeight(int heightMeasureSpec) {
        int result = 0;

        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {//如果具体的值或者MATCH_PARENT
            result = specSize;
        } else {//否则取默认高度与可用尺寸的较小值
            result = unitSize * 2;
            result = Math.min(result, specSize);
        }
        return result;

    }


    private int measureWidth(int widthMeasureSpec) {
        int result = 0;

        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {//如果具体的值或者MATCH_PARENT
            result = specSize;
        } else {//否则取默认宽度与可用尺寸的较小值
            result = unitSize * 4;
            result = Math.min(result, specSize);
        }
        return result;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With viewHeight 40, progress 0 puts the centres at 20 and 60, so the circles touch. At
        // 0.5 both centres are at 40, and at 1 they swap to 60 and 20.
        leftX=viewHeight /2f+ (float) (viewHeight *progress);
        rightX= viewHeight *1.5f-viewHeight *progress;
        if (reversed){
            // In this branch the blue circle is drawn first, so the ring circle lies over it. The
            // other branch draws them in the opposite order.
            canvas.drawCircle(rightX,viewHeight /2f,viewHeight /2f,bluePaint);
            // An 8 px stroke at radius h/2-4 covers radii h/2-8 to h/2, and the black fill of
            // radius h/2-8 fills the inside, which leaves a blue ring.
            canvas.drawCircle(leftX,viewHeight /2f,viewHeight /2f-4f,strokePaint);
            canvas.drawCircle(leftX,viewHeight /2f,viewHeight /2f-8f,blackPaint);



        }else {
            canvas.drawCircle(leftX,viewHeight /2f,viewHeight /2f-4f,strokePaint);
            canvas.drawCircle(leftX,viewHeight /2f,viewHeight /2f-8f,blackPaint);
            canvas.drawCircle(rightX,viewHeight /2f,viewHeight /2f,bluePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec parameters are reused to hold the plain pixel sizes.
        widthMeasureSpec = measureWidth(widthMeasureSpec);
        heightMeasureSpec = measureHeight(heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw sizes and places the circles from the height alone.
        viewHeight=h;
        viewWidth=w;

    }


}
