/*
 * Holds a flat table of named int constants on an abstract class, which other code reads by static
 * access such as DrawableRes.bg_toast without making an instance. The class declares no methods,
 * so nothing needs calling in any order, and its only runtime work is the static initializer at
 * the end of the file. Most fields take a literal in their declaration and are Java constant
 * variables, so compilers copy their numbers into each class that reads them. A smaller set is
 * declared blank and filled by the static initializer, so readers fetch those at run time. In
 * declaration order the values only rise, from 2131230761 to 2131231397, so no two fields share a
 * number, but the run jumps in several places.
 */
package com.belvetro.more;

/**
 * @desc : 图片资源类
 */
public abstract class DrawableRes {
    /**
     * Lowest value in the class, 2131230761. The fields that follow with the same name prefix each
     * step up by one: abc_action_bar_item_background_material is 2131230762. Because this field is
     * initialized with a literal, any class that reads it stores its own copy of 2131230761 when
     * compiled. Editing the number here changes nothing for those readers until they are
     * recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;

    /**
     * Value 2131230762, one above the field before it. The fields keep steps of exactly one all
     * the way down to abc_vector_test at 2131230839. So code reading these ids in order sees an
     * unbroken run of 79 numbers.
     */
    public static final int abc_action_bar_item_background_material = 2131230762;

    public static final int abc_btn_borderless_material = 2131230763;

    public static final int abc_btn_check_material = 2131230764;

    public static final int abc_btn_check_material_anim = 2131230765;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;

    public static final int abc_btn_colored_material = 2131230768;

    public static final int abc_btn_default_mtrl_shape = 2131230769;

    public static final int abc_btn_radio_material = 2131230770;

    public static final int abc_btn_radio_material_anim = 2131230771;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;

    /**
     * Value 2131230774, directly after abc_btn_radio_to_on_mtrl_015 at 2131230773. The naming
     * suffix changes here from three digits to five, but the numbering keeps its steps of one.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;

    public static final int abc_cab_background_internal_bg = 2131230776;

    public static final int abc_cab_background_top_material = 2131230777;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230778;

    public static final int abc_control_background_material = 2131230779;

    public static final int abc_dialog_material_background = 2131230780;

    public static final int abc_edit_text_material = 2131230781;

    public static final int abc_ic_ab_back_material = 2131230782;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;

    public static final int abc_ic_clear_material = 2131230784;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;

    public static final int abc_ic_go_search_api_material = 2131230786;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;

    public static final int abc_ic_menu_overflow_material = 2131230789;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;

    public static final int abc_ic_search_api_material = 2131230793;

    public static final int abc_ic_voice_search_api_material = 2131230794;

    public static final int abc_item_background_holo_dark = 2131230795;

    public static final int abc_item_background_holo_light = 2131230796;

    public static final int abc_list_divider_material = 2131230797;

    public static final int abc_list_divider_mtrl_alpha = 2131230798;

    public static final int abc_list_focused_holo = 2131230799;

    public static final int abc_list_longpressed_holo = 2131230800;

    public static final int abc_list_pressed_holo_dark = 2131230801;

    public static final int abc_list_pressed_holo_light = 2131230802;

    /**
     * Value 2131230803, paired with the _light field below at 2131230804. The dark and light
     * variants of each name sit on neighbouring numbers here, but that pairing is only an effect
     * of the listed order. Nothing in this class enforces it.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230803;

    public static final int abc_list_selector_background_transition_holo_light = 2131230804;

    public static final int abc_list_selector_disabled_holo_dark = 2131230805;

    public static final int abc_list_selector_disabled_holo_light = 2131230806;

    public static final int abc_list_selector_holo_dark = 2131230807;

    public static final int abc_list_selector_holo_light = 2131230808;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;

    public static final int abc_popup_background_mtrl_mult = 2131230810;

    public static final int abc_ratingbar_indicator_material = 2131230811;

    public static final int abc_ratingbar_material = 2131230812;

    public static final int abc_ratingbar_small_material = 2131230813;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230818;

    public static final int abc_seekbar_thumb_material = 2131230819;

    public static final int abc_seekbar_tick_mark_material = 2131230820;

    public static final int abc_seekbar_track_material = 2131230821;

    public static final int abc_spinner_mtrl_am_alpha = 2131230822;

    public static final int abc_spinner_textfield_background_material = 2131230823;

    public static final int abc_star_black_48dp = 2131230824;

    public static final int abc_star_half_black_48dp = 2131230825;

    public static final int abc_switch_thumb_material = 2131230826;

    public static final int abc_switch_track_mtrl_alpha = 2131230827;

    public static final int abc_tab_indicator_material = 2131230828;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;

    public static final int abc_text_cursor_material = 2131230830;

    public static final int abc_text_select_handle_left_mtrl = 2131230831;

    public static final int abc_text_select_handle_middle_mtrl = 2131230832;

    public static final int abc_text_select_handle_right_mtrl = 2131230833;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230834;

    public static final int abc_textfield_default_mtrl_alpha = 2131230835;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;

    public static final int abc_textfield_search_material = 2131230838;

    /**
     * Value 2131230839, the last field with the abc_ prefix. The next field, account__arrow_down,
     * takes 2131230840, so the change of prefix causes no jump in the numbering.
     */
    public static final int abc_vector_test = 2131230839;

