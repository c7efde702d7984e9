package com.pelnemex.mirrorreceiver;

/**
 * Image resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class MirrorIds {
    public static final int page_hover = R.mipmap.page_hover;
    public static final int stroke_normal_white = R.mipmap.stroke_normal_white;
    public static final int thickness_hover = R.mipmap.thickness_hover;
    public static final int thickness_white = R.mipmap.thickness_white;
}
