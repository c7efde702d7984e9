/*
 * Holds the home page's network state and cast code. The code is cached in the static
 * ConfigStrings.defaultValue, which HomeFragment also reads and writes. The constructor and
 * onCreate both compute whether Wi-Fi is connected or a hotspot is on. When the network is
 * available and the cache holds no usable code, the code is regenerated. onCreate registers for
 * EventBus, and onDestroy unregisters and disposes the pending change-log task. onWifiEvent
 * recomputes the code, or stores the "******" placeholder and closes all sender connections when
 * there is no network. For the CN environment, getUpdateChangeLogs compares the stored
 * "apkInstallVersion" with the running version code.
 */
package com.belvetro.home.page.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnemex.common.LocalEnvUtil;
import com.pelnemex.mirrorcast.event.WifiEvent;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;
import com.blankj.utilcode.util.SPUtils;
import com.belvetro.baselib.config.ConfigStrings;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AMCastReceiverManager;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.SettingManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeViewModel extends BaseViewModel {
    private Disposable disposable;

    /**
     * Cast code shown on the page. It starts as "" and stays that way when no network was
     * available at construction.
     */
    public ObservableField<String> ipCode = new ObservableField<>("");
    /**
     * True when Wi-Fi is connected or a hotspot is on.
     */
    private ObservableField<Boolean> wifiOpen = new ObservableField<>(false);
    /**
     * Stays null until set; HomeFragment reacts only to non-null values.
     */
    private ObservableField<List<String>> changeLogList = new ObservableField<>();

    public ObservableField<List<String>> getChangeLogList() {
        return changeLogList;
    }

    public void getUpdateChangeLogs() {
        if (LocalEnvUtil.isCN()) {
            int apkInstallVersion = SPUtils.getInstance().getInt("apkInstallVersion", -1);
            // -1 means nothing is stored yet, so a first install just records the current version.
            // Example: with stored 40 and current 42 the second branch runs; with stored 42
            // neither branch runs.
            if (apkInstallVersion == -1 && apkInstallVersion < GlobalApplication.getVersionCode()) {
                SPUtils.getInstance().put("apkInstallVersion", GlobalApplication.getVersionCode());
            } else if (apkInstallVersion != -1 && apkInstallVersion < GlobalApplication.getVersionCode()) {
                // Subscribes on the io scheduler and delivers on the main thread. The disposable
                // is kept so onDestroy can cancel it.
                disposable = Observable.create(new ObservableOnSubscribe<List<String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<String>> emitter) {
                        emitter.onComplete();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> changeLogs) {
                        // The version is recorded here, which happens only when the source emits a
                        // list.
                        SPUtils.getInstance().put("apkInstallVersion", GlobalApplication.getVersionCode());
                        changeLogList.set(changeLogs);
                    }
                });
            }
        }
    }

    public ObservableField<Boolean> getWifiOpen() {
        return wifiOpen;
    }

    public HomeViewModel(@NonNull Application application) {
        super(application);
        // Read with wifiOpen.get() on the next line, so this value is always non-null.
        wifiOpen.set(NetWorkUtil.isWifiConnect(GlobalApplication.getContext()) || NetWorkUtil.isApOn(GlobalApplication.getContext()));

        if (wifiOpen.get()) {
            // The code is generated only when the cache is empty or holds the placeholder, so a
            // code computed earlier is reused.
            if (TextUtils.isEmpty(ConfigStrings.defaultValue) || "******".equals(ConfigStrings.defaultValue)) {
                ConfigStrings.defaultValue = AMCastReceiverManager.getInstance().getCastCode(SettingManager.getInstance().isCodeLockOpen());
            }
            ipCode.set(ConfigStrings.defaultValue);
        }
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        // Unlike the constructor, only an empty cache triggers regeneration here; the "******"
        // placeholder is kept.
        wifiOpen.set(NetWorkUtil.isWifiConnect(GlobalApplication.getContext()) || NetWorkUtil.isApOn(GlobalApplication.getContext()));

        if (Boolean.TRUE.equals(wifiOpen.get()) && TextUtils.isEmpty(ConfigStrings.defaultValue)) {
            ConfigStrings.defaultValue = AMCastReceiverManager.getInstance().getCastCode(SettingManager.getInstance().isCodeLockOpen());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiEvent(WifiEvent event) {
        // A hotspot that is on counts as available even when the event reports Wi-Fi disconnected.
        wifiOpen.set(event.isConnect || NetWorkUtil.isApOn(GlobalApplication.getContext()));

        if (Boolean.TRUE.equals(wifiOpen.get())) {
            ConfigStrings.defaultValue = AMCastReceiverManager.getInstance().getCastCode(SettingManager.getInstance().isCodeLockOpen());
        } else {
            // The placeholder replaces the code in the shared cache, and all sender connections
            // are closed.
            ConfigStrings.defaultValue = "******";
            AMCastSenderManager.getInstance().closeAllConnections();
        }
        ipCode.set(ConfigStrings.defaultValue);
    }
}
