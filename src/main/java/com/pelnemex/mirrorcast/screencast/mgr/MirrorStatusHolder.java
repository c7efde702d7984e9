/*
 * Holds the one process-wide MirrorStatusNotifier that mirror-status observers register with.
 */
package com.pelnemex.mirrorcast.screencast.mgr;

/**
 * 描述：镜像状态持有者
 */
public abstract class MirrorStatusHolder {
    public static final MirrorStatusNotifier notifier = new MirrorStatusNotifier();
}
