/*
 * Horizontal seek bar drawn by hand: a rounded grey track, a colored fill up to the progress and a
 * round thumb, all sized from the view height. onDraw recomputes thumbRadius and trackLength, and
 * onTouchEvent uses them to turn a touch x into a progress from 0 to max. Until the first draw
 * both values are 0. On release the listener gets the progress 200 ms later.
 */
package com.belvetro.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class LetViewSeekBar extends View{
	private Paint trackPaint, thumbPaint, progressPaint, thumbCenterPaint;
	private int max = 100;
	private int progress;
	private float thumbRadius;
	private float trackLength;
	private OnSeekListener listener;

	public LetViewSeekBar(Context context, @Nullable AttributeSet attrs){
		this(context, attrs, 0);
	}

	public LetViewSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
		super(context, attrs, defStyleAttr);
		initPaints();
	}

	private void initPaints() {
		trackPaint = new Paint();
		trackPaint.setAntiAlias(true);
		trackPaint.setColor(Color.parseColor("#E6E6E6"));
		progressPaint = new Paint();
		progressPaint.setAntiAlias(true);
		progressPaint.setColor(Color.parseColor("#F26666"));
		thumbPaint = new Paint();
		thumbPaint.setAntiAlias(true);
		thumbPaint.setColor(Color.parseColor("#F26666"));
		thumbCenterPaint = new Paint();
		thumbCenterPaint.setAntiAlias(true);
		thumbCenterPaint.setColor(Color.WHITE);
	}

	public int getMax(){
		return max;
	}

	public int getProgress(){
		return progress;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		RectF track;
		RectF progressTrack;
		// E.g. width 500 and height 50 give trackLength 450, thumbRadius 25 and a track 20 px
		// thick.
		trackLength = width - height;
		thumbRadius = height / 2.0f;
		float trackHalf = height / 5.0f;
		track = new RectF(thumbRadius, thumbRadius - trackHalf, trackLength, thumbRadius + trackHalf);
		canvas.drawRoundRect(track, trackHalf, trackHalf, trackPaint);

		// Thumb center: at progress 50 of 100 it is 450 × 0.5 + 25 = 250. At max it is 475, so the
		// thumb touches the right edge.
		float pr = trackLength * 1.0f * progress / max + thumbRadius;
		progressTrack = new RectF(thumbRadius, thumbRadius - trackHalf, pr, thumbRadius + trackHalf);
		canvas.drawRoundRect(progressTrack, trackHalf, trackHalf, progressPaint);

		canvas.drawCircle(pr, thumbRadius, thumbRadius, thumbPaint);
		// A white circle 4 px smaller drawn over the thumb leaves a 4 px colored ring.
		canvas.drawCircle(pr, thumbRadius, thumbRadius - 4, thumbCenterPaint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				getParent().requestDisallowInterceptTouchEvent(true);
				if (x > trackLength) {
					progress = max;
				} else {
					if(x < thumbRadius) {
						progress = 0;
					} else {
						// Truncates toward zero: x 250 gives (250 − 25) / 450 × 100 = 50.
						progress = (int) ((x - thumbRadius) / trackLength * max);
					}
				}
				invalidate();
				break;
			case MotionEvent.ACTION_MOVE:
				if (x > trackLength) {
					progress = max;
				} else {
					if(x < thumbRadius) {
						progress = 0;
					} else {
						progress = (int) ((x - thumbRadius) / trackLength * max);
					}
				}
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
				getParent().requestDisallowInterceptTouchEvent(false);

				if (x > trackLength) {
					progress = max;
				} else {
					if(x < thumbRadius) {
						progress = 0;
					} else {
						progress = (int) ((x - thumbRadius) / trackLength * max);
					}
				}
				// The runnable reads progress when it runs, so a new touch within those 200 ms
				// changes the reported value.
				postDelayed(new Runnable() {
					@Override
					public void run() {
						if (listener != null) {
							listener.onSeek(progress);
						}
					}
				}, 200);

				invalidate();
				break;
		}
		// Consuming every event keeps the whole gesture in this view, including moves outside the
		// bar.
		return true;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public void setOnSeekListener(OnSeekListener listener) {
		this.listener = listener;
	}

	public void setProgress(int progress) {
		// Values below 1 show as 1, while touch can still set 0. There is no upper clamp against
		// max.
		this.progress = progress <= 1 ? 1 : progress;
		invalidate();
	}

	public interface OnSeekListener{
		public void onSeek(int progress);
	}


}
