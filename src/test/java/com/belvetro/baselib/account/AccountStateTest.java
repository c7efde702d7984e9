package com.belvetro.baselib.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvetro.baselib.eventbus.CloudActionEvent;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.CloudAuthManager;
import com.belvetro.baselib.manager.ConnectModeManager;
import com.belvetro.baselib.manager.SettingManager;
import com.dratalor.commondata.VipInfoStore;
import com.dratalor.commondata.bean.BaseUserInfo;
import com.pelnemex.account.event.AccountEvent;
import com.pelnemex.account.manager.AccountEventBus;
import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import standin.server.GatewayServer;

/** Account state as the app wires it: the account SDK's login reaches the local user and VIP; a 401 signs out. */
@RunWith(RobolectricTestRunner.class)
public class AccountStateTest {
    private GatewayServer server;
    private final List<CloudActionEvent> cloudEvents = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = GatewayServer.start(0, null);
        System.setProperty("GATEWAY_HOST", server.url());
        GlobalApplication.getInstance().initAfterAgreePrivacy(); // the user agreed to the policy: the SDKs are set up
    }

    @After
    public void tearDown() throws Exception {
        LoginManager.getInstance().logout();
        VipInfoStore.INSTANCE.clear();
        EventBus.getDefault().unregister(this);
        System.clearProperty("GATEWAY_HOST");
        server.stop();
    }

    @Subscribe
    public void onCloudAction(CloudActionEvent event) {
        cloudEvents.add(event);
    }

    @Test
    public void loginEventStoresUserAndRefreshesUnpaidVip() throws Exception {
        BaseUserInfo user = new BaseUserInfo();
        user.setUser_id("42");
        user.setApi_token("token-42");
        AccountEventBus.Companion.post(new AccountEvent.LoginEvent(user, "password"));
        for (int i = 0; i < 100 && VipInfoStore.INSTANCE.getVipInfo() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertEquals("token-42", LoginManager.getInstance().getCurrentUserInfo().getApi_token());
        assertNotNull(VipInfoStore.INSTANCE.getVipInfo()); // the stand-in's answer arrived
        assertFalse(VipManager.getInstance().isVip());
    }

    @Test
    public void unauthorizedReplyResetsAccountState() throws Exception {
        EventBus.getDefault().register(this);
        BaseUserInfo user = new BaseUserInfo();
        user.setUser_id("7");
        user.setApi_token("stale");
        LoginManager.getInstance().setUserInfo(com.belvetro.baselib.bean.UserInfo.transformBaseUserInfo(user), false);
        SettingManager.getInstance().setReceiverQuality(2);
        SettingManager.getInstance().setCastQuality(2);
        ConnectModeManager.getInstance().setMode(2, false);
        // The gateway stand-in answers errors inside a 200 reply, so a local server gives the HTTP 401.
        HttpServer gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/", exchange -> {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        gateway.start();
        try (Response response = OkHttpUtils.getOkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + gateway.getAddress().getPort() + "/base/payment/users/vip").build()).execute()) {
            assertEquals(401, response.code());
        } finally {
            gateway.stop(0);
        }
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertFalse(VipManager.getInstance().isVip());
        assertEquals(0, SettingManager.getInstance().getReceiverQuality());
        assertEquals(0, SettingManager.getInstance().getCastQuality());
        assertEquals(1, ConnectModeManager.getInstance().getMode());
        assertNull(CloudAuthManager.getInstance().getAuthInfo());
        assertEquals(0, cloudEvents.get(0).getAction()); // more's module init listens for the sign-out
    }
}
