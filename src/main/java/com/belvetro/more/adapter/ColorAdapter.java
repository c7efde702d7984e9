/*
 * Binds a list of color ints to swatch views, drawing each swatch with its color and a 5 dp corner
 * radius and marking the swatch at the selected position. The two setters change the selection or
 * the row height and then redraw every row.
 */
package com.belvetro.more.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.uitl.DensityUtil;
import com.belvetro.more.ViewIds;
import com.belvetro.more.widget.draw.ChooseSizeColorView;

import java.util.List;

public class ColorAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {

    /**
     * Defaults to 0, so the first swatch starts selected.
     */
    private int selectedIndex;
    private boolean fullHeight;

    public int getSelectedIndex() {
        return selectedIndex;
    }


    public ColorAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer color) {
        bindColor(holder,color);
    }

    protected void bindColor(BaseViewHolder holder, Integer color) {
        if (fullHeight){
            holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Rows are one seventh of the screen width tall, so a 1080 px wide screen gives 154 px
            // rows.
            holder.itemView.getLayoutParams().height = GlobalApplication.mScreenW/7;
        }else {
            holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        ChooseSizeColorView chooseSizeColorView = (ChooseSizeColorView) holder.getView(ViewIds.cscv_color);
        chooseSizeColorView.setPenColor(color);
        chooseSizeColorView.setRadius(DensityUtil.dip2px(mContext,5));
        // Selection is matched by layout position, so it follows the row's place in the list
        // rather than its color.
        chooseSizeColorView.setSelected(selectedIndex==holder.getLayoutPosition());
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
