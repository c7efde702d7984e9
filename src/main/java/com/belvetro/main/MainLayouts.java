package com.belvetro.main;

/**
 * Layout ids by name, as the callers of this package name them; each value is the R id of
 * the layout of the same name.
 */
public final class MainLayouts {
  public static final int home_fragment_policy_dialog = com.belvetro.main.R.layout.home_fragment_policy_dialog;

  private MainLayouts() {
  }
}
