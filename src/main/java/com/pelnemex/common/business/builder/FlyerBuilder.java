package com.pelnemex.common.business.builder;

/**
 * 归因初始化参数：产品 id（项目 id）。不设置时 AppsflyerLogic 从清单 meta-data 读取。
 */
public class FlyerBuilder {
    private String proId;

    public FlyerBuilder setProId(String proId) {
        this.proId = proId;
        return this;
    }

    public String getProId() {
        return proId;
    }
}
