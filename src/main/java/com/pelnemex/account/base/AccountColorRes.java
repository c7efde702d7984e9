package com.pelnemex.account.base;

/**
 * Colour resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class AccountColorRes {
    public static final int account_text_color_privacy = R.color.account_text_color_privacy;
}
