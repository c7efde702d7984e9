package com.pelnemex.mirrorcast.screencast.servlet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.melvovan.wxcastprotocol.WxCastProtocol;
import com.pelnemex.mirrorcast.MirrorCastApplication;
import com.pelnemex.mirrorcast.api.DeviceBean;
import com.pelnemex.mirrorcast.api.MirrorCastSender;
import com.pelnemex.mirrorcast.api.OnDeviceListener;
import com.pelnemex.mirrorcast.event.AirPlayEvent;
import com.pelnemex.mirrorcast.event.PPTControlEvent;
import com.pelnemex.mirrorcast.event.RequestAuthorizationEvent;
import com.pelnemex.mirrorcast.helper.MirrorHelper;
import com.pelnemex.mirrorcast.manager.AudioEncoderNotifyManager;
import com.pelnemex.mirrorcast.manager.CastEncoderNotifyManager;
import com.pelnemex.mirrorcast.manager.InputMethodChangeManager;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.mirrorcast.screencast.jetty.MirrorWebService;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusHolder;
import com.pelnemex.mirrorcast.screencast.mgr.MirrorStatusObserver;
import com.pelnemex.mirrorcast.screencast.mgr.WebStatusHolder;
import com.pelnemex.mirrorcast.screencast.mgr.WebStatusObserver;
import com.pelnemex.mirrorcast.service.AudioEncoderService;
import com.pelnemex.mirrorcast.service.CastScreenService;
import com.pelnemex.mirrorcast.service.IpLinkRunnable;
import com.pelnemex.mirrorcast.service.ListenerService;
import com.pelnemex.mirrorcast.ui.MpHostActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The sender stack as startMirrorService starts it once the licence is active (the licence stand-in never
 * activates it, so the test sets the licence flag behind the check), with receivers as WebSocket, HTTP and
 * TCP peers on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class SenderStackTest {
    private static final String PEER = "127.0.0.1";
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private final WebStatusObserver status = (tag, data) -> events.add(tag);
    private final MirrorStatusObserver result = (tag, bean) -> events.add(tag + " " + bean.reason);
    private Application app;
    private ServiceController<ListenerService> listener;

    @Before
    public void startStack() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // privacy consent given: the app initialises the sender (MirrorCastSender.init, licence refused)
        GlobalApplication.getInstance().initAfterAgreePrivacy();
        licensed(true);
        WebStatusHolder.manager.registerObserver(status);
        MirrorStatusHolder.notifier.registerObserver(result);
        EventBus.getDefault().register(this);
        MirrorCastSender.getInstance().startMirrorService(25332);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ListenerService.class.getName(), started.getComponent().getClassName());
        listener = Robolectric.buildService(ListenerService.class, started).create().startCommand(0, 1);
        assertEquals("SERVER_STARTED", next("SERVER_STARTED"));
        until(() -> listening(25333) && listening(25555));
    }

    @After
    public void stopStack() throws Exception {
        MirrorCastSender.getInstance().stopMirrorService();
        WxCastProtocol.getInstance().stopSenderServer();
        if (listener != null) {
            listener.destroy();
        }
        until(() -> !listening(25333) && !listening(25555) && !MirrorWebService.isStarted());
        Thread.sleep(300); // the protocol server marks itself stopped just after its port closes
        WebStatusHolder.manager.unregisterObserver(status);
        MirrorStatusHolder.notifier.observers.remove(result);
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
        WxCastProtocol.getInstance().setCastCode("");
        MirrorCastApplication.placeholder = "";
        MirrorHelper.projectionActive = false;
        MirrorHelper.projectionStarting = false;
        AudioEncoderService.recordStopped = true;
        AMCastSenderManager.getInstance().setCastQuality(0);
        licensed(false);
    }

    /** The sender's licence flag, which only an active licence sets; the tests begin behind that check. */
    public static void licensed(boolean active) throws Exception {
        Field hasInit = MirrorCastSender.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.set(null, active);
    }

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    /** C2, C3: the servers answer on their ports; closeAllConnection drops the receivers, stopMirrorService the servers. */
    @Test
    public void stackServesAndStops() throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(base() + "/?Key=isServiceStart").openConnection();
        assertEquals("ok", read(http.getInputStream()));
        assertEquals("*", http.getHeaderField("Access-Control-Allow-Origin"));
        Peer channel = Peer.open(ws("/channel.do", "{\"deviceName\":\"TV\"}"));
        Peer mirror = Peer.open(ws("/mirror.do", "{\"deviceName\":\"TV\"}"));
        assertEquals("DEVICE_CONNECT", next("DEVICE_CONNECT"));

        MirrorCastSender.getInstance().closeAllConnection();
        assertEquals("closed", channel.text("closed"));
        assertEquals("closed", mirror.text("closed"));
        MirrorCastSender.getInstance().stopMirrorService();
        assertEquals("SERVER_STOP", next("SERVER_STOP"));
        assertFalse(listening(MirrorWebService.port));
    }

    /** C4: a receiver that announces itself on the discover port is answered and listed; one missing PORT is not. */
    @Test
    public void discoveryListsAnAnnouncedReceiver() throws Exception {
        BlockingQueue<DeviceBean> up = new LinkedBlockingQueue<>();
        MirrorCastSender.getInstance().addOnDeviceListener(new DeviceUp(up));
        JSONObject reply = new JSONObject(announce("{\"NAME\":\"Bad\"}"));
        assertEquals(MirrorCastApplication.getInstance().getDeviceName(), reply.getString("NAME"));
        assertEquals(25333, reply.getInt("PORT"));
        announce("{\"PORT\":25333,\"NAME\":\"TV\",\"DEVICETYPE\":4,\"VERSION\":1,\"FEATURES\":3}");
        until(() -> !up.isEmpty());
        List<DeviceBean> devices = MirrorCastSender.getInstance().getDiscoveredDevices();
        assertEquals(1, devices.size());
        assertEquals(PEER, devices.get(0).getIpAddress());
        assertEquals("TV", devices.get(0).getDeviceName());
    }

    /** C6, C12, C13, C17 cast code: the channel peer is asked to cast, and its signals reach the app. */
    @Test
    public void channelPeerIsAskedToCastAndSignalsReachTheApp() throws Exception {
        Peer peer = Peer.open(ws("/channel.do", "{\"deviceName\":\"TV\",\"wifiConnectType\":1}"));
        assertEquals(1816, peer.action("StartCast").getInt("VersionCode"));
        assertEquals(MirrorCastApplication.getInstance().getDeviceName(), peer.action("NotifyDeviceInfo").getString("NAME"));
        // startMirror to a discovered device, and sendCustomMsg, as they run once the licence is active
        assertTrue(ChannelSocketServlet.sendMessage(PEER, ChannelSocketServlet.getStartCastWithMsgJson("hello")));
        assertEquals("hello", peer.action("StartCast").getString("Msg"));

        peer.send("{\"Action\":\"Authority\"}");
        RequestAuthorizationEvent asked = next(RequestAuthorizationEvent.class);
        assertEquals(PEER + " TV", asked.ip + " " + asked.deviceName);
        BlockingQueue<String> custom = new LinkedBlockingQueue<>();
        MirrorCastSender.getInstance().registerCustomMsgCallback((ip, msg) -> custom.add(ip + " " + msg));
        peer.send("{\"Action\":\"SendCustomMsg\",\"IP\":\"" + PEER + "\",\"CustomMsg\":\"hi\"}");
        assertEquals(PEER + " hi", custom.poll(5, TimeUnit.SECONDS));

        // the cast code: "121" with the code getCastCode gave starts the cast, another is refused
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("10.0.0.42"));
        shadowOf(wifi).setConnectionInfo(info);
        assertEquals("00002A", MirrorCastSender.getInstance().getCastCode(true));
        peer.send("{\"Action\":121,\"Data\":{\"Code\":\"00002A\"}}");
        assertEquals(102, peer.action("102").getInt("Action"));
        peer.send("{\"Action\":121,\"Data\":{\"Code\":\"99\"}}");
        assertEquals(103, peer.action("103").getInt("Action"));

        // the receiver asks to open the notification settings: ListenerService opens them
        peer.send("{\"Action\":\"NotifyMsgEnableReq\"}");
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    /** C6: a channel peer that reconnects from the same IP stays listed when its older socket closes afterwards. */
    @Test
    public void reconnectedChannelPeerStaysListedAfterTheOldSocketCloses() throws Exception {
        Peer old = Peer.open(ws("/channel.do", "{\"deviceName\":\"TV\"}"));
        until(() -> ChannelSocketServlet.getClients().containsKey(PEER));
        Object first = ChannelSocketServlet.getClients().get(PEER);
        Peer peer = Peer.open(ws("/channel.do", "{\"deviceName\":\"TV\"}"));
        until(() -> ChannelSocketServlet.getClients().get(PEER) != null && ChannelSocketServlet.getClients().get(PEER) != first);
        old.closeBlocking();
        Thread.sleep(500); // the server runs the old socket's onClose
        assertTrue(ChannelSocketServlet.sendMessage(PEER, ChannelSocketServlet.getStartCastWithMsgJson("again")));
        assertEquals("again", peer.action("StartCast").getString("Msg"));
    }

    /** C6, C10, C8: a mirror peer triggers the consent screen; consent starts the capture service, whose video reaches it. */
    @Test
    public void mirrorPeerGetsConsentCaptureAndVideo() throws Exception {
        Peer peer = Peer.open(ws("/mirror.do", "{\"deviceName\":\"TV\",\"ScreenWidth\":1280,\"ScreenHeight\":720}"));
        assertTrue(peer.text("cmd-Phone-Info-Resp:").startsWith("cmd-Phone-Info-Resp:{"));
        ActivityController<MpHostActivity> consent = consentScreen();
        Intent ask = shadowOf(consent.get()).getNextStartedActivityForResult().intent;
        shadowOf(consent.get()).receiveResult(ask, Activity.RESULT_OK, new Intent("granted"));
        assertEquals("MIRROR_SUCCESS success", next("MIRROR_SUCCESS success"));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(CastScreenService.class.getName(), start.getComponent().getClassName());
        assertEquals(1280, start.getIntExtra("width_key", 0));
        assertEquals("granted", ((Intent) start.getParcelableExtra("data_key")).getAction());

        byte[] chunk = {0, 0, 0, 2, 9, 8, 7};
        CastEncoderNotifyManager.getInstance().notifyCastVideoData(chunk, chunk.length);
        assertArrayEquals(chunk, peer.bytes.poll(5, TimeUnit.SECONDS).array());
        peer.send("PING");
        assertEquals("PONG", peer.binaryText());
        peer.closeBlocking();
        assertEquals("ALL_DEVICE_DISCONNECT", next("ALL_DEVICE_DISCONNECT"));
        assertFalse(MirrorHelper.projectionActive);
    }

    /** C10: refused consent fails the cast and closes the receiver. */
    @Test
    public void refusedConsentFailsTheCast() throws Exception {
        Peer peer = Peer.open(ws("/mirror.do", "{\"deviceName\":\"TV\"}"));
        ActivityController<MpHostActivity> consent = consentScreen();
        Intent ask = shadowOf(consent.get()).getNextStartedActivityForResult().intent;
        shadowOf(consent.get()).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertEquals("MIRROR_FAIL getMediaProjection Fail", next("MIRROR_FAIL getMediaProjection Fail"));
        assertEquals("cmd-GetMP-Resp:0", peer.binaryText());
        assertEquals("closed", peer.text("closed"));
        assertFalse(MirrorHelper.projectionStarting);
    }

    /** C9: an audio peer gets the phone info and the encoded frames behind a 4-byte header; recording starts its service. */
    @Test
    public void audioPeerGetsEncodedFrames() throws Exception {
        Peer peer = Peer.open(ws("/mirrorVoice.do", "{\"deviceName\":\"TV\"}"));
        assertTrue(peer.text("cmd-Phone-Info-Resp:").startsWith("cmd-Phone-Info-Resp:"));
        assertArrayEquals(new byte[]{0, 0, 0, 2, 5, 6},
                sendUntilReceived(peer, () -> AudioEncoderNotifyManager.getInstance().notifyCastAudioData(new byte[]{5, 6}, 2)).array());
        AudioEncoderService.startRecording(app);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(AudioEncoderService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** C7, C11: a receiver pulls the screen from the pull server; its quality request reaches the app's callback. */
    @Test
    public void pullPeerIsAcceptedStreamedAndSetsQuality() throws Exception {
        AMCastSenderManager.getInstance().startSender();
        Peer channel = Peer.open("ws://127.0.0.1:25333/channel.do");
        channel.send("{\"Action\":104}");
        assertEquals(105, channel.action("105").getInt("Action"));
        Peer video = Peer.open("ws://127.0.0.1:25333/mirror.do");
        assertNotNull(consentScreen());
        byte[] chunk = {0, 0, 0, 2, 1};
        CastEncoderNotifyManager.getInstance().notifyCastVideoData(chunk, chunk.length);
        assertArrayEquals(chunk, video.bytes.poll(5, TimeUnit.SECONDS).array());

        channel.send("{\"Action\":108,\"Data\":{\"Quality\":2}}");
        until(() -> MirrorSettingManager.getInstance().getCastWidth() == 1440);
        assertEquals(3, MirrorSettingManager.getInstance().getCastQuality());
    }

    /** C14: text input is passed on only while the sender's IME is current; StartAirplay posts the AirPlay event. */
    @Test
    public void controllerServletInput() throws Exception {
        assertEquals("no", read(new URL(base() + "/?Key=InputText&Value=abc").openStream()));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                InputMethodChangeManager.getInstance().getOurInputText(app));
        assertEquals("yes", read(new URL(base() + "/?Key=InputText&Value=abc").openStream()));
        Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("input_text_action abc", sent.getAction() + " " + sent.getStringExtra("Text"));

        HttpURLConnection post = (HttpURLConnection) new URL(base() + "/?Key=StartAirplay&DeviceIPAdress=" + PEER + "&DeviceName=Mac").openConnection();
        post.setRequestMethod("POST");
        assertEquals("{\"statue\":1}", read(post.getInputStream()));
        AirPlayEvent airPlay = next(AirPlayEvent.class);
        assertEquals(PEER + " Mac", airPlay.getDeviceInfo().ip + " " + airPlay.getDeviceInfo().name);
    }

    /** C15, C16: camera frames reach a camera peer, the direct link sends the device line; a PPT peer's state reaches the app. */
    @Test
    public void cameraAndPptPeers() throws Exception {
        Peer camera = Peer.open(ws("/camera.do", "{\"deviceName\":\"TV\"}"));
        assertTrue(camera.text("cmd-Phone-Info-Resp:").startsWith("cmd-Phone-Info-Resp:"));
        assertArrayEquals(new byte[]{0, 0, 0, 2, 4},
                sendUntilReceived(camera, () -> CameraSocketServlet.broadcastBinary(new byte[]{0, 0, 0, 2, 4})).array());
        try (ServerSocket tv = new ServerSocket(0, 1, InetAddress.getByName(PEER))) {
            IpLinkRunnable link = new IpLinkRunnable(PEER);
            link.port = tv.getLocalPort();
            new Thread(link).start();
            try (Socket s = tv.accept()) {
                JSONObject line = new JSONObject(new BufferedReader(new InputStreamReader(s.getInputStream(), "GBK")).readLine());
                assertEquals(2, line.getInt("LINKTYPE"));
                assertEquals(1, line.getInt("MIRRORTYPE"));
            }
        }

        Peer ppt = Peer.open(ws("/ppt.do", "{}"));
        assertEquals(android.os.Build.MODEL, ppt.action("RespPhoneInfo").getString("Model"));
        ppt.send("{\"Action\":\"PPTStateNotify\",\"State\":1,\"Index\":3}");
        assertEquals(3, next(PPTControlEvent.class).index);
    }

    private ActivityController<MpHostActivity> consentScreen() throws Exception {
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(MpHostActivity.class.getName(), launched.getComponent().getClassName());
        return Robolectric.buildActivity(MpHostActivity.class, launched).setup();
    }

    private String base() {
        return "http://127.0.0.1:" + MirrorWebService.port;
    }

    private String ws(String path, String key) throws Exception {
        return "ws://127.0.0.1:" + MirrorWebService.port + path + "?Key=" + URLEncoder.encode(key, "UTF-8");
    }

    private static String announce(String json) throws Exception {
        try (Socket s = new Socket(PEER, 25555)) {
            s.getOutputStream().write(json.getBytes());
            return read(s.getInputStream());
        }
    }

    private static String read(InputStream in) {
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    public static boolean listening(int port) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(PEER, port), 200);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the main looper until the condition holds (work posted from the servers' threads runs there). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private String next(String tag) throws InterruptedException {
        return next(tag, String.class);
    }

    private <T> T next(Class<T> type) throws InterruptedException {
        return next(null, type);
    }

    private <T> T next(String tag, Class<T> type) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            for (Object e; (e = events.poll(50, TimeUnit.MILLISECONDS)) != null; ) {
                if (type.isInstance(e) && (tag == null || tag.equals(e))) {
                    return type.cast(e);
                }
            }
        }
        throw new AssertionError("no " + (tag == null ? type.getSimpleName() : tag));
    }

    private static class DeviceUp implements OnDeviceListener {
        final BlockingQueue<DeviceBean> up;

        DeviceUp(BlockingQueue<DeviceBean> up) { this.up = up; }
        @Override public void onDeviceUp(DeviceBean deviceBean) { up.add(deviceBean); }
        @Override public void onDeviceDown(DeviceBean deviceBean) { }
        @Override public void onDeviceConnect(DeviceBean deviceBean) { }
        @Override public void onDeviceDisconnect(DeviceBean deviceBean, int code) { }
        @Override public void onAllDeviceDisconnect() { }
    }

    /** A receiver: a WebSocket client on 127.0.0.1. */
    public static class Peer extends WebSocketClient {
        final BlockingQueue<String> got = new LinkedBlockingQueue<>();
        final BlockingQueue<ByteBuffer> bytes = new LinkedBlockingQueue<>();

        Peer(String url) {
            super(URI.create(url));
        }

        public static Peer open(String url) throws InterruptedException {
            Peer peer = new Peer(url);
            assertTrue(peer.connectBlocking(5, TimeUnit.SECONDS));
            return peer;
        }

        /** The next JSON message with this Action. */
        JSONObject action(String action) throws Exception {
            for (String m; (m = got.poll(5, TimeUnit.SECONDS)) != null; ) {
                if (m.startsWith("{") && action.equals(new JSONObject(m).optString("Action"))) {
                    return new JSONObject(m);
                }
            }
            throw new AssertionError("no " + action);
        }

        /** The servlets send their text commands as binary frames. */
        String binaryText() throws InterruptedException {
            ByteBuffer b = bytes.poll(5, TimeUnit.SECONDS);
            return b == null ? null : new String(b.array());
        }

        /** The next text message starting with prefix. */
        String text(String prefix) throws InterruptedException {
            for (String m; (m = got.poll(5, TimeUnit.SECONDS)) != null; ) {
                if (m.startsWith(prefix)) {
                    return m;
                }
            }
            throw new AssertionError("no " + prefix);
        }

        @Override public void onOpen(ServerHandshake handshake) { }
        @Override public void onMessage(String message) { got.add(message); }
        @Override public void onMessage(ByteBuffer message) { bytes.add(message); }
        @Override public void onClose(int code, String reason, boolean remote) { got.add("closed"); }
        @Override public void onError(Exception e) { got.add("error " + e); }
    }

    /** A socket joins its servlet's clients just after its greeting: sends until the peer gets a frame. */
    private static ByteBuffer sendUntilReceived(Peer peer, Runnable send) throws InterruptedException {
        ByteBuffer frame = null;
        for (int i = 0; i < 50 && frame == null; i++) {
            send.run();
            frame = peer.bytes.poll(100, TimeUnit.MILLISECONDS);
        }
        return frame;
    }
}
