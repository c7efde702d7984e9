package com.belvetro.more;

/**
 * Layout ids by name, as the callers of this package name them; each value is the R id of
 * the layout of the same name.
 */
public final class LayoutIds {
  public static final int activity_agora = com.belvetro.more.R.layout.activity_agora;
  public static final int activity_cloud_cast = com.belvetro.more.R.layout.activity_cloud_cast;
  public static final int activity_cloud_container = com.belvetro.more.R.layout.activity_cloud_container;
  public static final int activity_cloud_no_duration = com.belvetro.more.R.layout.activity_cloud_no_duration;
  public static final int activity_cooperat = com.belvetro.more.R.layout.activity_cooperat;
  public static final int activity_draw_preview = com.belvetro.more.R.layout.activity_draw_preview;
  public static final int activity_edit_account = com.belvetro.more.R.layout.activity_edit_account;
  public static final int activity_login_auth = com.belvetro.more.R.layout.activity_login_auth;
  public static final int activity_rtc_setting = com.belvetro.more.R.layout.activity_rtc_setting;
  public static final int activity_rtc_sw_room = com.belvetro.more.R.layout.activity_rtc_sw_room;
  public static final int activity_scanning_login = com.belvetro.more.R.layout.activity_scanning_login;
  public static final int activity_submit_success = com.belvetro.more.R.layout.activity_submit_success;
  public static final int activity_un_register = com.belvetro.more.R.layout.activity_un_register;
  public static final int activity_web = com.belvetro.more.R.layout.activity_web;
  public static final int currencybase_fragment = com.belvetro.more.R.layout.currencybase_fragment;
  public static final int dialog_draw_menu = com.belvetro.more.R.layout.dialog_draw_menu;
  public static final int dialog_password_input = com.belvetro.more.R.layout.dialog_password_input;
  public static final int dialog_setting = com.belvetro.more.R.layout.dialog_setting;
  public static final int drag_button_layout = com.belvetro.more.R.layout.drag_button_layout;
  public static final int fragment_cloud_capture = com.belvetro.more.R.layout.fragment_cloud_capture;
  public static final int fragment_cloud_cast = com.belvetro.more.R.layout.fragment_cloud_cast;
  public static final int fragment_cloud_casting = com.belvetro.more.R.layout.fragment_cloud_casting;
  public static final int fragment_cloud_code_connect = com.belvetro.more.R.layout.fragment_cloud_code_connect;
  public static final int fragment_not_vip = com.belvetro.more.R.layout.fragment_not_vip;
  public static final int fragment_screen_scan_dialog = com.belvetro.more.R.layout.fragment_screen_scan_dialog;
  public static final int item_feedback_image = com.belvetro.more.R.layout.item_feedback_image;
  public static final int item_function = com.belvetro.more.R.layout.item_function;
  public static final int item_img_preview = com.belvetro.more.R.layout.item_img_preview;
  public static final int item_mirror_mode = com.belvetro.more.R.layout.item_mirror_mode;
  public static final int item_product = com.belvetro.more.R.layout.item_product;
  public static final int item_rtc_setting = com.belvetro.more.R.layout.item_rtc_setting;
  public static final int item_tool = com.belvetro.more.R.layout.item_tool;
  public static final int item_widget = com.belvetro.more.R.layout.item_widget;
  public static final int layout_dialog_tip = com.belvetro.more.R.layout.layout_dialog_tip;
  public static final int layout_dialog_vip_power = com.belvetro.more.R.layout.layout_dialog_vip_power;
  public static final int main_dialog_confirm = com.belvetro.more.R.layout.main_dialog_confirm;
  public static final int more_activity_about = com.belvetro.more.R.layout.more_activity_about;
  public static final int more_activity_communication = com.belvetro.more.R.layout.more_activity_communication;
  public static final int more_activity_document = com.belvetro.more.R.layout.more_activity_document;
  public static final int more_activity_document_detail = com.belvetro.more.R.layout.more_activity_document_detail;
  public static final int more_activity_draw_note = com.belvetro.more.R.layout.more_activity_draw_note;
  public static final int more_activity_feed_back = com.belvetro.more.R.layout.more_activity_feed_back;
  public static final int more_activity_setting_name = com.belvetro.more.R.layout.more_activity_setting_name;
  public static final int more_dialog_open_mode = com.belvetro.more.R.layout.more_dialog_open_mode;
  public static final int more_dialog_purchase_agreements = com.belvetro.more.R.layout.more_dialog_purchase_agreements;
  public static final int more_item_doc_detail = com.belvetro.more.R.layout.more_item_doc_detail;
  public static final int more_item_doc_folder = com.belvetro.more.R.layout.more_item_doc_folder;
  public static final int more_item_draw_note = com.belvetro.more.R.layout.more_item_draw_note;
  public static final int more_item_newdevice = com.belvetro.more.R.layout.more_item_newdevice;
  public static final int more_item_open_mode = com.belvetro.more.R.layout.more_item_open_mode;
  public static final int more_item_pen = com.belvetro.more.R.layout.more_item_pen;
  public static final int more_item_product = com.belvetro.more.R.layout.more_item_product;
  public static final int more_item_vip_product = com.belvetro.more.R.layout.more_item_vip_product;
  public static final int more_view_empty_document = com.belvetro.more.R.layout.more_view_empty_document;
  public static final int more_view_toolbar = com.belvetro.more.R.layout.more_view_toolbar;
  public static final int more_view_vip_banner1 = com.belvetro.more.R.layout.more_view_vip_banner1;
  public static final int more_view_vip_banner2 = com.belvetro.more.R.layout.more_view_vip_banner2;
  public static final int more_vip_tips = com.belvetro.more.R.layout.more_vip_tips;
  public static final int scan_login_guide_dialog = com.belvetro.more.R.layout.scan_login_guide_dialog;
  public static final int tablayout_item = com.belvetro.more.R.layout.tablayout_item;
  public static final int toast_image_layout = com.belvetro.more.R.layout.toast_image_layout;

  private LayoutIds() {
  }
}
