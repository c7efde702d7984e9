package com.belvetro.baselib;

/**
 * String resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class BaseLibIds {
    public static final int key_vipTrial = R.string.key_vipTrial;
    public static final int vip_daily = R.string.vip_daily;
    public static final int vip_lifetime = R.string.vip_lifetime;
    public static final int vip_monthly = R.string.vip_monthly;
    public static final int vip_quarter = R.string.vip_quarter;
    public static final int vip_yearly = R.string.vip_yearly;
}
