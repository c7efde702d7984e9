/*
 * Holds the one process-wide WebStatusManager that carries server start, stop and error events.
 */
package com.pelnemex.mirrorcast.screencast.mgr;

/**
 * 描述：后台状态持有者
 */
public abstract class WebStatusHolder {
    public static final WebStatusManager manager = new WebStatusManager();
}
