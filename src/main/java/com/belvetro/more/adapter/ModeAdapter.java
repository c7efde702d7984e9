/*
 * Shows mirror-mode names as centered text and highlights the row at selectedIndex with a
 * background and a stronger text color.
 */
package com.belvetro.more.adapter;

import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetro.more.ColorRes;
import com.belvetro.more.DrawableRes;
import com.belvetro.more.ViewIds;

import java.util.List;

public class ModeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first mode starts highlighted. setSelectedIndex does not refresh rows,
     * so callers must notify the adapter afterwards.
     */
    private int selectedIndex;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public ModeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        bindMode(holder, s);
    }

    protected void bindMode(BaseViewHolder holder, String mode) {
        TextView tv_mode = (TextView) holder.itemView.findViewById(ViewIds.tv_mirror_mode);
        tv_mode.setText(mode);
        tv_mode.setGravity(Gravity.CENTER);
        if (selectedIndex == holder.getLayoutPosition()) {
            if (selectedIndex==0) {
                tv_mode.setBackgroundResource(DrawableRes.home_bg_mirror_mode_bt_normal);
            } else {
                tv_mode.setBackgroundResource(DrawableRes.home_bg_mirror_mode_bt_normal);
            }
            tv_mode.setTextColor(mContext.getResources().getColor(ColorRes.textNewBg));
        } else {
            tv_mode.setTextColor(mContext.getResources().getColor(ColorRes.textColorHint));
            tv_mode.setBackgroundResource(0);
        }
    }


}
