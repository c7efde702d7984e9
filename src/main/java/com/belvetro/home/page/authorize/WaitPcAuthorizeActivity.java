/*
 * Sends an authorization request to the PC at ipAddress and waits on this screen for the answer,
 * which arrives as an AuthorizeEvent on EventBus. Three flags coordinate the outcome. An allow
 * that arrives while the page is stopped is not acted on until onResume, which launches
 * PcMirrorActivity after 500 ms. A refusal sets RESULT_OK and closes the page. If the page is
 * destroyed before any answer arrives, onDestroy sends a cancel message. The page also closes on a
 * "Cancel" action event or when the target device drops.
 */
package com.belvetro.home.page.authorize;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnemex.mirrorcast.event.AmcastActionEvent;
import com.pelnemex.mirrorcast.event.AuthorizeEvent;
import com.pelnemex.mirrorcast.screencast.mgr.DeviceDataManager;
import com.pelnemex.mirrorcast.screencast.mgr.ThreadPoolManager;
import com.pelnemex.mirrorcast.screencast.servlet.ChannelSocketServlet;
import com.pelnemex.mirrorreceiver.vnc.mgr.VncSessionManager;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.PcMirrorActivity;
import com.belvetro.home.databinding.HomeActivityWaitPcAuthorizeBinding;
import com.belvetro.home.widget.ToolBarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/waitAuthorize")
public class WaitPcAuthorizeActivity extends BaseActivity<HomeActivityWaitPcAuthorizeBinding, BaseViewModel> {

    /**
     * Set on any AuthorizeEvent; onDestroy sends the cancel message only while it is still false.
     */
    private boolean responded;
    /**
     * Kept so that onResume can launch mirroring for an allow that arrived while the page was
     * stopped.
     */
    private boolean allowed;
    /**
     * True between onStop and the next onResume; it decides whether an allow launches at once or
     * waits.
     */
    private boolean inBackground;

    private ToolBarViewModel toolbarViewModel;

    private String deviceName = "";

    private String ipAddress = "";
    private int deviceType;

    @Override
    public void initParam() {
        super.initParam();
        // Paired with the clear in onDestroy.
        VncSessionManager.getInstance().setWaitAuthorizePageOpen(true);
        EventBus.getDefault().register(this);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            deviceName = b.getString("deviceName","");
            ipAddress = b.getString("ipAddress","");
            deviceType = b.getInt("deviceType");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return HomeLayoutIds.home_activity_wait_pc_authorize;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        toolbarViewModel = ViewModelProviders.of(this).get(ToolBarViewModel.class);
        toolbarViewModel.setBackVisible(true);
        toolbarViewModel.setTitle(deviceName);
        toolbarViewModel.setOnBackClickListener(new ToolBarViewModel.OnBackClickListener() {
            @Override
            public void onClick() {
                // Closing from the toolbar before an answer leads onDestroy to send the cancel
                // message.
                finish();
            }
        });
        binding.setToolbarViewModel(toolbarViewModel);
        return super.initViewModel();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The request is sent on a pool thread; the reply comes back through onAuthorizeEvent.
        ThreadPoolManager.getPool("Mirror_RequestAuthorization").execute(
                new Runnable() {
                    @Override
                    public void run() {
                        ChannelSocketServlet.sendMessage(ipAddress, ChannelSocketServlet.getRequestAuthorizationJson());
                    }
                }
        );
        // Removed again in onDestroy.
        DeviceDataManager.getInstance().addListener(dataListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAmcastActionEvent(AmcastActionEvent event){
        if (event.getAction().equals("Cancel")){
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthorizeEvent(AuthorizeEvent event) {
        // Set before branching, so either answer stops onDestroy from sending a cancel.
        responded = true;
        if (event.isAllowed()) {
            allowed = true;
            // When stopped, nothing is launched here; onResume sees allowed and does it.
            if (!inBackground) {
                PcMirrorActivity.launch(WaitPcAuthorizeActivity.this, ipAddress, deviceType, "1234","设备投屏");
                finish();
            }
        } else {
            allowed = false;
            // On refusal the caller receives RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // No answer yet, so a cancel message goes to ipAddress on a pool thread before cleanup.
        if (!responded) {
            ThreadPoolManager.getPool("Mirror_CancelAuthorization").execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            ChannelSocketServlet.sendMessage(ipAddress, ChannelSocketServlet.getCancelAuthorizationJson());
                        }
                    }
            );
        }
        VncSessionManager.getInstance().setWaitAuthorizePageOpen(false);
        EventBus.getDefault().unregister(this);
        DeviceDataManager.getInstance().removeListener(dataListener);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        inBackground = false;
        // Example: an allow arrives while stopped, so allowed becomes true and nothing launches.
        // On the next onResume a Handler posts the launch and finish 500 ms later.
        if (allowed) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PcMirrorActivity.launch(WaitPcAuthorizeActivity.this, ipAddress, deviceType, "1234","设备投屏");
                    finish();
                }
            },500);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Set after super.onStop, so an allow arriving from now on is deferred to onResume.
        inBackground = true;
    }

    /**
     * Same rule as the authorize page: only a "DEVICE_DOWN" whose payload is a channel socket with
     * the fixed name prefix and an IP equal to ipAddress closes the page.
     */
    private DeviceDataManager.DataChangeListener dataListener = new DeviceDataManager.DataChangeListener<Object>() {
        @Override
        public void onDataChanged(String key, Object data) {
            ChannelSocketServlet.ChannelSocket socket = null;
            if (data instanceof ChannelSocketServlet.ChannelSocket) {
                socket = (ChannelSocketServlet.ChannelSocket) data;
            }

            switch (key) {
                case ("DEVICE_DOWN"):
                    if(socket == null ) return;
                    if(!socket.getDeviceName().startsWith("LetsView") )return;
                    if (socket.getIP().equals(ipAddress)) {
                        finish();
                    }
                    break;
            }
        }
    };
}
