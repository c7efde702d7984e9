package com.belvetro.baselib;

/**
 * Styleable resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class Styleables {
    public static final int[] ChooseSizeColorView = R.styleable.ChooseSizeColorView;
    public static final int ChooseSizeColorView_isRound = R.styleable.ChooseSizeColorView_isRound;
}
