/*
 * Picks the data-binding class for nine dialog layouts. A layout resource id is first mapped to a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then compared with the
 * expected "layout/<name>_0" string, and only a match creates the binding implementation.
 * getLayoutId runs the other way, turning such a tag back into the resource id through
 * InnerLayoutIdLookup. Both tables are filled in static initializers and only read afterwards, and
 * the BR-id name table holds only id 0.
 */
package com.belvetro.baselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvetro.baselib.databinding.DialogDisconnectVncTipsBindingImpl;
import com.belvetro.baselib.databinding.DialogHostNameEditBindingImpl;
import com.belvetro.baselib.databinding.DialogPromotionAdsBindingImpl;
import com.belvetro.baselib.databinding.DialogPromotionBuyAdsBindingImpl;
import com.belvetro.baselib.databinding.DialogUpgradeControlPurchaseBindingImpl;
import com.belvetro.baselib.databinding.DialogUpgradeHdPurchaseBindingImpl;
import com.belvetro.baselib.databinding.HomeDialogBeforeCastTipBindingImpl;
import com.belvetro.baselib.databinding.HomeDialogCastAbnormalTipBindingImpl;
import com.belvetro.baselib.databinding.LayoutNoPermissionDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears as a LAYOUT_ constant, in INTERNAL_LAYOUT_ID_LOOKUP, in InnerLayoutIdLookup
 * and as a switch case. Adding a layout means updating all four places; otherwise getDataBinder
 * returns null for it or getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means "not
   * handled here" and the > 0 checks below rely on it.
   */
  private static final int LAYOUT_DIALOGDISCONNECTVNCTIPS = 1;

  private static final int LAYOUT_DIALOGHOSTNAMEEDIT = 2;

  private static final int LAYOUT_DIALOGPROMOTIONADS = 3;

  private static final int LAYOUT_DIALOGPROMOTIONBUYADS = 4;

  private static final int LAYOUT_DIALOGUPGRADECONTROLPURCHASE = 5;

  private static final int LAYOUT_DIALOGUPGRADEHDPURCHASE = 6;

  private static final int LAYOUT_HOMEDIALOGBEFORECASTTIP = 7;

  private static final int LAYOUT_HOMEDIALOGCASTABNORMALTIP = 8;

  private static final int LAYOUT_LAYOUTNOPERMISSIONDIALOG = 9;

  /**
   * Keys are the shared resource ids from LayoutIds and values are the local ids 1 to 9 used by
   * the switch statements; the initial capacity of 9 matches the nine entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_disconnect_vnc_tips, LAYOUT_DIALOGDISCONNECTVNCTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_host_name_edit, LAYOUT_DIALOGHOSTNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_promotion_ads, LAYOUT_DIALOGPROMOTIONADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_promotion_buy_ads, LAYOUT_DIALOGPROMOTIONBUYADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_upgrade_control_purchase, LAYOUT_DIALOGUPGRADECONTROLPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_upgrade_hd_purchase, LAYOUT_DIALOGUPGRADEHDPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_dialog_before_cast_tip, LAYOUT_HOMEDIALOGBEFORECASTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_dialog_cast_abnormal_tip, LAYOUT_HOMEDIALOGCASTABNORMALTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_no_permission_dialog, LAYOUT_LAYOUTNOPERMISSIONDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added; a new instance of each is created on every call
    // rather than cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratalor.account.main.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup holds only key 0, so localId 0 yields "_all" while 5, which BR assigns to
    // viewModel, yields null because SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, and the method skips straight to returning null without
    // looking at the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose view has no tag fails with a RuntimeException rather than returning
      // null, since there is nothing to compare with the layout string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGDISCONNECTVNCTIPS: {
          // Example: layoutId LayoutIds.dialog_disconnect_vnc_tips maps to local id 1, so the tag
          // must equal "layout/dialog_disconnect_vnc_tips_0". Any other tag, even one belonging to
          // a different known layout, raises IllegalArgumentException naming the received tag.
          if ("layout/dialog_disconnect_vnc_tips_0".equals(tag)) {
            return new DialogDisconnectVncTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disconnect_vnc_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOSTNAMEEDIT: {
          if ("layout/dialog_host_name_edit_0".equals(tag)) {
            return new DialogHostNameEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_host_name_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOTIONADS: {
          if ("layout/dialog_promotion_ads_0".equals(tag)) {
            return new DialogPromotionAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promotion_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOTIONBUYADS: {
          if ("layout/dialog_promotion_buy_ads_0".equals(tag)) {
            return new DialogPromotionBuyAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promotion_buy_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADECONTROLPURCHASE: {
          if ("layout/dialog_upgrade_control_purchase_0".equals(tag)) {
            return new DialogUpgradeControlPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade_control_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADEHDPURCHASE: {
          if ("layout/dialog_upgrade_hd_purchase_0".equals(tag)) {
            return new DialogUpgradeHdPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade_hd_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGBEFORECASTTIP: {
          if ("layout/home_dialog_before_cast_tip_0".equals(tag)) {
            return new HomeDialogBeforeCastTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_before_cast_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGCASTABNORMALTIP: {
          if ("layout/home_dialog_cast_abnormal_tip_0".equals(tag)) {
            return new HomeDialogCastAbnormalTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_cast_abnormal_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOPERMISSIONDIALOG: {
          if ("layout/layout_no_permission_dialog_0".equals(tag)) {
            return new LayoutNoPermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_permission_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every local id
    // 1 to 9 has a case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the result is never null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is null for unknown tags and is checked before unboxing to avoid a
    // NullPointerException. For example, "layout/dialog_promotion_ads_0" yields
    // LayoutIds.dialog_promotion_ads, which getDataBinder then maps to local id 3.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, every layout ends at return null;
      // none of the nine layouts here is bound from a view array.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Nested holder class: its static initializer runs on the first access to sKeys, so the table is
   * built only when convertBrIdToString is first called.
   */
  private abstract static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Loaded on first use in the same way, triggered by getLayoutId. Its keys are the exact tag
   * strings that getDataBinder compares against, so the two sets of strings must stay identical.
   */
  private abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/dialog_disconnect_vnc_tips_0", LayoutIds.dialog_disconnect_vnc_tips);
      sKeys.put("layout/dialog_host_name_edit_0", LayoutIds.dialog_host_name_edit);
      sKeys.put("layout/dialog_promotion_ads_0", LayoutIds.dialog_promotion_ads);
      sKeys.put("layout/dialog_promotion_buy_ads_0", LayoutIds.dialog_promotion_buy_ads);
      sKeys.put("layout/dialog_upgrade_control_purchase_0", LayoutIds.dialog_upgrade_control_purchase);
      sKeys.put("layout/dialog_upgrade_hd_purchase_0", LayoutIds.dialog_upgrade_hd_purchase);
      sKeys.put("layout/home_dialog_before_cast_tip_0", LayoutIds.home_dialog_before_cast_tip);
      sKeys.put("layout/home_dialog_cast_abnormal_tip_0", LayoutIds.home_dialog_cast_abnormal_tip);
      sKeys.put("layout/layout_no_permission_dialog_0", LayoutIds.layout_no_permission_dialog);
    }
  }
}
