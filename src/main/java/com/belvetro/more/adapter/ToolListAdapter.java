/*
 * Lays out tool entries with an icon and a name, shows an extra tv_qq_number view on one specific
 * row and adds spacing after the last row.
 */
package com.belvetro.more.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnemex.common.business.api.AppConfig;
import com.pelnemex.mirrorcast.util.DisplayUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.more.ViewIds;
import com.belvetro.more.entity.ListItemBean;

import java.util.List;

public class ToolListAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {

    public ToolListAdapter(int layoutResId, List<ListItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListItemBean s) {
        bindTool(holder, s);
    }

    protected void bindTool(BaseViewHolder holder, ListItemBean s) {
        holder.setImageResource(ViewIds.iv_tool, s.getRes());
        holder.setText(ViewIds.tv_tool, s.getName());
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The extra view shows on item 1 when there are exactly 6 tools, or on item 2 when there
        // are exactly 7 and the distribution is mainland. Any other count hides it.
        if ((getData().size() == 6
                && 1 == holder.getBindingAdapterPosition())||(getData().size() == 7
                && 2 == holder.getBindingAdapterPosition()&& AppConfig.distribution().isMainland())){
            holder.setVisible(ViewIds.tv_qq_number, true);
        }else {
            holder.setVisible(ViewIds.tv_qq_number, false);
        }
        // The last row gets a 100 dp bottom margin and all other rows are reset to 0, since
        // recycled rows may carry the margin from an earlier last position.
        if (getData().size()-1 == holder.getBindingAdapterPosition()) {
            layoutParams.bottomMargin = DisplayUtil.dip2px(GlobalApplication.getContext(), 100);
        } else {
            layoutParams.bottomMargin = 0;
        }
        holder.itemView.setLayoutParams(layoutParams);
    }
}
