/*
 * Republishes drawable resource ids from the module's generated R class as public static final int
 * fields, so other code can name an image through DrawableIds instead of R.drawable. The class is
 * abstract and declares no methods or constructor, so it is never instantiated directly and acts
 * only as a holder of constants. No field is computed here: each one copies the id the build
 * assigned to the resource it references.
 */
package com.belvetro.more;

/**
 * Drawable resource ids of this module.
 */
public abstract class DrawableIds {
    /**
     * Every field follows this one pattern: the right-hand side reads the id that the build
     * generated for a drawable resource. If that resource is removed or renamed, this line stops
     * compiling rather than failing at run time. If the R field is a compile-time constant, javac
     * inlines its value here and into callers. Otherwise the value is read once, when DrawableIds
     * is first initialized.
     */
    public static final int zip = R.drawable.zip;
    public static final int ppt = R.drawable.ppt;
    public static final int ic_vip_lable = R.drawable.ic_vip_lable;
    public static final int ic_cloud_cast = R.drawable.ic_cloud_cast;
    public static final int ic_cloud_nologin = R.drawable.ic_cloud_nologin;
    public static final int ic_cloud_no_duration = R.drawable.ic_cloud_no_duration;
    public static final int home_ic_search = R.drawable.home_ic_search;
    public static final int home_ic_vip_temp = R.drawable.home_ic_vip_temp;
    public static final int home_ic_vip_temp_highlight = R.drawable.home_ic_vip_temp_highlight;
    public static final int home_ic_code_connect_foreground = R.drawable.home_ic_code_connect_foreground;
    public static final int home_code_connect_unable = R.drawable.home_code_connect_unable;
    public static final int home_code_connect_start = R.drawable.home_code_connect_start;
    public static final int home_ic_same_wifi_tip = R.drawable.home_ic_same_wifi_tip;
    public static final int home_ic_home_no_wifi = R.drawable.home_ic_home_no_wifi;
    public static final int home_ic_home_no_devices_search = R.drawable.home_ic_home_no_devices_search;
    public static final int home_screen_mode_title_bg = R.drawable.home_screen_mode_title_bg;
    public static final int mouse_icon = R.drawable.mouse_icon;
    public static final int draw_goback_hover = R.drawable.draw_goback_hover;
    public static final int draw_forward_hover = R.drawable.draw_forward_hover;
    public static final int thickness = R.drawable.thickness;
    public static final int rotate_hover = R.drawable.rotate_hover;
    public static final int warning = R.drawable.warning;
    public static final int draw_new_big = R.drawable.draw_new_big;
    public static final int two_screens_hover = R.drawable.two_screens_hover;
    public static final int home_code_show = R.drawable.home_code_show;
    public static final int home_feedback = R.drawable.home_feedback;
    public static final int thickness_hover = R.drawable.thickness_hover;
    public static final int draw_goback_white = R.drawable.draw_goback_white;
    public static final int draw_forward_white = R.drawable.draw_forward_white;
    public static final int home_cast_tips_disconnect = R.drawable.home_cast_tips_disconnect;
    public static final int draw_more_menu = R.drawable.draw_more_menu;
    public static final int home_ic_show_ip = R.drawable.home_ic_show_ip;
    public static final int toolbar_icon_demo_highlight = R.drawable.toolbar_icon_demo_highlight;
    public static final int rotate_normal = R.drawable.rotate_normal;
    public static final int menu_logo = R.drawable.menu_logo;
    public static final int safe_tips = R.drawable.safe_tips;
    public static final int max_tools = R.drawable.max_tools;
    public static final int toolbar_icon_demo = R.drawable.toolbar_icon_demo;
    public static final int txt = R.drawable.txt;
    public static final int draw_water_pen = R.drawable.draw_water_pen;
    public static final int switch_icon = R.drawable.switch_icon;
    public static final int mian_upgrade_hd_bg = R.drawable.mian_upgrade_hd_bg;
    public static final int hom_bg_update = R.drawable.hom_bg_update;
    public static final int conntrol_exit_white = R.drawable.conntrol_exit_white;
    public static final int draw_goback = R.drawable.draw_goback;
    public static final int draw_back = R.drawable.draw_back;
    public static final int control_switch = R.drawable.control_switch;
    public static final int others = R.drawable.others;
    public static final int home_qrcode_show_frag_gone = R.drawable.home_qrcode_show_frag_gone;
    public static final int control_help = R.drawable.control_help;
    public static final int toolbar_icon_previousl_highlight = R.drawable.toolbar_icon_previousl_highlight;
    public static final int scankit_back_mirroring = R.drawable.scankit_back_mirroring;
    public static final int page_hover = R.drawable.page_hover;
    public static final int bg_button_normal_8radius_transparent20 = R.drawable.bg_button_normal_8radius_transparent20;
    public static final int ic_notice = R.drawable.ic_notice;
    public static final int more_bg_vip_date = R.drawable.more_bg_vip_date;
    public static final int toolbar_icon_brush_highlight = R.drawable.toolbar_icon_brush_highlight;
    public static final int iv_cast_permission_setting_star = R.drawable.iv_cast_permission_setting_star;
    public static final int thickness_white = R.drawable.thickness_white;
    public static final int scankit_ic_photo = R.drawable.scankit_ic_photo;
    public static final int home_no_wifi_button = R.drawable.home_no_wifi_button;
    public static final int more_vip_power_hd = R.drawable.more_vip_power_hd;
    public static final int home_cast_tips_network = R.drawable.home_cast_tips_network;
    public static final int toolbar_icon_drag = R.drawable.toolbar_icon_drag;
    public static final int stroke_normal = R.drawable.stroke_normal;
    public static final int conntrol_exit_hover = R.drawable.conntrol_exit_hover;
    public static final int bg_multi_code_select = R.drawable.bg_multi_code_select;
    public static final int ic_doc_add = R.drawable.ic_doc_add;
    public static final int home_bg_qrcode_frame = R.drawable.home_bg_qrcode_frame;
    public static final int ic_logo = R.drawable.ic_logo;
    public static final int more_vip_power_contrast = R.drawable.more_vip_power_contrast;
    public static final int home_tips_help = R.drawable.home_tips_help;
    /**
     * The field name and the R.drawable name are tied only by this assignment. Renaming a field
     * breaks its callers. Renaming the resource breaks this line. Either change has to be made on
     * both sides.
     */
    public static final int ic_launcher = R.drawable.ic_launcher;
    public static final int finger_one = R.drawable.finger_one;
    public static final int finger_two = R.drawable.finger_two;
    public static final int finger_three = R.drawable.finger_three;
    public static final int finger_four = R.drawable.finger_four;
    public static final int finger_five = R.drawable.finger_five;
    public static final int finger_six = R.drawable.finger_six;
    public static final int airplay_top_bg = R.drawable.airplay_top_bg;
    public static final int excel = R.drawable.excel;
    public static final int pdf = R.drawable.pdf;
    public static final int toolbar_icon_picture_book_highlight = R.drawable.toolbar_icon_picture_book_highlight;
    public static final int brush_draw_white_hover = R.drawable.brush_draw_white_hover;
    public static final int brush_draw_white = R.drawable.brush_draw_white;
    public static final int scan_light = R.drawable.scan_light;
    public static final int more_wechart = R.drawable.more_wechart;
    public static final int ic_privacy = R.drawable.ic_privacy;
    public static final int myqrcode_scan_line = R.drawable.myqrcode_scan_line;
    public static final int more_bg_goods_recommend_cloud_isoverseas = R.drawable.more_bg_goods_recommend_cloud_isoverseas;
    public static final int more_ic_ai = R.drawable.more_ic_ai;
    public static final int more_cloud_input_dismiss = R.drawable.more_cloud_input_dismiss;
    public static final int ic_wait_pc_authorize = R.drawable.ic_wait_pc_authorize;
    public static final int home_qr_bg = R.drawable.home_qr_bg;
    public static final int stroke_normal_white = R.drawable.stroke_normal_white;
    public static final int ic_pc = R.drawable.ic_pc;
    public static final int close_image = R.drawable.close_image;
    public static final int bg_multi_code_normal = R.drawable.bg_multi_code_normal;
    public static final int home_cast_tips_wifi = R.drawable.home_cast_tips_wifi;
    public static final int payment_arrow_back = R.drawable.payment_arrow_back;
    public static final int home_fab_bg = R.drawable.home_fab_bg;
    public static final int iv_cast_permission_to_setting_bt = R.drawable.iv_cast_permission_to_setting_bt;
    public static final int ic_device_windows = R.drawable.ic_device_windows;
    public static final int max_tools_hover = R.drawable.max_tools_hover;
    public static final int pay_logo_paypal = R.drawable.pay_logo_paypal;
    public static final int home_disconnect = R.drawable.home_disconnect;
    public static final int home_ic_setting = R.drawable.home_ic_setting;
    public static final int account_select_country = R.drawable.account_select_country;
    public static final int account_search = R.drawable.account_search;
    public static final int ic_home_start_cast = R.drawable.ic_home_start_cast;
    public static final int home_ic_input_myself_tips = R.drawable.home_ic_input_myself_tips;
    public static final int home_tips_play = R.drawable.home_tips_play;
    public static final int draw_pencil = R.drawable.draw_pencil;
    public static final int draw_pencil_hover = R.drawable.draw_pencil_hover;
    public static final int min_tools_hover = R.drawable.min_tools_hover;
    public static final int min_tools = R.drawable.min_tools;
    public static final int toolbar_icon_eraser = R.drawable.toolbar_icon_eraser;
    public static final int toolbar_icon_eraser_highlight = R.drawable.toolbar_icon_eraser_highlight;
    public static final int toolbar_icon_next_step_normal = R.drawable.toolbar_icon_next_step_normal;
    public static final int toolbar_icon_next_step_highlight = R.drawable.toolbar_icon_next_step_highlight;
    public static final int toolbar_icon_share_highlight = R.drawable.toolbar_icon_share_highlight;
    public static final int toolbar_icon_share = R.drawable.toolbar_icon_share;
    public static final int toolbar_icon_next_step_disabled = R.drawable.toolbar_icon_next_step_disabled;
    public static final int toolbar_icon_drag_highlight = R.drawable.toolbar_icon_drag_highlight;
    public static final int close_tips = R.drawable.close_tips;
    public static final int logo_am = R.drawable.logo_am;
    public static final int ic_filings = R.drawable.ic_filings;
    public static final int ic_device_mac = R.drawable.ic_device_mac;
    public static final int ic_device_android = R.drawable.ic_device_android;
    public static final int home_qrcode_show_frag = R.drawable.home_qrcode_show_frag;
    public static final int ic_bussiness = R.drawable.ic_bussiness;
    public static final int more_cloud_bg = R.drawable.more_cloud_bg;
    public static final int more_cloud_surpose = R.drawable.more_cloud_surpose;
    public static final int more_vip_content_bg = R.drawable.more_vip_content_bg;
    public static final int more_bg_goods_recommend_isoverseas = R.drawable.more_bg_goods_recommend_isoverseas;
    public static final int more_bg_goods_recommend_china = R.drawable.more_bg_goods_recommend_china;
    public static final int more_bg_goods_recommend = R.drawable.more_bg_goods_recommend;
    public static final int more_bg_goods_recommend_cloud = R.drawable.more_bg_goods_recommend_cloud;
    public static final int more_bg_goods_recommend_cloud_china = R.drawable.more_bg_goods_recommend_cloud_china;
    public static final int more_bg_goods_recommend_cloud1 = R.drawable.more_bg_goods_recommend_cloud1;
    public static final int more_vip_img_bg = R.drawable.more_vip_img_bg;
    public static final int pay_logo_wechat = R.drawable.pay_logo_wechat;
    public static final int pay_logo_google = R.drawable.pay_logo_google;
    public static final int more_bg_vip_content_cloud_choose = R.drawable.more_bg_vip_content_cloud_choose;
    public static final int more_bg_vip_content = R.drawable.more_bg_vip_content;
    public static final int more_bg_vip_content_vip_choose = R.drawable.more_bg_vip_content_vip_choose;
    public static final int more_choose_term = R.drawable.more_choose_term;
    public static final int ic_success = R.drawable.ic_success;
    public static final int home_ic_add = R.drawable.home_ic_add;
    public static final int more_dialog_close = R.drawable.more_dialog_close;
    public static final int home_push_my = R.drawable.home_push_my;
    public static final int ic_code_connect = R.drawable.ic_code_connect;
    public static final int more_purchase_close = R.drawable.more_purchase_close;
    public static final int more_ic_vip = R.drawable.more_ic_vip;
    public static final int pay_close = R.drawable.pay_close;
    public static final int more_bg_vip_content_vip_choose_land = R.drawable.more_bg_vip_content_vip_choose_land;
    public static final int home_bg_vip_temp = R.drawable.home_bg_vip_temp;
    public static final int pic_dir = R.drawable.pic_dir;
    public static final int more_bg_buy_content = R.drawable.more_bg_buy_content;
    public static final int more_bg_buy_content_land = R.drawable.more_bg_buy_content_land;

