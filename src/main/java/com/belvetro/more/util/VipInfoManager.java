package com.belvetro.more.util;

import com.belvetro.baselib.bean.VipInfo;

import java.util.Observable;

/**
 * VIP state of the old purchase page. It starts as an empty VipInfo: not activated, no expiry and
 * no cloud minutes.
 */
public class VipInfoManager extends Observable {

    private abstract static class InstanceHolder {
        public static final VipInfoManager INSTANCE = new VipInfoManager();
    }

    public static VipInfoManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private VipInfo vipInfo = new VipInfo();

    public VipInfo getVipInfo() {
        return vipInfo;
    }
}
