/*
 * Video render mode codes: 0 means auto, 1 hardware and 2 software, held on a final class that
 * cannot be instantiated from outside.
 */
package com.belvetro.baselib.bean;

import org.jetbrains.annotations.NotNull;

/**
 * 视频渲染方式
 */
public final class RenderMode {


    public static final int RENDER_MODE_AUTO=0;

    /**
     * 硬件渲染
     */
    public static final int RENDER_MODE_HARD = 1;

    /**
     * 软件渲染
     */
    public static final int RENDER_MODE_SOFT = 2;

    @NotNull
    public static final RenderMode INSTANCE = new RenderMode();

    private RenderMode() {
    }

}
