package com.belvetro.home;

/**
 * String resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class HomeStrings {
    public static final int cast_quality_high = R.string.cast_quality_high;
    public static final int cast_quality_low = R.string.cast_quality_low;
    public static final int cast_quality_middle = R.string.cast_quality_middle;
    public static final int code_mirror_fail = R.string.code_mirror_fail;
    public static final int draw_rotation_auto = R.string.draw_rotation_auto;
    public static final int draw_rotation_h = R.string.draw_rotation_h;
    public static final int draw_rotation_v = R.string.draw_rotation_v;
    public static final int errror_cloud_code_mine = R.string.errror_cloud_code_mine;
    public static final int key_about_screen_cast_campus_network = R.string.key_about_screen_cast_campus_network;
    public static final int key_about_screen_cast_disconnect = R.string.key_about_screen_cast_disconnect;
    public static final int key_about_screen_cast_failed_refresh = R.string.key_about_screen_cast_failed_refresh;
    public static final int key_about_screen_cast_failed_scan = R.string.key_about_screen_cast_failed_scan;
    public static final int key_about_screen_cast_failed_search = R.string.key_about_screen_cast_failed_search;
    public static final int key_about_screen_cast_tips = R.string.key_about_screen_cast_tips;
    public static final int key_about_screen_cast_tips_feedback = R.string.key_about_screen_cast_tips_feedback;
    public static final int key_about_screen_cast_tips_text = R.string.key_about_screen_cast_tips_text;
    public static final int key_about_screen_cast_tutorial = R.string.key_about_screen_cast_tutorial;
    public static final int key_about_screen_cast_wifi_delay = R.string.key_about_screen_cast_wifi_delay;
    public static final int key_apm_mic_audio = R.string.key_apm_mic_audio;
    public static final int key_apm_system_audio = R.string.key_apm_system_audio;
    public static final int key_before_cast_tips_permission_title = R.string.key_before_cast_tips_permission_title;
    public static final int key_castcode_url = R.string.key_castcode_url;
    public static final int key_home_code_connect_tips = R.string.key_home_code_connect_tips;
    public static final int key_home_code_erro_tips = R.string.key_home_code_erro_tips;
    public static final int key_home_code_my_code_tips = R.string.key_home_code_my_code_tips;
    public static final int key_home_code_net_tips = R.string.key_home_code_net_tips;
    public static final int key_home_open_positioning = R.string.key_home_open_positioning;
    public static final int key_lv_audio_dialog_content = R.string.key_lv_audio_dialog_content;
    public static final int key_lv_audio_dialog_content_light = R.string.key_lv_audio_dialog_content_light;
    public static final int key_lv_cancle = R.string.key_lv_cancle;
    public static final int key_lv_noWifi = R.string.key_lv_noWifi;
    public static final int key_lv_wifiRight = R.string.key_lv_wifiRight;
    public static final int key_mirror_permission_camera = R.string.key_mirror_permission_camera;
    public static final int key_mirror_permission_camera_tip = R.string.key_mirror_permission_camera_tip;
    public static final int key_mirror_permission_record_audio = R.string.key_mirror_permission_record_audio;
    public static final int key_mirror_permission_record_audio_tip = R.string.key_mirror_permission_record_audio_tip;
    public static final int key_permission_record_sub_title = R.string.key_permission_record_sub_title;
    public static final int key_permission_record_title = R.string.key_permission_record_title;
    public static final int key_projection_code = R.string.key_projection_code;
    public static final int key_scan_code = R.string.key_scan_code;
    public static final int key_setting_screen_every = R.string.key_setting_screen_every;
    public static final int key_setting_screen_external = R.string.key_setting_screen_external;
    public static final int key_setting_screen_pull = R.string.key_setting_screen_pull;
    public static final int key_setting_screen_push = R.string.key_setting_screen_push;
    public static final int key_update_questionnaire = R.string.key_update_questionnaire;
    public static final int location_permission_dialog_commit = R.string.location_permission_dialog_commit;
    public static final int mirror_error_code = R.string.mirror_error_code;
    public static final int no_device_search_tips = R.string.no_device_search_tips;
    public static final int not_support_model = R.string.not_support_model;
    public static final int only_link_one_device_tips = R.string.only_link_one_device_tips;
    public static final int only_link_same_device_tips = R.string.only_link_same_device_tips;
    public static final int server_update_dialog_title = R.string.server_update_dialog_title;
    public static final int setting_mirror_model_one = R.string.setting_mirror_model_one;
    public static final int setting_mirror_model_two = R.string.setting_mirror_model_two;
    public static final int setting_title = R.string.setting_title;
}
