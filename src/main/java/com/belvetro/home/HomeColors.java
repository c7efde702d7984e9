package com.belvetro.home;

/**
 * Colour resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class HomeColors {
    public static final int textColorHint = R.color.textColorHint;
    public static final int textNewBg = R.color.textNewBg;
    public static final int white = R.color.white;
}
