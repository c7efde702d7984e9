/*
 * Shows pen types as icons, using each PencilBean's select image for the row at selectedIndex and
 * its normal image elsewhere. setSelectedIndex and setFullHeight both redraw every row.
 */
package com.belvetro.more.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.more.ViewIds;
import com.belvetro.more.entity.PencilBean;

import java.util.List;

public class PencilAdapter extends BaseQuickAdapter<PencilBean,BaseViewHolder> {

    /**
     * Defaults to 0, so the first pen type starts selected.
     */
    private int selectedIndex;
    private boolean fullHeight;

    public int getSelectedIndex() {
        return selectedIndex;
    }


    public PencilAdapter(int layoutResId, List<PencilBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PencilBean pencilBean) {
        bindPencil(holder,pencilBean);
    }

    protected void bindPencil(BaseViewHolder holder, PencilBean pencilBean) {
        if (fullHeight){
            holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Fixed rows are one seventh of the screen width tall, for example 154 px on a 1080 px
            // wide screen; otherwise the row fills its parent in both directions.
            holder.itemView.getLayoutParams().height = GlobalApplication.mScreenW/7;
        }else {
            holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Matching by layout position means the highlight follows list order, not a specific bean.
        if (selectedIndex==holder.getLayoutPosition()){
            holder.setImageResource(ViewIds.iv_pen_type_pencil,pencilBean.getSelectRes());
        }else {
            holder.setImageResource(ViewIds.iv_pen_type_pencil,pencilBean.getNormalRes());
        }
    }

    public void setFullHeight(boolean fullHeight) {
        this.fullHeight = fullHeight;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }
}
