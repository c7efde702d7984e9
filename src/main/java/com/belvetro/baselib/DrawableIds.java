/*
 * Groups int constants named after drawable images, each a fixed hexadecimal value whose upper
 * half is 0x7f0f for every entry. The class holds nothing else and is read only through its static
 * fields. Values rise strictly in the same order as the names sort alphabetically, so no two
 * constants share a value.
 */
package com.belvetro.baselib;

/**
 * Declared abstract, so it cannot be instantiated directly. Because every field is a static final
 * int with a constant initializer, Java copies the value into each compiled caller, and a changed
 * number here takes effect there only after those callers are recompiled.
 */
public abstract class DrawableIds {
  /**
   * The account_ entries run from 0x7f0f0000 through 0x7f0f0005 without gaps, but the sequence is
   * not contiguous overall: airplay_top_bg is 0x7f0f0006 and the next value is 0x7f0f000a, so one
   * id cannot be derived from another by adding an offset.
   */
  public static final int account_arrow_down = 0x7f0f0000;

  public static final int account_checkbox_normal = 0x7f0f0001;

  public static final int account_checkbox_select = 0x7f0f0002;

  public static final int account_login_loading = 0x7f0f0003;

  public static final int account_search = 0x7f0f0004;

  public static final int account_select_country = 0x7f0f0005;

  public static final int airplay_top_bg = 0x7f0f0006;

  public static final int bg_button_normal_8radius_transparent20 = 0x7f0f000a;

  public static final int brush_draw_white = 0x7f0f000d;

  /**
   * This name and its _hover partner are adjacent (0x7f0f000d and 0x7f0f000e), but that does not
   * hold across the class; ic_mine_hover and ic_mine_normal further down are two apart.
   */
  public static final int brush_draw_white_hover = 0x7f0f000e;

  public static final int brush_hover = 0x7f0f000f;

  public static final int brush_normal = 0x7f0f0010;

  public static final int btn_login = 0x7f0f0011;

  public static final int conntrol_exit_hover = 0x7f0f0015;

  public static final int conntrol_exit_white = 0x7f0f0016;

  public static final int control_help = 0x7f0f0017;

  public static final int control_help_hover = 0x7f0f0018;

  public static final int control_key_white = 0x7f0f0019;

  public static final int control_key_white_hover = 0x7f0f001a;

  public static final int control_switch = 0x7f0f001b;

  public static final int disconnect_tips = 0x7f0f001d;

  public static final int draw_back = 0x7f0f001e;

  public static final int draw_back_hover = 0x7f0f001f;

  public static final int draw_forward = 0x7f0f0020;

  public static final int draw_forward_hover = 0x7f0f0021;

  public static final int draw_forward_white = 0x7f0f0022;

  public static final int draw_goback = 0x7f0f0023;

  public static final int draw_goback_hover = 0x7f0f0024;

  public static final int draw_goback_white = 0x7f0f0025;

  public static final int draw_more_menu = 0x7f0f0026;

  public static final int draw_more_menu_hover = 0x7f0f0027;

  public static final int draw_pen = 0x7f0f0029;

  public static final int draw_pen_hover = 0x7f0f002a;

  public static final int draw_pencil = 0x7f0f002b;

  public static final int draw_pencil_hover = 0x7f0f002c;

  public static final int draw_water_pen = 0x7f0f002d;

  public static final int draw_water_pen_hover = 0x7f0f002e;

  /**
   * The finger_ values follow alphabetical name order (five, four, one, six, three, two) at
   * 0x7f0f0030 to 0x7f0f0035, so their numbers do not follow the count in the name.
   */
  public static final int finger_five = 0x7f0f0030;

  public static final int finger_four = 0x7f0f0031;

  public static final int finger_one = 0x7f0f0032;

  public static final int finger_six = 0x7f0f0033;

  public static final int finger_three = 0x7f0f0034;

  public static final int finger_two = 0x7f0f0035;