    /**
     * Value 2131230840. This starts a run of names with a double underscore after account, which
     * lasts through account__tab_phone at 2131230883. Single-underscore account_ names then
     * continue from 2131230884 with no gap, so the two spellings are two separate sets of fields
     * and neither is an alias of the other.
     */
    public static final int account__arrow_down = 2131230840;

    public static final int account__bottom_sheet_bg_shape = 2131230841;

    public static final int account__btn_blue_submit = 2131230842;

    public static final int account__checkbox_selected = 2131230843;

    public static final int account__checkbox_sharp = 2131230844;

    public static final int account__checkbox_unselect = 2131230845;

    public static final int account__clear_text = 2131230846;

    public static final int account__close_eyes = 2131230847;

    public static final int account__cover_edittext_bg = 2131230848;

    public static final int account__cover_edittext_land_bg = 2131230849;

    /**
     * Value 2131230850. The _bg and _land_bg variants here take neighbouring numbers, for example
     * 2131230851 and 2131230852 for the facebook pair. Renaming one field of a pair leaves its
     * number and its partner's number unchanged.
     */
    public static final int account__cover_login_bg = 2131230850;

    public static final int account__cover_login_facebook_bg = 2131230851;

    public static final int account__cover_login_facebook_land_bg = 2131230852;

    public static final int account__cover_login_google_bg = 2131230853;

    public static final int account__cover_login_google_land_bg = 2131230854;

    public static final int account__cover_login_land_bg = 2131230855;

    public static final int account__cover_login_other_bg = 2131230856;

    public static final int account__cover_login_other_land_bg = 2131230857;

    public static final int account__cover_login_twitter_bg = 2131230858;

    public static final int account__cover_login_twitter_land_bg = 2131230859;

    public static final int account__cover_login_wechat_bg = 2131230860;

    public static final int account__cover_login_wechat_land_bg = 2131230861;

    public static final int account__cover_private_bg = 2131230862;

    public static final int account__cover_private_sharp = 2131230863;

    public static final int account__cover_tab_email_icon = 2131230864;

    public static final int account__cover_tab_phone_icon = 2131230865;

    public static final int account__cursor_color = 2131230866;

    public static final int account__dialog_bg_shape = 2131230867;

    public static final int account__dialog_land_bg_shape = 2131230868;

    public static final int account__email_hover = 2131230869;

    public static final int account__email_normal = 2131230870;

    public static final int account__group_bg_shape = 2131230871;

    public static final int account__group_land_bg_shape = 2131230872;

    public static final int account__img_back = 2131230873;

    public static final int account__login_facebook = 2131230874;

    public static final int account__login_google = 2131230875;

    public static final int account__login_twitter = 2131230876;

    public static final int account__open_eyes = 2131230877;

    public static final int account__password_eye = 2131230878;

    public static final int account__phone_hover = 2131230879;

    public static final int account__phone_normal = 2131230880;

    public static final int account__privacy_bg = 2131230881;

    public static final int account__tab_email = 2131230882;

    public static final int account__tab_phone = 2131230883;

    /**
     * Value 2131230884, one above account__tab_phone at 2131230883. It opens the account_ block
     * with a single underscore, which runs up to account_toast_bg_shape at 2131230938.
     */
    public static final int account_btn_auth_en_land_selector = 2131230884;

    public static final int account_btn_auth_en_selector = 2131230885;

    public static final int account_btn_facebook_shape = 2131230886;

    public static final int account_btn_google_land_selector = 2131230887;

    public static final int account_btn_google_selector = 2131230888;

    public static final int account_btn_gray_land_selector = 2131230889;

    public static final int account_btn_gray_selector = 2131230890;

    public static final int account_btn_gray_shape = 2131230891;

    public static final int account_btn_land_selector = 2131230892;

    public static final int account_btn_selector = 2131230893;

    public static final int account_btn_twitter_shape = 2131230894;

    public static final int account_btn_wechat_land_selector = 2131230895;

    public static final int account_btn_wechat_selector = 2131230896;

    public static final int account_btn_white_with_1_gray_stroke_shape = 2131230897;

    public static final int account_check_selector = 2131230898;

    /**
     * Value 2131230899. The next field, account_edittext_land_selector, jumps to 2131230901, so
     * 2131230900 is not held by any field in this class. A lookup that maps a number back to a
     * field name finds nothing for it.
     */
    public static final int account_checkbox_selector = 2131230899;

    /**
     * Value 2131230901, two above account_checkbox_selector. This is the first break in the steps
     * of one, and the sequence continues in steps of one from here until account_loading_bg.
     */
    public static final int account_edittext_land_selector = 2131230901;

    public static final int account_edittext_selector = 2131230902;

    public static final int account_hide_pwd = 2131230903;

    public static final int account_icon_arrows_right = 2131230904;

    public static final int account_icon_back = 2131230905;

    public static final int account_icon_back_black = 2131230906;

    public static final int account_icon_close = 2131230907;

    public static final int account_icon_dingtalk = 2131230908;

    public static final int account_icon_email = 2131230909;

    public static final int account_icon_facebook = 2131230910;

    public static final int account_icon_google = 2131230911;

    public static final int account_icon_logo_slogan = 2131230912;

    public static final int account_icon_phone = 2131230913;

    public static final int account_icon_qq = 2131230914;

    public static final int account_icon_safety = 2131230915;

    public static final int account_icon_tip_bg = 2131230916;

