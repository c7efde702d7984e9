package com.belvetro.baselib;

/**
 * Colour resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class BaseIds {
    public static final int textBlackColor = R.color.textBlackColor;
    public static final int textOrange = R.color.textOrange;
    public static final int white = R.color.white;
}
