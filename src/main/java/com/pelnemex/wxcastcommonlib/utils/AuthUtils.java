package com.pelnemex.wxcastcommonlib.utils;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * 接收端在广播信息 auth 中带上由自身 IP 算出的认证串，发送端用对方 IP 重算后比对，只列出认证通过的设备。
 */
public class AuthUtils {
    private static final String SALT = "wxcast_auth";

    public static String getCastAuthString() {
        return getCastAuthString(NetWorkUtil.getIpAddress());
    }

    public static boolean checkCastAuthString(String ip, String authCode) {
        return !TextUtils.isEmpty(ip) && getCastAuthString(ip).equalsIgnoreCase(authCode);
    }

    private static String getCastAuthString(String ip) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((ip + SALT).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
