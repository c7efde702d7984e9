package com.dratalor.account.main;

/**
 * Drawable resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class AccountDrawableRes {
    public static final int account_icon_email = R.drawable.account_icon_email;
    public static final int account_icon_phone = R.drawable.account_icon_phone;
}
