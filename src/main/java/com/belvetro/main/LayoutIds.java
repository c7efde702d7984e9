package com.belvetro.main;

/**
 * Layout ids by name, as the callers of this package name them; each value is the R id of
 * the layout of the same name.
 */
public final class LayoutIds {
  public static final int home_ads_dialog = com.belvetro.main.R.layout.home_ads_dialog;
  public static final int home_fragment_policy_dialog = com.belvetro.main.R.layout.home_fragment_policy_dialog;
  public static final int item_popip = com.belvetro.main.R.layout.item_popip;
  public static final int item_popip_frame_tips = com.belvetro.main.R.layout.item_popip_frame_tips;
  public static final int item_popip_tips = com.belvetro.main.R.layout.item_popip_tips;
  public static final int layout_send_words = com.belvetro.main.R.layout.layout_send_words;
  public static final int main_activity_amcast_play = com.belvetro.main.R.layout.main_activity_amcast_play;
  public static final int main_activity_main = com.belvetro.main.R.layout.main_activity_main;
  public static final int main_activity_splash = com.belvetro.main.R.layout.main_activity_splash;
  public static final int main_activity_web_view = com.belvetro.main.R.layout.main_activity_web_view;
  public static final int main_amcast_menu = com.belvetro.main.R.layout.main_amcast_menu;
  public static final int main_amcast_menu_land = com.belvetro.main.R.layout.main_amcast_menu_land;
  public static final int main_amcast_more_menu = com.belvetro.main.R.layout.main_amcast_more_menu;
  public static final int main_amcast_more_menu_land = com.belvetro.main.R.layout.main_amcast_more_menu_land;
  public static final int main_dialog_brush_menu = com.belvetro.main.R.layout.main_dialog_brush_menu;
  public static final int main_dialog_control_guide = com.belvetro.main.R.layout.main_dialog_control_guide;
  public static final int main_dialog_control_modle_guide = com.belvetro.main.R.layout.main_dialog_control_modle_guide;
  public static final int main_view_toolbar = com.belvetro.main.R.layout.main_view_toolbar;

  private LayoutIds() {
  }
}
