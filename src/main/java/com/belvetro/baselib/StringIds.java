package com.belvetro.baselib;

/**
 * String resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class StringIds {
    public static final int cast_quality_high = R.string.cast_quality_high;
    public static final int cast_quality_low = R.string.cast_quality_low;
    public static final int cast_quality_middle = R.string.cast_quality_middle;
    public static final int cast_quality_than_high = R.string.cast_quality_than_high;
    public static final int key_submit_way = R.string.key_submit_way;
    public static final int key_vip_service_url = R.string.key_vip_service_url;
    public static final int pull_to_refresh = R.string.pull_to_refresh;
    public static final int refresh_finish = R.string.refresh_finish;
    public static final int refreshing = R.string.refreshing;
}
