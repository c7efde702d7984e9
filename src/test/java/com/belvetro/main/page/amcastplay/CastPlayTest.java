package com.belvetro.main.page.amcastplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.core.RouteTables;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.bean.UserInfo;
import com.belvetro.baselib.manager.PurchaseSourceManager;
import com.belvetro.baselib.widget.dialog.CastDisconnectDialog;
import com.belvetro.main.ShellStartTest;
import com.belvetro.main.ViewIds;
import com.belvetro.main.page.main.MainActivity;
import com.belvetro.main.widget.MainControlGuideDialog;
import com.dratalor.commondata.VipInfoStore;
import com.dratalor.commondata.bean.BaseUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.GatewayServer;

/** The cast play screen's menus for a user without VIP (the billing stand-in answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class CastPlayTest {
    private GatewayServer server;
    private Application app;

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
}