    /**
     * Blank lines only split the list into visual groups. Order and grouping have no effect on any
     * value, so a new id can be added anywhere in the class body.
     */
    public static final int ic_mine_feedback = R.drawable.ic_mine_feedback;
    public static final int ic_mine_about = R.drawable.ic_mine_about;
    public static final int ic_phone = R.drawable.ic_phone;
    public static final int ic_pc_to_android = R.drawable.ic_pc_to_android;
    public static final int ic_account_pc = R.drawable.ic_account_pc;
    public static final int ic_email = R.drawable.ic_email;
    public static final int ic_head = R.drawable.ic_head;
    public static final int ic_copy2 = R.drawable.ic_copy2;
    public static final int ic_arrow_right = R.drawable.ic_arrow_right;
    public static final int ic_welcom_logo = R.drawable.ic_welcom_logo;
    public static final int ic_android_to_pc = R.drawable.ic_android_to_pc;
    public static final int ic_scan_right_bottom = R.drawable.ic_scan_right_bottom;
    public static final int ic_scan_right_top = R.drawable.ic_scan_right_top;
    public static final int ic_scan_devices_refresh = R.drawable.ic_scan_devices_refresh;
    public static final int ic_scan_login = R.drawable.ic_scan_login;
    public static final int ic_scan_left_top = R.drawable.ic_scan_left_top;
    public static final int ic_scan_left_bottom = R.drawable.ic_scan_left_bottom;
    public static final int ic_server_about = R.drawable.ic_server_about;
    public static final int ic_server = R.drawable.ic_server;
    public static final int ic_qr_code = R.drawable.ic_qr_code;
    public static final int ic_qr_code_error_tip = R.drawable.ic_qr_code_error_tip;
    public static final int btn_login = R.drawable.btn_login;
    public static final int ic_check_selected = R.drawable.ic_check_selected;
    public static final int ic_check_unselect = R.drawable.ic_check_unselect;
    public static final int account_login_loading = R.drawable.account_login_loading;
    public static final int account_arrow_down = R.drawable.account_arrow_down;
    public static final int account_checkbox_normal = R.drawable.account_checkbox_normal;
    public static final int account_checkbox_select = R.drawable.account_checkbox_select;

