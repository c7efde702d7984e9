/*
 * Holds the int index of each data-binding layout variable, 0 through 6; DataBinderMapperImpl's
 * brIds maps these same numbers back to the names.
 */
package com.pelnemex.letsview;

/**
 * @Desc
 * 下面的整型变量记录布局中与之对应的变量的index
 */
public class BR {
  public static final int _all = 0;

  public static final int filetype = 1;

  public static final int listItem = 2;

  public static final int moreToolBarViewModel = 3;

  public static final int toolbarViewModelMore = 4;

  public static final int viewModel = 5;

  public static final int viewModel2 = 6;
}
