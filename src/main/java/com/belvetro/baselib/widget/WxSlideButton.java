/*
 * Draws a slide-to-confirm control: a rounded grey track with a centered label, a colored fill
 * that grows behind a white thumb, and an arrow icon that changes to a check icon at the far end.
 * onMeasure sets the track size and parks the thumb at its start. onTouchEvent moves the thumb's
 * center (thumbX) with the finger, and onDraw clamps it, picks the icon and rebuilds thumbRect,
 * which the next ACTION_DOWN tests for a hit. Releasing at the end fires SlideListener after 300
 * ms and then returns the thumb to the start.
 */
package com.belvetro.baselib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.belvetro.baselib.DrawableIds;
import com.belvetro.baselib.StringIds;

public class WxSlideButton extends View {

    public interface SlideListener {
        void onSlide();
    }

    private int viewWidth;
    /**
     * Measured height in pixels; every vertical coordinate in onDraw is derived from it.
     */
    private int slideOffset;
    private Paint backgroundPaint;
    private int backgroundColor;
    private Paint textPaint;
    private int textColor;
    private Paint progressPaint;
    private int progressColor;
    private Paint thumbPaint;
    private int thumbColor;
    /**
     * Hit area for starting a drag; it is only assigned in onDraw, so it reflects the last frame
     * drawn.
     */
    private RectF thumbRect;
    private float thumbWidth = SizeUtils.dp2px(66);
    /**
     * Horizontal center of the thumb in pixels; its resting value is thumbWidth / 2 + 2, e.g. 101
     * when thumbWidth is 198 px.
     */
    private float thumbX;
    private float touchX;
    private float touchY;
    private float cornerRadius;
    private SlideListener slideListener;
    private Bitmap arrowBitmap = BitmapFactory.decodeResource(getContext().getResources(), DrawableIds.ic_arrow_right);
    private Bitmap okBitmap = BitmapFactory.decodeResource(getContext().getResources(), DrawableIds.ic_ok);
    private Bitmap currentBitmap;
    private String submitText = getResources().getString(StringIds.key_submit_way);

    public WxSlideButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WxSlideButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        backgroundColor = Color.parseColor("#F3F3F3");
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);

        textColor = Color.parseColor("#999999");
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(11));
        textPaint.setColor(textColor);

        progressColor = Color.parseColor("#FF705B");
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);

        thumbColor = Color.parseColor("#FFFFFF");
        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(thumbColor);
    }

    /**
     * Takes the spec size whatever the mode, so the view's height is whatever the parent offers.
     */
    private int measureHeight(final int measureSpecHeight) {
        int specMode = MeasureSpec.getMode(measureSpecHeight);
        int specHeight = MeasureSpec.getSize(measureSpecHeight);
        int result = specHeight;
        return result;
    }

    private int measureWidth(final int measureSpecWidth) {
        int specMode = MeasureSpec.getMode(measureSpecWidth);
        int specWidth = MeasureSpec.getSize(measureSpecWidth);
        int result = specWidth;
        return result;
    }

    public SlideListener getOnSlideListener() {
        return slideListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制背景
        RectF backgroundRect = new RectF(0, 0, viewWidth, slideOffset);
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);

        // 绘制文字
        float textWidth = textPaint.measureText(submitText);
        // The baseline is the vertical middle plus a third of a 15sp size; e.g. a 150 px track
        // with 15sp = 45 px puts it at 75 + 15 = 90, with integer division on both terms.
        canvas.drawText(submitText, (viewWidth - textWidth) / 2, slideOffset / 2 + (SizeUtils.sp2px(15)) / 3, textPaint);

        // 绘制滑块
        if (thumbX >= viewWidth - thumbWidth / 2 - 2) {
            thumbX = viewWidth - thumbWidth / 2 - 2;
            currentBitmap = okBitmap;
        } else {
            currentBitmap = arrowBitmap;
        }
        // The fill is drawn only once the thumb has left its resting center, and it ends at the
        // thumb center so the thumb covers its rounded end.
        if (thumbX > thumbWidth / 2 + 2) {
            // 绘制进度条
            RectF progressRect = new RectF(0, 0, thumbX, slideOffset);
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
        }

        thumbRect = new RectF(thumbX + 2 - thumbWidth / 2, 2, thumbX + thumbWidth / 2, slideOffset - 2);
        canvas.drawRoundRect(thumbRect, cornerRadius, cornerRadius, thumbPaint);

        Rect mBitmapRect = new Rect(0, 0, currentBitmap.getWidth(), currentBitmap.getHeight());
        // The icon fills the middle third of the track height and keeps its aspect ratio; e.g.
        // height 150 and a 40x60 bitmap give a box from y 50 to 100, about 33 px wide, centered on
        // thumbX.
        float bottom = slideOffset / 3f;
        float right = (float) currentBitmap.getWidth() / currentBitmap.getHeight() * bottom;
        RectF mIvRect = new RectF(thumbX - right / 2, bottom, thumbX + right / 2, 2 * bottom);
        canvas.drawBitmap(currentBitmap, mBitmapRect, mIvRect, thumbPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = measureWidth(widthMeasureSpec);
        slideOffset = measureHeight(heightMeasureSpec);
        // Half the height makes the track, fill and thumb pill shaped.
        cornerRadius = slideOffset / 2;
        // Every measure pass puts the thumb back at its resting position.
        thumbX = thumbWidth / 2 + 2;
        setMeasuredDimension(viewWidth, slideOffset);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = (int) event.getX();
        touchY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Dragging only starts when the touch lands on the thumb
                if (thumbRect.contains(touchX, touchY)) {
                    // Stops the parent from intercepting the following moves, so a scrolling
                    // container cannot take over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    // Touches off the thumb get the default handling; if that returns false, the
                    // rest of the gesture is not delivered here.
                    return super.onTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The finger position is used directly; onDraw applies the right-hand clamp.
                thumbX = event.getX();
                break;

            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                // Uses the value already clamped by the last onDraw, so a release anywhere past
                // the limit counts as completed.
                if (thumbX >= viewWidth - thumbWidth / 2 - 2) {
                    // The 300 ms delay keeps the check icon visible before the listener runs and
                    // the thumb snaps back.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (slideListener != null) {
                                slideListener.onSlide();
                            }
                            thumbX = thumbWidth / 2 + 2;
                            invalidate();
                        }
                    }, 300);
                } else {
                    thumbX = thumbWidth / 2 + 2;
                    invalidate();
                }
                break;
        }
        // Redraws after every handled event, which is what moves the thumb during ACTION_MOVE.
        invalidate();
        return true;
    }

    public void setOnSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

}
