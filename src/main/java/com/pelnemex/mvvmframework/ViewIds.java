package com.pelnemex.mvvmframework;

import com.pelnemex.letsview.R;

/**
 * View id resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class ViewIds {
    public static final int ll_content = R.id.ll_content;
    public static final int progressBar = R.id.progressBar;
    public static final int tv = R.id.tv;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_content = R.id.tv_content;
}
