package com.belvetro.main;

/**
 * Colour resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class ColorRes {
    public static final int textOrange = R.color.textOrange;
    public static final int text_red = R.color.text_red;
}
