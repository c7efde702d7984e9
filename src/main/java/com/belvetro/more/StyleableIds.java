package com.belvetro.more;

/**
 * Styleable resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class StyleableIds {
    public static final int[] AutoScrollViewPager = R.styleable.AutoScrollViewPager;
    public static final int AutoScrollViewPager_autoScroll = R.styleable.AutoScrollViewPager_autoScroll;
    public static final int AutoScrollViewPager_duration = R.styleable.AutoScrollViewPager_duration;
    public static final int AutoScrollViewPager_indeterminate = R.styleable.AutoScrollViewPager_indeterminate;
    public static final int[] ClearEditText = R.styleable.ClearEditText;
    public static final int ClearEditText_clear_drawable = R.styleable.ClearEditText_clear_drawable;
    public static final int ClearEditText_drawable_height = R.styleable.ClearEditText_drawable_height;
    public static final int ClearEditText_drawable_width = R.styleable.ClearEditText_drawable_width;
    public static final int[] Indicator = R.styleable.Indicator;
    public static final int Indicator_circle_circle_radius = R.styleable.Indicator_circle_circle_radius;
    public static final int Indicator_circle_rect_corner = R.styleable.Indicator_circle_rect_corner;
    public static final int Indicator_circle_rect_itemHeight = R.styleable.Indicator_circle_rect_itemHeight;
    public static final int Indicator_circle_rect_itemWidth = R.styleable.Indicator_circle_rect_itemWidth;
    public static final int Indicator_circle_rect_radius = R.styleable.Indicator_circle_rect_radius;
    public static final int Indicator_normal_color = R.styleable.Indicator_normal_color;
    public static final int Indicator_orientation = R.styleable.Indicator_orientation;
    public static final int Indicator_rect_rect_corner = R.styleable.Indicator_rect_rect_corner;
    public static final int Indicator_rect_rect_itemHeight = R.styleable.Indicator_rect_rect_itemHeight;
    public static final int Indicator_rect_rect_itemWidth = R.styleable.Indicator_rect_rect_itemWidth;
    public static final int Indicator_selected_color = R.styleable.Indicator_selected_color;
    public static final int Indicator_spacing = R.styleable.Indicator_spacing;
    public static final int Indicator_style = R.styleable.Indicator_style;
}
