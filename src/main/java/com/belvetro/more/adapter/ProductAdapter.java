package com.belvetro.more.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetro.more.DrawableRes;
import com.belvetro.more.ViewIds;
import com.belvetro.more.entity.ProductBean;

import java.util.List;

/**
 * Cloud-time product rows: name, price, struck-through original price and a gift tip. The row at
 * selectedPosition is highlighted; callers notify the adapter after moving it.
 */
public class ProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    private int selectedPosition;

    public ProductAdapter(int layoutResId, List<ProductBean> data) {
        super(layoutResId, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBean productBean) {
        holder.setText(ViewIds.tv_name, productBean.getShort_name());
        holder.setText(ViewIds.tv_price, productBean.getPrice_text());
        TextView tvOrigPrice = (TextView) holder.getView(ViewIds.tv_orig_price);
        tvOrigPrice.setText(productBean.getOriginal_price_text());
        tvOrigPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // No gift plan hides the tip.
        if (TextUtils.isEmpty(productBean.getGift_plan_desc())) {
            holder.setGone(ViewIds.tv_tip, false);
        } else {
            holder.setText(ViewIds.tv_tip, productBean.getGift_plan_desc());
            holder.setGone(ViewIds.tv_tip, true);
        }
        holder.itemView.setBackgroundResource(holder.getLayoutPosition() == selectedPosition
                ? DrawableRes.bg_product_item_select : DrawableRes.bg_product_item_normal);
    }
}
