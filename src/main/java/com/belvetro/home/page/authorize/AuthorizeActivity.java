/*
 * Shows the incoming mirroring request from a remote device and lets the user allow or refuse it.
 * initParam registers on EventBus, marks the authorize page as open and reads the device name, IP
 * and type from the intent extras. initViewObservable then wires the two buttons and a device
 * listener. Allowing sends a type-1 device to the mac-mirror route; for other types it sends an
 * allow message on a pool thread and launches PcMirrorActivity. Refusing, or pressing back, sends
 * a refuse message. The page also closes on a "Cancel" action event or when the requesting device
 * drops, and onDestroy undoes the EventBus, page-flag and listener registrations.
 */
package com.belvetro.home.page.authorize;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnemex.mirrorcast.event.AmcastActionEvent;
import com.pelnemex.mirrorcast.screencast.mgr.DeviceDataManager;
import com.pelnemex.mirrorcast.screencast.mgr.ThreadPoolManager;
import com.pelnemex.mirrorcast.screencast.servlet.ChannelSocketServlet;
import com.pelnemex.mirrorcast.screencast.servlet.ScreenCastServlet;
import com.pelnemex.mirrorreceiver.vnc.mgr.VncSessionManager;
import com.belvetro.baselib.arouter.RouterInstance;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeStringIds;
import com.belvetro.home.PcMirrorActivity;
import com.belvetro.home.databinding.HomeActivityAuthorizeBinding;
import com.belvetro.home.widget.ToolBarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/authorize")
public class AuthorizeActivity extends BaseActivity<HomeActivityAuthorizeBinding, BaseViewModel> {

    private ToolBarViewModel toolbarViewModel;

    /**
     * Defaults to empty, so setText and the IP comparison in dataListener get a non-null value
     * even when no extras arrive.
     */
    private String deviceName = "";

    private String ipAddress = "";

    /**
     * 1 selects the mac-mirror route in allowAuthorize; any other value takes the PC path. It
     * stays 0 when the extra is missing.
     */
    private int deviceType;

    @Override
    public void initParam() {
        super.initParam();
        // Needed for onAmcastActionEvent; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        VncSessionManager.getInstance().setAuthorizePageOpen(true);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // The two-argument getString returns the default when the key is absent, so both
            // strings stay non-null.
            deviceName = b.getString("deviceName","");
            ipAddress = b.getString("ipAddress","");
            deviceType = b.getInt("deviceType");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return HomeLayoutIds.home_activity_authorize;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        toolbarViewModel = ViewModelProviders.of(this).get(ToolBarViewModel.class);
        // The toolbar back arrow is hidden; leaving by the system back key goes through
        // onBackPressed, which refuses.
        toolbarViewModel.setBackVisible(false);
        toolbarViewModel.setTitle(getResources().getString(HomeStringIds.screenshare));
        binding.setToolbarViewModel(toolbarViewModel);
        return super.initViewModel();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Removed in onDestroy, so the manager stops calling into this page once it is destroyed.
        DeviceDataManager.getInstance().addListener(dataListener);
        binding.tvDeviceName.setText(deviceName);
        binding.tvAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allowAuthorize();
            }
        });
        binding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refuseAuthorize();
            }
        });
    }

    private void allowAuthorize() {
        // Type 1 sends no allow message from here; the IP and the cast-method label are handed to
        // the mac-mirror route in a Bundle.
        if (deviceType == 1) {
            Bundle arg = new Bundle();
            arg.putString("ipAddress", ipAddress);
            arg.putString("castMethod","投屏码投屏");
            RouterInstance.go("/home/macMirror", arg);
        } else {
            // The allow message is sent on a named pool thread, off the main thread.
            ThreadPoolManager.getPool("Mirror_AllowAuthorization").execute(new Runnable() {
                @Override
                public void run() {
                    ChannelSocketServlet.sendMessage(ipAddress, ChannelSocketServlet.getAllowAuthorizationJson());
                }
            });

            // Passes the IP, the device type, a fixed code string and the cast-method label.
            PcMirrorActivity.launch(AuthorizeActivity.this, ipAddress, deviceType, "1234","投屏码投屏");
        }
        // Both branches end by closing this page.
        finish();
    }

    private void refuseAuthorize() {
        ThreadPoolManager.getPool("Mirror_RequestAuthorization").execute(new Runnable() {
            @Override
            public void run() {
                ChannelSocketServlet.sendMessage(ipAddress, ChannelSocketServlet.getRefuseAuthorizationJson());
            }
        });
        // finish runs right after the message is queued and does not wait for it to be sent.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAmcastActionEvent(AmcastActionEvent event){
        // Only the "Cancel" action closes the page; other actions are ignored.
        if (event.getAction().equals("Cancel")){
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back counts as a refusal, so the remote device is told before the page closes.
        refuseAuthorize();
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        VncSessionManager.getInstance().setAuthorizePageOpen(false);
        DeviceDataManager.getInstance().removeListener(dataListener);
        super.onDestroy();
    }

    /**
     * Only "DEVICE_DOWN" is handled. It closes the page when the payload is a channel socket whose
     * device name starts with the fixed prefix and whose IP equals ipAddress.
     */
    private DeviceDataManager.DataChangeListener dataListener = new DeviceDataManager.DataChangeListener<Object>() {
        @Override
        public void onDataChanged(String key, Object data) {
            ChannelSocketServlet.ChannelSocket socket = null;
            if (data instanceof ChannelSocketServlet.ChannelSocket) {
                socket = (ChannelSocketServlet.ChannelSocket) data;
            }

            ScreenCastServlet.CastEvent event = null;

            if (data instanceof ScreenCastServlet.CastEvent) {
                event = (ScreenCastServlet.CastEvent) data;
            }

            switch (key) {
                case ("DEVICE_DOWN"):
                    // A payload of another type, a different name prefix or a drop from another IP
                    // leaves the page open.
                    if(socket == null ) return;
                    if(!socket.getDeviceName().startsWith("LetsView") ){
                        return;
                    }
                    if (ipAddress.equals(socket.getIP())) {
                        finish();
                    }
                    break;
            }

        }
    };
}
