/*
 * Four-level quality picker drawn as four large labeled circles, each followed by six small tick
 * dots, with a thumb ring the user drags along them. Positions are numbered seven per large
 * circle: an index % 7 of 0 means large circle index / 7, and 1–6 are that circle's ticks.
 * Dragging only moves thumbX. On release snapPending is set, and the next onDraw walks the
 * positions left to right, snaps the thumb back to the last one it passed and updates selection.
 * setSelection and onGlobalLayout work the other way, placing thumbX from an index once the width
 * is known.
 */
package com.belvetro.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.belvetro.baselib.BaseIds;
import com.belvetro.baselib.StringIds;

import java.util.ArrayList;

public class MirrorSeekBar extends View implements ViewTreeObserver.OnGlobalLayoutListener {
	private Paint linePaint;
	private Paint textPaint;
	private int strokeWidth = 6;
	/**
	 * This is 16 sp in pixels. dotRadius, thumbRadius and tickRadius are a third, two thirds and a
	 * sixth of it, so 48 px gives 16, 32 and 8.
	 */
	private int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
	private int dotRadius;
	private int thumbRadius;
	private int labelPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
	private int tickRadius;
	private int viewWidth;
	private int viewHeight;
	private int selection;
	private float thumbX, lastX;

	//随着控件的高度实时变化
	private float centerY;

	private boolean snapPending;
	private ArrayList labels = new ArrayList();

	public MirrorSeekBar(Context context, AttributeSet attrs){
		this(context, attrs, 0);
	}

	public MirrorSeekBar(Context context, AttributeSet attrs, int defStyleAttr){
		super(context, attrs, defStyleAttr);
		labels.add(getResources().getString(StringIds.cast_quality_low));
		labels.add(getResources().getString(StringIds.cast_quality_middle));
		labels.add(getResources().getString(StringIds.cast_quality_high));
		labels.add(getResources().getString(StringIds.cast_quality_than_high));

		dotRadius = textSize / 3;
		thumbRadius = textSize * 2 / 3;
		tickRadius = textSize / 6;
		// Both start at the first large circle's center, thumbRadius + strokeWidth.
		lastX = thumbRadius + strokeWidth;
		thumbX = thumbRadius + strokeWidth;

		initPaints();
		setWillNotDraw(false);
		getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	private void initPaints() {
		linePaint = new Paint();
		linePaint.setColor(0xffaaaaaa);
		linePaint.setAntiAlias(true);
		linePaint.setStyle(Paint.Style.FILL);
		linePaint.setStrokeWidth(strokeWidth);
		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(textSize);
		textPaint.setColor(0xffaaaaaa);
	}

	public interface MirrorSeekListener{

	}

	public int getSelection(){
		return selection;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		viewWidth = getWidth();
		// Gap between neighbouring large circles. Width 1080 with thumbRadius 32 and stroke 6
		// gives (1080 − 256 − 12) / 3 ≈ 270.7, which puts the circle centers at 38, 372.7, 707.3
		// and 1042.
		float paddingLeft = (viewWidth - 4 * thumbRadius * 2 - 2 * strokeWidth) / 3f;
		// Uses viewHeight from onMeasure, so the circles sit at the bottom, below the labels.
		centerY = viewHeight - thumbRadius - strokeWidth;

		for (int i = 0; i < 4; i++) {
			drawLabel(paddingLeft, canvas, i);
		}

		linePaint.setColor(getResources().getColor(BaseIds.textBlackColor));
		canvas.drawCircle(thumbX, centerY, dotRadius, linePaint);

		// Leaves linePaint stroked. drawLabel resets style and color at its start, so the next
		// pass is unaffected.
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setAntiAlias(true);
		linePaint.setStrokeWidth(strokeWidth);
		canvas.drawCircle(thumbX, centerY, thumbRadius, linePaint);

	}

	private void drawLabel(float paddingLeft, Canvas canvas, int i) {
		linePaint.setStyle(Paint.Style.FILL);
		float circleX = (2 * thumbRadius) * i + i * paddingLeft + thumbRadius + strokeWidth;
		// Circles and ticks at or left of the thumb are drawn orange, and the rest grey.
		if (thumbX >= circleX) {
			linePaint.setColor(getResources().getColor(BaseIds.textOrange));
		}else
			linePaint.setColor(0xffaaaaaa);

		// The last label is right-aligned to the view edge. The others start at their circle's
		// left edge, and all sit on baseline textSize.
		if(i == 3)
			canvas.drawText((String) labels.get(i), viewWidth - textPaint.measureText((String) labels.get(i)), textSize, textPaint);

		else
			canvas.drawText((String) labels.get(i), circleX-thumbRadius, textSize, textPaint);

		canvas.drawCircle(circleX, centerY, dotRadius, linePaint);


		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(strokeWidth);
		canvas.drawCircle(circleX, centerY, thumbRadius, linePaint);
		linePaint.setStyle(Paint.Style.FILL);

		// lastX holds the previous position's x, so this is true for the first position past the
		// thumb. The thumb then snaps back to lastX, whose index is the previous segment's last
		// tick, i × 7 − 1.
		if (thumbX >= lastX && thumbX < circleX) {
			if(snapPending) {//松开后
				thumbX = lastX;
				selection = i * 7 - 1;
				snapPending = false;
			}
		}
		lastX = circleX;

		for (int j = 0; j < 6; j++) {
			drawDot(circleX, canvas, j, paddingLeft, i);
		}

	}

	private void drawDot(float circleX, Canvas canvas, int i, float paddingLeft, int i1) {
		// Ticks fill the gap after the circle with equal spacing. With the numbers above, the
		// first tick is at circleX + 72 and each next one is 38.1 px further.
		float x = circleX + thumbRadius * 2 +  i * ((paddingLeft - thumbRadius * 2 - 6 * tickRadius * 2) / 5.f + tickRadius * 2) + tickRadius;

		if (thumbX >= lastX && thumbX < x) {
			if(snapPending) {//松开后
				thumbX = lastX;
				// Snapping here stores the previous position, whose index is i1 × 7 + i.
				selection = i1 * 7 + i;
				snapPending = false;
			}
		}
		if (thumbX >= x) {
			linePaint.setColor(getResources().getColor(BaseIds.textOrange));
		}else
			linePaint.setColor(0xffaaaaaa);

		canvas.drawCircle(x, centerY, tickRadius, linePaint);
		lastX = x;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		viewWidth = measureWidth(widthMeasureSpec);
		viewHeight = measureHeight(heightMeasureSpec);
		setMeasuredDimension(viewWidth, viewHeight);
	}

	private int measureHeight(int heightMeasureSpec) {
		int result = 0;
		int specModel = MeasureSpec.getMode(heightMeasureSpec);
		int specSize = MeasureSpec.getSize(heightMeasureSpec);
		if (specModel == MeasureSpec.EXACTLY) {
			result = specSize;
		} else if (specModel == MeasureSpec.UNSPECIFIED) {
			// E.g. 48 + 64 + 6 + 30 (10 dp at density 3) = 148 px.
			result = textSize + thumbRadius * 2 + strokeWidth + labelPadding;
		} else {
			result = Math.min(textSize + thumbRadius * 2 + strokeWidth + labelPadding, specSize);
		}
		return result;
	}

	private int measureWidth(int widthMeasureSpec) {
		int result = 0;
		int specModel = MeasureSpec.getMode(widthMeasureSpec);
		int specSize = MeasureSpec.getSize(widthMeasureSpec);
		if (specModel == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			// Non-exact width modes use the same height-based sum, so a wrap_content width is at
			// most that sum.
			result = Math.min(textSize + thumbRadius * 2 + strokeWidth + labelPadding, specSize);
		}
		return result;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Truncated to whole pixels, then clamped so the ring stays inside the view: anything
		// beyond width − thumbRadius is pulled to width − thumbRadius − strokeWidth.
		thumbX = (int) event.getX();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				getParent().requestDisallowInterceptTouchEvent(true);
				snapPending = false;
				if (thumbX > viewWidth - thumbRadius) {
					thumbX = viewWidth - thumbRadius - strokeWidth;
				} else {
					if (thumbX < thumbRadius) {
						thumbX = thumbRadius + strokeWidth;
					}
				}
				invalidate();
				break;
			case MotionEvent.ACTION_MOVE:
				snapPending = false;
				if (thumbX > viewWidth - thumbRadius) {
					thumbX = viewWidth - thumbRadius - strokeWidth;
				} else {
					if (thumbX < thumbRadius) {
						thumbX = thumbRadius + strokeWidth;
					}
				}
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
				getParent().requestDisallowInterceptTouchEvent(false);
				// Snapping is deferred to the next onDraw, which the invalidate after the switch
				// triggers.
				snapPending = true;
				if (thumbX > viewWidth - thumbRadius) {
					thumbX = viewWidth - thumbRadius - strokeWidth;
				} else if (thumbX < thumbRadius) {
					thumbX = thumbRadius + strokeWidth;
				}
				postDelayed(new Runnable() {
					@Override
					public void run() {
						//监听器未保存，无需回调
					}
				}, 200);
				break;
		}
		invalidate();
		return true;
	}

