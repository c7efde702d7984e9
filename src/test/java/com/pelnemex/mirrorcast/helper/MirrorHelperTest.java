package com.pelnemex.mirrorcast.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.pelnemex.mirrorcast.api.callback.CastCallback;
import com.pelnemex.mirrorcast.manager.AudioChannelManager;
import com.pelnemex.mirrorcast.manager.MirrorChannelManager;
import com.pelnemex.mirrorcast.manager.SignalChannelManager;
import com.pelnemex.mirrorcast.manager.WxSenderDeviceManager;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusHolder;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusObserver;
import com.pelnemex.mirrorcast.screencast.servlet.SenderStackTest;
import com.pelnemex.mirrorcast.ui.MpHostActivity;
import com.pelnemex.wxcastcommonlib.discover.DeviceDiscoverSocketClient;
import com.pelnemex.wxcastcommonlib.discover.LinkCallback;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * C5: push cast by code as the app asks for it once the licence is active (the test sets the licence flag
 * behind the check), to a receiver on 127.0.0.1: its link port 25555 and its WebSocket server.
 */
@RunWith(RobolectricTestRunner.class)
public class MirrorHelperTest {
    private final BlockingQueue<String> failures = new LinkedBlockingQueue<>();
    private final MirrorStatusObserver result = (tag, bean) -> failures.add(tag + " " + bean.ip + " " + bean.reason);
    private Application app;
    private Tv tv;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        GlobalApplication.getInstance().initAfterAgreePrivacy();
        SenderStackTest.licensed(true);
        MirrorStatusHolder.notifier.registerObserver(result);
        tv = new Tv();
    }

    @After
    public void tearDown() throws Exception {
        SignalChannelManager.getInstance().closeAllDevices();
        MirrorChannelManager.getInstance().closeAllDevices();
        AudioChannelManager.getInstance().closeAllDevices();
        WxSenderDeviceManager.getInstance().closeDiscover();
        MirrorStatusHolder.notifier.observers.remove(result);
        tv.link.close();
        tv.stop(1000);
        MirrorHelper.projectionActive = false;
        MirrorHelper.projectionStarting = false;
        SenderStackTest.licensed(false);
    }

    @Test
    public void castByCodeOpensSignalMirrorAndAudioChannels() throws Exception {
        AMCastSenderManager.getInstance().codeCast("7f000001", new CastCallback() {
            @Override public void onSuccess() { }
            @Override public void onFail(String reason) { }
        });

        assertEquals(25333, new JSONObject(tv.got.poll(5, TimeUnit.SECONDS)).getInt("PORT"));
        assertEquals("/channel.do?mirrorcode=7f000001", tv.got.poll(5, TimeUnit.SECONDS));
        assertEquals("7f000001", new JSONObject(tv.got.poll(5, TimeUnit.SECONDS)).getJSONObject("Data").getString("Code"));
        assertEquals("TV", WxSenderDeviceManager.getInstance().getDevice("127.0.0.1").name);

        tv.channel.send("{\"Action\":105}");
        String mirror = tv.got.poll(5, TimeUnit.SECONDS);
        String audio = tv.got.poll(5, TimeUnit.SECONDS);
        assertTrue(mirror + " " + audio, (mirror + audio).contains("/mirror.do?") && (mirror + audio).contains("/mirrorVoice.do?"));
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
        }
        assertEquals(MpHostActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreachableOrRefusingReceiverFailsTheCast() throws Exception {
        tv.link.close();
        MirrorHelperHolder.instance.sendDeviceInfo("", "127.0.0.1");
        assertEquals("MIRROR_FAIL 127.0.0.1 IP Link Fail", failures.poll(5, TimeUnit.SECONDS));

        tv.stop(1000);
        tv = new Tv();
        MirrorHelperHolder.instance.sendDeviceInfo("1234", "127.0.0.1");
        for (String m = ""; !m.startsWith("{\"Action\":101"); ) {
            m = tv.got.poll(5, TimeUnit.SECONDS);
        }
        tv.channel.send("{\"Action\":103,\"Msg\":\"busy\"}");
        assertEquals("MIRROR_FAIL 127.0.0.1 busy", failures.poll(5, TimeUnit.SECONDS));
    }

    /** A receiver that accepts the link, reads the device line and closes without replying ends the link in linkFail. */
    @Test
    public void linkClosedWithoutAReplyFails() throws Exception {
        BlockingQueue<String> link = new LinkedBlockingQueue<>();
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            DeviceDiscoverSocketClient client = new DeviceDiscoverSocketClient("127.0.0.1", silent.getLocalPort(), "{\"NAME\":\"Phone\"}");
            client.setLinkCallback(new LinkCallback() {
                @Override public void linkSuccess(String deviceInfo) { link.add("success " + deviceInfo); }
                @Override public void linkFail(Exception e) { link.add("fail"); }
            });
            client.start();
            try (Socket s = silent.accept()) {
                s.getInputStream().read(new byte[4096]);
            }
            assertEquals("fail", link.poll(5, TimeUnit.SECONDS));
        }
    }

    /** The receiver: answers the link on 25555 with its WebSocket port, and records what the sender sends. */
    static class Tv extends WebSocketServer {
        final BlockingQueue<String> got = new LinkedBlockingQueue<>();
        final ServerSocket link = new ServerSocket();
        volatile WebSocket channel;

        Tv() throws Exception {
            super(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0));
            setReuseAddr(true);
            start();
            link.setReuseAddress(true);
            link.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 25555));
            new Thread(() -> {
                try (Socket s = link.accept()) {
                    InputStream in = s.getInputStream();
                    byte[] buffer = new byte[4096];
                    got.add(new String(buffer, 0, in.read(buffer)));
                    while (getPort() == 0) {
                        Thread.sleep(10);
                    }
                    s.getOutputStream().write(("{\"PORT\":" + getPort() + ",\"NAME\":\"TV\",\"DEVICETYPE\":4,\"VERSION\":1}").getBytes());
                    Thread.sleep(500);
                } catch (Exception ignored) {
                }
            }).start();
        }

        @Override public void onOpen(WebSocket conn, ClientHandshake handshake) {
            if (handshake.getResourceDescriptor().startsWith("/channel.do")) {
                channel = conn;
            }
            got.add(handshake.getResourceDescriptor());
        }
        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
        @Override public void onMessage(WebSocket conn, String message) { got.add(message); }
        @Override public void onError(WebSocket conn, Exception ex) { }
        @Override public void onStart() { }
    }
}
