package com.belvetro.home;

/**
 * Layout ids by name, as the callers of this package name them; each value is the R id of
 * the layout of the same name.
 */
public final class HomeLayouts {
  public static final int home_activity_code_mirror = com.belvetro.home.R.layout.home_activity_code_mirror;
  public static final int home_dialog_video_setting_tip = com.belvetro.home.R.layout.home_dialog_video_setting_tip;

  private HomeLayouts() {
  }
}
