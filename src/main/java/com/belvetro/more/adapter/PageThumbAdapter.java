/*
 * Shows drawing-board pages as thumbnails loaded with Glide from each page's save path, with
 * position 0 reserved for an add-page tile. Edit mode, switched by setEditMode, redraws all rows
 * and reveals a per-page choose area. Each page also shows a tab marker that reflects its
 * hadChoose flag.
 */
package com.belvetro.more.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.ViewIds;
import com.belvetro.more.widget.draw.entity.DrawBoardInfo;

import java.util.List;

public class PageThumbAdapter extends BaseQuickAdapter<DrawBoardInfo, BaseViewHolder> {

    private boolean editMode;

    public PageThumbAdapter(int layoutResId, List<DrawBoardInfo> data) {
        super(layoutResId, data);
    }

    public boolean getEditMode() {
        return editMode;
    }

    @Override
    protected void convert(BaseViewHolder holder, DrawBoardInfo s) {
        bindInfo(holder, s);
    }

    protected void bindInfo(BaseViewHolder holder, DrawBoardInfo drawBoardInfo) {
        // the first item is the "add page" entry
        if (holder.getLayoutPosition() == 0) {
            // Clearing the image and hiding the thumbnail, tab and number leaves only the add
            // icon, so a reused page row does not show its old content here.
            holder.setImageResource(ViewIds.iv_pic, 0);
            holder.setGone(ViewIds.iv_pic, false);
            holder.setGone(ViewIds.iv_add, true);
            holder.setGone(ViewIds.iv_tab, false);
            holder.setGone(ViewIds.tv_note_number, false);
        } else {
            if (editMode) {
                holder.setGone(ViewIds.rl_tab_choose, true);
            } else {
                holder.setGone(ViewIds.rl_tab_choose, false);
            }
            holder.setGone(ViewIds.tv_note_number, true);
            holder.setGone(ViewIds.iv_tab, true);
            holder.setGone(ViewIds.iv_add, false);
            holder.setGone(ViewIds.iv_pic, true);
            Glide.with(mContext).load(drawBoardInfo.savePath).into((ImageView) holder.getView(ViewIds.iv_pic));
            // Page numbers are zero-padded below 10, so position 3 shows "03" and position 12
            // shows "12".
            holder.setText(ViewIds.tv_note_number, holder.getLayoutPosition() < 10?("0"+holder.getLayoutPosition()):holder.getLayoutPosition() + "");
            if (drawBoardInfo.hadChoose) {
                holder.setBackgroundRes(ViewIds.iv_tab, DrawableIds.icon_choose_note);
            } else {
                holder.setBackgroundRes(ViewIds.iv_tab, DrawableIds.icon_choose_note_normal);
            }
        }
        // Click and long-click listeners are registered on every row, including the add tile, so
        // the host's handlers receive the add tile's clicks too.
        holder.addOnLongClickListener(ViewIds.rl_tab);
        holder.addOnClickListener(ViewIds.rl_tab);
        holder.addOnClickListener(ViewIds.rl_tab_choose);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
