/*
 * Holds 202 named int constants in an abstract class with no methods, which serves only as a
 * namespace. Values rise strictly in declaration order from 2131689472 to 2131689924, so all are
 * distinct. Unlike AnimationRes, the step between neighbours varies from 1 up to 87, so no value
 * can be derived from another by adding a fixed offset. Each field is a literal static final int,
 * which javac inlines into reading classes, so an edited value reaches them only when they are
 * recompiled.
 */
package com.belvetro.home;

public abstract class DrawableRes {
  /**
   * Smallest value in the class. For example, airplay_top_bg sits 6 above it after six steps of 1.
   */
  public static final int account_arrow_down = 2131689472;

  public static final int account_checkbox_normal = 2131689473;

  public static final int account_checkbox_select = 2131689474;

  public static final int account_login_loading = 2131689475;

  public static final int account_search = 2131689476;

  public static final int account_select_country = 2131689477;

  public static final int airplay_top_bg = 2131689478;

  /**
   * First break in the sequence: 2131689482 is 4 above airplay_top_bg's 2131689478. From here on,
   * a constant's list position (7 here) and its offset from the first value (10 here) no longer
   * match.
   */
  public static final int bg_button_normal_8radius_transparent20 = 2131689482;

  /**
   * Step of 3 over bg_button_normal_8radius_transparent20. From here to btn_login the values climb
   * by 1, from 2131689485 through 2131689489.
   */
  public static final int brush_draw_white = 2131689485;

  public static final int brush_draw_white_hover = 2131689486;

  public static final int brush_hover = 2131689487;

  public static final int brush_normal = 2131689488;

  public static final int btn_login = 2131689489;

  /**
   * Step of 4 over btn_login's 2131689489. The entries through control_switch then run
   * consecutively up to 2131689499.
   */
  public static final int conntrol_exit_hover = 2131689493;

  public static final int conntrol_exit_white = 2131689494;

  public static final int control_help = 2131689495;

  public static final int control_help_hover = 2131689496;

  public static final int control_key_white = 2131689497;

  public static final int control_key_white_hover = 2131689498;

  public static final int control_switch = 2131689499;

  /**
   * Step of 2. From disconnect_tips through draw_more_menu_hover, eleven constants take the
   * consecutive values 2131689501 to 2131689511.
   */
  public static final int disconnect_tips = 2131689501;

  public static final int draw_back = 2131689502;

  public static final int draw_back_hover = 2131689503;

  public static final int draw_forward = 2131689504;

  public static final int draw_forward_hover = 2131689505;

  public static final int draw_forward_white = 2131689506;

  public static final int draw_goback = 2131689507;

  public static final int draw_goback_hover = 2131689508;

  public static final int draw_goback_white = 2131689509;

  public static final int draw_more_menu = 2131689510;

  public static final int draw_more_menu_hover = 2131689511;

  /**
   * Step of 2 over draw_more_menu_hover; the values then rise by 1 up to draw_water_pen_hover at
   * 2131689518.
   */
  public static final int draw_pen = 2131689513;

  public static final int draw_pen_hover = 2131689514;

  public static final int draw_pencil = 2131689515;

  public static final int draw_pencil_hover = 2131689516;

  public static final int draw_water_pen = 2131689517;

  public static final int draw_water_pen_hover = 2131689518;

  /**
   * Step of 2 over 2131689518. The longest unbroken run in the class starts here, at 2131689520,
   * and continues by 1 through home_fab_bg at 2131689548, 29 values in all.
   */
  public static final int finger_five = 2131689520;

  public static final int finger_four = 2131689521;

  public static final int finger_one = 2131689522;

  public static final int finger_six = 2131689523;

  public static final int finger_three = 2131689524;

  public static final int finger_two = 2131689525;

  public static final int hom_bg_update = 2131689526;

  public static final int home_audio_bg_close = 2131689527;

  public static final int home_audio_bg_open = 2131689528;

  public static final int home_audio_tips = 2131689529;

  public static final int home_bg = 2131689530;

  public static final int home_bg_code_input = 2131689531;

  public static final int home_bg_qr_frame = 2131689532;

  public static final int home_bg_qrcode_frame = 2131689533;

  public static final int home_bg_vip_temp = 2131689534;

  public static final int home_cast_tips_disconnect = 2131689535;

  public static final int home_cast_tips_network = 2131689536;

  public static final int home_cast_tips_use = 2131689537;

  public static final int home_cast_tips_wifi = 2131689538;

  public static final int home_choose = 2131689539;

  public static final int home_code_connect_start = 2131689540;

  public static final int home_code_connect_unable = 2131689541;

  public static final int home_code_lock_locked = 2131689542;

  public static final int home_code_lock_open = 2131689543;

  public static final int home_code_show = 2131689544;

  public static final int home_code_tips = 2131689545;

  public static final int home_disconnect = 2131689546;

  public static final int home_disconnect_tips = 2131689547;

