package com.belvetro.more.util;

import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.bean.UserInfo;

/**
 * Purchase hooks of the old purchase page: the VIP and cloud state is refreshed when the page
 * comes back and after a cloud-time purchase.
 */
public abstract class VipPurchaseHelper {

    public static void onResume() {
        UserInfo userInfo = LoginManager.getInstance().getCurrentUserInfo();
        if (userInfo != null) {
            VipUtil.refreshVipStatus(userInfo, true);
        }
    }

    public static void onPurchased(UserInfo userInfo) {
        if (userInfo != null) {
            VipUtil.refreshVipStatus(userInfo, true);
        }
    }
}