    /**
     * Plain and _en fields are independent ids. This class has no method that chooses between them
     * by locale or screen, so any caller that shows one or the other must make that choice itself.
     */
    public static final int bg_banner = R.drawable.bg_banner;
    public static final int bg_banner_en = R.drawable.bg_banner_en;
    public static final int pad_bg_banner = R.drawable.pad_bg_banner;
    public static final int pad_bg_banner_en = R.drawable.pad_bg_banner_en;

    public static final int ic_next = R.drawable.ic_next;
    /**
     * Each entry in this group is just an id like the others. Nothing here ties a float image to
     * its matching background image, so code that shows them together must pair them itself.
     */
    public static final int iv_huawei_float_content_two_bg = R.drawable.iv_huawei_float_content_two_bg;
    public static final int iv_huawei_float_content_two_en_bg = R.drawable.iv_huawei_float_content_two_en_bg;
    public static final int iv_huawei_background_content_two_bg = R.drawable.iv_huawei_background_content_two_bg;
    public static final int iv_huawei_background_content_two_en_bg = R.drawable.iv_huawei_background_content_two_en_bg;

    public static final int iv_oppo_float_content_two_bg = R.drawable.iv_oppo_float_content_two_bg;
    public static final int iv_oppo_float_content_two_en_bg = R.drawable.iv_oppo_float_content_two_en_bg;
    public static final int iv_oppo_background_content_two_bg = R.drawable.iv_oppo_background_content_two_bg;
    public static final int iv_oppo_background_content_two_en_bg = R.drawable.iv_oppo_background_content_two_en_bg;
    public static final int iv_oppo_background_content_three_bg = R.drawable.iv_oppo_background_content_three_bg;
    public static final int iv_oppo_background_content_three_en_bg = R.drawable.iv_oppo_background_content_three_en_bg;

