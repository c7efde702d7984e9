/*
 * Binds list entries to rows showing each entry's icon resource, name and tip text, one row per
 * ListItemBean, with no selection state.
 */
package com.belvetro.more.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetro.more.ViewIds;
import com.belvetro.more.entity.ListItemBean;

import java.util.List;

public class ListItemAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {

    public ListItemAdapter(int layoutResId, List<ListItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListItemBean s) {
        bindListItem(holder, s);
    }

    protected void bindListItem(BaseViewHolder holder, ListItemBean s) {
        // The value from getRes is used directly as a drawable resource id.
        holder.setImageResource(ViewIds.iv_tool, s.getRes());
        holder.setText(ViewIds.tv_name,s.getName());
        holder.setText(ViewIds.tv_tips,s.getTips());
    }
}
