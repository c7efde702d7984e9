package com.belvetro.baselib;

/**
 * Style resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class StyleIds {
    public static final int TranslucentDialog = R.style.TranslucentDialog;
}
