package com.belvetro.baselib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvetro.baselib.init.GlobalApplication;
import com.melvovan.wxcastprotocol.WxCastProtocol;
import com.pelnemex.amcast.advanced.api.callback.AdvancedCastCallback;
import com.pelnemex.amcast.advanced.api.callback.ReceiverCallback;
import com.pelnemex.amcastreceiver.service.ReceiverService;
import com.pelnemex.wxcastcommonlib.discover.DeviceDiscoverSocketServer;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.extensions.IExtension;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.protocols.IProtocol;
import org.java_websocket.protocols.Protocol;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;
import com.pelnemex.mirrorcast.screencast.servlet.SenderStackTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The receiver as the splash screen starts it after consent: a sender on 127.0.0.1 pushes its screen, and the receiver
 * pulls the screen of a sender.
 */
@RunWith(RobolectricTestRunner.class)
public class AMCastReceiverManagerTest {
    private static final String SENDER = "127.0.0.1";
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    private final ReceiverCallback listener = new ReceiverCallback() {
        @Override public void onStatusChanged(String ip) { events.add("start " + ip); }
        @Override public void onStateChanged(String ip, int state) { events.add("stop " + ip + " " + state); }
    };
    private final AMCastReceiverManager manager = AMCastReceiverManager.getInstance();
    private ServiceController<ReceiverService> service;
    private SenderPeer sender;

    @Before
    public void startReceiver() throws Exception {
        // a protocol server left by an earlier test class: stop it and wait until it marks itself stopped
        WxCastProtocol.getInstance().stopReceiverServer();
        Field status = WxCastProtocol.class.getDeclaredField("serverStatus");
        status.setAccessible(true);
        for (int i = 0; i < 100 && (status.getInt(WxCastProtocol.getInstance()) != 0 || SenderStackTest.listening(25333)); i++) {
            Thread.sleep(50);
        }
        GlobalApplication.getInstance().initAfterAgreePrivacy(); // the user agreed to the policy
        manager.addCallback(listener);
        manager.startReceiver();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ReceiverService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(ReceiverService.class, started).create().startCommand(0, 1);
    }