    public static final int account_icon_tip_land_bg = 2131230917;

    public static final int account_icon_twitter = 2131230918;

    public static final int account_icon_wechat = 2131230919;

    public static final int account_icon_wechat_login = 2131230920;

    public static final int account_item_bg_selector = 2131230921;

    public static final int account_item_text_selector = 2131230922;

    public static final int account_land_bg = 2131230923;

    /**
     * Value 2131230924. The next field, account_login_phone, is 2131230929, so 2131230925 through
     * 2131230928 are not named here. Code that derives one id by adding an offset to another
     * cannot assume the result names a field.
     */
    public static final int account_loading_bg = 2131230924;

    /**
     * Value 2131230929, five above account_loading_bg. The sequence picks up steps of one again
     * from here through bg_devices_empty_input at 2131230971.
     */
    public static final int account_login_phone = 2131230929;

    public static final int account_login_qq = 2131230930;

    public static final int account_round_gray_shape = 2131230931;

    public static final int account_shape_circle_gray_progress = 2131230932;

    public static final int account_shape_round_white_corner_8dp = 2131230933;

    public static final int account_shape_round_white_corner_8dp_land = 2131230934;

    public static final int account_show_pwd = 2131230935;

    public static final int account_tab_gray_shape = 2131230936;

    public static final int account_tab_text_selector = 2131230937;

    public static final int account_toast_bg_shape = 2131230938;

    /**
     * Value 2131230939, one above account_toast_bg_shape. The account_ names end at 2131230938,
     * and the remaining prefixes continue the count without a gap at this point.
     */
    public static final int airplay_rotate_selector = 2131230939;

    public static final int avd_hide_password = 2131230940;

    public static final int avd_show_password = 2131230941;

    public static final int bg_auth_no = 2131230942;

    public static final int bg_black = 2131230943;

    public static final int bg_btn_cancle = 2131230944;

    public static final int bg_bubble_green = 2131230945;

    public static final int bg_bubble_grey = 2131230946;

    public static final int bg_button_audio_disable = 2131230947;

    public static final int bg_button_audio_normal = 2131230948;

    public static final int bg_button_audio_pressed = 2131230949;

    public static final int bg_button_cancel_40radius = 2131230950;

    public static final int bg_button_disable = 2131230951;

    public static final int bg_button_disable_25radius = 2131230952;

    public static final int bg_button_disable_40radius = 2131230953;

    /**
     * Value 2131230954. Fields whose names differ only by a radius suffix, such as
     * bg_button_normal_25radius at 2131230955 and bg_button_normal_40radius at 2131230956, are
     * separate ints. Choosing one over another means picking a different field, not passing a
     * parameter.
     */
    public static final int bg_button_normal = 2131230954;

    public static final int bg_button_normal_25radius = 2131230955;

    public static final int bg_button_normal_40radius = 2131230956;

    public static final int bg_button_normal_8radius = 2131230957;

    public static final int bg_button_normal_8radius_transparent20 = 2131230958;

    public static final int bg_button_pressed = 2131230959;

    public static final int bg_button_pressed_25radius = 2131230960;

    public static final int bg_button_pressed_40radius = 2131230961;

    public static final int bg_button_selector = 2131230962;

    public static final int bg_button_selector_40 = 2131230963;

    public static final int bg_cloud_cast = 2131230964;

    public static final int bg_cloud_product_item_normal = 2131230965;

    public static final int bg_cloud_product_item_select = 2131230966;

    public static final int bg_common_radiu = 2131230967;

    public static final int bg_common_top_radiu = 2131230968;

    public static final int bg_device_item_normal = 2131230969;

    public static final int bg_device_item_select = 2131230970;

    /**
     * Value 2131230971. bg_disconnect_button_disable below takes 2131230973, which leaves
     * 2131230972 unnamed in this class.
     */
    public static final int bg_devices_empty_input = 2131230971;

    /**
     * Value 2131230973, two above bg_devices_empty_input, after the skipped number 2131230972.
     */
    public static final int bg_disconnect_button_disable = 2131230973;

    public static final int bg_disconnect_button_normal = 2131230974;

    public static final int bg_disconnect_button_pressed = 2131230975;

    public static final int bg_disconnect_dialog = 2131230976;

    public static final int bg_disconnect_dialog_16radius = 2131230977;

    public static final int bg_disconnect_tip_left = 2131230978;

    public static final int bg_disconnect_tip_right = 2131230979;

    /**
     * Value 2131230980. bg_feed_back below is 2131230982, so 2131230981 is not held by any field
     * here.
     */
    public static final int bg_draw_menu = 2131230980;

    /**
     * Value 2131230982. The next two fields are blank, and the static initializer gives them
     * 2131230983 and 2131230984. With those filled in, the numbers run straight on to bg_grey at
     * 2131230985.
     */
    public static final int bg_feed_back = 2131230982;

    /**
     * Blank final with no literal here. The static initializer sets it to 2131230983, so it is not
     * a constant variable and cannot appear as a switch case label or an annotation element value.
     * Java requires exactly one assignment to it in the static initializer, so deleting or
     * duplicating that assignment fails to compile.
     */
    public static final int bg_feed_beck_clicked;

    /**
     * Blank final that the static initializer sets to 2131230984, one above bg_feed_beck_clicked
     * and one below bg_grey at 2131230985. Readers get the value from the class at run time rather
     * than from a copy stored in their own code.
     */
    public static final int bg_feed_beck_normal;

