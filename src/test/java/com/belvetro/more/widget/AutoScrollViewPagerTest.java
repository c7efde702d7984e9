package com.belvetro.more.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.belvetro.more.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The auto-scrolling pager: taps restart the timer only while auto-scroll is on, also when the page itself takes the tap. */
@RunWith(RobolectricTestRunner.class)
public class AutoScrollViewPagerTest {

    @Test
    public void switchedOffPagerStaysPutAfterATapAndAfterBeingSwitchedOff() {
        AutoScrollViewPager off = pager(false, false);
        tap(off);
        assertEquals(0, off.getCurrentItem());

        AutoScrollViewPager on = pager(true, false);
        on.setAutoScrollEnabled$screencast_app(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, on.getCurrentItem());
    }

    @Test
    public void tapOnAClickablePageRestartsTheTimer() {
        AutoScrollViewPager pager = pager(true, true);
        tap(pager);
        assertEquals(1, pager.getCurrentItem());
    }

    private static AutoScrollViewPager pager(boolean autoScroll, boolean clickablePages) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AutoScrollViewPager pager = new AutoScrollViewPager(host, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.autoScroll, String.valueOf(autoScroll)).build());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                page.setOnClickListener(clickablePages ? v -> { } : null);
                page.setClickable(clickablePages);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        host.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    /** A tap in the middle of the page, then the 5 s timer's time. */
    private static void tap(AutoScrollViewPager pager) {
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }
}