    public static final int rl_cast_huawei_permissions_float_content_bg = R.drawable.rl_cast_huawei_permissions_float_content_bg;
    public static final int rl_cast_huawei_permissions_background_content_bg = R.drawable.rl_cast_huawei_permissions_background_content_bg;
    public static final int rl_cast_oppo_permissions_background_content_bg = R.drawable.rl_cast_oppo_permissions_background_content_bg;

    public static final int toolbar_icon_previous_disabled = R.drawable.toolbar_icon_previous_disabled;
    public static final int toolbar_icon_previous_normal = R.drawable.toolbar_icon_previous_normal;
    public static final int toolbar_icon_picture_book = R.drawable.toolbar_icon_picture_book;
    public static final int toolbar_icon_delete_highlight = R.drawable.toolbar_icon_delete_highlight;
    public static final int upgrade_hd_tip_bg = R.drawable.upgrade_hd_tip_bg;
    public static final int upgrade_hd_tip_land_bg = R.drawable.upgrade_hd_tip_land_bg;

    /**
     * These values are int resource references, not loaded images. Turning one into something on
     * screen still takes an Android call such as ImageView.setImageResource or
     * Context.getDrawable, made with a valid Context.
     */
    public static final int more_view_vip_banner1= R.drawable.more_view_vip_banner1;
    public static final int more_view_vip_banner2 = R.drawable.more_view_vip_banner2;
    public static final int more_view_point_banner1 = R.drawable.more_view_point_banner1;
    public static final int more_view_point_banner2 = R.drawable.more_view_point_banner2;

