package com.belvetro.baselib;

/**
 * Layout ids by name, as the callers of this package name them; each value is the R id of
 * the layout of the same name.
 */
public final class LayoutIds {
  public static final int dialog_disconnect_vnc_tips = com.belvetro.baselib.R.layout.dialog_disconnect_vnc_tips;
  public static final int dialog_host_name_edit = com.belvetro.baselib.R.layout.dialog_host_name_edit;
  public static final int dialog_promotion_ads = com.belvetro.baselib.R.layout.dialog_promotion_ads;
  public static final int dialog_promotion_buy_ads = com.belvetro.baselib.R.layout.dialog_promotion_buy_ads;
  public static final int dialog_upgrade_control_purchase = com.belvetro.baselib.R.layout.dialog_upgrade_control_purchase;
  public static final int dialog_upgrade_hd_purchase = com.belvetro.baselib.R.layout.dialog_upgrade_hd_purchase;
  public static final int home_dialog_before_cast_tip = com.belvetro.baselib.R.layout.home_dialog_before_cast_tip;
  public static final int home_dialog_cast_abnormal_tip = com.belvetro.baselib.R.layout.home_dialog_cast_abnormal_tip;
  public static final int item_choice = com.belvetro.baselib.R.layout.item_choice;
  public static final int layout_no_permission_dialog = com.belvetro.baselib.R.layout.layout_no_permission_dialog;
  public static final int view_choice_dialog = com.belvetro.baselib.R.layout.view_choice_dialog;
  public static final int view_loading_head = com.belvetro.baselib.R.layout.view_loading_head;

  private LayoutIds() {
  }
}
