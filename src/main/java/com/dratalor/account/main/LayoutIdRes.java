package com.dratalor.account.main;

/**
 * Layout ids by name, as the callers of this package name them; each value is the R id of
 * the layout of the same name.
 */
public final class LayoutIdRes {
  public static final int wxaccount_register_toast_dialog = com.dratalor.account.main.R.layout.wxaccount_register_toast_dialog;

  private LayoutIdRes() {
  }
}
