package com.belvetro.home;

/**
 * Style ids by name, as the callers of this package name them; each value is the R id of the
 * style of the same name.
 */
public final class HomeStyles {
  public static final int BottomDialog = com.belvetro.home.R.style.BottomDialog;
  public static final int HomeUpdateDialog = com.belvetro.home.R.style.HomeUpdateDialog;

  private HomeStyles() {
  }
}
