/*
 * ViewPager that advances one page every duration milliseconds and wraps from the last page to the
 * first. A single self-reposting scrollRunnable drives the timer, and startAutoScroll cancels it
 * before posting again, so touches, attach and focus changes pause or restart the same chain. XML
 * attributes set the interval, the on/off flag and indeterminate. The internal scroller is swapped
 * by reflection for one with a fixed 300 ms page animation.
 */
package com.belvetro.more.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AccelerateInterpolator

import androidx.viewpager.widget.ViewPager

import com.belvetro.more.StyleableIds

class AutoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
  /**
   * X of the last down event, recorded in onInterceptTouchEvent and compared in onTouchEvent to
   * detect a leftward swipe.
   */
  private var downX = 0f
  /**
   * Milliseconds between steps when no duration attribute is given.
   */
  private val defaultDuration = 5000
    var duration = defaultDuration
  private var autoScrollEnabled = true
  private var indeterminate: Boolean = true
  private val scrollRunnable: Runnable
  private fun scrollToStart(autoScrollViewPager: AutoScrollViewPager) {
    autoScrollViewPager.setCurrentItem(0, true)
  }

  private fun startAutoScroll() {
    // Removes any pending step first, so only one timer chain ever runs, and schedules the next
    // step only while auto-scroll is on.
    stopAutoScroll()
    if (autoScrollEnabled) {
      postDelayed(scrollRunnable, duration.toLong())
    }
  }

  private fun stopAutoScroll() {
    removeCallbacks(scrollRunnable)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    setAutoScrollEnabled(autoScrollEnabled)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    stopAutoScroll()
  }

  /**
   * Any touch-down pauses the timer; if the superclass throws, returning true intercepts the
   * event.
   */
  override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
    return try {
      if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
        stopAutoScroll()
        downX = motionEvent.x
      } else if (motionEvent.actionMasked == MotionEvent.ACTION_UP) {
        // A page that handles the tap itself keeps the up event from onTouchEvent.
        startAutoScroll()
      }
      super.onInterceptTouchEvent(motionEvent)
    } catch (e: Exception) {
      true
    }

  }

  override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
    return try {
      // Masking with 255 keeps only the action code, like actionMasked.
      if (motionEvent.action and 255 == MotionEvent.ACTION_UP) {
        // 最后一页继续左滑时回到第一页
        if (indeterminate && (currentItem == 0 || currentItem == adapter!!.count - 1) && currentItem == adapter!!.count - 1 && motionEvent.x < downX && downX - motionEvent.x > 50.0f) {
          postDelayed({ scrollToStart(this@AutoScrollViewPager) }, 100)
        }
        startAutoScroll()
      }
      super.onTouchEvent(motionEvent)
    } catch (e: Exception) {
      false
    }

  }

  override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
    super.onWindowFocusChanged(hasWindowFocus)
    if (hasWindowFocus) {
      setAutoScrollEnabled(autoScrollEnabled)
    } else {
      stopAutoScroll()
    }
  }

  /**
   * Stores the flag so attach and focus regain can reapply it.
   */
  internal fun setAutoScrollEnabled(enabled: Boolean) {
    autoScrollEnabled = enabled
    if (enabled) {
      startAutoScroll()
    } else {
      stopAutoScroll()
    }
  }

  init {
    val obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.AutoScrollViewPager)
    duration = obtainStyledAttributes.getInt(StyleableIds.AutoScrollViewPager_duration, defaultDuration)
    setAutoScrollEnabled(obtainStyledAttributes.getBoolean(StyleableIds.AutoScrollViewPager_autoScroll, true))
    indeterminate = obtainStyledAttributes.getBoolean(StyleableIds.AutoScrollViewPager_indeterminate, true)
    obtainStyledAttributes.recycle()
    try {
      // 替换ViewPager内部的Scroller以固定切换动画时长
      val declaredField = ViewPager::class.java.getDeclaredField("mScroller")
      declaredField.isAccessible = true
      val scroller = FixedDurationScroller(this.context, AccelerateInterpolator())
      scroller.setDuration(300)
      // Replaces the private mScroller field; on failure the stack trace is printed and the
      // default scroller stays.
      declaredField[this] = scroller
    } catch (e: Exception) {
      e.printStackTrace()
    }

    scrollRunnable = object : Runnable {
      override fun run() {
        val pager = this@AutoScrollViewPager
        // Wraps to 0 on the last page, otherwise steps forward, then reposts itself so the chain
        // continues until removeCallbacks.
        if (pager.currentItem == pager.adapter!!.count - 1) {
          pager.setCurrentItem(0)
        } else {
          pager.setCurrentItem(pager.currentItem + 1)
        }
        pager.setCurrentItem(pager.currentItem, true)
        pager.postDelayed(this, duration.toLong())
      }
    }
  }
}