    public static final int more_vip_banner_img1= R.drawable.more_vip_banner_img1;
    public static final int more_vip_banner_img2_1 = R.drawable.more_vip_banner_img2_1;
    public static final int more_vip_banner_img_2_2 = R.drawable.more_vip_banner_img_2_2;

    public static final int more_banner_find_banner1 = R.drawable.more_banner_find_banner1;
    public static final int more_banner_find_banner1_more = R.drawable.more_banner_find_banner1_more;
    public static final int more_banner_find_banner2 = R.drawable.more_banner_find_banner2;
    public static final int more_banner_find_banner2_more = R.drawable.more_banner_find_banner2_more;

    public static final int draw_back_hover = R.drawable.draw_back_hover;
    public static final int draw_forward = R.drawable.draw_forward;

    public static final int more_vip_power_bg_cn = R.drawable.more_vip_power_bg_cn;
    public static final int more_vip_power_bg_en = R.drawable.more_vip_power_bg_en;
    public static final int brush_hover = R.drawable.brush_hover;
    public static final int brush_normal = R.drawable.brush_normal;
    public static final int more_vip_power_watermark = R.drawable.more_vip_power_watermark;

    public static final int home_audio_bg_close = R.drawable.home_audio_bg_close;
    public static final int home_audio_bg_open = R.drawable.home_audio_bg_open;
    public static final int home_audio_tips = R.drawable.home_audio_tips;

    public static final int toolbar_icon_brush = R.drawable.toolbar_icon_brush;

    /**
     * A resource id is valid only within the app package whose build produced it. Storing one of
     * these ints across builds, for example in preferences, can later point at a different or
     * missing drawable.
     */
    public static final int pms_guide_camera = R.drawable.pms_guide_camera;
    public static final int pms_guide_write = R.drawable.pms_guide_write;
    public static final int pms_guide_location = R.drawable.pms_guide_location;
    public static final int pms_guide_record = R.drawable.pms_guide_record;
    public static final int pms_guide_title = R.drawable.pms_guide_title;

