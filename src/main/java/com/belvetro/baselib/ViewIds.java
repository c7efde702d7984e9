package com.belvetro.baselib;

/**
 * View id resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class ViewIds {
    public static final int iv_img = R.id.iv_img;
    public static final int iv_line = R.id.iv_line;
    public static final int progress_loading = R.id.progress_loading;
    public static final int re_choice = R.id.re_choice;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_i_know = R.id.tv_i_know;
    public static final int tv_item = R.id.tv_item;
    public static final int tv_loading = R.id.tv_loading;
    public static final int tv_no = R.id.tv_no;
    public static final int tv_open = R.id.tv_open;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_yes = R.id.tv_yes;
}
