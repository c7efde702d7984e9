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
import com.dratalor.commondata.LoginDataStore;
import com.dratalor.commondata.PersistentData;
import com.dratalor.commondata.VipInfoStore;
import com.dratalor.commondata.bean.BaseUserInfo;
import com.pelnemex.account.AccountSdk;
import com.pelnemex.account.event.AccountEvent;
import com.pelnemex.account.manager.AccountEventBus;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Request;
import okhttp3.Response;
import standin.server.GatewayServer;

/** Account state as the app wires it: the account SDK's login reaches the local user and VIP, and outlives a restart; a 401 signs out. */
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
        await(() -> VipInfoStore.INSTANCE.getVipInfo() != null);
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertEquals("token-42", LoginManager.getInstance().getCurrentUserInfo().getApi_token());
        assertNotNull(VipInfoStore.INSTANCE.getVipInfo()); // the stand-in's answer arrived
        assertFalse(VipManager.getInstance().isVip());
    }

    /** A5: the user the account SDK stored is read back by the next start. */
    @Test
    public void restartKeepsTheSignedInUser() throws Exception {
        BaseUserInfo user = new BaseUserInfo();
        user.setUser_id("5");
        user.setEmail("eve@example.com");
        LoginDataStore.INSTANCE.setValue(user);
        await(() -> !LoginDataStore.INSTANCE.readStored().isEmpty());
        Field value = PersistentData.class.getDeclaredField("value"); // a new process starts without it
        value.setAccessible(true);
        value.set(LoginDataStore.INSTANCE, null);

        GlobalApplication.getInstance().onCreate();
        await(() -> AccountSdk.loginState().isLogin());
        assertEquals("eve@example.com", ((BaseUserInfo) LoginDataStore.INSTANCE.getValue()).getEmail());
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
        // The account server did not issue this token.
        try (Response response = OkHttpUtils.getOkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "/base/passport/v2/users/7").header("Authorization", "Bearer stale").build()).execute()) {
            assertEquals(401, response.code());
        }
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertFalse(VipManager.getInstance().isVip());
        assertEquals(0, SettingManager.getInstance().getReceiverQuality());
        assertEquals(0, SettingManager.getInstance().getCastQuality());
        assertEquals(1, ConnectModeManager.getInstance().getMode());
        assertNull(CloudAuthManager.getInstance().getAuthInfo());
        assertEquals(0, cloudEvents.get(0).getAction()); // more's module init listens for the sign-out
    }

    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
