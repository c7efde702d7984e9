package com.belvetro.home;

/**
 * Image resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class HomeDrawableStates {
    public static final int home_bg_code_input = R.mipmap.home_bg_code_input;
    public static final int home_code_connect_start = R.mipmap.home_code_connect_start;
    public static final int home_code_connect_unable = R.mipmap.home_code_connect_unable;
    public static final int ic_back = R.mipmap.ic_back;
}