  public static final int home_fab_bg = 2131689548;

  /**
   * Step of 2 over home_fab_bg. A second long run follows: 24 consecutive values up to
   * home_qrcode_show_frag_gone at 2131689573.
   */
  public static final int home_hide_ip = 2131689550;

  public static final int home_ic_add = 2131689551;

  public static final int home_ic_add_highlight = 2131689552;

  public static final int home_ic_code_connect_foreground = 2131689553;

  public static final int home_ic_fab_finger = 2131689554;

  public static final int home_ic_home_no_devices = 2131689555;

  public static final int home_ic_home_no_devices_search = 2131689556;

  public static final int home_ic_home_no_devices_search_first = 2131689557;

  public static final int home_ic_home_no_wifi = 2131689558;

  public static final int home_ic_input_myself_tips = 2131689559;

  public static final int home_ic_same_wifi_tip = 2131689560;

  public static final int home_ic_search = 2131689561;

  public static final int home_ic_setting = 2131689562;

  public static final int home_ic_show_ip = 2131689563;

  public static final int home_ic_vip_temp = 2131689564;

  public static final int home_ic_vip_temp_highlight = 2131689565;

  public static final int home_no_wifi_button = 2131689566;

  public static final int home_play = 2131689567;

  public static final int home_play_back = 2131689568;

  public static final int home_play_go = 2131689569;

  public static final int home_push_my = 2131689570;

  public static final int home_qr_bg = 2131689571;

  public static final int home_qrcode_show_frag = 2131689572;

  public static final int home_qrcode_show_frag_gone = 2131689573;

  /**
   * Step of 2 over 2131689573, then consecutive through home_tips_play at 2131689578.
   */
  public static final int home_scan_bg = 2131689575;

  public static final int home_screen_mode_title_bg = 2131689576;

  public static final int home_tips_help = 2131689577;

  public static final int home_tips_play = 2131689578;

  /**
   * Step of 3 over home_tips_play. The six entries from ic_android_to_pc through ic_back_white
   * take 2131689581 to 2131689586.
   */
  public static final int ic_android_to_pc = 2131689581;

  public static final int ic_arrow_right = 2131689582;

  public static final int ic_auth_pc_to_phone = 2131689583;

  public static final int ic_back = 2131689584;

  public static final int ic_back_hover = 2131689585;

  public static final int ic_back_white = 2131689586;

  /**
   * ic_cast_exit, ic_close and ic_code_connect each sit 3 or 4 above their predecessor
   * (2131689589, 2131689592, 2131689596), so none of the three can be reached by stepping 1 from
   * the one before.
   */
  public static final int ic_cast_exit = 2131689589;

  public static final int ic_close = 2131689592;

  public static final int ic_code_connect = 2131689596;

  /**
   * Step of 4. The eight ic_device_ constants that follow are consecutive, from 2131689600 to
   * 2131689607.
   */
  public static final int ic_device_android = 2131689600;

  public static final int ic_device_disconnect = 2131689601;

  public static final int ic_device_ios = 2131689602;

  public static final int ic_device_mac = 2131689603;

  public static final int ic_device_off = 2131689604;

  public static final int ic_device_on = 2131689605;

  public static final int ic_device_tv = 2131689606;

  public static final int ic_device_windows = 2131689607;

  public static final int ic_draw_back = 2131689611;

  public static final int ic_email = 2131689615;

  public static final int ic_find_hover = 2131689618;

  public static final int ic_find_normal = 2131689619;

  /**
   * Step of 6 over ic_find_normal's 2131689619. The values are consecutive from here through
   * ic_home_searching at 2131689631.
   */
  public static final int ic_head = 2131689625;

  public static final int ic_home_edit_name = 2131689626;

  public static final int ic_home_getlocation = 2131689627;

  public static final int ic_home_hover = 2131689628;

  public static final int ic_home_no_wifi = 2131689629;

  public static final int ic_home_normal = 2131689630;

  public static final int ic_home_searching = 2131689631;

  public static final int ic_home_wifi = 2131689634;

  public static final int ic_keybord_switch = 2131689635;

  public static final int ic_launcher = 2131689636;

  public static final int ic_launcher_round = 2131689637;

  public static final int ic_logo = 2131689638;

  /**
   * Step of 7 over ic_logo's 2131689638. ic_mine_normal below is 2 higher again, at 2131689647, so
   * these two neighbours do not differ by 1.
   */
  public static final int ic_mine_hover = 2131689645;

  public static final int ic_mine_normal = 2131689647;

  public static final int ic_mirror_success = 2131689649;

  public static final int ic_next = 2131689653;

  public static final int ic_notice = 2131689655;

  public static final int ic_ok = 2131689656;

  public static final int ic_pc_to_android = 2131689658;

  public static final int ic_pull_external = 2131689661;

  public static final int ic_pull_other = 2131689662;

  public static final int ic_qr_code = 2131689663;

  public static final int ic_scan = 2131689666;