    @After
    public void stopReceiver() throws Exception {
        manager.removeCallback(listener);
        manager.stopReceiver();
        service.destroy();
        if (sender != null) {
            sender.close();
        }
        for (int i = 0; i < 100 && SenderStackTest.listening(25333); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void senderPushesItsScreen() throws Exception {
        String code = manager.getCastCode(false);
        Peer channel = Peer.connect("ws://127.0.0.1:25333/channel.do?mirrorcode=" + code);
        channel.send("{\"Action\":101,\"Data\":{\"Code\":\"" + code + "\"}}");
        assertEquals(105, new JSONObject(channel.got.poll(5, TimeUnit.SECONDS)).getInt("Action"));

        Peer mirror = Peer.connect("ws://127.0.0.1:25333/mirror.do");
        assertEquals("start " + SENDER, events.poll(5, TimeUnit.SECONDS));
        mirror.closeBlocking();
        assertEquals("stop " + SENDER + " 0", events.poll(5, TimeUnit.SECONDS));
        channel.closeBlocking();
    }

    @Test
    public void receiverPullsASendersScreen() throws Exception {
        DeviceDiscoverSocketServer.getInstance().closeReceiverDiscover(); // the sender shares this host's link port
        sender = new SenderPeer(1, false);
        BlockingQueue<String> result = new LinkedBlockingQueue<>();
        manager.requestCast(SENDER, resultTo(result));
        assertEquals("start " + SENDER, events.poll(5, TimeUnit.SECONDS));
        assertEquals(104, new JSONObject(sender.signals.poll(5, TimeUnit.SECONDS)).getInt("Action"));
        assertEquals("success", result.poll(5, TimeUnit.SECONDS)); // the mirror channel is open
    }

    @Test
    public void pullFailsWithoutASenderOrWhenRefused() throws Exception {
        DeviceDiscoverSocketServer.getInstance().closeReceiverDiscover();
        BlockingQueue<String> result = new LinkedBlockingQueue<>();
        manager.requestCast(SENDER, resultTo(result));
        assertEquals("fail -2", result.poll(5, TimeUnit.SECONDS));

        sender = new SenderPeer(1, false);
        manager.requestReverseCast(SENDER, resultTo(result)); // extended screen needs feature bit 1
        assertEquals("fail -6", result.poll(5, TimeUnit.SECONDS));
        sender.close();

        sender = new SenderPeer(1, true);
        manager.requestCast(SENDER, resultTo(result));
        assertEquals("fail -6", result.poll(5, TimeUnit.SECONDS));
    }

    private static AdvancedCastCallback resultTo(BlockingQueue<String> result) {
        return new AdvancedCastCallback() {
            @Override public void onSuccess() { result.add("success"); }
            @Override public void onFail(int code, String msg) { result.add("fail " + code); }
        };
    }

    /** A sender device pushing to the receiver: a WebSocket client on 127.0.0.1. */
    public static class Peer extends WebSocketClient {
        public final BlockingQueue<String> got = new LinkedBlockingQueue<>();

        Peer(String uri) {
            super(URI.create(uri));
        }

        public static Peer connect(String uri) throws InterruptedException {
            for (int i = 0; i < 50; i++) {
                Peer peer = new Peer(uri);
                if (peer.connectBlocking(5, TimeUnit.SECONDS)) {
                    return peer;
                }
                Thread.sleep(200);
            }
            throw new AssertionError("no receiver on " + uri);
        }

        @Override public void onOpen(ServerHandshake handshake) { }
        @Override public void onMessage(String message) { got.add(message); }
        @Override public void onClose(int code, String reason, boolean remote) { }
        @Override public void onError(Exception e) { }
    }

    /**
     * A sender device the receiver pulls from: answers the IP link on 127.0.0.1:25555 with its
     * description, and serves /channel.do and /mirror.do on another port; accepts (105) or refuses
     * (103) the start request.
     */
    static class SenderPeer extends WebSocketServer {
        final BlockingQueue<String> signals = new LinkedBlockingQueue<>();
        private final boolean refuse;
        private final ServerSocket link;

        SenderPeer(int features, boolean refuse) throws Exception {
            super(new InetSocketAddress(InetAddress.getByName(SENDER), 0),
                    Collections.singletonList(new Draft_6455(Collections.<IExtension>emptyList(),
                            Collections.<IProtocol>singletonList(new Protocol("ApowerMirror")))));
            this.refuse = refuse;
            setReuseAddr(true);
            start();
            for (int i = 0; i < 100 && getPort() == 0; i++) {
                Thread.sleep(20);
            }
            link = new ServerSocket();
            link.setReuseAddress(true);
            link.bind(new InetSocketAddress(InetAddress.getByName(SENDER), 25555));
            Thread answer = new Thread(() -> {
                try (Socket s = link.accept()) {
                    InputStream in = s.getInputStream();
                    in.read(new byte[4096]);
                    s.getOutputStream().write(new JSONObject().put("NAME", "Phone").put("DEVICETYPE", 2).put("VERSION", 1)
                            .put("PORT", getPort()).put("MIRRORPORT", getPort()).put("FEATURES", features).toString().getBytes());
                    Thread.sleep(300);
                } catch (Exception ignored) {
                }
            });
            answer.start();
        }

        void close() throws Exception {
            link.close();
            stop(1000);
        }

        @Override public void onOpen(WebSocket conn, ClientHandshake handshake) {
            if (!handshake.getResourceDescriptor().startsWith("/channel.do")) {
                signals.add(handshake.getResourceDescriptor());
            }
        }
        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
        @Override public void onMessage(WebSocket conn, String message) {
            signals.add(message);
            conn.send(refuse ? "{\"Action\":103,\"Msg\":\"no\"}" : "{\"Action\":105,\"Data\":{\"Code\":\"\"},\"Msg\":\"msg\"}");
        }
        @Override public void onError(WebSocket conn, Exception ex) { }
        @Override public void onStart() { }
    }
}
