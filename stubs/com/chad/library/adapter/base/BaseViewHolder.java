// Stand-in for BaseRecyclerViewAdapterHelper v2's BaseViewHolder, written from the app's calls.
package com.chad.library.adapter.base;

import android.view.View;

public class BaseViewHolder extends b {

    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        i(viewId, value);
        return this;
    }
}