    /**
     * Value 2131230985, which comes right after the two blank fields above. Literal values resume
     * here and keep steps of one through bg_privacy_dialog at 2131230993.
     */
    public static final int bg_grey = 2131230985;

    public static final int bg_home_casting_devices = 2131230986;

    public static final int bg_idea_dialog = 2131230987;

    public static final int bg_idea_input = 2131230988;

    public static final int bg_input_code = 2131230989;

    public static final int bg_orange_radiu = 2131230990;

    public static final int bg_org_circle = 2131230991;

    public static final int bg_pms_guide = 2131230992;

    /**
     * Value 2131230993. The four fields below are blank and take 2131230994 through 2131230997 in
     * the static initializer. bg_product_select then continues inline at 2131230998.
     */
    public static final int bg_privacy_dialog = 2131230993;

    /**
     * Blank final, set to 2131230994 by the static initializer. It is the first of four
     * consecutive blank fields, bg_product through bg_product_item_select.
     */
    public static final int bg_product;

    /**
     * Blank final, set to 2131230995 by the static initializer. Its number lies between bg_product
     * at 2131230994 and bg_product_item_normal at 2131230996.
     */
    public static final int bg_product_cloud_item_select;

    /**
     * Blank final, set to 2131230996 by the static initializer. Because it is not a constant
     * variable, a change made in the initializer reaches readers without recompiling them.
     */
    public static final int bg_product_item_normal;

    /**
     * Blank final, set to 2131230997 by the static initializer. It is the last of the four-field
     * blank run, directly before bg_product_select at 2131230998.
     */
    public static final int bg_product_item_select;

    /**
     * Value 2131230998, where inline literals take over again after the blank run above. It
     * continues in steps of one through bottom_pop_up_dialog_12dp and beyond.
     */
    public static final int bg_product_select = 2131230998;

    public static final int bg_projectioncode_input = 2131230999;

    public static final int bg_qr_code_error = 2131231000;

    public static final int bg_research = 2131231001;

    public static final int bg_rounded_rectangle_grey_8 = 2131231002;

    public static final int bg_rounded_rectangle_main_27 = 2131231003;

    public static final int bg_rounded_rectangle_red_27 = 2131231004;

    public static final int bg_rounded_rectangle_red_speech_6 = 2131231005;

    public static final int bg_safe_tip_left = 2131231006;

    public static final int bg_safe_tip_right = 2131231007;

    public static final int bg_toast = 2131231008;

    public static final int bg_toast_tip = 2131231009;

    public static final int bg_vip_product_select = 2131231010;

    public static final int bg_wifi_connect = 2131231011;

    public static final int bg_wifi_mirror_mode = 2131231012;

    public static final int bg_wifi_mirror_mode_item_left_bg = 2131231013;

    public static final int bg_wifi_mirror_mode_item_right_bg = 2131231014;

    public static final int bottom_pop_up_dialog_12dp = 2131231015;

    public static final int bottom_submenu_bg = 2131231016;

    public static final int browser_draw_selector = 2131231017;

    public static final int brvah_sample_footer_loading = 2131231018;

    public static final int brvah_sample_footer_loading_progress = 2131231019;

    public static final int btn_checkbox_checked_mtrl = 2131231020;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231021;

    public static final int btn_checkbox_unchecked_mtrl = 2131231022;

    /**
     * Value 2131231023. btn_radio_off_mtrl below is 2131231025, so 2131231024 is unnamed in this
     * class.
     */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231023;

    public static final int btn_radio_off_mtrl = 2131231025;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231026;

    public static final int btn_radio_on_mtrl = 2131231027;

    /**
     * Value 2131231028. circle_progress_bar below is 2131231030, so this is a second one-number
     * gap, with 2131231029 not held by any field.
     */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231028;

    public static final int circle_progress_bar = 2131231030;

    /**
     * Value 2131231031. The next field, common_bg_selector, is 2131231051, so the twenty numbers
     * from 2131231032 through 2131231050 are not named here. This is the widest break in the class
     * so far.
     */
    public static final int cloud_code_input_bg = 2131231031;

    /**
     * Value 2131231051, twenty above cloud_code_input_bg. From here the numbering runs in steps of
     * one through draw_water_pen_selector at 2131231101.
     */
    public static final int common_bg_selector = 2131231051;

    public static final int common_business__white_round_shape = 2131231052;

    public static final int common_full_open_on_phone = 2131231053;

