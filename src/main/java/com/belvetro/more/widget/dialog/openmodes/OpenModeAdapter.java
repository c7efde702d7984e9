/*
 * Binds each DocOpenModeBean to one grid cell by setting its icon and name views. convert forwards
 * to the protected convertItem, so a subclass can change the binding by overriding that one
 * method.
 */
package com.belvetro.more.widget.dialog.openmodes;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetro.more.ViewIds;
import com.belvetro.more.entity.DocOpenModeBean;

import java.util.List;

public class OpenModeAdapter extends BaseQuickAdapter<DocOpenModeBean, BaseViewHolder> {

    public OpenModeAdapter(int layoutResId, @Nullable List<DocOpenModeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocOpenModeBean item) {
        convertItem(helper, item);
    }

    /**
     * Both views are looked up by id in the item layout passed to the constructor.
     */
    protected void convertItem(BaseViewHolder helper, DocOpenModeBean bean) {
        helper.setImageResource(ViewIds.iv_img, bean.getImgRes());
        helper.setText(ViewIds.tv_name, bean.getName());
    }
}
