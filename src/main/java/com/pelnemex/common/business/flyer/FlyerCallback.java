package com.pelnemex.common.business.flyer;

/**
 * 归因得到新的 app_type 并已保存后回调
 */
public interface FlyerCallback {
    void onAttributionFinish(String appType);
}
