package com.pelnemex.account.base;

/**
 * String resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class AccountStrings {
    public static final int account_bind_captcha_success = R.string.account_bind_captcha_success;
    public static final int account_bind_fail = R.string.account_bind_fail;
    public static final int account_bind_success = R.string.account_bind_success;
    public static final int account_binding_howBind = R.string.account_binding_howBind;
    public static final int account_captcha_empty = R.string.account_captcha_empty;
    public static final int account_captcha_error = R.string.account_captcha_error;
    public static final int account_center_alreadyPhoneBoundAnotherUser = R.string.account_center_alreadyPhoneBoundAnotherUser;
    public static final int account_get = R.string.account_get;
    public static final int account_not_net = R.string.account_not_net;
    public static final int account_phone_empty = R.string.account_phone_empty;
    public static final int account_phone_illegal = R.string.account_phone_illegal;
}