	public void setSelection(int index) {
		selection = index;
		// Before the first global layout only the index is stored, and onGlobalLayout positions
		// the thumb from it.
		if (laidOut) {
			int a = index % 7;
			int b = index / 7;

			// Same geometry as onDraw, but paddingLeft here uses integer division. At width 1080,
			// index 9 gives a 2 and b 1, and 64 + 270 + 6 + 96 + 38 + 8 = 482 is the second tick
			// after circle 1.
			float paddingLeft = (viewWidth - 4 * thumbRadius * 2 - 2 * strokeWidth) / 3;
			float paddingRight = paddingLeft - thumbRadius * 2 - 6 * tickRadius * 2;
			paddingRight = paddingRight / 5.f;

			thumbX = thumbRadius;
			if(a > 0)
				thumbX = (2 * thumbRadius) * b + b * paddingLeft + strokeWidth + thumbRadius * 3 + ((a -1) * (paddingRight + tickRadius * 2)) + tickRadius;
			else
				thumbX = (2 * thumbRadius) * b + b * paddingLeft + thumbRadius + strokeWidth;
		}
	}

	private boolean laidOut = false;

	@Override
	public void onGlobalLayout() {
		laidOut = true;
		int a = selection % 7;
		int b = selection / 7;

		float paddingLeft = (viewWidth - 4 * thumbRadius * 2 - 2 * strokeWidth) / 3;
		float paddingRight = paddingLeft - thumbRadius * 2 - 6 * tickRadius * 2;
		paddingRight = paddingRight / 5.f;

		thumbX = thumbRadius;
		if(a > 0)
			thumbX = (2 * thumbRadius) * b + b * paddingLeft + strokeWidth + thumbRadius * 3 + ((a -1) * (paddingRight + tickRadius * 2)) + tickRadius;
		else
			thumbX = (2 * thumbRadius) * b + b * paddingLeft + thumbRadius + strokeWidth;
		// Removed after the first call, so later layouts don't reset a thumb the user has moved.
		getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}

	public void setOnSeekListener(MirrorSeekListener listener) {

	}
}
