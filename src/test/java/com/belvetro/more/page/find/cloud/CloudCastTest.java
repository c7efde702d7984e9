package com.belvetro.more.page.find.cloud;

import static com.belvetro.more.MoreTestEnv.await;
import static com.belvetro.more.MoreTestEnv.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.eventbus.ChooseTabEvent;
import com.belvetro.baselib.eventbus.CloudActionEvent;
import com.belvetro.baselib.manager.CloudAuthManager;
import com.belvetro.baselib.manager.WebSocketManager;
import com.belvetro.home.service.ListenerService;
import com.belvetro.main.page.main.MainActivity;
import com.belvetro.more.MoreTestEnv;
import com.belvetro.more.R;
import com.belvetro.more.StringRes;
import com.belvetro.more.dialog.ScreenDeviceScanDialog;
import com.belvetro.more.page.agora.AgoraActivity;
import com.belvetro.more.page.agora.RTCRoomswActivity;
import com.belvetro.more.page.agora.RtcSettingActivity;
import com.belvetro.more.page.agora.RtcSocketService;
import com.belvetro.more.page.pay.NewVipPurchaseActivity;
import com.pelnemex.mirrorcast.screencast.servlet.SenderStackTest;
import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.OkHttpUtils;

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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import standin.server.GatewayServer;

/**
 * Cloud cast from the Find tab (M1 row 1, M2), out of time (M4), code check and share over the signalling
 * stand-in (M3, M5), a share to this device opening the receiver room (M6), the 401 listener (M20), the RTC
 * test page (M7) and the receiver picker (M23).
 */
