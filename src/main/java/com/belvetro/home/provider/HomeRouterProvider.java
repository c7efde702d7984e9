package com.belvetro.home.provider;

import com.belvetro.baselib.arouter.contract.service.RouterService;

/**
 * 本模块提供的路由服务接口在此实现
 **/
public abstract class HomeRouterProvider implements RouterService {}
