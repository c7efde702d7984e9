package com.belvetro.home;

/**
 * Binding variable ids under the names the choice-mirror bindings use; each value is the BR id of
 * the same name. toolbar is compared as a field id of the included toolbar binding, where the
 * other variants compare _all, so it takes the _all id.
 */
public final class BindingVariables {
  public static final int _all = BR._all;
  public static final int toolbar = BR._all;
  public static final int toolbarViewModel = BR.toolbarViewModel;

  private BindingVariables() {
  }
}
