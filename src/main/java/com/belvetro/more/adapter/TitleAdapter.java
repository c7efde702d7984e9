/*
 * Binds plain strings as list titles, putting each string into the row's tv_first text view, with
 * no selection or styling logic.
 */
package com.belvetro.more.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetro.more.ViewIds;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TitleAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        bindTitle(holder, s);
    }

    protected void bindTitle(BaseViewHolder holder, String title) {
        holder.setText(ViewIds.tv_first, title);
    }
}
