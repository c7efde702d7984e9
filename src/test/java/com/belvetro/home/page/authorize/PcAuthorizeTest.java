package com.belvetro.home.page.authorize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.widget.TextView;

import com.belvetro.baselib.manager.AMCastReceiverManagerTest.Peer;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.home.HomeTestEnv;
import com.belvetro.home.PcMirrorActivity;
import com.belvetro.home.R;
import com.belvetro.home.page.macmirror.MacMirrorActivity;
import com.belvetro.main.page.main.MainActivity;
import com.melvovan.wxcastprotocol.WxCastProtocol;
import com.pelnemex.mirrorcast.screencast.jetty.MirrorWebService;
import com.pelnemex.mirrorcast.screencast.servlet.SenderStackTest;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import standin.server.GatewayServer;

/** H10: a PC or Mac on the channel WebSocket asks to show its screen; the main page opens the authorize page, and allowing answers the peer and opens the mirror. */
@RunWith(RobolectricTestRunner.class)
public class PcAuthorizeTest {
    private Application app;
    private GatewayServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = GatewayServer.start(0, null); // the main page's update check asks it
        System.setProperty("GATEWAY_HOST", server.url());
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null); // earlier tests' pages stay subscribed to the static bus
        HomeTestEnv.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        SenderStackTest.licensed(true); // behind the licence check, which the stand-in refuses
        AMCastSenderManager.getInstance().startSender(); // as the splash screen starts it
        SenderStackTest.until(MirrorWebService::isStarted);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the main page started
        }
    }

    @After
    public void tearDown() throws Exception {
        main.destroy();
        AMCastSenderManager.getInstance().stopSender();
        WxCastProtocol.getInstance().stopSenderServer();
        SenderStackTest.until(() -> !SenderStackTest.listening(25333) && !SenderStackTest.listening(25555));
        SenderStackTest.licensed(false);
        System.clearProperty("GATEWAY_HOST");
        server.stop();
    }

    @Test
    public void pcRequestIsAllowedAndItsScreenOpens() throws Exception {
        Peer pc = channelPeer("{\"deviceName\":\"PC\",\"linkType\":3}");
        AuthorizeActivity page = Robolectric.buildActivity(AuthorizeActivity.class, started(AuthorizeActivity.class)).setup().get();
        assertEquals("PC", ((TextView) page.findViewById(R.id.tv_device_name)).getText().toString());
        page.findViewById(R.id.tv_allow).performClick();
        assertEquals("Accept", action(pc, "Accept"));
        Intent mirror = started(PcMirrorActivity.class);
        assertEquals("127.0.0.1 1234", mirror.getStringExtra("ip_key") + " " + mirror.getStringExtra("password_key"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void macRequestAllowedOpensTheMacMirror() throws Exception {
        Peer mac = channelPeer("{\"deviceName\":\"Mac\",\"linkType\":4}");
        AuthorizeActivity page = Robolectric.buildActivity(AuthorizeActivity.class, started(AuthorizeActivity.class)).setup().get();
        page.findViewById(R.id.tv_allow).performClick();
        ActivityController<MacMirrorActivity> mirror = Robolectric.buildActivity(MacMirrorActivity.class, started(MacMirrorActivity.class)).setup();
        TextureView surface = mirror.get().findViewById(R.id.mirror_surface);
        surface.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1920, 1080);
        assertEquals("Accept", action(mac, "Accept"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals("StartMacMirror", action(mac, "StartMacMirror"));
        SenderStackTest.until(() -> SenderStackTest.listening(28299)); // the Mac's H.264 stream comes in here
        mirror.get().findViewById(R.id.exit_img).performClick();
        mirror.pause().stop().destroy();
        assertEquals("StopMacMirror", action(mac, "StopMacMirror"));
    }

    private static Peer channelPeer(String key) throws Exception {
        return Peer.connect("ws://127.0.0.1:" + MirrorWebService.port + "/channel.do?Key=" + URLEncoder.encode(key, "UTF-8"));
    }

    /** The next activity the app started, which must be of this class. */
    private Intent started(Class<?> page) throws Exception {
        SenderStackTest.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(page.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String action(Peer peer, String action) throws Exception {
        for (String m; (m = peer.got.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (m.startsWith("{") && action.equals(new JSONObject(m).optString("Action"))) {
                return action;
            }
        }
        return null;
    }
}
