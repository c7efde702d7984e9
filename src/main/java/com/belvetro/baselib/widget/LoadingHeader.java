/*
 * Header for a PtrFrameLayout pull-to-refresh container that shows a line of text and a progress
 * bar. It inflates its layout into itself. The container's callbacks then switch the text between
 * the pull prompt, the refreshing message and the finished message, and they show the bar only
 * while refreshing.
 */
package com.belvetro.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belvetro.baselib.LayoutIds;
import com.belvetro.baselib.StringIds;
import com.belvetro.baselib.ViewIds;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LoadingHeader extends FrameLayout implements PtrUIHandler {
	private View headView;
	private TextView headText;
	private MaterialProgressBar progressBar;

	public LoadingHeader(Context context) {
		this(context, null);
	}

	public LoadingHeader(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LoadingHeader(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	private void initViews() {
		// attachToRoot is false, so inflate returns the inflated view and headView points at it
		// rather than at this layout; that view is then added explicitly.
		headView = LayoutInflater.from(getContext()).inflate(LayoutIds.view_loading_head, this, false);
		addView(headView);
		headText = headView.findViewById(ViewIds.tv_loading);
		progressBar = headView.findViewById(ViewIds.progress_loading);
	}

	@Override
	public void onUIRefreshComplete(PtrFrameLayout frame) {
		headText.setText(getResources().getString(StringIds.refresh_finish));
		progressBar.setVisibility(GONE);
	}

	@Override
	public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
		int offsetToRefresh = frame.getOffsetToRefresh();
		int currentPos = indicator.getCurrentPosY();
		indicator.getLastPosY();
		// Only while the header sits above the container's refresh offset and status is 2 does the
		// text go back to the pull prompt. The progress bar's visibility is left alone.
		if (currentPos < offsetToRefresh && status == 2) {
			headText.setText(getResources().getString(StringIds.pull_to_refresh));
		}
	}

	@Override
	public void onUIReset(PtrFrameLayout frame) {

	}

	@Override
	public void onUIRefreshBegin(PtrFrameLayout frame) {
		headText.setText(getResources().getString(StringIds.refreshing));
		progressBar.setVisibility(VISIBLE);
	}

	@Override
	public void onUIRefreshPrepare(PtrFrameLayout frame) {

	}

	public void setHeadColor(int headColor) {
		headView.setBackgroundColor(headColor);
	}
}
