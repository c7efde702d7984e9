/*
 * Draws a page indicator as a row or column of markers, with the current page in the selected
 * color and the rest in the normal color. The constructor reads all sizes and colors from styled
 * attributes once, builds the two paints and hides the view when there are fewer than two pages.
 * onMeasure computes the size from pageCount, spacing and the item sizes for the chosen
 * orientation and style, and stores it in measuredWidth and measuredHeight. onDraw uses those to
 * center the markers, so drawing relies on a prior measure pass. onPageSelected moves currentIndex
 * and requests a redraw.
 */
package com.belvetro.more.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.belvetro.more.StyleableIds;

public class UIndicator extends View implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private Context context;

    // *=============================================================== ===============================================================
    // *                                                         公共属性区
    // *=============================================================== ===============================================================
    private int orientation = 0;// 布局方向，默认为水平布局
    /**
     * 0 draws dots, 1 rounded bars, 2 dots with a wider rounded bar at the current page; any other
     * value draws nothing and leaves the stored measured size unchanged.
     */
    private int style = 0;// 指示器样式，默认为圆点


    // *=============================================================== ===============================================================
    // *                                                      圆点指示器单独属性区
    // *=============================================================== ===============================================================
    private int circleRadius = 0;// 圆点的半径,单位px


    // *=============================================================== ===============================================================
    // *                                                      矩形指示器单独属性区（宽高、圆角矩形）
    // *=============================================================== ===============================================================
    private int rectItemWidth = 0;// 矩形item的宽度px
    private int rectItemHeight = 0;// 矩阵item的高度px
    private int rectCorner = 0;// 每个矩形的圆角


    // *=============================================================== ===============================================================
    // *                                                   点在矩形指示器单独属性区（宽高、圆角矩形）
    // *=============================================================== ===============================================================
    private int circleRectItemWidth = 0;// rect宽度px
    private int circleRectItemHeight = 0;// rect高度px
    private int circleRectCorner = 0;// 圆角矩形的圆角
    /**
     * Radius of the unselected dots in style 2; the selected page uses circleRectItemWidth and
     * circleRectItemHeight instead.
     */
    private int circleRectRadius = 0;// 表示圆的半径


    // *=============================================================== ===============================================================
    // *                                                        该View的其他属性
    // * spacing 间隙
    // * pageCount 有几页
    // * selectedColor 选中颜色
    // * normalColor 一般颜色
    // * currentIndex 当前页
    // * 该View绘图属性
    // *=============================================================== ===============================================================
    private int spacing;
    /**
     * Number of markers drawn and measured; at 0 or 1 updateVisibility hides the view.
     */
    private int pageCount = 0;
    private ColorStateList selectedColor;
    private ColorStateList normalColor;
    /**
     * Index of the marker painted with selectedPaint; in style 2 it also fixes where the wide bar
     * sits and shifts every later dot.
     */
    private int currentIndex = 0;
    private Paint normalPaint;
    private Paint selectedPaint;
    private RectF rectF;
    /**
     * Written by onMeasure and read by onDraw to center markers across the cross axis.
     */
    private int measuredHeight;
    private int measuredWidth;


    public UIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
        initPaints();
        updateVisibility();
    }

    private void updateVisibility() {
        // Keeps currentIndex inside the page range; with pageCount 0 it becomes -1, which matches
        // no marker in onDraw.
        if (currentIndex >= pageCount) {
            currentIndex = pageCount - 1;
        }
        // One or zero pages hide the view and, with GONE, free its layout space.
        setVisibility(pageCount <= 1 ? GONE : VISIBLE);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.Indicator);
        //
        selectedColor = typedArray.getColorStateList(StyleableIds.Indicator_selected_color);
        normalColor = typedArray.getColorStateList(StyleableIds.Indicator_normal_color);
        // Unset sizes fall back to dp defaults converted to pixels: spacing 6dp, radii 3dp, bars
        // 15dp by 3dp, corners 0.
        spacing = typedArray.getDimensionPixelSize(StyleableIds.Indicator_spacing, dpToPx(6));
        //
        orientation = typedArray.getInt(StyleableIds.Indicator_orientation, 0);
        style = typedArray.getInt(StyleableIds.Indicator_style, 0);
        //
        circleRadius = typedArray.getDimensionPixelSize(StyleableIds.Indicator_circle_circle_radius, dpToPx(3));
        //
        rectCorner = typedArray.getDimensionPixelSize(StyleableIds.Indicator_rect_rect_corner, 0);
        rectItemHeight = typedArray.getDimensionPixelSize(StyleableIds.Indicator_rect_rect_itemHeight, dpToPx(3));
        rectItemWidth = typedArray.getDimensionPixelSize(StyleableIds.Indicator_rect_rect_itemWidth, dpToPx(15));
        //
        circleRectCorner = typedArray.getDimensionPixelSize(StyleableIds.Indicator_circle_rect_corner, 0);
        circleRectRadius = typedArray.getDimensionPixelSize(StyleableIds.Indicator_circle_rect_radius, dpToPx(3));
        circleRectItemHeight = typedArray.getDimensionPixelSize(StyleableIds.Indicator_circle_rect_itemHeight, dpToPx(3));
        circleRectItemWidth = typedArray.getDimensionPixelSize(StyleableIds.Indicator_circle_rect_itemWidth, dpToPx(15));
        //
        typedArray.recycle();
    }

    private void initPaints() {
        //
        normalPaint = new Paint();
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setAntiAlias(true);
        // Only the default color of each state list is used; without the attribute, unselected
        // markers are gray and the selected one red.
        normalPaint.setColor(normalColor == null ? Color.GRAY : normalColor.getDefaultColor());
        //
        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectedColor == null ? Color.RED : selectedColor.getDefaultColor());
        //
        rectF = new RectF();
    }

    public int dpToPx(float f) {
        // Adding 0.5 before the int cast rounds to nearest; at density 1.5, 3dp gives 4.5 + 0.5 =
        // 5 px.
        return (int) (getContext().getResources().getDisplayMetrics().density * f + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (orientation == 0) {//Horizontal
            int i1;
            switch (style) {
                case 0://圆点
                    // Integer division: a height of 9 puts the center line at 4.
                    float top = measuredHeight / 2;
                    for (int i = 0; i < pageCount; i++) {
                        // Each dot takes one diameter plus spacing; with radius 3 and spacing 6,
                        // dot 2 is centered at x = 12 + 3 + 12 = 27.
                        canvas.drawCircle(spacing * i + circleRadius + (i * circleRadius * 2), top, circleRadius, i == currentIndex ? selectedPaint : normalPaint);
                    }
                    break;
                case 1://矩形
                    i1 = 0;
                    while (i1 < pageCount) {
                        // Bars sit end to end with spacing between, anchored at the top edge; with
                        // width 15 and spacing 6, bar 2 spans x 42 to 57.
                        int offset = rectItemWidth * i1 + (spacing * i1);
                        rectF.set(offset, 0, offset + rectItemWidth, rectItemHeight);
                        canvas.drawRoundRect(rectF, rectCorner, rectCorner, i1 == currentIndex ? selectedPaint : normalPaint);
                        i1++;
                    }
                    break;
                case 2://圆点与矩形
                    i1 = 0;
                    while (i1 < pageCount) {
                        // The wide bar's left edge depends only on currentIndex; with radius 3 and
                        // spacing 6, index 1 puts it at 9.
                        int offset = currentIndex * (circleRectRadius * 2 + spacing);
                        if (currentIndex == i1) {
                            rectF.set(offset, (measuredHeight - circleRectItemHeight) / 2,
                                    offset + circleRectItemWidth,
                                    (measuredHeight - circleRectItemHeight) / 2 + circleRectItemHeight);
                            canvas.drawRoundRect(rectF, circleRectCorner, circleRectCorner, selectedPaint);
                        } else {
                            float centerY = (measuredHeight - (circleRectRadius * 2)) / 2 + circleRectRadius;
                            float left;
                            // Dots after the bar are pushed right by the bar width in place of one
                            // diameter; with radius 3, spacing 6, bar width 15 and currentIndex 1,
                            // dot 2 starts at 6 + 12 + 15 = 33 and dot 0 at 0.
                            if (currentIndex < i1) {
                                left = ((i1 - 1) * (circleRectRadius * 2)) + (i1 * spacing) + (circleRectItemWidth);
                            } else {
                                left = (i1 * (circleRectRadius * 2)) + (i1 * spacing);
                            }
                            canvas.drawCircle(left + circleRectRadius, centerY, circleRectRadius, normalPaint);
                        }
                        i1++;
                    }
                    break;
            }
        } else {//vertical
            int i1;
            // Integer division centers the markers horizontally in the measured width.
            float offset = measuredWidth / 2;
            switch (style) {
                case 0://圆点
                    for (i1 = 0; i1 < pageCount; i1++) {
                        // Same arithmetic as the horizontal dots, applied along y.
                        canvas.drawCircle(offset, (spacing * i1) + (i1 * circleRadius * 2) + circleRadius,
                                circleRadius, i1 == currentIndex ? selectedPaint : normalPaint);
                    }
                    break;
                case 1://矩形
                    i1 = 0;
                    while (i1 < pageCount) {
                        int top = rectItemHeight * i1 + (spacing * i1);
                        // Each bar is centered horizontally by (measuredWidth - rectItemWidth) /
                        // 2.
                        rectF.set((measuredWidth - rectItemWidth) / 2, top, (measuredWidth - rectItemWidth) / 2 + rectItemWidth, top + rectItemHeight);
                        canvas.drawRoundRect(rectF, rectCorner, rectCorner, i1 == currentIndex ? selectedPaint : normalPaint);
                        i1++;
                    }
                    break;
                case 2://圆点与矩形
                    i1 = 0;
                    while (i1 < pageCount) {
                        if (currentIndex == i1) {
                            // Mirrors the horizontal case: the bar's top is currentIndex * (2 *
                            // radius + spacing) and it runs circleRectItemHeight down.
                            rectF.set((measuredWidth - circleRectItemWidth) / 2, currentIndex * (circleRectRadius * 2 + spacing),
                                    (measuredWidth - circleRectItemWidth) / 2 + circleRectItemWidth,
                                    currentIndex * (circleRectRadius * 2 + spacing) + circleRectItemHeight);
                            canvas.drawRoundRect(rectF, circleRectCorner, circleRectCorner, selectedPaint);
                        } else {
                            float centerX = (measuredWidth - (circleRectRadius * 2)) / 2 + circleRectRadius;
                            float left;
                            if (currentIndex < i1) {
                                // Here left holds a y position; dots below the bar are pushed down
                                // by circleRectItemHeight instead of one diameter.
                                left = ((i1 - 1) * (circleRectRadius * 2)) + (i1 * spacing) + (circleRectItemHeight);
                            } else {
                                left = (i1 * (circleRectRadius * 2)) + (i1 * spacing);
                            }
                            canvas.drawCircle(centerX, left + circleRectRadius, circleRectRadius, normalPaint);
                        }
                        i1++;
                    }
                    break;
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec size serves as a minimum for the cross axis whatever the spec mode; the main
        // axis comes only from item sizes.
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (style != 0) {
            if (style != 1) {
                if (style == 2) {
                    if (orientation == 0) {
                        // Style 2 has pageCount - 1 dots plus one bar; with 4 pages, radius 3, bar
                        // width 15 and spacing 6 this gives 18 + 15 + 18 = 51.
                        measuredWidth = (circleRectRadius * 2 * (pageCount - 1)) + circleRectItemWidth + ((pageCount - 1) * spacing);
                        measuredHeight = Math.max(height, Math.max(circleRectItemHeight, circleRectRadius * 2));
                    } else {
                        measuredHeight = (circleRectRadius * 2 * (pageCount - 1)) + circleRectItemHeight + ((pageCount - 1) * spacing);
                        measuredWidth = Math.max(width, Math.max(circleRectItemWidth, circleRectRadius * 2));
                    }
                }
            } else if (orientation == 0) {
                // Bars need n widths plus n - 1 gaps.
                measuredWidth = (rectItemWidth * pageCount) + ((pageCount - 1) * spacing);
                measuredHeight = Math.max(height, rectItemHeight);
            } else {
                measuredHeight = (rectItemHeight * pageCount) + ((pageCount - 1) * spacing);
                measuredWidth = Math.max(width, rectItemWidth);
            }
        } else if (orientation == 0) {
            // With 4 dots of radius 3 and spacing 6, the width is 24 + 18 = 42.
            measuredWidth = (circleRadius * 2 * pageCount) + ((pageCount - 1) * spacing);
            measuredHeight = Math.max(height, circleRadius * 2);
        } else {
            measuredHeight = (circleRadius * 2 * pageCount) + ((pageCount - 1) * spacing);
            measuredWidth = Math.max(width, circleRadius * 2);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onPageSelected(int i) {
        if (viewPager != null && viewPager.getAdapter() != null) {
            // The pager's current item, not the callback argument, is wrapped into the marker
            // range; item 7 with 5 pages gives index 2.
            currentIndex = viewPager.getCurrentItem() % pageCount;
        }
        // postInvalidate queues the redraw through the view's handler, so it may also be called
        // off the UI thread.
        postInvalidate();
    }

    /**
     * Scroll progress is ignored; the indicator jumps between markers only on selection.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
