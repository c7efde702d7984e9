package com.melvovan.wxcastprotocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelnemex.wxcastcommonlib.WxCastCommonApplication;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The receiver server listens on 25333; a WebSocket peer on /channel.do reaches the callback, and a wrong cast code is refused. */
@RunWith(RobolectricTestRunner.class)
public class WxCastProtocolTest {
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    private final WxCastProtocolCallback callback = new WxCastProtocolCallback() {
        @Override public void onServerStart() { events.add("start"); }
        @Override public void onServerClose() { events.add("close"); }
        @Override public void onSignalConnectOpen(String ip) { events.add("open " + ip); }
        @Override public void onAuthPush(String ip) { events.add("push " + ip); }
    };

    @Before
    public void startServer() throws Exception {
        WxCastCommonApplication.getInstance().init(RuntimeEnvironment.getApplication());
        WxCastProtocol.getInstance().setCastCode("1234");
        WxCastProtocol.getInstance().startReceiverServer(callback);
        assertEquals("start", events.poll(10, TimeUnit.SECONDS));
    }

    @After
    public void stopServer() throws Exception {
        WxCastProtocol.getInstance().stopReceiverServer();
        for (String e = ""; e != null && !e.equals("close"); ) {
            e = events.poll(10, TimeUnit.SECONDS);
        }
    }

    @Test
    public void peerOnChannelReachesCallback() throws Exception {
        Peer peer = Peer.connect("?mirrorcode=1234");
        assertEquals("open 127.0.0.1", events.poll(5, TimeUnit.SECONDS));
        peer.send("{\"Action\":101,\"Data\":{\"Code\":\"1234\"}}");
        assertEquals("push 127.0.0.1", events.poll(5, TimeUnit.SECONDS));
        peer.closeBlocking();
    }

    @Test
    public void wrongCastCodeIsRefused() throws Exception {
        Peer peer = Peer.connect("");
        assertEquals("open 127.0.0.1", events.poll(5, TimeUnit.SECONDS));
        peer.send("{\"Action\":101,\"Data\":{\"Code\":\"9999\"}}");
        assertEquals(103, new JSONObject(peer.got.poll(5, TimeUnit.SECONDS)).getInt("Action"));
        peer.closeBlocking();
        for (int i = 0; i < 100 && !WxCastProtocol.getInstance().wxCastSignalWsServlet.sessions.isEmpty(); i++) {
            Thread.sleep(50);
        }

        Peer wrong = Peer.connect("?mirrorcode=9999");
        assertEquals(103, new JSONObject(wrong.got.poll(5, TimeUnit.SECONDS)).getInt("Action"));
        assertEquals("closed 1003", wrong.got.poll(5, TimeUnit.SECONDS));
        assertTrue(events.isEmpty());
    }

    /** The other device: a WebSocket client on 127.0.0.1. */
    static class Peer extends WebSocketClient {
        final BlockingQueue<String> got = new LinkedBlockingQueue<>();

        Peer(String query) {
            super(URI.create("ws://127.0.0.1:25333/channel.do" + query));
        }

        static Peer connect(String query) throws InterruptedException {
            Peer peer = new Peer(query);
            // A refused peer may already be closed when this returns, so the result is not checked.
            peer.connectBlocking(5, TimeUnit.SECONDS);
            return peer;
        }

        @Override public void onOpen(ServerHandshake handshake) { }
        @Override public void onMessage(String message) { got.add(message); }
        @Override public void onClose(int code, String reason, boolean remote) { got.add("closed " + code); }
        @Override public void onError(Exception e) { got.add("error " + e); }
    }
}
