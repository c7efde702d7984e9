package com.pelnemex.account.base;

/**
 * Drawable resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class AccountDrawableRes {
    public static final int account__checkbox_selected = R.drawable.account__checkbox_selected;
    public static final int account__checkbox_unselect = R.drawable.account__checkbox_unselect;
    public static final int account_btn_gray_land_selector = R.drawable.account_btn_gray_land_selector;
    public static final int account_btn_land_selector = R.drawable.account_btn_land_selector;
    public static final int account_icon_back = R.drawable.account_icon_back;
    public static final int account_icon_close = R.drawable.account_icon_close;
}
