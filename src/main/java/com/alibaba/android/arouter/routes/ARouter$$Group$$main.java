/*
 * Registers the five "main" group routes, all activities, into the supplied map. Each entry uses a
 * mixed-case key, a lowercased path and the group "main".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belvetro.main.page.amcastplay.AMCastPlayActivity;
import com.belvetro.main.page.main.MainActivity;
import com.belvetro.main.page.splash.SplashActivity;
import com.belvetro.main.page.web.WebViewPrivacyActivity;
import com.belvetro.main.page.web.WebViewTermsActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For example, "/main/amcastPlay" resolves to AMCastPlayActivity with stored path
    // "/main/amcastplay". The five keys are distinct, so none of these puts replaces another.
    atlas.put("/main/amcastPlay", RouteMeta.build(RouteType.ACTIVITY, AMCastPlayActivity.class, "/main/amcastplay", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/mainPage", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainpage", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/splashPage", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/main/splashpage", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/webViewPrivacy", RouteMeta.build(RouteType.ACTIVITY, WebViewPrivacyActivity.class, "/main/webviewprivacy", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/webViewTerms", RouteMeta.build(RouteType.ACTIVITY, WebViewTermsActivity.class, "/main/webviewterms", "main", null, -1, Integer.MIN_VALUE));
  }
}