@RunWith(RobolectricTestRunner.class)
public class CloudCastTest {
    private GatewayServer server;
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = MoreTestEnv.start();
        MoreTestEnv.signIn(server, "cloud@example.com");
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        MoreTestEnv.stop(server);
    }

    /** Logged in, unpaid: Find row 1 opens page 6; the own code shows; start leads to the no-time page, whose buy opens the purchase. */
    @Test
    public void findOpensCloudPageAndNoTimeLeadsToPurchase() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("mirror_index", 1)).setup().get();
        idle();
        RecyclerView rows = main.findViewById(R.id.re_functions);
        assertEquals(2, rows.getAdapter().getItemCount());
        MoreTestEnv.clickRow(rows, 1);
        Intent open = next();
        assertEquals(CloudContainerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(6, open.getIntExtra("index", 0));

        CloudContainerActivity container = Robolectric.buildActivity(CloudContainerActivity.class, open).setup().get();
        assertTrue(shown(container) instanceof CloudCastFragment);
        assertEquals(RtcSocketService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        container.findViewById(R.id.iv_show_ip).performClick();
        String code = CloudAuthManager.getInstance().getAuthInfo().getCode();
        String shownCode = ((TextView) container.findViewById(R.id.tv_cloud_dode)).getText().toString().replace(" ", "");
        assertTrue(shownCode, shownCode.contains(code));

        EventBus.getDefault().post(new ChooseTabEvent(7));
        idle();
        assertTrue(shown(container) instanceof CloudCastingFragment);
        EventBus.getDefault().post(new CloudActionEvent(0));
        idle();
        assertTrue(shown(container) instanceof CloudCastFragment);

        container.findViewById(R.id.rl_start_cast).performClick();
        Intent noTime = next();
        assertEquals(CloudNoDurationActivity.class.getName(), noTime.getComponent().getClassName());
        CloudNoDurationActivity page = Robolectric.buildActivity(CloudNoDurationActivity.class, noTime).setup().get();
        page.findViewById(R.id.tv_buy).performClick();
        Intent buy = next();
        assertEquals(NewVipPurchaseActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(NewVipPurchaseActivity.fromNoDurationPage, buy.getStringExtra("fromPage"));
        EventBus.getDefault().post(new ChooseTabEvent(6));
        idle();
        assertTrue(page.isFinishing());
    }

    /** A wrong code and the own code are refused; a free peer's code passes the safe tip and the share reaches the peer. */
    @Test
    public void codeIsCheckedThenShareReachesPeer() throws Exception {
        EventBus.getDefault().register(this);
        JSONObject peerCode = MoreTestEnv.cloudCode(server, "77", "windows");
        BlockingQueue<String> peer = connectPeer(peerCode);
        startSocketService();

        ConnectivityManager network = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        CloudCastActivity cast = Robolectric.buildActivity(CloudCastActivity.class).setup().get();
        EditText code = cast.findViewById(R.id.et_code);
        TextView error = cast.findViewById(R.id.tv_code_error);
        code.setText(CloudAuthManager.getInstance().getAuthInfo().getCode());
        cast.findViewById(R.id.rl_start_cast).performClick();
        assertEquals(cast.getString(StringRes.errror_cloud_code_mine), error.getText().toString());
        code.setText("100000000");
        cast.findViewById(R.id.rl_start_cast).performClick();
        await(() -> cast.getString(StringRes.key_wrong_cloud_projection_code).equals(error.getText().toString()));

        code.setText(peerCode.getString("code"));
        cast.findViewById(R.id.rl_start_cast).performClick();
        await(() -> cast.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("safeTip") != null);
        Fragment tip = cast.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("safeTip");
        tip.requireView().findViewById(R.id.tv_btn_right_tip_dialog).performClick();
        Intent permission = next();
        shadowOf(cast).receiveResult(permission, Activity.RESULT_OK, null);
        JSONObject share = new JSONObject(peer.poll(5, TimeUnit.SECONDS));
        assertEquals(200, share.getInt("status"));
        assertEquals("startShare", share.getString("message"));
        assertTrue(cast.isFinishing());
        await(() -> events.stream().anyMatch(e -> e instanceof ChooseTabEvent && ((ChooseTabEvent) e).tabIndex == 7));
    }

    /** With the camera granted, tapping the scan-code mode (row 1) shows the capture fragment. */
    @Test
    public void scanModeShowsTheCaptureWhenCameraIsGranted() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        CloudCastActivity cast = Robolectric.buildActivity(CloudCastActivity.class).setup().get();
        assertTrue(shown(cast) instanceof CloudCodeConnectFragment);
        MoreTestEnv.clickRow(cast.findViewById(R.id.re_mirror_mode), 1);
        assertTrue(shown(cast) instanceof CloudCaptureFragment);
    }

    /** A peer sharing to this device: the service opens the receiver room, which tells the server it joined. */
    @Test
    public void shareToThisDeviceOpensReceiverRoom() throws Exception {
        BlockingQueue<String> peer = connectPeer(MoreTestEnv.cloudCode(server, "78", "windows"));
        startSocketService();
        peerSocket.send("{\"action\":\"startShare\",\"data\":{\"target\":\"" + CloudAuthManager.getInstance().getAuthInfo().getCode() + "\",\"pro_id\":\"355\"}}");
        assertEquals(200, new JSONObject(peer.poll(5, TimeUnit.SECONDS)).getInt("status"));
        Intent room = null;
        for (int i = 0; i < 100 && room == null; i++) {
            Thread.sleep(50);
            room = shadowOf(app()).getNextStartedActivity();
        }
        assertEquals(RTCRoomswActivity.class.getName(), room.getComponent().getClassName());
        Robolectric.buildActivity(RTCRoomswActivity.class, room).setup();
        JSONObject joined = new JSONObject(peer.poll(5, TimeUnit.SECONDS));
        assertEquals(207, joined.getInt("status"));
        assertEquals(room.getStringExtra("room"), joined.getJSONObject("data").getString("channel_name"));
    }

    /** M20: a 401 from any request signs out, stops the cloud socket and tells the cloud pages. */
    @Test
    public void unauthorizedStopsSocketAndEndsCloudSession() throws Exception {
        EventBus.getDefault().register(this);
        startSocketService();
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        refusing.start();
        try {
            String url = "http://127.0.0.1:" + refusing.getAddress().getPort() + "/base/payment/users/vip";
            OkHttpUtils.getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute().close();
        } finally {
            refusing.stop(0);
        }
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertEquals(RtcSocketService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertTrue(events.stream().anyMatch(e -> e instanceof CloudActionEvent && ((CloudActionEvent) e).getAction() == 0));
    }

    /**
     * M7, H14: the RTC test page (no screen opens it; started by its manifest entry) starts the home listener
     * service, whose socket server then listens; its settings keep the resolution picked; receive opens the room.
     */
    @Test
    public void rtcTestPageStartsListenerKeepsSettingsAndOpensRoom() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AgoraActivity page = Robolectric.buildActivity(AgoraActivity.class).setup().get();
        Intent listener = shadowOf(app()).getNextStartedService();
        assertEquals(ListenerService.class.getName(), listener.getComponent().getClassName());
        ServiceController<ListenerService> service = Robolectric.buildService(ListenerService.class, listener).create().startCommand(0, 1);
        await(() -> SenderStackTest.listening(4487));
        service.destroy();

        page.findViewById(R.id.tv_setting).performClick();
        RtcSettingActivity settings = Robolectric.buildActivity(RtcSettingActivity.class, next()).setup().get();
        settings.findViewById(R.id.model_layout).performClick();
        MoreTestEnv.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.re_setting), 2);
        RtcSettingActivity reopened = Robolectric.buildActivity(RtcSettingActivity.class).setup().get();
        assertEquals("360*640", ((TextView) reopened.findViewById(R.id.tv_model)).getText().toString());

        ((EditText) page.findViewById(R.id.et_room)).setText("room7");
        ((EditText) page.findViewById(R.id.et_user_name)).setText("viewer");
        ((RadioButton) page.findViewById(R.id.rb_receive)).setChecked(true);
        page.findViewById(R.id.tv_start).performClick();
        Intent room = next();
        assertEquals(RTCRoomswActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("room7", room.getStringExtra("room"));
    }

    /** M23: the receiver picker (no screen shows it; shown here over a bare host): an 8-digit code links to the receiver at its address. */
    @Test
    public void receiverPickerLinksToTheTypedCode() throws Exception {
        try (ServerSocket receiver = new ServerSocket(15486, 1, InetAddress.getByName("127.0.0.1"))) {
            receiver.setSoTimeout(5000);
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ScreenDeviceScanDialog picker = new ScreenDeviceScanDialog();
            picker.show(host.getSupportFragmentManager(), "picker");
            idle();
            ((EditText) picker.getDialog().findViewById(R.id.et_code)).setText("7F000001"); // 127.0.0.1
            try (Socket link = receiver.accept()) {
                JSONObject line = new JSONObject(new BufferedReader(new InputStreamReader(link.getInputStream(), "GBK")).readLine());
                assertEquals("startLink", line.getString("key"));
            }
            idle();
            assertFalse(picker.isAdded());
        }
    }

    @Subscribe
    public void onEvent(ChooseTabEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(CloudActionEvent event) {
        events.add(event);
    }

    private WebSocketClient peerSocket;

    private BlockingQueue<String> connectPeer(JSONObject code) throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        peerSocket = new WebSocketClient(URI.create(server.url().replaceFirst("^http", "ws") + "/base/support/mirror"),
                Collections.singletonMap("Auth", code.getString("auth"))) {
            public void onOpen(ServerHandshake handshake) {
            }

            public void onMessage(String message) {
                received.add(message);
            }

            public void onClose(int code, String reason, boolean remote) {
            }

            public void onError(Exception ex) {
            }
        };
        peerSocket.connectBlocking();
        return received;
    }

    private static void startSocketService() throws Exception {
        Robolectric.buildService(RtcSocketService.class).create().startCommand(0, 1);
        await(() -> WebSocketManager.getInstance().isConnected());
    }

    private static Fragment shown(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    private static Intent next() {
        idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