  /**
   * hom_bg_update at 0x7f0f0036 sorts before every home_ name, because its fourth character is an
   * underscore, and so takes the value just below home_audio_bg_close.
   */
  public static final int hom_bg_update = 0x7f0f0036;

  public static final int home_audio_bg_close = 0x7f0f0037;

  public static final int home_audio_bg_open = 0x7f0f0038;

  public static final int home_audio_tips = 0x7f0f0039;

  public static final int home_bg = 0x7f0f003a;

  public static final int home_bg_code_input = 0x7f0f003b;

  public static final int home_bg_qr_frame = 0x7f0f003c;

  public static final int home_bg_qrcode_frame = 0x7f0f003d;

  public static final int home_bg_vip_temp = 0x7f0f003e;

  public static final int home_cast_tips_disconnect = 0x7f0f003f;

  public static final int home_cast_tips_network = 0x7f0f0040;

  public static final int home_cast_tips_use = 0x7f0f0041;

  public static final int home_cast_tips_wifi = 0x7f0f0042;

  public static final int home_choose = 0x7f0f0043;

  public static final int home_code_connect_start = 0x7f0f0044;

  public static final int home_code_connect_unable = 0x7f0f0045;

  public static final int home_code_lock_locked = 0x7f0f0046;

  public static final int home_code_lock_open = 0x7f0f0047;

  public static final int home_code_show = 0x7f0f0048;

  public static final int home_code_tips = 0x7f0f0049;

  public static final int home_disconnect = 0x7f0f004a;

  public static final int home_disconnect_tips = 0x7f0f004b;

  public static final int home_fab_bg = 0x7f0f004c;

  /**
   * home_hide_ip is 0x7f0f004e, past a gap after home_fab_bg at 0x7f0f004c; gaps like this recur
   * throughout, so the number of constants cannot be read from the last value.
   */
  public static final int home_hide_ip = 0x7f0f004e;

  public static final int home_ic_add = 0x7f0f004f;

  public static final int home_ic_add_highlight = 0x7f0f0050;

  public static final int home_ic_code_connect_foreground = 0x7f0f0051;

  public static final int home_ic_fab_finger = 0x7f0f0052;

  public static final int home_ic_home_no_devices = 0x7f0f0053;

  public static final int home_ic_home_no_devices_search = 0x7f0f0054;

  public static final int home_ic_home_no_devices_search_first = 0x7f0f0055;

  public static final int home_ic_home_no_wifi = 0x7f0f0056;

  public static final int home_ic_input_myself_tips = 0x7f0f0057;

  public static final int home_ic_same_wifi_tip = 0x7f0f0058;

  public static final int home_ic_search = 0x7f0f0059;

  public static final int home_ic_setting = 0x7f0f005a;

  public static final int home_ic_show_ip = 0x7f0f005b;

  public static final int home_ic_vip_temp = 0x7f0f005c;

  public static final int home_ic_vip_temp_highlight = 0x7f0f005d;

  public static final int home_no_wifi_button = 0x7f0f005e;

  public static final int home_play = 0x7f0f005f;

  public static final int home_play_back = 0x7f0f0060;

  public static final int home_play_go = 0x7f0f0061;

  public static final int home_push_my = 0x7f0f0062;

  public static final int home_qr_bg = 0x7f0f0063;

  public static final int home_qrcode_show_frag = 0x7f0f0064;

  public static final int home_qrcode_show_frag_gone = 0x7f0f0065;

  public static final int home_scan_bg = 0x7f0f0067;

  public static final int home_screen_mode_title_bg = 0x7f0f0068;

  public static final int home_tips_help = 0x7f0f0069;

  public static final int home_tips_play = 0x7f0f006a;

  public static final int ic_android_to_pc = 0x7f0f006d;

  public static final int ic_arrow_right = 0x7f0f006e;

  public static final int ic_auth_pc_to_phone = 0x7f0f006f;

