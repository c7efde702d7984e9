package com.belvetro.home;

/**
 * Layout ids by name, as the callers of this package name them; each value is the R id of
 * the layout of the same name.
 */
public final class HomeLayoutIds {
  public static final int activity_airplay = com.belvetro.home.R.layout.activity_airplay;
  public static final int activity_video_player = com.belvetro.home.R.layout.activity_video_player;
  public static final int carousel_item = com.belvetro.home.R.layout.carousel_item;
  public static final int dialog_cast_audio = com.belvetro.home.R.layout.dialog_cast_audio;
  public static final int dialog_update_check = com.belvetro.home.R.layout.dialog_update_check;
  public static final int fragment_update_change_dialog = com.belvetro.home.R.layout.fragment_update_change_dialog;
  public static final int home_activity_authorize = com.belvetro.home.R.layout.home_activity_authorize;
  public static final int home_activity_capture = com.belvetro.home.R.layout.home_activity_capture;
  public static final int home_activity_cast_permissions = com.belvetro.home.R.layout.home_activity_cast_permissions;
  public static final int home_activity_choice_mirror = com.belvetro.home.R.layout.home_activity_choice_mirror;
  public static final int home_activity_code_capture_cast = com.belvetro.home.R.layout.home_activity_code_capture_cast;
  public static final int home_activity_code_mirror = com.belvetro.home.R.layout.home_activity_code_mirror;
  public static final int home_activity_fab_tip = com.belvetro.home.R.layout.home_activity_fab_tip;
  public static final int home_activity_mac_mirror = com.belvetro.home.R.layout.home_activity_mac_mirror;
  public static final int home_activity_setting = com.belvetro.home.R.layout.home_activity_setting;
  public static final int home_activity_wait_pc_authorize = com.belvetro.home.R.layout.home_activity_wait_pc_authorize;
  public static final int home_dialog_cast_tips = com.belvetro.home.R.layout.home_dialog_cast_tips;
  public static final int home_dialog_qrcode = com.belvetro.home.R.layout.home_dialog_qrcode;
  public static final int home_dialog_screen_mode = com.belvetro.home.R.layout.home_dialog_screen_mode;
  public static final int home_dialog_search_device = com.belvetro.home.R.layout.home_dialog_search_device;
  public static final int home_dialog_update = com.belvetro.home.R.layout.home_dialog_update;
  public static final int home_dialog_video_setting_tip = com.belvetro.home.R.layout.home_dialog_video_setting_tip;
  public static final int home_fragment_casting = com.belvetro.home.R.layout.home_fragment_casting;
  public static final int home_fragment_home = com.belvetro.home.R.layout.home_fragment_home;
  public static final int home_item_casting_device = com.belvetro.home.R.layout.home_item_casting_device;
  public static final int home_item_device = com.belvetro.home.R.layout.home_item_device;
  public static final int home_item_popip_tips = com.belvetro.home.R.layout.home_item_popip_tips;
  public static final int home_search_history_device = com.belvetro.home.R.layout.home_search_history_device;
  public static final int home_view_toolbar = com.belvetro.home.R.layout.home_view_toolbar;
  public static final int layout_no_audio_permission_dialog = com.belvetro.home.R.layout.layout_no_audio_permission_dialog;
  public static final int layout_no_permission_dialog = com.belvetro.home.R.layout.layout_no_permission_dialog;
  public static final int layout_no_wifi_name_dialog = com.belvetro.home.R.layout.layout_no_wifi_name_dialog;
  public static final int more_item_change_log = com.belvetro.home.R.layout.more_item_change_log;
  public static final int server_dialog_update = com.belvetro.home.R.layout.server_dialog_update;
  public static final int toast_casting_limit_tips = com.belvetro.home.R.layout.toast_casting_limit_tips;
  public static final int toast_code_lock_tips = com.belvetro.home.R.layout.toast_code_lock_tips;
  public static final int toast_code_open_tips = com.belvetro.home.R.layout.toast_code_open_tips;
  public static final int toast_custom_tips = com.belvetro.home.R.layout.toast_custom_tips;
  public static final int toast_disconnect_tips = com.belvetro.home.R.layout.toast_disconnect_tips;
  public static final int view_device_empty = com.belvetro.home.R.layout.view_device_empty;
  public static final int view_device_empty_search = com.belvetro.home.R.layout.view_device_empty_search;

  private HomeLayoutIds() {
  }
}
