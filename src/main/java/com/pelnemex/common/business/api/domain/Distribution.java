package com.pelnemex.common.business.api.domain;

import android.content.Context;

import com.pelnemex.common.business.api.AppConfig;

/**
 * 发行区域：设置 DISTRIBUTION 为 "mainland" 时是国内版，其他（含未设置）为海外版。
 */
public class Distribution {
    private boolean mainland;

    public void loadDistributionInfo(Context context) {
        mainland = "mainland".equalsIgnoreCase(AppConfig.meta().getSetting("DISTRIBUTION"));
    }

    public boolean isMainland() {
        return mainland;
    }

    public boolean isOverseas() {
        return !mainland;
    }
}
