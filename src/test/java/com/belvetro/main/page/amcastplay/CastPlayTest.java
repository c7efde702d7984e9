package com.belvetro.main.page.amcastplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.core.RouteTables;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.bean.UserInfo;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AMCastReceiverManager;
import com.pelnemex.mirrorcast.screencast.servlet.SenderStackTest;
import com.belvetro.baselib.manager.AMCastReceiverManagerTest.Peer;
import com.belvetro.baselib.manager.PurchaseSourceManager;
import com.belvetro.baselib.widget.dialog.CastDisconnectDialog;
import com.belvetro.main.ShellStartTest;
import com.belvetro.main.ViewIds;
import com.belvetro.main.page.main.MainActivity;
import com.belvetro.main.widget.MainControlGuideDialog;
import com.dratalor.commondata.VipInfoStore;
import com.dratalor.commondata.bean.BaseUserInfo;
import com.pelnemex.amcast.advanced.receiver.AndroidMirrorLayout;
import com.pelnemex.amcastreceiver.service.ReceiverService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import standin.server.GatewayServer;

/** The cast play screen's menus for a user without VIP (the billing stand-in answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class CastPlayTest {
    private GatewayServer server;
    private Application app;
    private ServiceController<ReceiverService> receiver;
    private Peer channel;
    private Peer mirror;

    @Before
    public void setUp() throws Exception {
        server = GatewayServer.start(0, null);
        System.setProperty("GATEWAY_HOST", server.url());
        app = RuntimeEnvironment.getApplication();
        ShellStartTest.resetRouter();
        RouteTables.register();
        ARouter.init(app);
        LoginManager.getInstance().logout(); // the account singletons outlive a test
        VipInfoStore.INSTANCE.clear();
    }

    @After
    public void tearDown() throws Exception {
        if (receiver != null) {
            for (Peer peer : new Peer[]{mirror, channel}) {
                if (peer != null) {
                    peer.closeBlocking();
                }
            }
            AMCastReceiverManager.getInstance().stopReceiver();
            receiver.destroy();
            for (int i = 0; i < 100 && SenderStackTest.listening(25333); i++) {
                Thread.sleep(50);
            }
        }
        LoginManager.getInstance().logout();
        System.clearProperty("GATEWAY_HOST");
        server.stop();
        ShellStartTest.resetRouter();
    }

    private AMCastPlayActivity start() {
        return Robolectric.buildActivity(AMCastPlayActivity.class).setup().get();
    }

    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void vipMenusSendUnpaidUsersToLoginOrPurchase() {
        AMCastPlayActivity play = start();
        play.findViewById(ViewIds.iv_key_board).performClick();
        assertTrue(nextStarted().endsWith("AccountLoginActivity"));

        BaseUserInfo user = new BaseUserInfo();
        user.setUser_id("9");
        user.setApi_token("token-9");
        LoginManager.getInstance().setUserInfo(UserInfo.transformBaseUserInfo(user), false);
        play.findViewById(ViewIds.ll_upgrade_HD).performClick();
        assertTrue(nextStarted().endsWith("PurchaseActivity"));
        assertEquals("高清试用", PurchaseSourceManager.getInstance().getSource());
    }

    @Test
    public void disconnectReturnsToMainPageWithTheAbnormalTips() {
        AMCastPlayActivity play = start();
        play.findViewById(ViewIds.iv_exit_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) play.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CastDisconnectDialog).findFirst().get();
        dialog.getDialog().findViewById(ViewIds.tv_disconnect).performClick();
        assertTrue(play.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("show_abnormal_dialog", false));
    }

    @Test
    public void controlHelpShowsTheGuideUntilKnown() {
        AMCastPlayActivity play = start();
        play.findViewById(ViewIds.ll_help_land_pc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainControlGuideDialog guide = (MainControlGuideDialog) play.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainControlGuideDialog).findFirst().get();
        assertTrue(guide.getDialog().isShowing());
        guide.getDialog().findViewById(ViewIds.tv_know).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guide.isAdded());
    }

    /**
     * S4, S5: a sender on 127.0.0.1 casts to the running receiver (a wrong cast code is refused); the main page opens
     * the play page, whose menus stay hidden until the first frame (an SPS) brings the mirror view.
     */
    @Test
    public void senderCastOpensPlayPageThatShowsMirrorViewAndMenus() throws Exception {
        GlobalApplication.getInstance().initAfterAgreePrivacy();
        AMCastReceiverManager.getInstance().startReceiver();
        receiver = Robolectric.buildService(ReceiverService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        String code = AMCastReceiverManager.getInstance().getCastCode(false);
        channel = Peer.connect("ws://127.0.0.1:25333/channel.do?mirrorcode=" + code);
        channel.send("{\"Action\":101,\"Data\":{\"Code\":\"0\"}}");
        assertEquals(103, new JSONObject(channel.got.poll(5, TimeUnit.SECONDS)).getInt("Action"));
        channel.send("{\"Action\":101,\"Data\":{\"Code\":\"" + code + "\"}}");
        assertEquals(105, new JSONObject(channel.got.poll(5, TimeUnit.SECONDS)).getInt("Action"));

        mirror = Peer.connect("ws://127.0.0.1:25333/mirror.do");
        Intent next = null;
        for (int i = 0; i < 100 && (next = shadowOf(app).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(AMCastPlayActivity.class.getName(), next.getComponent().getClassName());
        AMCastPlayActivity play = Robolectric.buildActivity(AMCastPlayActivity.class, next).setup().get();
        View menu = play.findViewById(ViewIds.rl_menu);
        assertEquals(View.GONE, menu.getVisibility());

        // the last chunk of a frame: the SPS of a 16 x 16 picture
        mirror.send(new byte[]{0, 0, 0, 2, 0, 0, 0, 1, 0x67, 0x42, (byte) 0xC0, 0x1E, (byte) 0xDA, 0x79});
        for (int i = 0; i < 100 && menu.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(((ViewGroup) play.findViewById(ViewIds.main_layout)).getChildAt(0) instanceof AndroidMirrorLayout);
        assertEquals(View.VISIBLE, menu.getVisibility());
        play.findViewById(ViewIds.iv_menu_more).performClick();
        assertEquals(View.VISIBLE, play.findViewById(ViewIds.ll_menu_more).getVisibility());
    }
}
