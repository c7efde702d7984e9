package com.belvetro.baselib.manager;

import static org.junit.Assert.assertEquals;

import com.belvetro.baselib.bean.WebSocketCallback;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.GatewayServer;

/** WebSocketManager against the signalling stand-in: connect, PING/PONG, and a checkCode for a second client's code. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketManagerTest {
    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        server = GatewayServer.start(0, null);
        System.setProperty("GATEWAY_HOST", server.url());
    }

    @After
    public void stopServer() throws Exception {
        WebSocketManager.getInstance().stopWebSocket();
        System.clearProperty("GATEWAY_HOST");
        server.stop();
    }

    @Test
    public void pingAndCheckCodeBetweenTwoClients() throws Exception {
        CloudAuthManager.getInstance().setAuthInfoFromJson(code("1", "android").toString());
        JSONObject peer = code("2", "windows");
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        WebSocketManager.getInstance().startWebSocket(new WebSocketCallback() {
            public void onOpen(ServerHandshake handshake) {
            }

            public void onMessage(String message) {
                received.add(message);
            }

            public void onClose(int code, String reason, boolean remote) {
            }

            public void onError(Exception ex) {
            }
        });
        WebSocketManager.getInstance().sendMessage("PING");
        assertEquals("PONG", received.poll(5, TimeUnit.SECONDS));

        Map<String, String> headers = new HashMap<>();
        headers.put("Auth", peer.getString("auth"));
        headers.put("pro_id", "355");
        WebSocketClient other = new WebSocketClient(URI.create(server.url().replaceFirst("^http", "ws") + "/base/support/mirror"), headers) {
            public void onOpen(ServerHandshake handshake) {
            }

            public void onMessage(String message) {
            }

            public void onClose(int code, String reason, boolean remote) {
            }

            public void onError(Exception ex) {
            }
        };
        other.connectBlocking();
        WebSocketManager.getInstance().sendRequest("checkCode", Collections.singletonMap("target", peer.getString("code")));
        JSONObject reply = new JSONObject(received.poll(5, TimeUnit.SECONDS));
        assertEquals(205, reply.getInt("status"));
        assertEquals("windows", reply.getJSONObject("data").getString("target_device"));
        assertEquals("1", reply.getJSONObject("data").getString("target_status"));
        other.closeBlocking();
    }

    /** A cloud code and auth for uid, as the gateway hands them out. */
    private JSONObject code(String uid, String device) throws Exception {
        String body = "{\"uid\":\"" + uid + "\",\"device\":\"" + device + "\"}";
        Request request = new Request.Builder().url(server.url() + "/base/support/mirror/code")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        }
    }
}