  public static final int ic_scan_code = 2131689667;

  /**
   * Step of 13 over ic_scan_code's 2131689667, the widest step among the ic_ constants;
   * ic_switch_on follows at +1.
   */
  public static final int ic_switch_off = 2131689680;

  public static final int ic_switch_on = 2131689681;

  public static final int ic_vip_lable = 2131689683;

  public static final int ic_vip_pro = 2131689684;

  public static final int ic_wait_pc_authorize = 2131689687;

  public static final int ic_welcom_logo = 2131689688;

  /**
   * Step of 4 over ic_welcom_logo's 2131689688. The twelve iv_ entries then run consecutively from
   * 2131689692 to 2131689703.
   */
  public static final int iv_cast_permission_setting_star = 2131689692;

  public static final int iv_cast_permission_to_setting_bt = 2131689693;

  public static final int iv_huawei_background_content_two_bg = 2131689694;

  public static final int iv_huawei_background_content_two_en_bg = 2131689695;

  public static final int iv_huawei_float_content_two_bg = 2131689696;

  public static final int iv_huawei_float_content_two_en_bg = 2131689697;

  public static final int iv_oppo_background_content_three_bg = 2131689698;

  public static final int iv_oppo_background_content_three_en_bg = 2131689699;

  public static final int iv_oppo_background_content_two_bg = 2131689700;

  public static final int iv_oppo_background_content_two_en_bg = 2131689701;

  public static final int iv_oppo_float_content_two_bg = 2131689702;

  public static final int iv_oppo_float_content_two_en_bg = 2131689703;

  /**
   * Step of 7 over 2131689703, giving 2131689710.
   */
  public static final int logo_am = 2131689710;

  /**
   * Widest step in the class: 2131689797 is 87 above logo_am's 2131689710.
   */
  public static final int max_tools = 2131689797;

  public static final int max_tools_hover = 2131689798;

  public static final int mian_upgrade_hd_bg = 2131689800;

  public static final int min_tools = 2131689801;

  public static final int min_tools_hover = 2131689802;

  /**
   * Second-widest step in the class: 2131689851 is 49 above min_tools_hover's 2131689802.
   */
  public static final int mouse_icon = 2131689851;

  /**
   * Step of 7. The eight entries from page_hover through payment_arrow_back run consecutively from
   * 2131689858 to 2131689865.
   */
  public static final int page_hover = 2131689858;

  public static final int pay_close = 2131689859;

  public static final int pay_logo_ali = 2131689860;

  public static final int pay_logo_google = 2131689861;

  public static final int pay_logo_paypal = 2131689862;

  public static final int pay_logo_wechat = 2131689863;

  public static final int pay_right_arrow = 2131689864;

  public static final int payment_arrow_back = 2131689865;

  public static final int pen_hover = 2131689867;

  public static final int pen_white = 2131689868;

  public static final int pencil_hover = 2131689869;

  public static final int pencil_white = 2131689870;

  public static final int pms_guide_camera = 2131689872;

  public static final int pms_guide_location = 2131689873;

  public static final int pms_guide_record = 2131689874;

  public static final int pms_guide_title = 2131689875;

  public static final int pms_guide_write = 2131689876;

  /**
   * Step of 6 over pms_guide_write's 2131689876. From 2131689882 the values climb by 1 through
   * rotate_normal at 2131689886.
   */
  public static final int rl_cast_huawei_permissions_background_content_bg = 2131689882;

  public static final int rl_cast_huawei_permissions_float_content_bg = 2131689883;

  public static final int rl_cast_oppo_permissions_background_content_bg = 2131689884;

  public static final int rotate_hover = 2131689885;

  public static final int rotate_normal = 2131689886;

  /**
   * Step of 2. The nine entries from scan_light through thickness_white are consecutive, from
   * 2131689888 to 2131689896.
   */
  public static final int scan_light = 2131689888;

  public static final int scankit_back_mirroring = 2131689889;

  public static final int scankit_ic_photo = 2131689890;

  public static final int stroke_normal = 2131689891;

  public static final int stroke_normal_white = 2131689892;

  public static final int switch_icon = 2131689893;

  public static final int thickness = 2131689894;

  public static final int thickness_hover = 2131689895;

  public static final int thickness_white = 2131689896;

  /**
   * Step of 20 over thickness_white's 2131689896, the third-widest step in the class.
   */
  public static final int two_screens = 2131689916;

  public static final int two_screens_hover = 2131689917;

  public static final int upgrade_hd_tip_bg = 2131689919;

  public static final int upgrade_hd_tip_land_bg = 2131689920;

  public static final int water_pen_hover = 2131689922;

  public static final int water_pen_white = 2131689923;

  /**
   * Largest value, 2131689924, which is 452 above account_arrow_down. With 202 constants spread
   * over a span of 453 integers, less than half of that span is used.
   */
  public static final int wifi_right_arrow = 2131689924;
}