    public static final int more_vip_power_devices = R.drawable.more_vip_power_devices;
    public static final int more_vip_power_control = R.drawable.more_vip_power_control;

    public static final int navigationbar_icon_save = R.drawable.navigationbar_icon_save;
    public static final int navigationbar_icon_delete = R.drawable.navigationbar_icon_delete;

    public static final int pen_white = R.drawable.pen_white;
    public static final int pen_hover = R.drawable.pen_hover;
    public static final int pencil_hover = R.drawable.pencil_hover;
    public static final int pencil_white = R.drawable.pencil_white;
    public static final int water_pen_hover = R.drawable.water_pen_hover;
    public static final int water_pen_white = R.drawable.water_pen_white;
    public static final int wifi_right_arrow = R.drawable.wifi_right_arrow;

    public static final int close_tab = R.drawable.close_tab;
    public static final int control_help_hover = R.drawable.control_help_hover;
    public static final int control_key_white = R.drawable.control_key_white;
    public static final int control_key_white_hover = R.drawable.control_key_white_hover;
    public static final int disconnect_tips = R.drawable.disconnect_tips;
    public static final int draw_more_menu_hover = R.drawable.draw_more_menu_hover;
    public static final int draw_pen = R.drawable.draw_pen;
    public static final int draw_pen_hover = R.drawable.draw_pen_hover;
    public static final int draw_water_pen_hover = R.drawable.draw_water_pen_hover;
    public static final int home_bg = R.drawable.home_bg;
    public static final int home_bg_code_input = R.drawable.home_bg_code_input;
    public static final int home_bg_qr_frame = R.drawable.home_bg_qr_frame;
    public static final int home_cast_tips_use = R.drawable.home_cast_tips_use;
    public static final int home_choose = R.drawable.home_choose;
    public static final int home_code_lock_locked = R.drawable.home_code_lock_locked;
    public static final int home_code_lock_open = R.drawable.home_code_lock_open;
    public static final int home_code_tips = R.drawable.home_code_tips;
    public static final int home_disconnect_tips = R.drawable.home_disconnect_tips;
    public static final int home_hide_ip = R.drawable.home_hide_ip;
    public static final int home_ic_add_highlight = R.drawable.home_ic_add_highlight;
    public static final int home_ic_fab_finger = R.drawable.home_ic_fab_finger;
    public static final int home_ic_home_no_devices = R.drawable.home_ic_home_no_devices;
    public static final int home_ic_home_no_devices_search_first = R.drawable.home_ic_home_no_devices_search_first;
    public static final int home_play = R.drawable.home_play;
    public static final int home_play_back = R.drawable.home_play_back;
    public static final int home_play_go = R.drawable.home_play_go;
    public static final int home_scan_bg = R.drawable.home_scan_bg;
    public static final int ic_add_image = R.drawable.ic_add_image;
    public static final int ic_auth_pc_to_phone = R.drawable.ic_auth_pc_to_phone;
    public static final int ic_back = R.drawable.ic_back;
    public static final int ic_back_hover = R.drawable.ic_back_hover;
    public static final int ic_back_white = R.drawable.ic_back_white;
    public static final int ic_cancel_tip = R.drawable.ic_cancel_tip;
    public static final int ic_cast_exit = R.drawable.ic_cast_exit;
    public static final int ic_close = R.drawable.ic_close;
    public static final int ic_communication = R.drawable.ic_communication;
    public static final int ic_copy_uid = R.drawable.ic_copy_uid;
    public static final int ic_device_disconnect = R.drawable.ic_device_disconnect;
    public static final int ic_device_ios = R.drawable.ic_device_ios;
    public static final int ic_device_off = R.drawable.ic_device_off;
    public static final int ic_device_on = R.drawable.ic_device_on;
    public static final int ic_device_tv = R.drawable.ic_device_tv;
    public static final int ic_document = R.drawable.ic_document;
    public static final int ic_document_empty = R.drawable.ic_document_empty;
    public static final int ic_draw_back = R.drawable.ic_draw_back;
    public static final int ic_draw_guide_close = R.drawable.ic_draw_guide_close;
    public static final int ic_draw_mirror = R.drawable.ic_draw_mirror;
    public static final int ic_edit_clear = R.drawable.ic_edit_clear;
    public static final int ic_error = R.drawable.ic_error;
    public static final int ic_find_hover = R.drawable.ic_find_hover;
    public static final int ic_find_normal = R.drawable.ic_find_normal;
    public static final int ic_find_vip = R.drawable.ic_find_vip;
    public static final int ic_gesture_down = R.drawable.ic_gesture_down;
    public static final int ic_gesture_left = R.drawable.ic_gesture_left;
    public static final int ic_gesture_right = R.drawable.ic_gesture_right;
    public static final int ic_guster_scale = R.drawable.ic_guster_scale;
    public static final int ic_home_edit_name = R.drawable.ic_home_edit_name;
    public static final int ic_home_getlocation = R.drawable.ic_home_getlocation;
    public static final int ic_home_hover = R.drawable.ic_home_hover;
    public static final int ic_home_no_wifi = R.drawable.ic_home_no_wifi;
    public static final int ic_home_normal = R.drawable.ic_home_normal;
    public static final int ic_home_searching = R.drawable.ic_home_searching;
    public static final int ic_home_start_cast_unable = R.drawable.ic_home_start_cast_unable;
    public static final int ic_home_wifi = R.drawable.ic_home_wifi;
    public static final int ic_keybord_switch = R.drawable.ic_keybord_switch;
    public static final int ic_launcher_round = R.drawable.ic_launcher_round;
    public static final int ic_love = R.drawable.ic_love;
    public static final int ic_mine_board = R.drawable.ic_mine_board;
    public static final int ic_mine_draw_book = R.drawable.ic_mine_draw_book;
    public static final int ic_mine_help = R.drawable.ic_mine_help;
    public static final int ic_mine_hover = R.drawable.ic_mine_hover;
    public static final int ic_mine_next = R.drawable.ic_mine_next;
    public static final int ic_mine_normal = R.drawable.ic_mine_normal;
    public static final int ic_mirror_disconnect = R.drawable.ic_mirror_disconnect;
    public static final int ic_mirror_success = R.drawable.ic_mirror_success;
    public static final int ic_mirroring = R.drawable.ic_mirroring;
    public static final int ic_more_setting = R.drawable.ic_more_setting;
    public static final int ic_navigationbar_edit = R.drawable.ic_navigationbar_edit;
    public static final int ic_no_wifi_people = R.drawable.ic_no_wifi_people;
    public static final int ic_ok = R.drawable.ic_ok;
    public static final int ic_pull_external = R.drawable.ic_pull_external;
    public static final int ic_pull_other = R.drawable.ic_pull_other;
    public static final int ic_receive_success = R.drawable.ic_receive_success;
    public static final int ic_scan = R.drawable.ic_scan;
    public static final int ic_scan_code = R.drawable.ic_scan_code;
    public static final int ic_setting = R.drawable.ic_setting;
    public static final int ic_share = R.drawable.ic_share;
    public static final int ic_switch_off = R.drawable.ic_switch_off;
    public static final int ic_switch_on = R.drawable.ic_switch_on;
    public static final int ic_version_code = R.drawable.ic_version_code;
    public static final int ic_vip_pro = R.drawable.ic_vip_pro;
    public static final int ic_voice_close = R.drawable.ic_voice_close;
    public static final int ic_voice_open = R.drawable.ic_voice_open;
    public static final int icon_choose_note = R.drawable.icon_choose_note;
    public static final int icon_choose_note_normal = R.drawable.icon_choose_note_normal;
    public static final int more_ic_safe = R.drawable.more_ic_safe;
    public static final int more_ic_vip_close = R.drawable.more_ic_vip_close;
    public static final int more_vip_bg = R.drawable.more_vip_bg;
    public static final int more_vip_icon = R.drawable.more_vip_icon;
    public static final int more_vip_icon_frame = R.drawable.more_vip_icon_frame;
    public static final int pay_logo_ali = R.drawable.pay_logo_ali;
    public static final int pay_right_arrow = R.drawable.pay_right_arrow;
    public static final int two_screens = R.drawable.two_screens;
    /**
     * To add an image, put the drawable into the module's resources and declare one more field
     * here in the same form. The build then supplies its value.
     */
    public static final int word = R.drawable.word;

}
