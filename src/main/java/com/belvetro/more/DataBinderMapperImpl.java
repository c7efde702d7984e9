/*
 * Resolves this module's Android layout resources to concrete data binding classes, for the
 * androidx data binding framework to call. A layout id is first narrowed through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 62. The root view's tag string then
 * picks among the default, sw600dp landscape and sw600dp portrait variants of that layout. Two
 * nested tables, filled on first use, serve the reverse lookups: tag string to layout id, and
 * binding-variable id to name. collectDependencies reports the mappers of other modules, which
 * cover the layouts for which this mapper returns null.
 */
package com.belvetro.more;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvetro.more.databinding.ActivityAgoraBindingImpl;
import com.belvetro.more.databinding.ActivityCloudCastBindingImpl;
import com.belvetro.more.databinding.ActivityCloudCastBindingSw600dpLandImpl;
import com.belvetro.more.databinding.ActivityCloudCastBindingSw600dpPortImpl;
import com.belvetro.more.databinding.ActivityCloudContainerBindingImpl;
import com.belvetro.more.databinding.ActivityCloudNoDurationBindingImpl;
import com.belvetro.more.databinding.ActivityCloudNoDurationBindingSw600dpLandImpl;
import com.belvetro.more.databinding.ActivityCloudNoDurationBindingSw600dpPortImpl;
import com.belvetro.more.databinding.ActivityCooperatBindingImpl;
import com.belvetro.more.databinding.ActivityCooperatBindingSw600dpLandImpl;
import com.belvetro.more.databinding.ActivityCooperatBindingSw600dpPortImpl;
import com.belvetro.more.databinding.ActivityDrawPreviewBindingImpl;
import com.belvetro.more.databinding.ActivityDrawPreviewBindingSw600dpLandImpl;
import com.belvetro.more.databinding.ActivityDrawPreviewBindingSw600dpPortImpl;
import com.belvetro.more.databinding.ActivityEditAccountBindingImpl;
import com.belvetro.more.databinding.ActivityEditAccountBindingSw600dpLandImpl;
import com.belvetro.more.databinding.ActivityEditAccountBindingSw600dpPortImpl;
import com.belvetro.more.databinding.ActivityLoginAuthBindingImpl;
import com.belvetro.more.databinding.ActivityRtcSettingBindingImpl;
import com.belvetro.more.databinding.ActivityRtcSwRoomBindingImpl;
import com.belvetro.more.databinding.ActivityScanningLoginBindingImpl;
import com.belvetro.more.databinding.ActivitySubmitSuccessBindingImpl;
import com.belvetro.more.databinding.ActivitySubmitSuccessBindingSw600dpLandImpl;
import com.belvetro.more.databinding.ActivitySubmitSuccessBindingSw600dpPortImpl;
import com.belvetro.more.databinding.ActivityUnRegisterBindingImpl;
import com.belvetro.more.databinding.ActivityUnRegisterBindingSw600dpLandImpl;
import com.belvetro.more.databinding.ActivityUnRegisterBindingSw600dpPortImpl;
import com.belvetro.more.databinding.ActivityVipProductBindingImpl;
import com.belvetro.more.databinding.ActivityWebBindingImpl;
import com.belvetro.more.databinding.ActivityWebBindingSw600dpLandImpl;
import com.belvetro.more.databinding.ActivityWebBindingSw600dpPortImpl;
import com.belvetro.more.databinding.BackTitleLayoutBindingImpl;
import com.belvetro.more.databinding.CurrencybaseFragmentBindingImpl;
import com.belvetro.more.databinding.DialogCloudCastSafeTipsBindingImpl;
import com.belvetro.more.databinding.DialogDrawGuideBindingImpl;
import com.belvetro.more.databinding.DialogPasswordInputBindingImpl;
import com.belvetro.more.databinding.FragmentCloudCaptureBindingImpl;
import com.belvetro.more.databinding.FragmentCloudCaptureBindingSw600dpLandImpl;
import com.belvetro.more.databinding.FragmentCloudCastBindingImpl;
import com.belvetro.more.databinding.FragmentCloudCastBindingSw600dpLandImpl;
import com.belvetro.more.databinding.FragmentCloudCastBindingSw600dpPortImpl;
import com.belvetro.more.databinding.FragmentCloudCastWarpBindingImpl;
import com.belvetro.more.databinding.FragmentCloudCastingBindingImpl;
import com.belvetro.more.databinding.FragmentCloudCodeConnectBindingImpl;
import com.belvetro.more.databinding.FragmentCloudCodeConnectBindingSw600dpLandImpl;
import com.belvetro.more.databinding.FragmentCloudCodeConnectBindingSw600dpPortImpl;
import com.belvetro.more.databinding.FragmentFindBindingImpl;
import com.belvetro.more.databinding.FragmentFindBindingSw600dpLandImpl;
import com.belvetro.more.databinding.FragmentFindBindingSw600dpPortImpl;
import com.belvetro.more.databinding.FragmentIdeaDialogBindingImpl;
import com.belvetro.more.databinding.FragmentMineBindingImpl;
import com.belvetro.more.databinding.FragmentMineBindingSw600dpLandImpl;
import com.belvetro.more.databinding.FragmentNotVipBindingImpl;
import com.belvetro.more.databinding.FragmentNotVipBindingSw600dpLandImpl;
import com.belvetro.more.databinding.FragmentNotVipBindingSw600dpPortImpl;
import com.belvetro.more.databinding.FragmentScreenScanDialogBindingImpl;
import com.belvetro.more.databinding.HomeCloudCastGuideDialogBindingImpl;
import com.belvetro.more.databinding.ItemFunctionBindingImpl;
import com.belvetro.more.databinding.ItemImgPreviewBindingImpl;
import com.belvetro.more.databinding.ItemToolBindingImpl;
import com.belvetro.more.databinding.ItemWidgetBindingImpl;
import com.belvetro.more.databinding.ItemWidgetBindingSw600dpLandImpl;
import com.belvetro.more.databinding.ItemWidgetBindingSw600dpPortImpl;
import com.belvetro.more.databinding.LayoutBrowserDrawMenuBindingImpl;
import com.belvetro.more.databinding.LayoutBrowserDrawMenuBindingSw600dpLandImpl;
import com.belvetro.more.databinding.LayoutBrowserDrawMenuBindingSw600dpPortImpl;
import com.belvetro.more.databinding.LayoutDialogVipPowerBindingImpl;
import com.belvetro.more.databinding.LayoutNoDurationDialogBindingImpl;
import com.belvetro.more.databinding.LayoutNoDurationDialogBindingSw600dpLandImpl;
import com.belvetro.more.databinding.LayoutNoDurationDialogBindingSw600dpPortImpl;
import com.belvetro.more.databinding.LayoutNoNetworkBindingImpl;
import com.belvetro.more.databinding.LayoutNoWifiNameDialogBindingImpl;
import com.belvetro.more.databinding.LayoutNotUseWifiDialogBindingImpl;
import com.belvetro.more.databinding.LayoutPaintSettingBindingImpl;
import com.belvetro.more.databinding.MoreActivityAboutBindingImpl;
import com.belvetro.more.databinding.MoreActivityCommunicationBindingImpl;
import com.belvetro.more.databinding.MoreActivityDocumentBindingImpl;
import com.belvetro.more.databinding.MoreActivityDocumentBindingSw600dpLandImpl;
import com.belvetro.more.databinding.MoreActivityDocumentBindingSw600dpPortImpl;
import com.belvetro.more.databinding.MoreActivityDocumentDetailBindingImpl;
import com.belvetro.more.databinding.MoreActivityDrawBindingImpl;
import com.belvetro.more.databinding.MoreActivityDrawBindingSw600dpLandImpl;
import com.belvetro.more.databinding.MoreActivityDrawBindingSw600dpPortImpl;
import com.belvetro.more.databinding.MoreActivityDrawNoteBindingImpl;
import com.belvetro.more.databinding.MoreActivityDrawNoteBindingSw600dpLandImpl;
import com.belvetro.more.databinding.MoreActivityDrawNoteBindingSw600dpPortImpl;
import com.belvetro.more.databinding.MoreActivityFeedBackBindingImpl;
import com.belvetro.more.databinding.MoreActivityHelpBindingImpl;
import com.belvetro.more.databinding.MoreActivityHelpBindingSw600dpLandImpl;
import com.belvetro.more.databinding.MoreActivityHelpBindingSw600dpPortImpl;
import com.belvetro.more.databinding.MoreActivitySettingNameBindingImpl;
import com.belvetro.more.databinding.MoreActivitySettingNameBindingSw600dpLandImpl;
import com.belvetro.more.databinding.MoreActivitySettingNameBindingSw600dpPortImpl;
import com.belvetro.more.databinding.MoreActivityVipPurchaseBindingImpl;
import com.belvetro.more.databinding.MoreActivityVipPurchaseBindingSw600dpLandImpl;
import com.belvetro.more.databinding.MoreActivityVipPurchaseBindingSw600dpPortImpl;
import com.belvetro.more.databinding.MoreCloudTipsBindingImpl;
import com.belvetro.more.databinding.MoreCloudTipsBindingSw600dpLandImpl;
import com.belvetro.more.databinding.MoreViewFindBanner1BindingImpl;
import com.belvetro.more.databinding.MoreViewFindBanner1BindingSw600dpLandImpl;
import com.belvetro.more.databinding.MoreViewFindBanner1BindingSw600dpPortImpl;
import com.belvetro.more.databinding.MoreViewFindBanner2BindingImpl;
import com.belvetro.more.databinding.MoreViewFindBanner2BindingSw600dpLandImpl;
import com.belvetro.more.databinding.MoreViewFindBanner2BindingSw600dpPortImpl;
import com.belvetro.more.databinding.MoreViewToolbarBindingImpl;
import com.belvetro.more.databinding.MoreViewToolbarBindingSw600dpLandImpl;
import com.belvetro.more.databinding.MoreViewToolbarBindingSw600dpPortImpl;
import com.belvetro.more.databinding.MoreViewVipBanner1BindingImpl;
import com.belvetro.more.databinding.MoreViewVipBanner2BindingImpl;
import com.belvetro.more.databinding.MoreVipTipsBindingImpl;
import com.belvetro.more.databinding.MoreVipTipsBindingSw600dpLandImpl;
import com.belvetro.more.databinding.MoreVipTipsBindingSw600dpPortImpl;
import com.belvetro.more.databinding.ScanLoginGuideDialogBindingImpl;
import com.belvetro.more.databinding.TablayoutItemBindingImpl;
import com.belvetro.more.databinding.ToastImageLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps several descriptions of the same 62 layouts in step: the LAYOUT_ constants, the
 * INTERNAL_LAYOUT_ID_LOOKUP entries, the switch cases in getDataBinder and the tag strings in
 * InnerLayoutIdLookup. Adding, renaming or removing a layout or a screen-size variant means
 * changing all of them together. A layout put in the lookup but given no switch case falls through
 * to return null. A variant tag left out of InnerLayoutIdLookup makes getLayoutId return 0 for it,
 * while getDataBinder still accepts it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads 0 as a layout this mapper does not handle. Any constant added later must
   * stay positive and distinct from the others, or the switch cannot tell the layouts apart.
   */
  private static final int LAYOUT_ACTIVITYAGORA = 1;

  private static final int LAYOUT_ACTIVITYCLOUDCAST = 2;

  private static final int LAYOUT_ACTIVITYCLOUDCONTAINER = 3;

  private static final int LAYOUT_ACTIVITYCLOUDNODURATION = 4;

  private static final int LAYOUT_ACTIVITYCOOPERAT = 5;

  private static final int LAYOUT_ACTIVITYDRAWPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYEDITACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYLOGINAUTH = 8;

  private static final int LAYOUT_ACTIVITYRTCSETTING = 9;

  private static final int LAYOUT_ACTIVITYRTCSWROOM = 10;

  private static final int LAYOUT_ACTIVITYSCANNINGLOGIN = 11;

  private static final int LAYOUT_ACTIVITYSUBMITSUCCESS = 12;

  private static final int LAYOUT_ACTIVITYUNREGISTER = 13;

  private static final int LAYOUT_ACTIVITYVIPPRODUCT = 14;

  private static final int LAYOUT_ACTIVITYWEB = 15;

  private static final int LAYOUT_BACKTITLELAYOUT = 16;

  private static final int LAYOUT_CURRENCYBASEFRAGMENT = 17;

  private static final int LAYOUT_DIALOGCLOUDCASTSAFETIPS = 18;

  private static final int LAYOUT_DIALOGDRAWGUIDE = 19;

  private static final int LAYOUT_DIALOGPASSWORDINPUT = 20;

  private static final int LAYOUT_FRAGMENTCLOUDCAPTURE = 21;

  /**
   * fragment_cloud_cast, fragment_cloud_cast_warp and fragment_cloud_casting are three separate
   * layouts with ids 22, 23 and 24, despite their shared prefix. Each has its own case and its own
   * tag strings.
   */
  private static final int LAYOUT_FRAGMENTCLOUDCAST = 22;

  private static final int LAYOUT_FRAGMENTCLOUDCASTWARP = 23;

  private static final int LAYOUT_FRAGMENTCLOUDCASTING = 24;

  private static final int LAYOUT_FRAGMENTCLOUDCODECONNECT = 25;

  private static final int LAYOUT_FRAGMENTFIND = 26;

  private static final int LAYOUT_FRAGMENTIDEADIALOG = 27;

  private static final int LAYOUT_FRAGMENTMINE = 28;

  private static final int LAYOUT_FRAGMENTNOTVIP = 29;

  private static final int LAYOUT_FRAGMENTSCREENSCANDIALOG = 30;

  private static final int LAYOUT_HOMECLOUDCASTGUIDEDIALOG = 31;

  private static final int LAYOUT_ITEMFUNCTION = 32;

  private static final int LAYOUT_ITEMIMGPREVIEW = 33;

  private static final int LAYOUT_ITEMTOOL = 34;

  private static final int LAYOUT_ITEMWIDGET = 35;

  private static final int LAYOUT_LAYOUTBROWSERDRAWMENU = 36;

  private static final int LAYOUT_LAYOUTDIALOGVIPPOWER = 37;

  private static final int LAYOUT_LAYOUTNODURATIONDIALOG = 38;

  private static final int LAYOUT_LAYOUTNONETWORK = 39;

  private static final int LAYOUT_LAYOUTNOWIFINAMEDIALOG = 40;

  private static final int LAYOUT_LAYOUTNOTUSEWIFIDIALOG = 41;

  private static final int LAYOUT_LAYOUTPAINTSETTING = 42;

  private static final int LAYOUT_MOREACTIVITYABOUT = 43;

  private static final int LAYOUT_MOREACTIVITYCOMMUNICATION = 44;

  private static final int LAYOUT_MOREACTIVITYDOCUMENT = 45;

  private static final int LAYOUT_MOREACTIVITYDOCUMENTDETAIL = 46;

  private static final int LAYOUT_MOREACTIVITYDRAW = 47;

  private static final int LAYOUT_MOREACTIVITYDRAWNOTE = 48;

  private static final int LAYOUT_MOREACTIVITYFEEDBACK = 49;

  private static final int LAYOUT_MOREACTIVITYHELP = 50;

  private static final int LAYOUT_MOREACTIVITYSETTINGNAME = 51;

  private static final int LAYOUT_MOREACTIVITYVIPPURCHASE = 52;

  private static final int LAYOUT_MORECLOUDTIPS = 53;

  private static final int LAYOUT_MOREVIEWFINDBANNER1 = 54;

  private static final int LAYOUT_MOREVIEWFINDBANNER2 = 55;

  private static final int LAYOUT_MOREVIEWTOOLBAR = 56;

  private static final int LAYOUT_MOREVIEWVIPBANNER1 = 57;

  private static final int LAYOUT_MOREVIEWVIPBANNER2 = 58;

  private static final int LAYOUT_MOREVIPTIPS = 59;

  private static final int LAYOUT_SCANLOGINGUIDEDIALOG = 60;

  private static final int LAYOUT_TABLAYOUTITEM = 61;

  /**
   * The highest local id. The constants run consecutively from 1 to 62 in name order of the
   * layouts, so 62 is also the entry count passed as the capacity of INTERNAL_LAYOUT_ID_LOOKUP
   * below.
   */
  private static final int LAYOUT_TOASTIMAGELAYOUT = 62;

  /**
   * Turns a resource id, which can be any int, into a small local constant that the switch in
   * getDataBinder can use as a case label. A resource id with no entry reads back as 0, which both
   * getDataBinder overloads take as "not handled here". The capacity 62 equals the number of put
   * calls in the static block.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(62);

  static {
    // Filled once, when the class is initialized, so the table is complete before any
    // getDataBinder call reads it. Each R.layout id is put once and each local constant is used
    // once, so the mapping is one-to-one and no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.activity_agora, LAYOUT_ACTIVITYAGORA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.activity_cloud_cast, LAYOUT_ACTIVITYCLOUDCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.activity_cloud_container, LAYOUT_ACTIVITYCLOUDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.activity_cloud_no_duration, LAYOUT_ACTIVITYCLOUDNODURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.activity_cooperat, LAYOUT_ACTIVITYCOOPERAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.activity_draw_preview, LAYOUT_ACTIVITYDRAWPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.activity_edit_account, LAYOUT_ACTIVITYEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.activity_login_auth, LAYOUT_ACTIVITYLOGINAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.activity_rtc_setting, LAYOUT_ACTIVITYRTCSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.activity_rtc_sw_room, LAYOUT_ACTIVITYRTCSWROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.activity_scanning_login, LAYOUT_ACTIVITYSCANNINGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.activity_submit_success, LAYOUT_ACTIVITYSUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.activity_un_register, LAYOUT_ACTIVITYUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.activity_vip_product, LAYOUT_ACTIVITYVIPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.back_title_layout, LAYOUT_BACKTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.currencybase_fragment, LAYOUT_CURRENCYBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.dialog_cloud_cast_safe_tips, LAYOUT_DIALOGCLOUDCASTSAFETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.dialog_draw_guide, LAYOUT_DIALOGDRAWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.dialog_password_input, LAYOUT_DIALOGPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.fragment_cloud_capture, LAYOUT_FRAGMENTCLOUDCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.fragment_cloud_cast, LAYOUT_FRAGMENTCLOUDCAST);
    // The warp and casting layouts sit next to each other here with ids 23 and 24. A change to
    // either line must keep the value in step with its case label in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.fragment_cloud_cast_warp, LAYOUT_FRAGMENTCLOUDCASTWARP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.fragment_cloud_casting, LAYOUT_FRAGMENTCLOUDCASTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.fragment_cloud_code_connect, LAYOUT_FRAGMENTCLOUDCODECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.fragment_idea_dialog, LAYOUT_FRAGMENTIDEADIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.fragment_not_vip, LAYOUT_FRAGMENTNOTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.fragment_screen_scan_dialog, LAYOUT_FRAGMENTSCREENSCANDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.home_cloud_cast_guide_dialog, LAYOUT_HOMECLOUDCASTGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.item_function, LAYOUT_ITEMFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.item_img_preview, LAYOUT_ITEMIMGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.item_tool, LAYOUT_ITEMTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.item_widget, LAYOUT_ITEMWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.layout_browser_draw_menu, LAYOUT_LAYOUTBROWSERDRAWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.layout_dialog_vip_power, LAYOUT_LAYOUTDIALOGVIPPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.layout_no_duration_dialog, LAYOUT_LAYOUTNODURATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.layout_no_network, LAYOUT_LAYOUTNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.layout_no_wifi_name_dialog, LAYOUT_LAYOUTNOWIFINAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.layout_not_use_wifi_dialog, LAYOUT_LAYOUTNOTUSEWIFIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.layout_paint_setting, LAYOUT_LAYOUTPAINTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_activity_about, LAYOUT_MOREACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_activity_communication, LAYOUT_MOREACTIVITYCOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_activity_document, LAYOUT_MOREACTIVITYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_activity_document_detail, LAYOUT_MOREACTIVITYDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_activity_draw, LAYOUT_MOREACTIVITYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_activity_draw_note, LAYOUT_MOREACTIVITYDRAWNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_activity_feed_back, LAYOUT_MOREACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_activity_help, LAYOUT_MOREACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_activity_setting_name, LAYOUT_MOREACTIVITYSETTINGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_activity_vip_purchase, LAYOUT_MOREACTIVITYVIPPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_cloud_tips, LAYOUT_MORECLOUDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_view_find_banner1, LAYOUT_MOREVIEWFINDBANNER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_view_find_banner2, LAYOUT_MOREVIEWFINDBANNER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_view_toolbar, LAYOUT_MOREVIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_view_vip_banner1, LAYOUT_MOREVIEWVIPBANNER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_view_vip_banner2, LAYOUT_MOREVIEWVIPBANNER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.more_vip_tips, LAYOUT_MOREVIPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.scan_login_guide_dialog, LAYOUT_SCANLOGINGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.tablayout_item, LAYOUT_TABLAYOUTITEM);
    // Last entry, mapped to 62. A new layout needs a put here with a new positive constant and a
    // matching case in getDataBinder; with the put but no case its bindings come back null, and
    // without the put the case is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvetro.more.R.layout.toast_image_layout, LAYOUT_TOASTIMAGELAYOUT);
  }

  /**
   * Builds the binding for a single root view. The layout id selects the case, and the view's tag
   * selects which variant class to construct, passing the same component and view to every
   * constructor. Returns null when layoutId is not one of this module's 62 layouts. Throws when
   * the layout is one of them but the tag is absent, or names a variant for which this case has no
   * class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_mine yields 28 (LAYOUT_FRAGMENTMINE). A layout id belonging
    // to another module has no entry and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids with an entry reach the tag checks. For any other id the tag is never read, so an
    // untagged view of a foreign layout does not throw here but simply gets null.
    if(localizedLayoutId > 0) {
      // The tag is compared against the strings in the matching case. Each string names a resource
      // folder and a layout file, and that folder part is the only thing distinguishing the
      // screen-size variants that share one layout id.
      final Object tag = view.getTag();
      // A missing tag is reported separately from a wrong one. It throws RuntimeException here,
      // while a tag that is present but unknown throws IllegalArgumentException inside the
      // matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Within each case the variant checks can appear in any order, because the tag strings are
      // all distinct and at most one can equal the tag. A tag that is not a String, or that names
      // a variant this layout lacks, passes every check and reaches the case's throw.
      switch(localizedLayoutId) {
        // activity_agora has only the default folder variant. A sw600dp tag for it is rejected by
        // the throw below rather than falling back to the default class.
        case  LAYOUT_ACTIVITYAGORA: {
          if ("layout/activity_agora_0".equals(tag)) {
            return new ActivityAgoraBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, which uses the tag's toString. Each case ends in a throw like this, so
          // no case can fall through into the next one.
          throw new IllegalArgumentException("The tag for activity_agora is invalid. Received: " + tag);
        }
        // activity_cloud_cast has all three variants, and each has its own binding class: default,
        // sw600dp landscape and sw600dp portrait.
        case  LAYOUT_ACTIVITYCLOUDCAST: {
          if ("layout/activity_cloud_cast_0".equals(tag)) {
            return new ActivityCloudCastBindingImpl(component, view);
          }
          // sw600dp-land and sw600dp-port are Android resource qualifiers for screens whose
          // smallest width is at least 600dp, held in landscape and in portrait orientation.
          if ("layout-sw600dp-land/activity_cloud_cast_0".equals(tag)) {
            return new ActivityCloudCastBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp-port/activity_cloud_cast_0".equals(tag)) {
            return new ActivityCloudCastBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_cast is invalid. Received: " + tag);
        }
        // activity_cloud_container exists only in the default folder, so
        // ActivityCloudContainerBindingImpl is the only class this case can return.
        case  LAYOUT_ACTIVITYCLOUDCONTAINER: {
          if ("layout/activity_cloud_container_0".equals(tag)) {
            return new ActivityCloudContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_container is invalid. Received: " + tag);
        }
        // activity_cloud_no_duration has three variants, with portrait checked first. The order
        // changes nothing, since only one string can match.
        case  LAYOUT_ACTIVITYCLOUDNODURATION: {
          if ("layout-sw600dp-port/activity_cloud_no_duration_0".equals(tag)) {
            return new ActivityCloudNoDurationBindingSw600dpPortImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_cloud_no_duration_0".equals(tag)) {
            return new ActivityCloudNoDurationBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_cloud_no_duration_0".equals(tag)) {
            return new ActivityCloudNoDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_no_duration is invalid. Received: " + tag);
        }
        // activity_cooperat has three variants. For the tag layout/activity_cooperat_0, the first
        // check fails, the second matches, and ActivityCooperatBindingImpl is returned.
        case  LAYOUT_ACTIVITYCOOPERAT: {
          if ("layout-sw600dp-port/activity_cooperat_0".equals(tag)) {
            return new ActivityCooperatBindingSw600dpPortImpl(component, view);
          }
          if ("layout/activity_cooperat_0".equals(tag)) {
            return new ActivityCooperatBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_cooperat_0".equals(tag)) {
            return new ActivityCooperatBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cooperat is invalid. Received: " + tag);
        }
        // activity_draw_preview has three variants, with landscape checked first. A tag from
        // another layout, such as layout/activity_web_0, passes none of these checks and throws
        // here, even though case 15 would accept it.
        case  LAYOUT_ACTIVITYDRAWPREVIEW: {
          if ("layout-sw600dp-land/activity_draw_preview_0".equals(tag)) {
            return new ActivityDrawPreviewBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_draw_preview_0".equals(tag)) {
            return new ActivityDrawPreviewBindingImpl(component, view);
          }
          if ("layout-sw600dp-port/activity_draw_preview_0".equals(tag)) {
            return new ActivityDrawPreviewBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_preview is invalid. Received: " + tag);
        }
        // activity_edit_account has all three variants. The exception text includes the received
        // tag, so a root view inflated from the wrong file can be identified.
        case  LAYOUT_ACTIVITYEDITACCOUNT: {
          if ("layout-sw600dp-port/activity_edit_account_0".equals(tag)) {
            return new ActivityEditAccountBindingSw600dpPortImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_edit_account_0".equals(tag)) {
            return new ActivityEditAccountBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_edit_account_0".equals(tag)) {
            return new ActivityEditAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_account is invalid. Received: " + tag);
        }
        // activity_login_auth has the default folder only, so any other tag throws.
        case  LAYOUT_ACTIVITYLOGINAUTH: {
          if ("layout/activity_login_auth_0".equals(tag)) {
            return new ActivityLoginAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_auth is invalid. Received: " + tag);
        }
        // activity_rtc_setting has the default folder only. A sw600dp tag for it throws
        // IllegalArgumentException instead of being served by the default class.
        case  LAYOUT_ACTIVITYRTCSETTING: {
          if ("layout/activity_rtc_setting_0".equals(tag)) {
            return new ActivityRtcSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rtc_setting is invalid. Received: " + tag);
        }
        // activity_rtc_sw_room has the default folder only.
        case  LAYOUT_ACTIVITYRTCSWROOM: {
          if ("layout/activity_rtc_sw_room_0".equals(tag)) {
            return new ActivityRtcSwRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rtc_sw_room is invalid. Received: " + tag);
        }
        // activity_scanning_login has the default folder only.
        case  LAYOUT_ACTIVITYSCANNINGLOGIN: {
          if ("layout/activity_scanning_login_0".equals(tag)) {
            return new ActivityScanningLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanning_login is invalid. Received: " + tag);
        }
        // activity_submit_success has all three variants, with the default folder checked first.
        case  LAYOUT_ACTIVITYSUBMITSUCCESS: {
          if ("layout/activity_submit_success_0".equals(tag)) {
            return new ActivitySubmitSuccessBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/activity_submit_success_0".equals(tag)) {
            return new ActivitySubmitSuccessBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp-port/activity_submit_success_0".equals(tag)) {
            return new ActivitySubmitSuccessBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_success is invalid. Received: " + tag);
        }
        // activity_un_register has all three variants, with landscape checked first.
        case  LAYOUT_ACTIVITYUNREGISTER: {
          if ("layout-sw600dp-land/activity_un_register_0".equals(tag)) {
            return new ActivityUnRegisterBindingSw600dpLandImpl(component, view);
          }
          if ("layout/activity_un_register_0".equals(tag)) {
            return new ActivityUnRegisterBindingImpl(component, view);
          }
          if ("layout-sw600dp-port/activity_un_register_0".equals(tag)) {
            return new ActivityUnRegisterBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_un_register is invalid. Received: " + tag);
        }
        // activity_vip_product has the default folder only.
        case  LAYOUT_ACTIVITYVIPPRODUCT: {
          if ("layout/activity_vip_product_0".equals(tag)) {
            return new ActivityVipProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_product is invalid. Received: " + tag);
        }
        // activity_web has all three variants, with the default folder checked last.
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout-sw600dp-land/activity_web_0".equals(tag)) {
            return new ActivityWebBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp-port/activity_web_0".equals(tag)) {
            return new ActivityWebBindingSw600dpPortImpl(component, view);
          }
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // back_title_layout has the default folder only.
        case  LAYOUT_BACKTITLELAYOUT: {
          if ("layout/back_title_layout_0".equals(tag)) {
            return new BackTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for back_title_layout is invalid. Received: " + tag);
        }
        // currencybase_fragment has the default folder only.
        case  LAYOUT_CURRENCYBASEFRAGMENT: {
          if ("layout/currencybase_fragment_0".equals(tag)) {
            return new CurrencybaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for currencybase_fragment is invalid. Received: " + tag);
        }
        // dialog_cloud_cast_safe_tips has the default folder only.
        case  LAYOUT_DIALOGCLOUDCASTSAFETIPS: {
          if ("layout/dialog_cloud_cast_safe_tips_0".equals(tag)) {
            return new DialogCloudCastSafeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cloud_cast_safe_tips is invalid. Received: " + tag);
        }
        // dialog_draw_guide has the default folder only.
        case  LAYOUT_DIALOGDRAWGUIDE: {
          if ("layout/dialog_draw_guide_0".equals(tag)) {
            return new DialogDrawGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_draw_guide is invalid. Received: " + tag);
        }
        // dialog_password_input has the default folder only.
        case  LAYOUT_DIALOGPASSWORDINPUT: {
          if ("layout/dialog_password_input_0".equals(tag)) {
            return new DialogPasswordInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_input is invalid. Received: " + tag);
        }
        // fragment_cloud_capture has a default and a sw600dp landscape variant but no portrait
        // one. A layout-sw600dp-port tag for it throws, and InnerLayoutIdLookup likewise has only
        // the two keys.
        case  LAYOUT_FRAGMENTCLOUDCAPTURE: {
          if ("layout/fragment_cloud_capture_0".equals(tag)) {
            return new FragmentCloudCaptureBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_cloud_capture_0".equals(tag)) {
            return new FragmentCloudCaptureBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_capture is invalid. Received: " + tag);
        }
        // fragment_cloud_cast has three variants. Its local id is 22, distinct from
        // activity_cloud_cast at 2, even though their class names follow the same pattern.
        case  LAYOUT_FRAGMENTCLOUDCAST: {
          if ("layout-sw600dp-port/fragment_cloud_cast_0".equals(tag)) {
            return new FragmentCloudCastBindingSw600dpPortImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_cloud_cast_0".equals(tag)) {
            return new FragmentCloudCastBindingSw600dpLandImpl(component, view);
          }
          if ("layout/fragment_cloud_cast_0".equals(tag)) {
            return new FragmentCloudCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_cast is invalid. Received: " + tag);
        }
        // fragment_cloud_cast_warp has the default folder only, with local id 23.
        case  LAYOUT_FRAGMENTCLOUDCASTWARP: {
          if ("layout/fragment_cloud_cast_warp_0".equals(tag)) {
            return new FragmentCloudCastWarpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_cast_warp is invalid. Received: " + tag);
        }
        // fragment_cloud_casting has the default folder only, with local id 24.
        case  LAYOUT_FRAGMENTCLOUDCASTING: {
          if ("layout/fragment_cloud_casting_0".equals(tag)) {
            return new FragmentCloudCastingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_casting is invalid. Received: " + tag);
        }
        // fragment_cloud_code_connect has all three variants, with portrait checked first.
        case  LAYOUT_FRAGMENTCLOUDCODECONNECT: {
          if ("layout-sw600dp-port/fragment_cloud_code_connect_0".equals(tag)) {
            return new FragmentCloudCodeConnectBindingSw600dpPortImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_cloud_code_connect_0".equals(tag)) {
            return new FragmentCloudCodeConnectBindingSw600dpLandImpl(component, view);
          }
          if ("layout/fragment_cloud_code_connect_0".equals(tag)) {
            return new FragmentCloudCodeConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_code_connect is invalid. Received: " + tag);
        }
        // fragment_find has all three variants, with portrait checked first.
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout-sw600dp-port/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingSw600dpPortImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingSw600dpLandImpl(component, view);
          }
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        // fragment_idea_dialog has the default folder only.
        case  LAYOUT_FRAGMENTIDEADIALOG: {
          if ("layout/fragment_idea_dialog_0".equals(tag)) {
            return new FragmentIdeaDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_idea_dialog is invalid. Received: " + tag);
        }
        // fragment_mine has only a default and a sw600dp landscape variant. Tracing the tag
        // layout-sw600dp-port/fragment_mine_0: neither check matches, so it throws, although
        // fragment_not_vip below does accept a portrait variant.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout-sw600dp-land/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingSw600dpLandImpl(component, view);
          }
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // fragment_not_vip has all three variants, with the default folder checked first.
        case  LAYOUT_FRAGMENTNOTVIP: {
          if ("layout/fragment_not_vip_0".equals(tag)) {
            return new FragmentNotVipBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/fragment_not_vip_0".equals(tag)) {
            return new FragmentNotVipBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp-port/fragment_not_vip_0".equals(tag)) {
            return new FragmentNotVipBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_vip is invalid. Received: " + tag);
        }
        // fragment_screen_scan_dialog has the default folder only.
        case  LAYOUT_FRAGMENTSCREENSCANDIALOG: {
          if ("layout/fragment_screen_scan_dialog_0".equals(tag)) {
            return new FragmentScreenScanDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_scan_dialog is invalid. Received: " + tag);
        }
        // home_cloud_cast_guide_dialog has the default folder only.
        case  LAYOUT_HOMECLOUDCASTGUIDEDIALOG: {
          if ("layout/home_cloud_cast_guide_dialog_0".equals(tag)) {
            return new HomeCloudCastGuideDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cloud_cast_guide_dialog is invalid. Received: " + tag);
        }
        // item_function has the default folder only.
        case  LAYOUT_ITEMFUNCTION: {
          if ("layout/item_function_0".equals(tag)) {
            return new ItemFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
        }
        // item_img_preview has the default folder only.
        case  LAYOUT_ITEMIMGPREVIEW: {
          if ("layout/item_img_preview_0".equals(tag)) {
            return new ItemImgPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_preview is invalid. Received: " + tag);
        }
        // item_tool has the default folder only.
        case  LAYOUT_ITEMTOOL: {
          if ("layout/item_tool_0".equals(tag)) {
            return new ItemToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool is invalid. Received: " + tag);
        }
        // item_widget has all three variants, with the two sw600dp ones checked before the
        // default.
        case  LAYOUT_ITEMWIDGET: {
          if ("layout-sw600dp-land/item_widget_0".equals(tag)) {
            return new ItemWidgetBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp-port/item_widget_0".equals(tag)) {
            return new ItemWidgetBindingSw600dpPortImpl(component, view);
          }
          if ("layout/item_widget_0".equals(tag)) {
            return new ItemWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_widget is invalid. Received: " + tag);
        }
        // layout_browser_draw_menu has all three variants.
        case  LAYOUT_LAYOUTBROWSERDRAWMENU: {
          if ("layout-sw600dp-land/layout_browser_draw_menu_0".equals(tag)) {
            return new LayoutBrowserDrawMenuBindingSw600dpLandImpl(component, view);
          }
          if ("layout/layout_browser_draw_menu_0".equals(tag)) {
            return new LayoutBrowserDrawMenuBindingImpl(component, view);
          }
          if ("layout-sw600dp-port/layout_browser_draw_menu_0".equals(tag)) {
            return new LayoutBrowserDrawMenuBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_browser_draw_menu is invalid. Received: " + tag);
        }
        // layout_dialog_vip_power has the default folder only.
        case  LAYOUT_LAYOUTDIALOGVIPPOWER: {
          if ("layout/layout_dialog_vip_power_0".equals(tag)) {
            return new LayoutDialogVipPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_vip_power is invalid. Received: " + tag);
        }
        // layout_no_duration_dialog has all three variants, with the default checked last.
        case  LAYOUT_LAYOUTNODURATIONDIALOG: {
          if ("layout-sw600dp-port/layout_no_duration_dialog_0".equals(tag)) {
            return new LayoutNoDurationDialogBindingSw600dpPortImpl(component, view);
          }
          if ("layout-sw600dp-land/layout_no_duration_dialog_0".equals(tag)) {
            return new LayoutNoDurationDialogBindingSw600dpLandImpl(component, view);
          }
          if ("layout/layout_no_duration_dialog_0".equals(tag)) {
            return new LayoutNoDurationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_duration_dialog is invalid. Received: " + tag);
        }
        // layout_no_network has the default folder only.
        case  LAYOUT_LAYOUTNONETWORK: {
          if ("layout/layout_no_network_0".equals(tag)) {
            return new LayoutNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_network is invalid. Received: " + tag);
        }
        // layout_no_wifi_name_dialog has the default folder only.
        case  LAYOUT_LAYOUTNOWIFINAMEDIALOG: {
          if ("layout/layout_no_wifi_name_dialog_0".equals(tag)) {
            return new LayoutNoWifiNameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_wifi_name_dialog is invalid. Received: " + tag);
        }
        // layout_not_use_wifi_dialog has the default folder only. It is a different layout from
        // the one above, with local id 41 instead of 40.
        case  LAYOUT_LAYOUTNOTUSEWIFIDIALOG: {
          if ("layout/layout_not_use_wifi_dialog_0".equals(tag)) {
            return new LayoutNotUseWifiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_not_use_wifi_dialog is invalid. Received: " + tag);
        }
        // layout_paint_setting has the default folder only.
        case  LAYOUT_LAYOUTPAINTSETTING: {
          if ("layout/layout_paint_setting_0".equals(tag)) {
            return new LayoutPaintSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paint_setting is invalid. Received: " + tag);
        }
        // more_activity_about has the default folder only.
        case  LAYOUT_MOREACTIVITYABOUT: {
          if ("layout/more_activity_about_0".equals(tag)) {
            return new MoreActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_activity_about is invalid. Received: " + tag);
        }
        // more_activity_communication has the default folder only.
        case  LAYOUT_MOREACTIVITYCOMMUNICATION: {
          if ("layout/more_activity_communication_0".equals(tag)) {
            return new MoreActivityCommunicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_activity_communication is invalid. Received: " + tag);
        }
        // more_activity_document has all three variants. more_activity_document_detail is a
        // separate layout with its own case.
        case  LAYOUT_MOREACTIVITYDOCUMENT: {
          if ("layout-sw600dp-port/more_activity_document_0".equals(tag)) {
            return new MoreActivityDocumentBindingSw600dpPortImpl(component, view);
          }
          if ("layout/more_activity_document_0".equals(tag)) {
            return new MoreActivityDocumentBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/more_activity_document_0".equals(tag)) {
            return new MoreActivityDocumentBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_activity_document is invalid. Received: " + tag);
        }
        // more_activity_document_detail has the default folder only.
        case  LAYOUT_MOREACTIVITYDOCUMENTDETAIL: {
          if ("layout/more_activity_document_detail_0".equals(tag)) {
            return new MoreActivityDocumentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_activity_document_detail is invalid. Received: " + tag);
        }
        // more_activity_draw has all three variants. more_activity_draw_note is a separate layout
        // with its own case.
        case  LAYOUT_MOREACTIVITYDRAW: {
          if ("layout-sw600dp-land/more_activity_draw_0".equals(tag)) {
            return new MoreActivityDrawBindingSw600dpLandImpl(component, view);
          }
          if ("layout/more_activity_draw_0".equals(tag)) {
            return new MoreActivityDrawBindingImpl(component, view);
          }
          if ("layout-sw600dp-port/more_activity_draw_0".equals(tag)) {
            return new MoreActivityDrawBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_activity_draw is invalid. Received: " + tag);
        }
        // more_activity_draw_note has all three variants, with portrait checked first.
        case  LAYOUT_MOREACTIVITYDRAWNOTE: {
          if ("layout-sw600dp-port/more_activity_draw_note_0".equals(tag)) {
            return new MoreActivityDrawNoteBindingSw600dpPortImpl(component, view);
          }
          if ("layout-sw600dp-land/more_activity_draw_note_0".equals(tag)) {
            return new MoreActivityDrawNoteBindingSw600dpLandImpl(component, view);
          }
          if ("layout/more_activity_draw_note_0".equals(tag)) {
            return new MoreActivityDrawNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_activity_draw_note is invalid. Received: " + tag);
        }
        // more_activity_feed_back has the default folder only.
        case  LAYOUT_MOREACTIVITYFEEDBACK: {
          if ("layout/more_activity_feed_back_0".equals(tag)) {
            return new MoreActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_activity_feed_back is invalid. Received: " + tag);
        }
        // more_activity_help has all three variants, with the default checked first.
        case  LAYOUT_MOREACTIVITYHELP: {
          if ("layout/more_activity_help_0".equals(tag)) {
            return new MoreActivityHelpBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/more_activity_help_0".equals(tag)) {
            return new MoreActivityHelpBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp-port/more_activity_help_0".equals(tag)) {
            return new MoreActivityHelpBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_activity_help is invalid. Received: " + tag);
        }
        // more_activity_setting_name has all three variants.
        case  LAYOUT_MOREACTIVITYSETTINGNAME: {
          if ("layout-sw600dp-port/more_activity_setting_name_0".equals(tag)) {
            return new MoreActivitySettingNameBindingSw600dpPortImpl(component, view);
          }
          if ("layout-sw600dp-land/more_activity_setting_name_0".equals(tag)) {
            return new MoreActivitySettingNameBindingSw600dpLandImpl(component, view);
          }
          if ("layout/more_activity_setting_name_0".equals(tag)) {
            return new MoreActivitySettingNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_activity_setting_name is invalid. Received: " + tag);
        }
        // more_activity_vip_purchase has all three variants.
        case  LAYOUT_MOREACTIVITYVIPPURCHASE: {
          if ("layout-sw600dp-port/more_activity_vip_purchase_0".equals(tag)) {
            return new MoreActivityVipPurchaseBindingSw600dpPortImpl(component, view);
          }
          if ("layout/more_activity_vip_purchase_0".equals(tag)) {
            return new MoreActivityVipPurchaseBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/more_activity_vip_purchase_0".equals(tag)) {
            return new MoreActivityVipPurchaseBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_activity_vip_purchase is invalid. Received: " + tag);
        }
        // more_cloud_tips has a default and a sw600dp landscape variant only, so a portrait tag
        // for it throws.
        case  LAYOUT_MORECLOUDTIPS: {
          if ("layout-sw600dp-land/more_cloud_tips_0".equals(tag)) {
            return new MoreCloudTipsBindingSw600dpLandImpl(component, view);
          }
          if ("layout/more_cloud_tips_0".equals(tag)) {
            return new MoreCloudTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_cloud_tips is invalid. Received: " + tag);
        }
        // more_view_find_banner1 has all three variants.
        case  LAYOUT_MOREVIEWFINDBANNER1: {
          if ("layout/more_view_find_banner1_0".equals(tag)) {
            return new MoreViewFindBanner1BindingImpl(component, view);
          }
          if ("layout-sw600dp-land/more_view_find_banner1_0".equals(tag)) {
            return new MoreViewFindBanner1BindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp-port/more_view_find_banner1_0".equals(tag)) {
            return new MoreViewFindBanner1BindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_view_find_banner1 is invalid. Received: " + tag);
        }
        // more_view_find_banner2 has all three variants. It is separate from banner1, with local
        // id 55 instead of 54.
        case  LAYOUT_MOREVIEWFINDBANNER2: {
          if ("layout-sw600dp-land/more_view_find_banner2_0".equals(tag)) {
            return new MoreViewFindBanner2BindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp-port/more_view_find_banner2_0".equals(tag)) {
            return new MoreViewFindBanner2BindingSw600dpPortImpl(component, view);
          }
          if ("layout/more_view_find_banner2_0".equals(tag)) {
            return new MoreViewFindBanner2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_view_find_banner2 is invalid. Received: " + tag);
        }
        // more_view_toolbar has all three variants.
        case  LAYOUT_MOREVIEWTOOLBAR: {
          if ("layout-sw600dp-land/more_view_toolbar_0".equals(tag)) {
            return new MoreViewToolbarBindingSw600dpLandImpl(component, view);
          }
          if ("layout/more_view_toolbar_0".equals(tag)) {
            return new MoreViewToolbarBindingImpl(component, view);
          }
          if ("layout-sw600dp-port/more_view_toolbar_0".equals(tag)) {
            return new MoreViewToolbarBindingSw600dpPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_view_toolbar is invalid. Received: " + tag);
        }
        // more_view_vip_banner1 has the default folder only.
        case  LAYOUT_MOREVIEWVIPBANNER1: {
          if ("layout/more_view_vip_banner1_0".equals(tag)) {
            return new MoreViewVipBanner1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_view_vip_banner1 is invalid. Received: " + tag);
        }
        // more_view_vip_banner2 has the default folder only.
        case  LAYOUT_MOREVIEWVIPBANNER2: {
          if ("layout/more_view_vip_banner2_0".equals(tag)) {
            return new MoreViewVipBanner2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_view_vip_banner2 is invalid. Received: " + tag);
        }
        // more_vip_tips has all three variants, with portrait checked first.
        case  LAYOUT_MOREVIPTIPS: {
          if ("layout-sw600dp-port/more_vip_tips_0".equals(tag)) {
            return new MoreVipTipsBindingSw600dpPortImpl(component, view);
          }
          if ("layout/more_vip_tips_0".equals(tag)) {
            return new MoreVipTipsBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/more_vip_tips_0".equals(tag)) {
            return new MoreVipTipsBindingSw600dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_vip_tips is invalid. Received: " + tag);
        }
        // scan_login_guide_dialog has the default folder only.
        case  LAYOUT_SCANLOGINGUIDEDIALOG: {
          if ("layout/scan_login_guide_dialog_0".equals(tag)) {
            return new ScanLoginGuideDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_login_guide_dialog is invalid. Received: " + tag);
        }
        // tablayout_item has the default folder only.
        case  LAYOUT_TABLAYOUTITEM: {
          if ("layout/tablayout_item_0".equals(tag)) {
            return new TablayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tablayout_item is invalid. Received: " + tag);
        }
        // toast_image_layout, the last local id at 62, has the default folder only.
        case  LAYOUT_TOASTIMAGELAYOUT: {
          if ("layout/toast_image_layout_0".equals(tag)) {
            return new ToastImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_image_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in the lookup. Each of the 62 cases either returns a
    // binding or throws, so null here means the id is not among this mapper's layouts.
    return null;
  }

  /**
   * Multi-root overload, given the root views of a single layout. The switch below has no cases,
   * so the result is null for any input. The one other outcome is a RuntimeException, when a
   * layout of this module is passed with a first view that has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload. A layout id from another module yields 0
    // and goes straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control always leaves the switch and reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    // Returned by every call that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to an R.layout id. Several tags map to one id:
   * layout/activity_cloud_cast_0, layout-sw600dp-land/activity_cloud_cast_0 and
   * layout-sw600dp-port/activity_cloud_cast_0 all return R.layout.activity_cloud_cast. The first
   * non-null call runs InnerLayoutIdLookup's static initializer, so the HashMap is built only once
   * this method is used.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and so without initializing
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // An exact, case-sensitive string match. A tag from another module's layout, or with a
    // different folder or suffix, finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present. An absent key gives 0, the same result as a null
    // tag, so callers cannot tell the two cases apart.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id to its name through InnerBrLookup. Ids 0 to 6 return the
   * names in that table; for example, 5 returns viewModel. Any other id, including a negative one,
   * returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here runs InnerBrLookup's static block, which fills its seven entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding a new instance of each of the five mappers this module
   * depends on. The capacity 5 matches the number of add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // This mapper only reports these others; none of its own methods consult their tables. A
    // layout for which this class returns null must be handled by one of them, or it gets no
    // binding.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvetro.baselib.DataBinderMapperImpl());
    result.add(new com.belvetro.home.DataBinderMapperImpl());
    result.add(new com.dratalor.account.main.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the binding-variable names in a nested class, so the SparseArray is created when
   * convertBrIdToString first runs rather than when DataBinderMapperImpl loads. The class is
   * abstract and never instantiated; only its static field is used.
   */
  private abstract static class InnerBrLookup {
    /**
     * The capacity 7 matches the seven ids, 0 through 6, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 holds _all, and ids 1 to 6 hold the variable names in name order, with no gaps. An id
      // added later has to extend this run, or convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "filetype");
      sKeys.put(2, "listItem");
      sKeys.put(3, "moreToolBarViewModel");
      sKeys.put(4, "toolbarViewModelMore");
      // viewModel and viewModel2 are separate ids, 5 and 6. The table is searched only by id,
      // never by name.
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewModel2");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId, and built on that method's first non-null call.
   * It has one key per folder variant, 115 in all, while INTERNAL_LAYOUT_ID_LOOKUP has one entry
   * per layout, 62 in all. Each key must equal the matching string compared in getDataBinder, or
   * the two lookup directions disagree.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * The capacity argument 115 equals the number of put calls in the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Keys are unique, so no put replaces another. Values repeat, because each variant of a
      // layout maps to the same R.layout id.
      sKeys.put("layout/activity_agora_0", com.belvetro.more.R.layout.activity_agora);
      sKeys.put("layout/activity_cloud_cast_0", com.belvetro.more.R.layout.activity_cloud_cast);
      // Together with the keys just above and below, this gives activity_cloud_cast the same id
      // from three different tags.
      sKeys.put("layout-sw600dp-land/activity_cloud_cast_0", com.belvetro.more.R.layout.activity_cloud_cast);
      sKeys.put("layout-sw600dp-port/activity_cloud_cast_0", com.belvetro.more.R.layout.activity_cloud_cast);
      sKeys.put("layout/activity_cloud_container_0", com.belvetro.more.R.layout.activity_cloud_container);
      sKeys.put("layout-sw600dp-port/activity_cloud_no_duration_0", com.belvetro.more.R.layout.activity_cloud_no_duration);
      sKeys.put("layout-sw600dp-land/activity_cloud_no_duration_0", com.belvetro.more.R.layout.activity_cloud_no_duration);
      sKeys.put("layout/activity_cloud_no_duration_0", com.belvetro.more.R.layout.activity_cloud_no_duration);
      sKeys.put("layout-sw600dp-port/activity_cooperat_0", com.belvetro.more.R.layout.activity_cooperat);
      sKeys.put("layout/activity_cooperat_0", com.belvetro.more.R.layout.activity_cooperat);
      sKeys.put("layout-sw600dp-land/activity_cooperat_0", com.belvetro.more.R.layout.activity_cooperat);
      sKeys.put("layout-sw600dp-land/activity_draw_preview_0", com.belvetro.more.R.layout.activity_draw_preview);
      sKeys.put("layout/activity_draw_preview_0", com.belvetro.more.R.layout.activity_draw_preview);
      sKeys.put("layout-sw600dp-port/activity_draw_preview_0", com.belvetro.more.R.layout.activity_draw_preview);
      sKeys.put("layout-sw600dp-port/activity_edit_account_0", com.belvetro.more.R.layout.activity_edit_account);
      sKeys.put("layout-sw600dp-land/activity_edit_account_0", com.belvetro.more.R.layout.activity_edit_account);
      sKeys.put("layout/activity_edit_account_0", com.belvetro.more.R.layout.activity_edit_account);
      sKeys.put("layout/activity_login_auth_0", com.belvetro.more.R.layout.activity_login_auth);
      sKeys.put("layout/activity_rtc_setting_0", com.belvetro.more.R.layout.activity_rtc_setting);
      sKeys.put("layout/activity_rtc_sw_room_0", com.belvetro.more.R.layout.activity_rtc_sw_room);
      sKeys.put("layout/activity_scanning_login_0", com.belvetro.more.R.layout.activity_scanning_login);
      sKeys.put("layout/activity_submit_success_0", com.belvetro.more.R.layout.activity_submit_success);
      sKeys.put("layout-sw600dp-land/activity_submit_success_0", com.belvetro.more.R.layout.activity_submit_success);
      sKeys.put("layout-sw600dp-port/activity_submit_success_0", com.belvetro.more.R.layout.activity_submit_success);
      sKeys.put("layout-sw600dp-land/activity_un_register_0", com.belvetro.more.R.layout.activity_un_register);
      sKeys.put("layout/activity_un_register_0", com.belvetro.more.R.layout.activity_un_register);
      sKeys.put("layout-sw600dp-port/activity_un_register_0", com.belvetro.more.R.layout.activity_un_register);
      sKeys.put("layout/activity_vip_product_0", com.belvetro.more.R.layout.activity_vip_product);
      sKeys.put("layout-sw600dp-land/activity_web_0", com.belvetro.more.R.layout.activity_web);
      sKeys.put("layout-sw600dp-port/activity_web_0", com.belvetro.more.R.layout.activity_web);
      sKeys.put("layout/activity_web_0", com.belvetro.more.R.layout.activity_web);
      sKeys.put("layout/back_title_layout_0", com.belvetro.more.R.layout.back_title_layout);
      sKeys.put("layout/currencybase_fragment_0", com.belvetro.more.R.layout.currencybase_fragment);
      sKeys.put("layout/dialog_cloud_cast_safe_tips_0", com.belvetro.more.R.layout.dialog_cloud_cast_safe_tips);
      sKeys.put("layout/dialog_draw_guide_0", com.belvetro.more.R.layout.dialog_draw_guide);
      sKeys.put("layout/dialog_password_input_0", com.belvetro.more.R.layout.dialog_password_input);
      // fragment_cloud_capture has two keys, default and landscape, which mirrors the two variants
      // its switch case accepts.
      sKeys.put("layout/fragment_cloud_capture_0", com.belvetro.more.R.layout.fragment_cloud_capture);
      sKeys.put("layout-sw600dp-land/fragment_cloud_capture_0", com.belvetro.more.R.layout.fragment_cloud_capture);
      sKeys.put("layout-sw600dp-port/fragment_cloud_cast_0", com.belvetro.more.R.layout.fragment_cloud_cast);
      sKeys.put("layout-sw600dp-land/fragment_cloud_cast_0", com.belvetro.more.R.layout.fragment_cloud_cast);
      sKeys.put("layout/fragment_cloud_cast_0", com.belvetro.more.R.layout.fragment_cloud_cast);
      sKeys.put("layout/fragment_cloud_cast_warp_0", com.belvetro.more.R.layout.fragment_cloud_cast_warp);
      sKeys.put("layout/fragment_cloud_casting_0", com.belvetro.more.R.layout.fragment_cloud_casting);
      sKeys.put("layout-sw600dp-port/fragment_cloud_code_connect_0", com.belvetro.more.R.layout.fragment_cloud_code_connect);
      sKeys.put("layout-sw600dp-land/fragment_cloud_code_connect_0", com.belvetro.more.R.layout.fragment_cloud_code_connect);
      sKeys.put("layout/fragment_cloud_code_connect_0", com.belvetro.more.R.layout.fragment_cloud_code_connect);
      sKeys.put("layout-sw600dp-port/fragment_find_0", com.belvetro.more.R.layout.fragment_find);
      sKeys.put("layout-sw600dp-land/fragment_find_0", com.belvetro.more.R.layout.fragment_find);
      sKeys.put("layout/fragment_find_0", com.belvetro.more.R.layout.fragment_find);
      sKeys.put("layout/fragment_idea_dialog_0", com.belvetro.more.R.layout.fragment_idea_dialog);
      // fragment_mine also has only two keys, so getLayoutId returns 0 for a sw600dp portrait tag
      // of it.
      sKeys.put("layout-sw600dp-land/fragment_mine_0", com.belvetro.more.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_0", com.belvetro.more.R.layout.fragment_mine);
      sKeys.put("layout/fragment_not_vip_0", com.belvetro.more.R.layout.fragment_not_vip);
      sKeys.put("layout-sw600dp-land/fragment_not_vip_0", com.belvetro.more.R.layout.fragment_not_vip);
      sKeys.put("layout-sw600dp-port/fragment_not_vip_0", com.belvetro.more.R.layout.fragment_not_vip);
      sKeys.put("layout/fragment_screen_scan_dialog_0", com.belvetro.more.R.layout.fragment_screen_scan_dialog);
      sKeys.put("layout/home_cloud_cast_guide_dialog_0", com.belvetro.more.R.layout.home_cloud_cast_guide_dialog);
      sKeys.put("layout/item_function_0", com.belvetro.more.R.layout.item_function);
      sKeys.put("layout/item_img_preview_0", com.belvetro.more.R.layout.item_img_preview);
      sKeys.put("layout/item_tool_0", com.belvetro.more.R.layout.item_tool);
      sKeys.put("layout-sw600dp-land/item_widget_0", com.belvetro.more.R.layout.item_widget);
      sKeys.put("layout-sw600dp-port/item_widget_0", com.belvetro.more.R.layout.item_widget);
      sKeys.put("layout/item_widget_0", com.belvetro.more.R.layout.item_widget);
      sKeys.put("layout-sw600dp-land/layout_browser_draw_menu_0", com.belvetro.more.R.layout.layout_browser_draw_menu);
      sKeys.put("layout/layout_browser_draw_menu_0", com.belvetro.more.R.layout.layout_browser_draw_menu);
      sKeys.put("layout-sw600dp-port/layout_browser_draw_menu_0", com.belvetro.more.R.layout.layout_browser_draw_menu);
      sKeys.put("layout/layout_dialog_vip_power_0", com.belvetro.more.R.layout.layout_dialog_vip_power);
      sKeys.put("layout-sw600dp-port/layout_no_duration_dialog_0", com.belvetro.more.R.layout.layout_no_duration_dialog);
      sKeys.put("layout-sw600dp-land/layout_no_duration_dialog_0", com.belvetro.more.R.layout.layout_no_duration_dialog);
      sKeys.put("layout/layout_no_duration_dialog_0", com.belvetro.more.R.layout.layout_no_duration_dialog);
      sKeys.put("layout/layout_no_network_0", com.belvetro.more.R.layout.layout_no_network);
      sKeys.put("layout/layout_no_wifi_name_dialog_0", com.belvetro.more.R.layout.layout_no_wifi_name_dialog);
      sKeys.put("layout/layout_not_use_wifi_dialog_0", com.belvetro.more.R.layout.layout_not_use_wifi_dialog);
      sKeys.put("layout/layout_paint_setting_0", com.belvetro.more.R.layout.layout_paint_setting);
      sKeys.put("layout/more_activity_about_0", com.belvetro.more.R.layout.more_activity_about);
      sKeys.put("layout/more_activity_communication_0", com.belvetro.more.R.layout.more_activity_communication);
      sKeys.put("layout-sw600dp-port/more_activity_document_0", com.belvetro.more.R.layout.more_activity_document);
      sKeys.put("layout/more_activity_document_0", com.belvetro.more.R.layout.more_activity_document);
      sKeys.put("layout-sw600dp-land/more_activity_document_0", com.belvetro.more.R.layout.more_activity_document);
      sKeys.put("layout/more_activity_document_detail_0", com.belvetro.more.R.layout.more_activity_document_detail);
      sKeys.put("layout-sw600dp-land/more_activity_draw_0", com.belvetro.more.R.layout.more_activity_draw);
      sKeys.put("layout/more_activity_draw_0", com.belvetro.more.R.layout.more_activity_draw);
      sKeys.put("layout-sw600dp-port/more_activity_draw_0", com.belvetro.more.R.layout.more_activity_draw);
      sKeys.put("layout-sw600dp-port/more_activity_draw_note_0", com.belvetro.more.R.layout.more_activity_draw_note);
      sKeys.put("layout-sw600dp-land/more_activity_draw_note_0", com.belvetro.more.R.layout.more_activity_draw_note);
      sKeys.put("layout/more_activity_draw_note_0", com.belvetro.more.R.layout.more_activity_draw_note);
      sKeys.put("layout/more_activity_feed_back_0", com.belvetro.more.R.layout.more_activity_feed_back);
      sKeys.put("layout/more_activity_help_0", com.belvetro.more.R.layout.more_activity_help);
      sKeys.put("layout-sw600dp-land/more_activity_help_0", com.belvetro.more.R.layout.more_activity_help);
      sKeys.put("layout-sw600dp-port/more_activity_help_0", com.belvetro.more.R.layout.more_activity_help);
      sKeys.put("layout-sw600dp-port/more_activity_setting_name_0", com.belvetro.more.R.layout.more_activity_setting_name);
      sKeys.put("layout-sw600dp-land/more_activity_setting_name_0", com.belvetro.more.R.layout.more_activity_setting_name);
      sKeys.put("layout/more_activity_setting_name_0", com.belvetro.more.R.layout.more_activity_setting_name);
      sKeys.put("layout-sw600dp-port/more_activity_vip_purchase_0", com.belvetro.more.R.layout.more_activity_vip_purchase);
      sKeys.put("layout/more_activity_vip_purchase_0", com.belvetro.more.R.layout.more_activity_vip_purchase);
      sKeys.put("layout-sw600dp-land/more_activity_vip_purchase_0", com.belvetro.more.R.layout.more_activity_vip_purchase);
      // more_cloud_tips has two keys, which matches its two-variant case in getDataBinder.
      sKeys.put("layout-sw600dp-land/more_cloud_tips_0", com.belvetro.more.R.layout.more_cloud_tips);
      sKeys.put("layout/more_cloud_tips_0", com.belvetro.more.R.layout.more_cloud_tips);
      sKeys.put("layout/more_view_find_banner1_0", com.belvetro.more.R.layout.more_view_find_banner1);
      sKeys.put("layout-sw600dp-land/more_view_find_banner1_0", com.belvetro.more.R.layout.more_view_find_banner1);
      sKeys.put("layout-sw600dp-port/more_view_find_banner1_0", com.belvetro.more.R.layout.more_view_find_banner1);
      sKeys.put("layout-sw600dp-land/more_view_find_banner2_0", com.belvetro.more.R.layout.more_view_find_banner2);
      sKeys.put("layout-sw600dp-port/more_view_find_banner2_0", com.belvetro.more.R.layout.more_view_find_banner2);
      sKeys.put("layout/more_view_find_banner2_0", com.belvetro.more.R.layout.more_view_find_banner2);
      sKeys.put("layout-sw600dp-land/more_view_toolbar_0", com.belvetro.more.R.layout.more_view_toolbar);
      sKeys.put("layout/more_view_toolbar_0", com.belvetro.more.R.layout.more_view_toolbar);
      sKeys.put("layout-sw600dp-port/more_view_toolbar_0", com.belvetro.more.R.layout.more_view_toolbar);
      sKeys.put("layout/more_view_vip_banner1_0", com.belvetro.more.R.layout.more_view_vip_banner1);
      sKeys.put("layout/more_view_vip_banner2_0", com.belvetro.more.R.layout.more_view_vip_banner2);
      sKeys.put("layout-sw600dp-port/more_vip_tips_0", com.belvetro.more.R.layout.more_vip_tips);
      sKeys.put("layout/more_vip_tips_0", com.belvetro.more.R.layout.more_vip_tips);
      sKeys.put("layout-sw600dp-land/more_vip_tips_0", com.belvetro.more.R.layout.more_vip_tips);
      sKeys.put("layout/scan_login_guide_dialog_0", com.belvetro.more.R.layout.scan_login_guide_dialog);
      sKeys.put("layout/tablayout_item_0", com.belvetro.more.R.layout.tablayout_item);
      // Last of the 115 entries. A variant added to the switch needs its tag key added here too,
      // or getLayoutId returns 0 for it.
      sKeys.put("layout/toast_image_layout_0", com.belvetro.more.R.layout.toast_image_layout);
    }
  }
}
