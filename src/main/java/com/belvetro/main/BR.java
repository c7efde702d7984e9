/*
 * Numbers seven bindable names 0 through 6; InnerBrLookup in DataBinderMapperImpl maps these
 * numbers back to the names.
 */
package com.belvetro.main;

public class BR {
  public static final int _all = 0;

  public static final int filetype = 1;

  public static final int listItem = 2;

  public static final int moreToolBarViewModel = 3;

  public static final int toolbarViewModelMore = 4;

  public static final int viewModel = 5;

  public static final int viewModel2 = 6;
}