    /**
     * Value 2131231054. It starts a run of common_google_signin_btn_ names covering 2131231054
     * through 2131231071, with icon and text variants each in dark and light forms as separate
     * fields.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231054;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231055;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231056;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231057;

    public static final int common_google_signin_btn_icon_disabled = 2131231058;

    public static final int common_google_signin_btn_icon_light = 2131231059;

    public static final int common_google_signin_btn_icon_light_focused = 2131231060;

    public static final int common_google_signin_btn_icon_light_normal = 2131231061;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231062;

    public static final int common_google_signin_btn_text_dark = 2131231063;

    public static final int common_google_signin_btn_text_dark_focused = 2131231064;

    public static final int common_google_signin_btn_text_dark_normal = 2131231065;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231066;

    public static final int common_google_signin_btn_text_disabled = 2131231067;

    public static final int common_google_signin_btn_text_light = 2131231068;

    public static final int common_google_signin_btn_text_light_focused = 2131231069;

    public static final int common_google_signin_btn_text_light_normal = 2131231070;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231071;

    public static final int control_pc_brush_selector = 2131231072;

    public static final int control_pc_exit_selector = 2131231073;

    public static final int control_pc_help_selector = 2131231074;

    public static final int control_pc_keyboard_selector = 2131231075;

    public static final int control_pc_max_tools_selector = 2131231076;

    public static final int control_pc_min_tools_selector = 2131231077;

    public static final int custom_scrollbar_thumb = 2131231078;

    public static final int customactivityoncrash_error_image = 2131231079;

    public static final int design_fab_background = 2131231080;

    public static final int design_ic_visibility = 2131231081;

    public static final int design_ic_visibility_off = 2131231082;

    public static final int design_password_eye = 2131231083;

    public static final int design_snackbar_background = 2131231084;

    public static final int dialog_bg_drawable = 2131231085;

    public static final int dialog_bg_selector = 2131231086;

    public static final int dialog_bg_with_shadow = 2131231087;

    public static final int dialog_shape = 2131231088;

    public static final int drag_button_oval_bg = 2131231089;

    public static final int draw_back_selector = 2131231090;

    public static final int draw_forward_selector = 2131231091;

    public static final int draw_more_selector = 2131231092;

    public static final int draw_note_grid_item_selectbg = 2131231093;

    public static final int draw_note_grid_item_selector = 2131231094;

    public static final int draw_pen_selector = 2131231095;

    public static final int draw_pen_type_pen_selector = 2131231096;

    public static final int draw_pen_type_pencil_selector = 2131231097;

    public static final int draw_pen_type_water_pen_selector = 2131231098;

    public static final int draw_pencil_selector = 2131231099;

    public static final int draw_restore_selector = 2131231100;

    /**
     * Value 2131231101. find_page_selector below is 2131231104, which leaves 2131231102 and
     * 2131231103 unnamed.
     */
    public static final int draw_water_pen_selector = 2131231101;

    /**
     * Value 2131231104, three above draw_water_pen_selector, after the two-number gap.
     */
    public static final int find_page_selector = 2131231104;

    /**
     * Blank final, set to 2131231105 by the static initializer. Its number fits exactly between
     * find_page_selector at 2131231104 and gif_device_search at 2131231106.
     */
    public static final int find_to_go;

    public static final int gif_device_search = 2131231106;

    public static final int googleg_disabled_color_18 = 2131231107;

    public static final int googleg_standard_color_18 = 2131231108;

    public static final int gpay_logo_generic_dark = 2131231109;

    public static final int gpay_logo_generic_light = 2131231110;

    public static final int gray_circle = 2131231111;

    public static final int home_bg_audio_connect = 2131231112;

    public static final int home_bg_button_update_disable = 2131231113;

    public static final int home_bg_button_update_dismiss = 2131231114;

    public static final int home_bg_button_update_normal = 2131231115;

    public static final int home_bg_button_update_pressed = 2131231116;

    public static final int home_bg_button_update_selector = 2131231117;

    public static final int home_bg_code_connect_bt_disable = 2131231118;

    public static final int home_bg_code_connect_bt_normal = 2131231119;

    public static final int home_bg_code_connect_bt_pressed = 2131231120;

    public static final int home_bg_code_connect_bt_selector = 2131231121;

    public static final int home_bg_connect_devices = 2131231122;

    public static final int home_bg_connect_devices_30dp = 2131231123;

    public static final int home_bg_mirror_mode_bt = 2131231124;

    public static final int home_bg_mirror_mode_bt_19 = 2131231125;

    public static final int home_bg_mirror_mode_bt_disable = 2131231126;

    /**
     * Blank final, set to 2131231127 by the static initializer. It sits between
     * home_bg_mirror_mode_bt_disable at 2131231126 and home_bg_mirror_mode_bt_selector at
     * 2131231128, the only blank field in the home_ group.
     */
    public static final int home_bg_mirror_mode_bt_normal;

    public static final int home_bg_mirror_mode_bt_selector = 2131231128;

    public static final int home_bg_qrcode_bg = 2131231129;

    public static final int home_bg_qrcode_bg_600 = 2131231130;

    public static final int home_bg_qrcode_show = 2131231131;

    public static final int home_bg_screen_mode_title = 2131231132;

    public static final int home_bg_win_casting_mode_bt_normal = 2131231133;

    public static final int home_bg_win_casting_mode_bt_pressed = 2131231134;

    public static final int home_bg_win_casting_mode_bt_selector = 2131231135;

    public static final int home_choose_win_casting_mode_choose = 2131231136;

    public static final int home_choose_win_casting_mode_default = 2131231137;

    public static final int home_homepage_selector = 2131231138;

    public static final int home_ic_home_no_devices_search_first = 2131231139;

    public static final int home_title_bg_with_shadow = 2131231140;

    public static final int home_to_go_blue = 2131231141;

    public static final int home_update_transpant_bg = 2131231142;

    public static final int hover_shadow = 2131231143;

    public static final int ic_arrow_back_black_24 = 2131231144;

    public static final int ic_back_selector = 2131231145;

    public static final int ic_call_answer = 2131231146;

    public static final int ic_call_answer_low = 2131231147;

