/*
 * Renders goods with a name, a price, an optional recommendation label and a struck-through
 * original price, then styles the row as selected or not. The compact flag, fixed at construction,
 * picks between a blue-highlighted item style and an orange-highlighted cloud style. Both styles
 * compare the row's layout position with selectedIndex, and overseas distributions get a different
 * recommendation badge background.
 */
package com.belvetro.more.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnemex.common.business.api.AppConfig;
import com.pelnemex.payment.bean.GoodsData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.DrawableRes;
import com.belvetro.more.ViewIds;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsData,BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted until a selection is set.
     */
    private int selectedIndex;
    private boolean compact;

    public GoodsAdapter(int layoutResId, List<GoodsData> data,boolean compact) {
        super(layoutResId, data);
        this.compact = compact;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsData s) {
        bindGoods(holder,s);
    }

    protected void bindGoods(BaseViewHolder holder, GoodsData goodsData) {
        holder.setText(ViewIds.tv_name,goodsData.getShortName());
        holder.setText(ViewIds.tv_price,goodsData.getPriceText());
        // The label is shown only for a non-empty description. Otherwise its text is cleared and
        // the view is gone, so a reused row never keeps an old label.
        if (goodsData.getProductDesc()!=null&& !TextUtils.isEmpty(goodsData.getProductDesc())){
            holder.setText(ViewIds.tv_recommend,goodsData.getProductDesc());
            holder.setGone(ViewIds.tv_recommend,true);
        }else {
            holder.setText(ViewIds.tv_recommend,"");
            holder.setGone(ViewIds.tv_recommend,false);
        }
        // The view is first given the current price with plain paint and is then overwritten
        // below, so what remains on screen is the original price.
        TextView tvCutPrice = (TextView) holder.getView(ViewIds.tv_cut_price);
        tvCutPrice.setText(goodsData.getPriceText());
        tvCutPrice.getPaint().setFlags(0);
        // the original price is shown struck through
        tvCutPrice.setText(goodsData.getOriginPriceText());
        tvCutPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );
        if (compact){
            bindItemStyle(holder);
        }else {

            bindCloudStyle(holder);
        }
    }

    /**
     * Unlike the selection setters in the color, device, page and pencil adapters, this one does
     * not notify the adapter, so callers must refresh the list themselves for the new highlight to
     * appear.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    private void bindCloudStyle(BaseViewHolder holder){
        // Overseas distributions replace the recommendation badge background; otherwise the
        // layout's own background is kept.
        if (AppConfig.distribution().isOverseas()) {
            holder.setBackgroundRes(ViewIds.tv_recommend, DrawableIds.more_bg_goods_recommend_cloud_isoverseas);
        }
        LinearLayout linearLayout = (LinearLayout) holder.getView(ViewIds.ll_content);
        // Selected rows use the selected cloud background, orange #EE511E name and price text and
        // the chosen marker. Other rows fall back to the plain background, dark grey #333333 text
        // and the default marker.
        if (holder.getLayoutPosition()==selectedIndex){
            linearLayout.setBackgroundResource(DrawableRes.bg_product_cloud_item_select);
            holder.setTextColor(ViewIds.tv_price, Color.parseColor("#EE511E"));
            holder.setTextColor(ViewIds.tv_name, Color.parseColor("#EE511E"));
            holder.setBackgroundRes(ViewIds.tv_choose,DrawableRes.more_cloud_choose);
        }else {
            linearLayout.setBackgroundResource(DrawableRes.bg_product);
            holder.setTextColor(ViewIds.tv_price, Color.parseColor("#333333"));
            holder.setTextColor(ViewIds.tv_name, Color.parseColor("#333333"));
            holder.setBackgroundRes(ViewIds.tv_choose,DrawableRes.more_choose_product_default);
        }
    }

    private void bindItemStyle(BaseViewHolder holder){
        LinearLayout linearLayout = (LinearLayout) holder.getView(ViewIds.ll_content);
        if (AppConfig.distribution().isOverseas()) {
            holder.setBackgroundRes(ViewIds.tv_recommend, DrawableIds.more_bg_goods_recommend_isoverseas);
        }
        // Uses the same selection logic as the cloud style, but with item backgrounds and blue
        // #1F82F7 highlight text.
        if (holder.getLayoutPosition()==selectedIndex){
            linearLayout.setBackgroundResource(DrawableRes.bg_product_item_select);
            holder.setTextColor(ViewIds.tv_price, Color.parseColor("#1F82F7"));
            holder.setTextColor(ViewIds.tv_name,Color.parseColor("#1F82F7"));
            holder.setBackgroundRes(ViewIds.tv_choose,DrawableRes.more_choose);
        }else {
            linearLayout.setBackgroundResource(DrawableRes.bg_product_item_normal);
            holder.setTextColor(ViewIds.tv_price,Color.parseColor("#333333"));
            holder.setTextColor(ViewIds.tv_name,Color.parseColor("#333333"));
            holder.setBackgroundRes(ViewIds.tv_choose,DrawableRes.more_choose_product_default);
        }
    }
}
