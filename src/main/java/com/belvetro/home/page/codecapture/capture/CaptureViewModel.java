/*
 * Holds the Wi-Fi state the capture screen reads. wifiOpen is true when Wi-Fi is connected or a
 * hotspot is on; it is checked at construction and again in onCreate, then updated from WifiEvent
 * on the event bus between onCreate and onDestroy. The fragment rejects scans while it is false
 * and closes its QR code dialog when it changes.
 */
package com.belvetro.home.page.codecapture.capture;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnemex.mirrorcast.event.WifiEvent;
import com.pelnemex.mirrorcast.util.NetWorkUtil;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.home.util.ChannelUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaptureViewModel extends BaseViewModel {
    public ObservableField<String> wifiName = new ObservableField<>();
    public ObservableField<Boolean> wifiOpen = new ObservableField<>(true);
    private ObservableField<Boolean> unableToGetWiFiName = new ObservableField<>(false);

    public CaptureViewModel(@NonNull Application application) {
        super(application);
        wifiOpen.set(NetWorkUtil.isWifiConnect(GlobalApplication.getContext()) || NetWorkUtil.isApOn(GlobalApplication.getContext()));
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        wifiOpen.set(NetWorkUtil.isWifiConnect(GlobalApplication.getContext()) || NetWorkUtil.isApOn(GlobalApplication.getContext()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiEvent(WifiEvent event) {
        // A disconnect event still leaves wifiOpen true while a hotspot is on. wifiName is set
        // from ChannelUtil.getChannel only when wifiOpen is true, and otherwise keeps its old
        // value.
        wifiOpen.set(event.isConnect || NetWorkUtil.isApOn(GlobalApplication.getContext()));
        if (Boolean.TRUE.equals(wifiOpen.get())) {
            wifiName.set(ChannelUtil.getChannel(GlobalApplication.getContext()));
        }
    }

    public void setUnableToGetWiFiName(Boolean unable) {
        unableToGetWiFiName.set(unable);
    }
}
