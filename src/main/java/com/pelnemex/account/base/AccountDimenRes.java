package com.pelnemex.account.base;

/**
 * Dimension resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class AccountDimenRes {
    public static final int account_land_dp_1 = R.dimen.account_land_dp_1;
    public static final int account_land_dp_10 = R.dimen.account_land_dp_10;
    public static final int account_land_dp_112 = R.dimen.account_land_dp_112;
    public static final int account_land_dp_12 = R.dimen.account_land_dp_12;
    public static final int account_land_dp_130 = R.dimen.account_land_dp_130;
    public static final int account_land_dp_136 = R.dimen.account_land_dp_136;
    public static final int account_land_dp_15 = R.dimen.account_land_dp_15;
    public static final int account_land_dp_159 = R.dimen.account_land_dp_159;
    public static final int account_land_dp_162 = R.dimen.account_land_dp_162;
    public static final int account_land_dp_18 = R.dimen.account_land_dp_18;
    public static final int account_land_dp_22 = R.dimen.account_land_dp_22;
    public static final int account_land_dp_24 = R.dimen.account_land_dp_24;
    public static final int account_land_dp_25 = R.dimen.account_land_dp_25;
    public static final int account_land_dp_277 = R.dimen.account_land_dp_277;
    public static final int account_land_dp_29 = R.dimen.account_land_dp_29;
    public static final int account_land_dp_30 = R.dimen.account_land_dp_30;
    public static final int account_land_dp_311 = R.dimen.account_land_dp_311;
    public static final int account_land_dp_33 = R.dimen.account_land_dp_33;
    public static final int account_land_dp_36 = R.dimen.account_land_dp_36;
    public static final int account_land_dp_4 = R.dimen.account_land_dp_4;
    public static final int account_land_dp_42 = R.dimen.account_land_dp_42;
    public static final int account_land_dp_44 = R.dimen.account_land_dp_44;
    public static final int account_land_dp_46 = R.dimen.account_land_dp_46;
    public static final int account_land_dp_5 = R.dimen.account_land_dp_5;
    public static final int account_land_dp_58 = R.dimen.account_land_dp_58;
    public static final int account_land_dp_6 = R.dimen.account_land_dp_6;
    public static final int account_land_dp_60 = R.dimen.account_land_dp_60;
    public static final int account_land_dp_720 = R.dimen.account_land_dp_720;
    public static final int account_land_dp_74 = R.dimen.account_land_dp_74;
    public static final int account_land_dp_8 = R.dimen.account_land_dp_8;
    public static final int account_land_dp_80 = R.dimen.account_land_dp_80;
    public static final int account_land_dp_92 = R.dimen.account_land_dp_92;
    public static final int account_land_sp_10 = R.dimen.account_land_sp_10;
    public static final int account_land_sp_12 = R.dimen.account_land_sp_12;
    public static final int account_land_sp_14 = R.dimen.account_land_sp_14;
    public static final int account_land_sp_15 = R.dimen.account_land_sp_15;
    public static final int account_land_sp_20 = R.dimen.account_land_sp_20;
    public static final int account_land_sp_26 = R.dimen.account_land_sp_26;
}