    public static final int ic_call_answer_video = 2131231148;

    public static final int ic_call_answer_video_low = 2131231149;

    public static final int ic_call_decline = 2131231150;

    public static final int ic_call_decline_low = 2131231151;

    public static final int ic_clear_black_24 = 2131231152;

    public static final int ic_clock_black_24dp = 2131231153;

    public static final int ic_keyboard_black_24dp = 2131231154;

    public static final int ic_launcher_background = 2131231155;

    public static final int ic_launcher_foreground = 2131231156;

    /**
     * Blank final, set to 2131231157 by the static initializer. It lies between
     * ic_launcher_foreground at 2131231156 and ic_m3_chip_check at 2131231158.
     */
    public static final int ic_loading;

    public static final int ic_m3_chip_check = 2131231158;

    public static final int ic_m3_chip_checked_circle = 2131231159;

    public static final int ic_m3_chip_close = 2131231160;

    public static final int ic_mtrl_checked_circle = 2131231161;

    public static final int ic_mtrl_chip_checked_black = 2131231162;

    public static final int ic_mtrl_chip_checked_circle = 2131231163;

    public static final int ic_mtrl_chip_close_circle = 2131231164;

    public static final int ic_search_black_24 = 2131231165;

    public static final int icon = 2131231166;

    public static final int indeterminate_static = 2131231167;

    public static final int loading_circle = 2131231168;

    public static final int login_bt_org_gb1 = 2131231169;

    public static final int m3_avd_hide_password = 2131231170;

    public static final int m3_avd_show_password = 2131231171;

    public static final int m3_bottom_sheet_drag_handle = 2131231172;

    public static final int m3_password_eye = 2131231173;

    public static final int m3_popupmenu_background_overlay = 2131231174;

    public static final int m3_radiobutton_ripple = 2131231175;

    public static final int m3_selection_control_ripple = 2131231176;

    public static final int m3_tabs_background = 2131231177;

    public static final int m3_tabs_line_indicator = 2131231178;

    public static final int m3_tabs_rounded_line_indicator = 2131231179;

    public static final int m3_tabs_transparent_background = 2131231180;

    /**
     * Value 2131231181. main_mobile_menu_bg below jumps to 2131231200, which leaves 2131231182
     * through 2131231199 unnamed.
     */
    public static final int main_bg_bottom_tab = 2131231181;

    /**
     * Value 2131231200. The fields on either side skip numbers: main_bg_bottom_tab above is
     * 2131231181 and main_pc_control_menu_bg below is 2131231206.
     */
    public static final int main_mobile_menu_bg = 2131231200;

    public static final int main_pc_control_menu_bg = 2131231206;

    /**
     * Value 2131231220, fourteen above main_pc_control_menu_bg at 2131231206. From here the
     * material_ and md_ names run in steps of one through md_transparent at 2131231242.
     */
    public static final int material_cursor_drawable = 2131231220;

    public static final int material_ic_calendar_black_24dp = 2131231221;

    public static final int material_ic_clear_black_24dp = 2131231222;

    public static final int material_ic_edit_black_24dp = 2131231223;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231224;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231225;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231226;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231227;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231228;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231229;

    public static final int md_btn_selected = 2131231230;

    public static final int md_btn_selected_dark = 2131231231;

    public static final int md_btn_selector = 2131231232;

    public static final int md_btn_selector_dark = 2131231233;

    public static final int md_btn_selector_ripple = 2131231234;

    public static final int md_btn_selector_ripple_dark = 2131231235;

    public static final int md_btn_shape = 2131231236;

    public static final int md_item_selected = 2131231237;

    public static final int md_item_selected_dark = 2131231238;

    public static final int md_nav_back = 2131231239;

    public static final int md_selector = 2131231240;

    public static final int md_selector_dark = 2131231241;

    public static final int md_transparent = 2131231242;

    /**
     * Value 2131231244, two above md_transparent at 2131231242, so 2131231243 is not named here.
     */
    public static final int mine_minepage_selector = 2131231244;

    public static final int more_bg_buy_content = 2131231245;

    public static final int more_bg_cloud_capture = 2131231246;

    public static final int more_bg_goods_recommend = 2131231247;

    public static final int more_bg_goods_recommend12 = 2131231248;

    public static final int more_bg_goods_recommend_cloud = 2131231249;

    public static final int more_bg_vip_active_now = 2131231250;

    public static final int more_bg_vip_content = 2131231251;

    public static final int more_bg_vip_price_normal = 2131231252;

    public static final int more_bg_vip_price_select = 2131231253;

    public static final int more_bg_vip_vip_price_normal = 2131231254;

    /**
     * Value 2131231255. The four fields below are blank and take 2131231256 through 2131231259 in
     * the static initializer.
     */
    public static final int more_bg_vip_vip_price_select = 2131231255;

    /**
     * Blank final, set to 2131231256 by the static initializer. It is the first of four
     * consecutive blank fields in the more_ group.
     */
    public static final int more_choose;

    /**
     * Blank final, set to 2131231257 by the static initializer. It sits between more_choose and
     * more_choose_product_default.
     */
    public static final int more_choose_product_cloud;

    /**
     * Blank final, set to 2131231258 by the static initializer. Like the other blank fields, it
     * cannot serve as a case label in a switch over these ids.
     */
    public static final int more_choose_product_default;

