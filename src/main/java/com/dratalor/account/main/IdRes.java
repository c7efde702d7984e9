package com.dratalor.account.main;

/**
 * View id resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class IdRes {
    public static final int fl_content_layout = R.id.fl_content_layout;
    public static final int tv_toast = R.id.tv_toast;
}
