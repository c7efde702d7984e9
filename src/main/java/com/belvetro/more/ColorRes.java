package com.belvetro.more;

/**
 * Colour resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class ColorRes {
    public static final int commonBackgroundColor = R.color.commonBackgroundColor;
    public static final int font_of_agreement_terms_cloud = R.color.font_of_agreement_terms_cloud;
    public static final int main_color = R.color.main_color;
    public static final int textColorHint = R.color.textColorHint;
    public static final int textNewBg = R.color.textNewBg;
    public static final int textOrange = R.color.textOrange;
    public static final int transparent = R.color.transparent;
    public static final int white = R.color.white;
}
