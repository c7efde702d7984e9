package com.pelnemex.mirrorreceiver;

/**
 * Styleable resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class MirrorStyleable {
    public static final int[] VncChooseSizeColorView = R.styleable.VncChooseSizeColorView;
    public static final int VncChooseSizeColorView_isRound = R.styleable.VncChooseSizeColorView_isRound;
}