  public static final int ic_back = 0x7f0f0070;

  public static final int ic_back_hover = 0x7f0f0071;

  public static final int ic_back_white = 0x7f0f0072;

  public static final int ic_cast_exit = 0x7f0f0075;

  public static final int ic_close = 0x7f0f0078;

  public static final int ic_code_connect = 0x7f0f007c;

  public static final int ic_device_android = 0x7f0f0080;

  public static final int ic_device_disconnect = 0x7f0f0081;

  public static final int ic_device_ios = 0x7f0f0082;

  public static final int ic_device_mac = 0x7f0f0083;

  public static final int ic_device_off = 0x7f0f0084;

  public static final int ic_device_on = 0x7f0f0085;

  public static final int ic_device_tv = 0x7f0f0086;

  public static final int ic_device_windows = 0x7f0f0087;

  public static final int ic_draw_back = 0x7f0f008b;

  public static final int ic_email = 0x7f0f008f;

  public static final int ic_find_hover = 0x7f0f0092;

  public static final int ic_find_normal = 0x7f0f0093;

  public static final int ic_head = 0x7f0f0099;

  public static final int ic_home_edit_name = 0x7f0f009a;

  public static final int ic_home_getlocation = 0x7f0f009b;

  public static final int ic_home_hover = 0x7f0f009c;

  public static final int ic_home_no_wifi = 0x7f0f009d;

  public static final int ic_home_normal = 0x7f0f009e;

  public static final int ic_home_searching = 0x7f0f009f;

  public static final int ic_home_wifi = 0x7f0f00a2;

  public static final int ic_keybord_switch = 0x7f0f00a3;

  public static final int ic_launcher = 0x7f0f00a4;

  public static final int ic_launcher_round = 0x7f0f00a5;

  public static final int ic_logo = 0x7f0f00a6;

  /**
   * ic_mine_hover is 0x7f0f00ad and ic_mine_normal is 0x7f0f00af, so a normal/hover pair cannot be
   * reached by adding one.
   */
  public static final int ic_mine_hover = 0x7f0f00ad;

  public static final int ic_mine_normal = 0x7f0f00af;

  public static final int ic_mirror_success = 0x7f0f00b1;

  public static final int ic_next = 0x7f0f00b5;

  public static final int ic_notice = 0x7f0f00b7;

  public static final int ic_ok = 0x7f0f00b8;

  public static final int ic_pc_to_android = 0x7f0f00ba;

  public static final int ic_pull_external = 0x7f0f00bd;

  public static final int ic_pull_other = 0x7f0f00be;

  public static final int ic_qr_code = 0x7f0f00bf;

  public static final int ic_scan = 0x7f0f00c2;

  public static final int ic_scan_code = 0x7f0f00c3;

  public static final int ic_switch_off = 0x7f0f00d0;

  public static final int ic_switch_on = 0x7f0f00d1;

  public static final int ic_vip_lable = 0x7f0f00d3;

  public static final int ic_vip_pro = 0x7f0f00d4;

  public static final int ic_wait_pc_authorize = 0x7f0f00d7;

  public static final int ic_welcom_logo = 0x7f0f00d8;

  public static final int iv_cast_permission_setting_star = 0x7f0f00dc;

  public static final int iv_cast_permission_to_setting_bt = 0x7f0f00dd;

  /**
   * The iv_huawei_ and iv_oppo_ entries are contiguous from 0x7f0f00de to 0x7f0f00e7, ordered by
   * name so that each _en_bg variant directly follows its plain _bg form.
   */
  public static final int iv_huawei_background_content_two_bg = 0x7f0f00de;

  public static final int iv_huawei_background_content_two_en_bg = 0x7f0f00df;

  public static final int iv_huawei_float_content_two_bg = 0x7f0f00e0;

  public static final int iv_huawei_float_content_two_en_bg = 0x7f0f00e1;