    /**
     * Blank final, set to 2131231259 by the static initializer. It is the last of this blank run,
     * directly below more_shape_cloud_button at 2131231260.
     */
    public static final int more_cloud_choose;

    /**
     * Value 2131231260, an inline literal placed between two blank runs. The numbers on both sides
     * come from the static initializer: 2131231259 above and 2131231261 below.
     */
    public static final int more_shape_cloud_button = 2131231260;

    /**
     * Blank final, set to 2131231261 by the static initializer. Its neighbours
     * more_shape_cloud_button at 2131231260 and more_shape_vip_button at 2131231263 are inline
     * constants.
     */
    public static final int more_shape_pay_button;

    /**
     * Blank final, set to 2131231262 by the static initializer. This fills the only number between
     * more_shape_pay_button and more_shape_vip_button.
     */
    public static final int more_shape_pay_cloud_button;

    public static final int more_shape_vip_button = 2131231263;

    public static final int mouse_icon = 2131231264;

    public static final int mtrl_bottomsheet_drag_handle = 2131231265;

    public static final int mtrl_checkbox_button = 2131231266;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131231267;

    public static final int mtrl_checkbox_button_icon = 2131231268;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231269;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231270;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231271;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231272;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231273;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231274;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131231275;

    public static final int mtrl_dialog_background = 2131231276;

    public static final int mtrl_dropdown_arrow = 2131231277;

    public static final int mtrl_ic_arrow_drop_down = 2131231278;

    public static final int mtrl_ic_arrow_drop_up = 2131231279;

    public static final int mtrl_ic_cancel = 2131231280;

    public static final int mtrl_ic_check_mark = 2131231281;

    public static final int mtrl_ic_checkbox_checked = 2131231282;

    public static final int mtrl_ic_checkbox_unchecked = 2131231283;

    public static final int mtrl_ic_error = 2131231284;

    public static final int mtrl_ic_indeterminate = 2131231285;

    public static final int mtrl_navigation_bar_item_background = 2131231286;

    public static final int mtrl_popupmenu_background = 2131231287;

    public static final int mtrl_popupmenu_background_overlay = 2131231288;

    public static final int mtrl_switch_thumb = 2131231289;

    public static final int mtrl_switch_thumb_checked = 2131231290;

    public static final int mtrl_switch_thumb_checked_pressed = 2131231291;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131231292;

    public static final int mtrl_switch_thumb_pressed = 2131231293;

    public static final int mtrl_switch_thumb_pressed_checked = 2131231294;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231295;

    public static final int mtrl_switch_thumb_unchecked = 2131231296;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131231297;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231298;

    public static final int mtrl_switch_track = 2131231299;

    public static final int mtrl_switch_track_decoration = 2131231300;

    public static final int mtrl_tabs_default_indicator = 2131231301;

    /**
     * Value 2131231302. notification_action_background below is 2131231304, so 2131231303 is
     * unnamed.
     */
    public static final int navigation_empty_icon = 2131231302;

    public static final int notification_action_background = 2131231304;

    public static final int notification_bg = 2131231305;

    public static final int notification_bg_low = 2131231306;

    public static final int notification_bg_low_normal = 2131231307;

    public static final int notification_bg_low_pressed = 2131231308;

    public static final int notification_bg_normal = 2131231309;

    public static final int notification_bg_normal_pressed = 2131231310;

    public static final int notification_icon_background = 2131231311;

    public static final int notification_oversize_large_icon_bg = 2131231312;

    public static final int notification_template_icon_bg = 2131231313;

    public static final int notification_template_icon_low_bg = 2131231314;

    public static final int notification_tile_bg = 2131231315;

    public static final int notify_panel_notification_icon_bg = 2131231316;

    public static final int pay_button_generic_background_dark = 2131231317;

    public static final int pay_button_generic_background_light = 2131231318;

    public static final int pay_button_generic_background_mask_dark = 2131231319;

    /**
     * Value 2131231320. ptr_rotate_arrow below is 2131231323, which leaves 2131231321 and
     * 2131231322 unnamed.
     */
    public static final int pay_button_generic_background_mask_light = 2131231320;

    public static final int ptr_rotate_arrow = 2131231323;

    public static final int scan = 2131231324;

    public static final int scan_code = 2131231325;

    public static final int scankit_appbar_pressed_selected = 2131231326;

    public static final int scankit_appbar_pressed_shape = 2131231327;

    public static final int scankit_back = 2131231328;

    public static final int scankit_dialog_bg = 2131231329;

    public static final int scankit_divider_h = 2131231330;

    public static final int scankit_flash_selected_selector2 = 2131231331;

    public static final int scankit_flash_selector = 2131231332;

    public static final int scankit_flashlight_layer_off = 2131231333;

    public static final int scankit_flashlight_layer_on = 2131231334;

    public static final int scankit_flashlight_off = 2131231335;

    public static final int scankit_flashlight_on = 2131231336;

    public static final int scankit_hivision_light = 2131231337;

    public static final int scankit_ic_back = 2131231338;

    public static final int scankit_ic_back_mirroring = 2131231339;

    public static final int scankit_ic_light_off = 2131231340;

    public static final int scankit_ic_light_on = 2131231341;

    public static final int scankit_ic_photo = 2131231342;

    public static final int scankit_photo = 2131231343;

    public static final int scankit_scan_light = 2131231344;

    public static final int scankit_scan_tail = 2131231345;

