package com.pelnemex.mirrorcast;

import com.pelnemex.letsview.R;

/**
 * Layout resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class LayoutResources {
    public static final int input = R.layout.input;
}