  public static final int iv_oppo_background_content_three_bg = 0x7f0f00e2;

  public static final int iv_oppo_background_content_three_en_bg = 0x7f0f00e3;

  public static final int iv_oppo_background_content_two_bg = 0x7f0f00e4;

  public static final int iv_oppo_background_content_two_en_bg = 0x7f0f00e5;

  public static final int iv_oppo_float_content_two_bg = 0x7f0f00e6;

  public static final int iv_oppo_float_content_two_en_bg = 0x7f0f00e7;

  public static final int logo_am = 0x7f0f00ee;

  /**
   * The largest jump in the class is here: logo_am is 0x7f0f00ee and max_tools is 0x7f0f0145.
   */
  public static final int max_tools = 0x7f0f0145;

  public static final int max_tools_hover = 0x7f0f0146;

  public static final int mian_upgrade_hd_bg = 0x7f0f0148;

  public static final int min_tools = 0x7f0f0149;

  public static final int min_tools_hover = 0x7f0f014a;

  /**
   * mouse_icon at 0x7f0f017b also follows a wide gap after min_tools_hover at 0x7f0f014a.
   */
  public static final int mouse_icon = 0x7f0f017b;

  public static final int page_hover = 0x7f0f0182;

  public static final int pay_close = 0x7f0f0183;

  public static final int pay_logo_ali = 0x7f0f0184;

  public static final int pay_logo_google = 0x7f0f0185;

  public static final int pay_logo_paypal = 0x7f0f0186;

  public static final int pay_logo_wechat = 0x7f0f0187;

  public static final int pay_right_arrow = 0x7f0f0188;

  public static final int payment_arrow_back = 0x7f0f0189;

  public static final int pen_hover = 0x7f0f018b;

  public static final int pen_white = 0x7f0f018c;

  public static final int pencil_hover = 0x7f0f018d;

  public static final int pencil_white = 0x7f0f018e;

  /**
   * The pms_guide_ entries are contiguous from 0x7f0f0190 to 0x7f0f0194.
   */
  public static final int pms_guide_camera = 0x7f0f0190;

  public static final int pms_guide_location = 0x7f0f0191;

  public static final int pms_guide_record = 0x7f0f0192;

  public static final int pms_guide_title = 0x7f0f0193;

  public static final int pms_guide_write = 0x7f0f0194;

  public static final int rl_cast_huawei_permissions_background_content_bg = 0x7f0f019a;

  public static final int rl_cast_huawei_permissions_float_content_bg = 0x7f0f019b;

  public static final int rl_cast_oppo_permissions_background_content_bg = 0x7f0f019c;

  public static final int rotate_hover = 0x7f0f019d;

  public static final int rotate_normal = 0x7f0f019e;

  public static final int scan_light = 0x7f0f01a0;

  public static final int scankit_back_mirroring = 0x7f0f01a1;

  public static final int scankit_ic_photo = 0x7f0f01a2;

  public static final int stroke_normal = 0x7f0f01a3;

  public static final int stroke_normal_white = 0x7f0f01a4;

  public static final int switch_icon = 0x7f0f01a5;

  public static final int thickness = 0x7f0f01a6;

  public static final int thickness_hover = 0x7f0f01a7;

  public static final int thickness_white = 0x7f0f01a8;

  public static final int two_screens = 0x7f0f01bc;

  public static final int two_screens_hover = 0x7f0f01bd;

  public static final int upgrade_hd_tip_bg = 0x7f0f01bf;

  public static final int upgrade_hd_tip_land_bg = 0x7f0f01c0;

  public static final int water_pen_hover = 0x7f0f01c2;

  public static final int water_pen_white = 0x7f0f01c3;

  /**
   * This is the highest value, 0x7f0f01c4, and also the last name in sort order; a new name
   * sorting between existing ones would need a value between its neighbours to keep the order
   * ascending.
   */
  public static final int wifi_right_arrow = 0x7f0f01c4;
}
