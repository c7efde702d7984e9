/*
 * Holds the Wi-Fi state that the scan screen renders. wifiOpen is true when Wi-Fi is connected or
 * a hotspot is on; it is set at construction, again in onCreate, and on each WifiEvent delivered
 * on the main thread between onCreate and onDestroy. wifiName is set here only from those events,
 * and otherwise by the activity.
 */
package com.belvetro.more.page.mine.scan;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnemex.mirrorcast.event.WifiEvent;
import com.pelnemex.mirrorcast.util.NetWorkUtil;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.more.StringRes;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanningLoginViewModel extends BaseViewModel {
    public ObservableField<String> wifiName = new ObservableField<>();

    public ObservableField<Boolean> wifiOpen = new ObservableField<>(true);

    private ObservableField<Boolean> unableToGetWiFiName = new ObservableField<>(false);
    public ScanningLoginViewModel(@NonNull Application application) {
        super(application);
        wifiOpen.set(
                NetWorkUtil.isWifiConnect(GlobalApplication.getContext())
                    || NetWorkUtil.isApOn((GlobalApplication.getContext())));
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        wifiOpen.set(
                NetWorkUtil.isWifiConnect(GlobalApplication.getContext())
                    || NetWorkUtil.isApOn((GlobalApplication.getContext())));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiEvent(WifiEvent event) {
        // A hotspot that is on counts as open even when the event reports no connection. The name
        // is refreshed only while open, so otherwise it keeps its last value.
        wifiOpen.set(event.isConnect || NetWorkUtil.isApOn(GlobalApplication.getContext()));
        if (Boolean.TRUE.equals(wifiOpen.get())) {
            wifiName.set(NetWorkUtil.getWifiName(GlobalApplication.getContext(), GlobalApplication.getContext().getString(StringRes.key_lv_noWifi)));
        }
    }
    public void setUnableToGetWiFiName(Boolean unableToGetWiFiName) {
        this.unableToGetWiFiName.set(unableToGetWiFiName);
    }

}
