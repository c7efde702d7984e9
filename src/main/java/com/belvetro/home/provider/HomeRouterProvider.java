package com.belvetro.home.provider;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvetro.baselib.arouter.contract.service.RouterService;

/**
 * 本模块提供的路由服务接口在此实现
 **/
public class HomeRouterProvider implements RouterService {

    /** Opens the page registered under path, started from context. */
    @Override
    public void route(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }

    @Override
    public void init(Context context) {
    }
}
