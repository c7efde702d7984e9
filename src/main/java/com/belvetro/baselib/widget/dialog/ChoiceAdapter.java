/*
 * Binds each string into its row and sets the divider and image visibility flags by row position;
 * ChoiceDialog supplies the item list and the highlight positions.
 */
package com.belvetro.baselib.widget.dialog;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetro.baselib.ViewIds;

public class ChoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * May be null or empty, and then convert() does not touch iv_img.
     */
    private int[] highlightPositions;

    /**
     * @param layoutResId The layout resource id of each item.
     */
    public ChoiceAdapter(int layoutResId, List<String> data, int[] highlightPositions){
        super(layoutResId, data);
        this.highlightPositions = highlightPositions;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(ViewIds.tv_item, item)
        ;
        // Only the row at position getData().size() - 1 passes false for iv_line. With 3 items,
        // only position 2 does.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(ViewIds.iv_line, false);
        } else {
            helper.setGone(ViewIds.iv_line, true);
        }
        if (highlightPositions != null && highlightPositions.length > 0) {
            // Each entry that does not match passes false before the loop reaches a match, so only
            // the last call counts. With positions {1, 3}, row 3 passes false, then true, and
            // returns; row 2 passes false twice.
            for (int i = 0; i < highlightPositions.length; i++) {
                int position = highlightPositions[i];
                if (helper.getLayoutPosition() == position) {
                    helper.setGone(ViewIds.iv_img, true);
                    return;
                }
                helper.setGone(ViewIds.iv_img, false);
            }
        }
    }
}
