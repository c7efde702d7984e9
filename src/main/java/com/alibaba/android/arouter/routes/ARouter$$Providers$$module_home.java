/*
 * Maps a service interface name to a provider RouteMeta, so HomeRouterProvider can be found by
 * interface type as well as by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.belvetro.home.provider.HomeRouterProvider;

import java.util.Map;

public class ARouter$$Providers$$module_home implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the fully qualified interface name. The RouteMeta repeats the "/home/route" entry
    // of the home group.
    providers.put("com.belvetro.baselib.arouter.contract.service.RouterService", RouteMeta.build(RouteType.PROVIDER, HomeRouterProvider.class, "/home/route", "home", null, -1, Integer.MIN_VALUE));
  }
}
