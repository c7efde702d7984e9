/*
 * Creates, once on class initialization, the MirrorCastApplication object that
 * MirrorCastApplication.getInstance returns.
 */
package com.pelnemex.mirrorcast;

/**
 * @Desc
 * MirrorCastApplication的单例持有类
 */
public abstract class InstanceHolder {
  public static final MirrorCastApplication instance = new MirrorCastApplication();
}
