/*
 * A pager that reports a long downward finger movement while still paging normally.
 * dispatchTouchEvent remembers the Y position at press and, on release, compares the downward
 * distance with four fifths of GlobalApplication.mScreenW before handing every event to ViewPager.
 */
package com.belvetro.more.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.belvetro.baselib.init.GlobalApplication;

public class SwipViewPager extends ViewPager {
    public SwipViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    float startY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float dis = ev.getY() - startY;
                    // With a value of 1080 the threshold is 864, so a drop of 900 pixels fires the
                    // listener; upward movement gives a negative distance and never does.
                    if (dis > GlobalApplication.mScreenW * 4 / 5) {
                        if (onSlideDownListener != null) {
                            onSlideDownListener.onSlideDown();
                        }
                    }
                    break;
                default:
                    break;
            }

            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            // Any exception during dispatch reports the event as not handled.
            return false;
        }
    }

    private OnSlideDownListener onSlideDownListener;

    public interface OnSlideDownListener {
        void onSlideDown();
    }

    public OnSlideDownListener getOnSlideDownListener() {
        return onSlideDownListener;
    }

    public void setOnSlideDownListener(OnSlideDownListener onSlideDownListener) {
        this.onSlideDownListener = onSlideDownListener;
    }
}
