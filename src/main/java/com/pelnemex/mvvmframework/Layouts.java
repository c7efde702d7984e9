package com.pelnemex.mvvmframework;

/**
 * Layout ids by name, as the callers of this package name them; each value is the R id of
 * the layout of the same name.
 */
public final class Layouts {
  public static final int mvvm_loading_dialog = com.belvetro.main.R.layout.mvvm_loading_dialog;

  private Layouts() {
  }
}