    public static final int selecter_bg_device_item = 2131231346;

    public static final int selector_bg_cloud_product_item = 2131231347;

    public static final int selector_bg_product_item = 2131231348;

    public static final int selector_tab_filetype = 2131231349;

    public static final int selector_tabbg_filetype = 2131231350;

    public static final int shadow_hover_selector = 2131231351;

    public static final int shape_add_image = 2131231352;

    /**
     * Value 2131231353. The blank shape_circle_orange below takes 2131231355, so 2131231354 is not
     * held by any field.
     */
    public static final int shape_bottom_bg_pay = 2131231353;

    /**
     * Blank final, set to 2131231355 by the static initializer, two above shape_bottom_bg_pay and
     * one below shape_grey_radiu at 2131231356.
     */
    public static final int shape_circle_orange;

    public static final int shape_grey_radiu = 2131231356;

    public static final int shape_oval_orange = 2131231357;

    public static final int shape_oval_orange_25radius = 2131231358;

    public static final int shape_oval_orange_40radius = 2131231359;

    public static final int shape_round_black_vnc = 2131231360;

    public static final int shape_round_blue = 2131231361;

    public static final int shape_round_gray = 2131231362;

    /**
     * Value 2131231363. shape_setting_name below is 2131231366, which leaves 2131231364 and
     * 2131231365 unnamed.
     */
    public static final int shape_round_normal = 2131231363;

    public static final int shape_setting_name = 2131231366;

    /**
     * Blank final, set to 2131231367 by the static initializer. It lies between shape_setting_name
     * at 2131231366 and shape_user_login_orange_10radius at 2131231368.
     */
    public static final int shape_user_login_orange;

    public static final int shape_user_login_orange_10radius = 2131231368;

    public static final int shape_user_login_orange_25radius = 2131231369;

    public static final int shape_white_bg_pay = 2131231370;

    /**
     * Value 2131231371. test_level_drawable below is 2131231374, so 2131231372 and 2131231373 are
     * unnamed.
     */
    public static final int switch_btn_drawable = 2131231371;

    public static final int test_level_drawable = 2131231374;

    public static final int text_dialog_color = 2131231375;

    public static final int tooltip_frame_dark = 2131231376;

    public static final int tooltip_frame_light = 2131231377;

    public static final int translucent_background = 2131231378;

    public static final int two_screens_selector = 2131231379;

    public static final int umcsdk_check_image = 2131231380;

    public static final int umcsdk_load_dot_white = 2131231381;

    public static final int umcsdk_login_btn_bg = 2131231382;

    public static final int umcsdk_mobile_logo = 2131231383;

    public static final int umcsdk_return_bg = 2131231384;

    public static final int umcsdk_shanyan_authbackground = 2131231385;

    public static final int umcsdk_shanyan_btn_normal = 2131231386;

    public static final int umcsdk_shanyan_btn_press = 2131231387;

    public static final int umcsdk_shanyan_loading_bg = 2131231388;

    public static final int umcsdk_shanyan_progress_anim = 2131231389;

    public static final int umcsdk_shanyan_progress_bar_states = 2131231390;

    public static final int umcsdk_uncheck_image = 2131231391;

    public static final int unregister_shape = 2131231392;

    public static final int unrigester_selectbg = 2131231393;

    public static final int unrigester_selector_textbg = 2131231394;

    public static final int utils_toast_bg = 2131231395;

    public static final int vnc_draw_back_selector = 2131231396;

    /**
     * Highest value in the class, 2131231397, and the last field declared. Every other field,
     * including the blank ones set in the static initializer, holds a smaller number.
     */
    public static final int vnc_draw_forward_selector = 2131231397;

    // Assigned here rather than inline so these ids are not compile-time constants
    static {
        // These assignments run once, when the class is initialized. Reading one of the inlined
        // literal fields does not start initialization, because the reader holds its own copy. The
        // first read of a blank field does, and only then do these values exist. Each line assigns
        // a plain literal, so the order of lines in this block has no effect on any result.
        bg_feed_beck_clicked = 2131230983;
        bg_feed_beck_normal = 2131230984;
        // The next four lines give the bg_product fields consecutive values, 2131230994 through
        // 2131230997. This fills the gap between bg_privacy_dialog at 2131230993 and
        // bg_product_select at 2131230998.
        bg_product = 2131230994;
        bg_product_cloud_item_select = 2131230995;
        bg_product_item_normal = 2131230996;
        bg_product_item_select = 2131230997;
        find_to_go = 2131231105;
        home_bg_mirror_mode_bt_normal = 2131231127;
        ic_loading = 2131231157;
        // The next four lines fill 2131231256 through 2131231259 for the more_ blank fields. Two
        // lines later, the two more_shape_ assignments skip 2131231260, because
        // more_shape_cloud_button already holds that number inline.
        more_choose = 2131231256;
        more_choose_product_cloud = 2131231257;
        more_choose_product_default = 2131231258;
        more_cloud_choose = 2131231259;
        more_shape_pay_button = 2131231261;
        more_shape_pay_cloud_button = 2131231262;
        shape_circle_orange = 2131231355;
        // The final assignment, 2131231367, ends the set of blank fields. Each blank final
        // declared above appears exactly once in this block, which is what Java's
        // definite-assignment rule needs for the class to compile.
        shape_user_login_orange = 2131231367;
    }
}
