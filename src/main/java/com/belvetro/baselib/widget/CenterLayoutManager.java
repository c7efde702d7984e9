/*
 * Smoothly scrolls a RecyclerView so the target item lands centered, and moves faster the more
 * positions it crosses. scrollToCenter stores the start and target positions in static fields that
 * every instance shares. The scroller reads those fields to set its speed, and it aligns the
 * item's center with the list's center.
 */
package com.belvetro.baselib.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
	static int startPosition;
	static int targetPosition;
	public CenterLayoutManager(Context context,int orientation,boolean isReverse){
		super(context,orientation,isReverse);

	}

	public void scrollToCenter(RecyclerView recyclerView, RecyclerView.State state, int startPosition, int targetPosition) {
		this.startPosition = startPosition;
		this.targetPosition = targetPosition;
		smoothScrollToPosition(recyclerView, state, targetPosition);
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

		// Every smooth scroll uses the centering scroller, and calls that bypass scrollToCenter
		// reuse the last stored positions.
		RecyclerView.SmoothScroller smoothScroller=new CenterSmoothScroller(recyclerView.getContext());
		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}

	public static class CenterSmoothScroller extends LinearSmoothScroller {

		private static float baseSpeed = 200;
		public CenterSmoothScroller(Context context){
			super(context);
		}

		@Override
		protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
			// Milliseconds per pixel shrink as the jump grows: 200 / 4 positions / 440 dpi ≈ 0.11.
			// The max(1, …) avoids dividing by zero when start equals target.
			float speed = baseSpeed / Math.max(1, Math.abs(targetPosition - startPosition)) / displayMetrics.densityDpi;
			return speed;
		}

		@Override
		protected int calculateTimeForScrolling(int dx) {
			int time = super.calculateTimeForScrolling(dx);
			return time;
		}

		@Override
		public int calculateDtToFit(int viewStart,int viewEnd,int boxStart,int boxEnd,int snapPreference) {
			// Ignores snapPreference and returns the gap between the two centers: box 0–1000 and
			// view 700–900 give 500 − 800 = −300.
			return (boxStart+(boxEnd-boxStart)/2)-
				 (viewStart+(viewEnd-viewStart)/2);
		}
	}

}
