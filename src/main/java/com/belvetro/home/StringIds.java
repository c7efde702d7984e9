package com.belvetro.home;

/**
 * String resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class StringIds {
    public static final int code_mirror_fail = R.string.code_mirror_fail;
    public static final int errror_cloud_code_mine = R.string.errror_cloud_code_mine;
    public static final int key_lv_cancle = R.string.key_lv_cancle;
    public static final int key_mirror_permission_camera = R.string.key_mirror_permission_camera;
    public static final int key_mirror_permission_camera_tip = R.string.key_mirror_permission_camera_tip;
    public static final int key_permission_camera_sub_title = R.string.key_permission_camera_sub_title;
    public static final int key_permission_camera_title = R.string.key_permission_camera_title;
    public static final int key_projection_code = R.string.key_projection_code;
    public static final int key_scan_code = R.string.key_scan_code;
    public static final int location_permission_dialog_commit = R.string.location_permission_dialog_commit;
    public static final int mirror_error_code = R.string.mirror_error_code;
    public static final int no_wifi = R.string.no_wifi;
}
