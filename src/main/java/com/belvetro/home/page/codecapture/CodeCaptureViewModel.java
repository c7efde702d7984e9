/*
 * Holds the Wi-Fi state that the code-capture page observes. wifiOpen is true when Wi-Fi is
 * connected or a hotspot is on, and wifiName holds the network name. wifiOpen is computed in the
 * constructor and again in onCreate, which also registers for EventBus WifiEvent posts. onDestroy
 * unregisters, so the two calls must stay paired.
 */
package com.belvetro.home.page.codecapture;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnemex.mirrorcast.event.WifiEvent;
import com.pelnemex.mirrorcast.util.NetWorkUtil;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.home.HomeStrings;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CodeCaptureViewModel extends BaseViewModel {
    public ObservableField<String> wifiName = new ObservableField<>();
    public ObservableField<Boolean> wifiOpen = new ObservableField<>(true);
    private ObservableField<Boolean> unableToGetWiFiName = new ObservableField<>(false);

    public CodeCaptureViewModel(@NonNull Application application) {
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
    public void onWifiEvent(WifiEvent wifiEvent) {
        // For example, an event with isConnect false while the hotspot is on still sets wifiOpen
        // to true and refreshes the name. When wifiOpen ends up false, wifiName keeps its last
        // value.
        wifiOpen.set(wifiEvent.isConnect || NetWorkUtil.isApOn(GlobalApplication.getContext()));

        if (Boolean.TRUE.equals(wifiOpen.get())) {
            wifiName.set(NetWorkUtil.getWifiName(GlobalApplication.getContext(), GlobalApplication.getContext().getString(HomeStrings.key_lv_noWifi)));
        }
    }

    public void setUnableToGetWiFiName(Boolean b) {
        unableToGetWiFiName.set(b);
    }
}
