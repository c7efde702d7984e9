/*
 * Registers the sixteen "more" group routes into the supplied map: thirteen activities and three
 * fragments (cloud, find, mine). Every entry uses the group "more". Most keys already equal their
 * lowercased path. Only drawNote, drawPreview, feedBack and submitSuccess differ between the key
 * and the stored path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belvetro.more.page.about.AboutActivity;
import com.belvetro.more.page.communication.CommunicationActivity;
import com.belvetro.more.page.cooperat.CooperatActivity;
import com.belvetro.more.page.document.DocumentActivity;
import com.belvetro.more.page.draw.DrawActivity;
import com.belvetro.more.page.draw.DrawNoteActivity;
import com.belvetro.more.page.draw.DrawPreviewActivity;
import com.belvetro.more.page.feedback.FeedBackActivity;
import com.belvetro.more.page.feedback.SubmitSuccessActivity;
import com.belvetro.more.page.find.FindFragment;
import com.belvetro.more.page.find.cloud.CloudCastingFragment;
import com.belvetro.more.page.help.HelpActivity;
import com.belvetro.more.page.mine.MineFragment;
import com.belvetro.more.page.mine.scan.LoginAuthActivity;
import com.belvetro.more.page.pay.NewVipPurchaseActivity;
import com.belvetro.more.page.web.WebActivity;

import java.util.Map;

public class ARouter$$Group$$more implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/more/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/more/about", "more", null, -1, Integer.MIN_VALUE));
    // A FRAGMENT entry: navigating to "/more/cloud" yields a CloudCastingFragment instance rather
    // than starting an activity. The same holds for find and mine below.
    atlas.put("/more/cloud", RouteMeta.build(RouteType.FRAGMENT, CloudCastingFragment.class, "/more/cloud", "more", null, -1, Integer.MIN_VALUE));
    atlas.put("/more/communication", RouteMeta.build(RouteType.ACTIVITY, CommunicationActivity.class, "/more/communication", "more", null, -1, Integer.MIN_VALUE));
    atlas.put("/more/cooperat", RouteMeta.build(RouteType.ACTIVITY, CooperatActivity.class, "/more/cooperat", "more", null, -1, Integer.MIN_VALUE));
    atlas.put("/more/document", RouteMeta.build(RouteType.ACTIVITY, DocumentActivity.class, "/more/document", "more", null, -1, Integer.MIN_VALUE));
    atlas.put("/more/draw", RouteMeta.build(RouteType.ACTIVITY, DrawActivity.class, "/more/draw", "more", null, -1, Integer.MIN_VALUE));
    // The key "/more/drawNote" differs from the stored path "/more/drawnote" only in case. Callers
    // must use the mixed-case key for a map lookup to succeed.
    atlas.put("/more/drawNote", RouteMeta.build(RouteType.ACTIVITY, DrawNoteActivity.class, "/more/drawnote", "more", null, -1, Integer.MIN_VALUE));
    atlas.put("/more/drawPreview", RouteMeta.build(RouteType.ACTIVITY, DrawPreviewActivity.class, "/more/drawpreview", "more", null, -1, Integer.MIN_VALUE));
    atlas.put("/more/feedBack", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/more/feedback", "more", null, -1, Integer.MIN_VALUE));
    atlas.put("/more/find", RouteMeta.build(RouteType.FRAGMENT, FindFragment.class, "/more/find", "more", null, -1, Integer.MIN_VALUE));
    atlas.put("/more/help", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/more/help", "more", null, -1, Integer.MIN_VALUE));
    atlas.put("/more/mine", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/more/mine", "more", null, -1, Integer.MIN_VALUE));
    // Route keys need not match the class name. "/more/purchase" leads to NewVipPurchaseActivity,
    // and "/more/scan" below leads to LoginAuthActivity, so renaming a class leaves callers' route
    // strings unchanged.
    atlas.put("/more/purchase", RouteMeta.build(RouteType.ACTIVITY, NewVipPurchaseActivity.class, "/more/purchase", "more", null, -1, Integer.MIN_VALUE));
    atlas.put("/more/scan", RouteMeta.build(RouteType.ACTIVITY, LoginAuthActivity.class, "/more/scan", "more", null, -1, Integer.MIN_VALUE));
    atlas.put("/more/submitSuccess", RouteMeta.build(RouteType.ACTIVITY, SubmitSuccessActivity.class, "/more/submitsuccess", "more", null, -1, Integer.MIN_VALUE));
    // The last put. Since all sixteen keys are distinct, the map gains sixteen entries unless it
    // already held any of these keys, in which case those are replaced.
    atlas.put("/more/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/more/web", "more", null, -1, Integer.MIN_VALUE));
  }
}
