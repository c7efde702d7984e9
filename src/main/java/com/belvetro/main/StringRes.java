package com.belvetro.main;

/**
 * String resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class StringRes {
    public static final int account_login_success = R.string.account_login_success;
    public static final int key_policy_update_content = R.string.key_policy_update_content;
    public static final int key_policy_update_policy = R.string.key_policy_update_policy;
    public static final int key_policy_update_service = R.string.key_policy_update_service;
    public static final int key_tv_control_tips_first_new = R.string.key_tv_control_tips_first_new;
    public static final int key_tv_control_tips_new = R.string.key_tv_control_tips_new;
    public static final int not_translate_privacy_policy = R.string.not_translate_privacy_policy;
    public static final int not_translate_privacy_policy_full = R.string.not_translate_privacy_policy_full;
    public static final int not_translate_terms_of_service = R.string.not_translate_terms_of_service;
    public static final int not_translate_terms_of_service_full = R.string.not_translate_terms_of_service_full;
}
