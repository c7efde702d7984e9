/*
 * Eight public int constants, from _all at 0 to toolbarViewModel at 7, distinct and without gaps;
 * javac inlines each into its readers.
 */
package com.belvetro.home;

public class BR {
  public static final int _all = 0;

  public static final int filetype = 1;

  public static final int listItem = 2;

  public static final int moreToolBarViewModel = 3;

  public static final int toolbarViewModelMore = 4;

  public static final int viewModel = 5;

  public static final int viewModel2 = 6;

  public static final int toolbarViewModel = 7;
}
