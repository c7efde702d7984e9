/*
 * Registers the fourteen routes of the "home" group into the map passed in, one RouteMeta per
 * destination class. Each RouteMeta gets the route type, the target class, a path, the group name,
 * a null parameter-type map, -1 and Integer.MIN_VALUE. Each key keeps its mixed case, while the
 * path stored inside the RouteMeta is the lowercased form.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belvetro.home.page.TvAirPlayActivity;
import com.belvetro.home.page.authorize.AuthorizeActivity;
import com.belvetro.home.page.authorize.WaitPcAuthorizeActivity;
import com.belvetro.home.page.capture.CaptureActivity;
import com.belvetro.home.page.choice.ChoiceMirrorActivity;
import com.belvetro.home.page.codemirror.CodeMirrorActivity;
import com.belvetro.home.page.macmirror.MacMirrorActivity;
import com.belvetro.home.page.castpermissions.CastPermissionsActivity;
import com.belvetro.home.page.codecapture.CodeCaptureCastActivity;
import com.belvetro.home.page.fab.HuaWeiFabTipActivity;
import com.belvetro.home.page.home.HomeFragment;
import com.belvetro.home.page.sendercasting.CastingFragment;
import com.belvetro.home.page.setting.SettingActivity;
import com.belvetro.home.provider.HomeRouterProvider;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For example, a lookup by "/home/airplayMirror" finds TvAirPlayActivity, whose stored path
    // reads "/home/airplaymirror". A plain Map lookup by that lowercased string would not match,
    // so callers must use the key exactly as written here.
    atlas.put("/home/airplayMirror", RouteMeta.build(RouteType.ACTIVITY, TvAirPlayActivity.class, "/home/airplaymirror", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/castPermissions", RouteMeta.build(RouteType.ACTIVITY, CastPermissionsActivity.class, "/home/castpermissions", "home", null, -1, Integer.MIN_VALUE));
    // The FRAGMENT type marks CastingFragment as a fragment target, so navigating here yields a
    // fragment instance instead of starting an activity.
    atlas.put("/home/castingPage", RouteMeta.build(RouteType.FRAGMENT, CastingFragment.class, "/home/castingpage", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/codeCapture", RouteMeta.build(RouteType.ACTIVITY, CodeCaptureCastActivity.class, "/home/codecapture", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/fabTip", RouteMeta.build(RouteType.ACTIVITY, HuaWeiFabTipActivity.class, "/home/fabtip", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/homePage", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homepage", "home", null, -1, Integer.MIN_VALUE));
    // This is the group's only PROVIDER entry. The same class and path are also registered under
    // the RouterService interface name in ARouter$$Providers$$module_home.
    atlas.put("/home/route", RouteMeta.build(RouteType.PROVIDER, HomeRouterProvider.class, "/home/route", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/home/setting", "home", null, -1, Integer.MIN_VALUE));
    // From here the keys no longer follow alphabetical order. That does not change the result,
    // because all fourteen keys are distinct and no put overwrites another; a repeated key would
    // keep only the last RouteMeta.
    atlas.put("/home/authorize", RouteMeta.build(RouteType.ACTIVITY, AuthorizeActivity.class, "/home/authorize", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/capture", RouteMeta.build(RouteType.ACTIVITY, CaptureActivity.class, "/home/capture", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/choiceMirror", RouteMeta.build(RouteType.ACTIVITY, ChoiceMirrorActivity.class, "/home/choicemirror", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/codeMirror", RouteMeta.build(RouteType.ACTIVITY, CodeMirrorActivity.class, "/home/codemirror", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/macMirror", RouteMeta.build(RouteType.ACTIVITY, MacMirrorActivity.class, "/home/macmirror", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/waitAuthorize", RouteMeta.build(RouteType.ACTIVITY, WaitPcAuthorizeActivity.class, "/home/waitauthorize", "home", null, -1, Integer.MIN_VALUE));
  }
}
