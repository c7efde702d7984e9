package com.belvetro.home;

/**
 * View id resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class ViewIds {
    public static final int exit_img = R.id.exit_img;
    public static final int mirror_surface = R.id.mirror_surface;
    public static final int rl_android_to_pc = R.id.rl_android_to_pc;
    public static final int rl_pc_to_android = R.id.rl_pc_to_android;
    public static final int rl_top_menu = R.id.rl_top_menu;
    public static final int tv_android_to_pc = R.id.tv_android_to_pc;
    public static final int tv_fail_tip = R.id.tv_fail_tip;
    public static final int tv_pc_to_android = R.id.tv_pc_to_android;
}
