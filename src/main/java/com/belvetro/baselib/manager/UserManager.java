package com.belvetro.baselib.manager;

import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

/**
 * Facts about the local device user.
 */
public class UserManager {

    public static UserManager get() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The device's LAN address.
     */
    public String getLocalIp() {
        return NetWorkUtil.getIpAddress();
    }

    private static abstract class InstanceHolder {
        public static final UserManager INSTANCE = new UserManager();
    }
}
