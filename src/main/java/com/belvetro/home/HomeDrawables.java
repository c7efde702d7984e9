package com.belvetro.home;

/**
 * Drawable resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class HomeDrawables {
    public static final int home_bg_button_update_dismiss = R.drawable.home_bg_button_update_dismiss;
}
