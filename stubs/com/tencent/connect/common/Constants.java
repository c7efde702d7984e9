// Stand-in for the Tencent QQ Connect SDK com.tencent.connect.common.Constants (not served): the
// login parameter keys and the login request code the callers use.
package com.tencent.connect.common;

public final class Constants {
    public static final String KEY_SCOPE = "scope";
    public static final String KEY_QRCODE = "qrcode";
    public static final String KEY_ENABLE_SHOW_DOWNLOAD_URL = "enable_show_download_url";
    public static final String KEY_RESTORE_LANDSCAPE = "restore_landscape";
    public static final int REQUEST_LOGIN = 11101;

    private Constants() {
    }
}
