package com.dratalor.account.main;

/**
 * Colour resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class ColorIdRes {
    public static final int account__gray_8C8B99_50 = R.color.account__gray_8C8B99_50;
}
