/*
 * Shows discovered devices with their name and a type-specific icon. It highlights the device
 * whose IP address equals the one passed to setSelectedIp, which redraws all rows.
 */
package com.belvetro.more.adapter;

import android.text.TextUtils;

import com.pelnemex.mirrorcast.api.DeviceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.ViewIds;

import java.util.List;

public class DeviceListAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    private String selectedIp;

    public DeviceListAdapter(int layoutResId, List<DeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceBean deviceBean) {
        bindDevice(holder, deviceBean);
    }

    protected void bindDevice(BaseViewHolder holder, DeviceBean deviceBean) {
        holder.setText(ViewIds.tv_device, deviceBean.getDeviceName());
        // Type 0 gets the Windows icon, 1 and 2 share the iOS icon, 3 gets the Android icon and 4
        // the TV icon. Any other type sets no icon, so a reused row keeps the image it showed
        // before.
        switch (deviceBean.getDeviceType()) {
            case 0:
                holder.setImageResource(ViewIds.iv_device, DrawableIds.ic_device_windows);
                break;
            case 1:
            case 2:
                holder.setImageResource(ViewIds.iv_device, DrawableIds.ic_device_ios);
                break;

            case 4:
                holder.setImageResource(ViewIds.iv_device, DrawableIds.ic_device_tv);
                break;
            case 3:
                holder.setImageResource(ViewIds.iv_device, DrawableIds.ic_device_android);
                break;
        }
        // A null or empty selected IP deselects every row; otherwise only a row whose IP matches
        // exactly is selected.
        if (!TextUtils.isEmpty(selectedIp)) {
            if (selectedIp.equals(deviceBean.getIpAddress())) {
                holder.getView(ViewIds.ll_container).setSelected(true);
            } else {
                holder.getView(ViewIds.ll_container).setSelected(false);
            }
        } else {
            holder.getView(ViewIds.ll_container).setSelected(false);
        }
    }

    public void setSelectedIp(String ip) {
        this.selectedIp = ip;
        notifyDataSetChanged();
    }
}
