package com.belvetro.baselib.uitl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvetro.baselib.bean.CloudAuthInfo;
import com.belvetro.baselib.bean.UserInfo;
import com.belvetro.baselib.manager.CloudAuthManager;
import com.pelnemex.common.storage.SerializeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import standin.server.GatewayServer;

/** MirrorCodeLoader asks the gateway (the local stand-in) for the cloud code; CloudAuthManager keeps and caches it. */
@RunWith(RobolectricTestRunner.class)
public class MirrorCodeLoaderTest {
    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        server = GatewayServer.start(0, null);
        System.setProperty("GATEWAY_HOST", server.url());
        // the singleton outlives a test's application: point it at this one's files
        Field context = CloudAuthManager.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(CloudAuthManager.getInstance(), RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("GATEWAY_HOST");
        server.stop();
    }

    @Test
    public void codeAndAuthComeBackAndAreCached() throws Exception {
        CloudAuthManager.getInstance().clearAuthInfo();
        MirrorCodeLoader.loadUserCloudCode(UserInfo.parse2Bean("{\"user_id\":42,\"api_token\":\"t\"}"));
        for (int i = 0; i < 100 && CloudAuthManager.getInstance().getAuthInfo() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        CloudAuthInfo info = CloudAuthManager.getInstance().getAuthInfo();
        assertEquals(9, info.getCode().length());
        assertFalse(info.getAuth().isEmpty());
        CloudAuthInfo cached = (CloudAuthInfo) SerializeUtil.readList(RuntimeEnvironment.getApplication(), "CloudAuthInfo.cache").get(0);
        assertEquals(info.getCode(), cached.getCode());
        assertEquals(info.getAuth(), cached.getAuth());
    }
}
