/*
 * Int constants named after icons; being static final, their values are compiled into any code
 * that reads them.
 */
package com.pelnemex.mirrorcast;

/**
 * @Desc
 * 图标资源id常量
 */
public abstract class DrawableResources {
  public static final int ic_keybord_switch=2131689635;

  public static final int ic_launcher=2131689636;

  public static final int ic_launcher_round=2131689637;

  public static final int ic_welcom_logo=2131689688;

  public static final int switch_icon=2131689893;
}
