package com.belvetro.main.page.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.airplay.advanced.api.callback.AirplayCallBack;
import com.pelnemex.amcast.advanced.api.callback.ReceiverCallback;
import com.pelnemex.amcast.advanced.receiver.bean.ReceiverBean;
import com.pelnemex.mirrorcast.api.DeviceBean;
import com.pelnemex.mirrorcast.api.OnDeviceListener;
import com.pelnemex.mirrorcast.event.RequestAuthorizationEvent;
import com.belvetro.baselib.arouter.RouterInstance;
import com.belvetro.baselib.bean.DeviceType;
import com.belvetro.baselib.eventbus.ChooseMainTabEvent;
import com.belvetro.baselib.manager.AMCastReceiverManager;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.AirplayManager;
import com.belvetro.baselib.uitl.PrefsManager;
import com.belvetro.baselib.widget.TextViewPlus;
import com.belvetro.baselib.widget.dialog.CastAbnormalDialog;
import com.belvetro.main.BR;
import com.belvetro.main.LayoutIds;
import com.belvetro.main.R;
import com.belvetro.main.databinding.MainActivityMainBinding;
import com.belvetro.main.widget.MainToolBarViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The main page: the toolbar and three tabs (home, find, mine) whose pages come from their
 * modules' fragment routes. While it lives, a sender that connects to the AMCast receiver opens
 * the play page, an AirPlay mirror opens the AirPlay display, a PC's request to show its screen
 * opens the authorize page, and while the phone casts the home tab shows the casting page.
 */
@Route(path = "/main/mainPage")
public class MainActivity extends BaseActivity<MainActivityMainBinding, MainViewModel> {

    /**
     * True while the connected sender is an iOS device; the play page then shows its waiting
     * animation until the picture arrives.
     */
    public static boolean showIosWaiting = false;

    /**
     * Tab index (as in "mirror_index"; ChooseMainTabEvent counts from 1) to fragment route; the
     * last is the home tab's page while the phone casts.
     */
    private static final String[] TAB_PATHS = {"/home/homePage", "/more/find", "/more/mine", "/home/castingPage"};

    private final Fragment[] fragments = new Fragment[TAB_PATHS.length];
    private TextViewPlus[] tabs;
    private int currentPage = -1;
    private boolean casting;

    /**
     * onStatusChanged reports a sender that started casting, with its address.
     */
    private final ReceiverCallback receiverCallback = new ReceiverCallback() {
        @Override
        public void onStatusChanged(String statusCode) {
            runOnUiThread(() -> openCastPlay(statusCode));
        }
    };

    private final AirplayCallBack airplayCallBack = new AirplayCallBack() {
        @Override
        public void onMirrorStart(String id) {
            runOnUiThread(() -> ARouter.getInstance().build("/home/airplayMirror").navigation(MainActivity.this));
        }

        @Override
        public void onMirrorStop(String id) {
        }
    };

    /**
     * The casting page shows from the first receiver's connect until the last one has gone.
     */
    private final OnDeviceListener deviceListener = new OnDeviceListener() {
        @Override
        public void onDeviceUp(DeviceBean deviceBean) {
        }

        @Override
        public void onDeviceDown(DeviceBean deviceBean) {
        }

        @Override
        public void onDeviceConnect(DeviceBean deviceBean) {
            showCasting(true);
        }

        @Override
        public void onDeviceDisconnect(DeviceBean deviceBean, int code) {
        }

        @Override
        public void onAllDeviceDisconnect() {
            showCasting(false);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.main_activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        MainToolBarViewModel toolBarViewModel = ViewModelProviders.of(this).get(MainToolBarViewModel.class);
        toolBarViewModel.setTitle(getString(R.string.app_name));
        toolBarViewModel.setCanSetting(true);
        toolBarViewModel.setOnSettingClick(() -> RouterInstance.go("/home/setting"));
        binding.setViewModel2(toolBarViewModel);
        return super.initViewModel();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        tabs = new TextViewPlus[]{binding.tabHome, binding.tabFind, binding.tabMine};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(getIntent().getIntExtra("mirror_index", 0));
        showAbnormalDialog(getIntent());

        AMCastReceiverManager.getInstance().addCallback(receiverCallback);
        AirplayManager.getInstance().addCallback(airplayCallBack);
        AMCastSenderManager.getInstance().addDeviceListener(deviceListener);
        EventBus.getDefault().register(this);
    }

    /**
     * The page is single-task, so the play page's finish and the cloud pages come back here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra("mirror_index")) {
            selectTab(intent.getIntExtra("mirror_index", 0));
        }
        showAbnormalDialog(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseMainTabEvent(ChooseMainTabEvent event) {
        selectTab(event.tabIndex - 1);
    }

    /**
     * A PC or Mac on the channel asks to show its screen here: the authorize page lets the user
     * allow or refuse it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestAuthorizationEvent(RequestAuthorizationEvent event) {
        Bundle bundle = new Bundle();
        bundle.putString("deviceName", event.deviceName);
        bundle.putString("ipAddress", event.ip);
        bundle.putInt("deviceType", event.deviceType);
        RouterInstance.go("/home/authorize", bundle);
    }

    /**
     * Each page's fragment is created on its first selection and then only shown or hidden.
     */
    private void selectTab(int index) {
        int page = index == 0 && casting ? TAB_PATHS.length - 1 : index;
        if (page == currentPage || index < 0 || index >= tabs.length) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentPage >= 0 && fragments[currentPage] != null) {
            transaction.hide(fragments[currentPage]);
        }
        if (fragments[page] == null) {
            // Null when the route's group is not registered.
            fragments[page] = (Fragment) ARouter.getInstance().build(TAB_PATHS[page]).navigation();
            if (fragments[page] != null) {
                transaction.add(binding.frameContainer.getId(), fragments[page]);
            }
        } else {
            transaction.show(fragments[page]);
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        currentPage = page;
    }

    private void showCasting(boolean on) {
        casting = on;
        if (currentPage == 0 || currentPage == TAB_PATHS.length - 1) {
            selectTab(0);
        }
    }

    /**
     * The play page asks for the tips when a cast ends; they show until the user has seen them
     * once (CastAbnormalDialog clears the flag).
     */
    private void showAbnormalDialog(Intent intent) {
        if (intent.getBooleanExtra("show_abnormal_dialog", false)
                && PrefsManager.getInstance().getBoolean2("letsview_other_info", "SHOW_CAST_ABNORMAL_TIPS", true)) {
            new CastAbnormalDialog(this).show();
        }
    }

    private void openCastPlay(String ip) {
        ReceiverBean sender = AMCastReceiverManager.getInstance().getDeviceByIp(ip);
        showIosWaiting = sender != null && sender.getDeviceType() == DeviceType.IOS;
        ARouter.getInstance().build("/main/amcastPlay").navigation(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AMCastReceiverManager.getInstance().removeCallback(receiverCallback);
        AirplayManager.getInstance().removeCallback(airplayCallBack);
        AMCastSenderManager.getInstance().removeDeviceListener2(deviceListener);
        EventBus.getDefault().unregister(this);
    }
}
