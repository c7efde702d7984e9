package com.belvetro.more.util;

import com.belvetro.baselib.bean.UserInfo;

/**
 * Refreshes the VIP state after a purchase on the old purchase page.
 */
public abstract class VipRefresher {

    public static void refresh(UserInfo userInfo, boolean isCloud) {
        VipUtil.refreshVipStatus(userInfo, isCloud);
    }
}
