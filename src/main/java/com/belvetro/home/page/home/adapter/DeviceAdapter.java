/*
 * Binds a list of DeviceBean entries to rows through BaseQuickAdapter, whose convert hook forwards
 * each row to convertDevice. Each row shows the device name and an icon picked by device type.
 * Only the last row gets a bottom margin. The connect icon is registered as a child click target,
 * so the owner can handle it through the adapter's child-click callback rather than the row click.
 */
package com.belvetro.home.page.home.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnemex.mirrorcast.api.DeviceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetro.home.HomeViewIds;
import com.belvetro.home.DrawableRes;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {
    public DeviceAdapter(int layoutResId, @Nullable List<DeviceBean> data) {
        super(layoutResId, data);
    }


    protected void convertDevice(BaseViewHolder helper, DeviceBean item) {
        helper.setText(HomeViewIds.tv_device, item.getDeviceName());
        // Rows are recycled, so every non-last row resets its margin to 0; without that reset, a
        // view that once held the last item would keep the extra space. For example, with 4 items
        // only position 3 gets 100 pixels.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Extra space below the last item
        if (helper.getLayoutPosition() == getData().size() - 1) {
            layoutParams.bottomMargin = 100;
        } else {
            layoutParams.bottomMargin = 0;
        }
        // Types 0 through 4 each set an icon. Any other value leaves whatever image the recycled
        // row last showed.
        switch (item.getDeviceType()) {
            case 0:
                helper.setImageResource(HomeViewIds.iv_device, DrawableRes.ic_device_windows);
                break;
            case 1:
                helper.setImageResource(HomeViewIds.iv_device, DrawableRes.ic_device_mac);
                break;
            case 2:
                helper.setImageResource(HomeViewIds.iv_device, DrawableRes.ic_device_ios);
                break;
            case 3:
                helper.setImageResource(HomeViewIds.iv_device, DrawableRes.ic_device_android);
                break;
            case 4:
                helper.setImageResource(HomeViewIds.iv_device, DrawableRes.ic_device_tv);
                break;
        }
        helper.addOnClickListener(HomeViewIds.iv_device_connect);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DeviceBean item) {
        convertDevice(helper, item);
    }
}
