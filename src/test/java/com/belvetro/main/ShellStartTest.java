package com.belvetro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.core.RouteTables;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvetro.baselib.arouter.contract.service.RouterService;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AMCastReceiverManagerTest.Peer;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.home.page.TvAirPlayActivity;
import com.belvetro.home.provider.HomeRouterProvider;
import com.belvetro.main.page.main.MainActivity;
import com.belvetro.main.page.splash.SplashActivity;
import com.belvetro.main.page.web.WebViewPrivacyActivity;
import com.pelnemex.airplayreceiver.AirplayReceiver;
import com.pelnemex.letsview.wxapi.WXEntryActivity;
import com.pelnemex.mirrorcast.screencast.servlet.SenderStackTest;
import com.pelnemex.mirrorcast.screencast.jetty.MirrorWebService;
import com.melvovan.wxcastprotocol.WxCastProtocol;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvmhabit.base.AppManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.GatewayServer;

/** The app's start as the manifest joins it: application, splash and consent, main page, web pages, WeChat entry. */
@RunWith(RobolectricTestRunner.class)
public class ShellStartTest {
    private GatewayServer server;
    private Application app;
    private boolean firstOpen;

    @Before
    public void setUp() throws Exception {
        server = GatewayServer.start(0, null);
        System.setProperty("GATEWAY_HOST", server.url());
        app = RuntimeEnvironment.getApplication();
        firstOpen = SettingManager.getInstance().isFirstOpenApp(); // the settings singleton outlives a test
        SettingManager.getInstance().setFirstOpenApp(true);
        resetRouter();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("GATEWAY_HOST");
        server.stop();
        SettingManager.getInstance().setFirstOpenApp(firstOpen);
        resetRouter();
    }

    /** ARouter's static state outlives one test's application: empty it (the app's onCreate or the test fills it again). */
    public static void resetRouter() throws Exception {
        Class<?> inner = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        set(ARouter.class, "hasInit", false);
        set(inner, "hasInit", false);
        set(inner, "debuggable", false);
        set(inner, "interceptorService", null);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private void startRouter() {
        RouteTables.register();
        ARouter.init(app);
    }

    private static Class<?> destination(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        return postcard.getDestination();
    }

    @Test
    public void applicationRegistersRoutesAndProviders() {
        assertTrue(app instanceof GlobalApplication);
        app.onCreate(); // the manifest's application, against emptied route tables
        assertEquals(MainActivity.class, destination("/main/mainPage"));
        assertEquals(WebViewPrivacyActivity.class, destination("/main/webViewPrivacy"));
        assertTrue(ARouter.getInstance().navigation(RouterService.class) instanceof HomeRouterProvider);
        assertTrue(ARouter.getInstance().build("/home/route").navigation() instanceof HomeRouterProvider);
    }

    @Test
    public void splashAgreeStoresConsentAndOpensMainPage() {
        startRouter();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        DialogFragment policy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("policy");
        assertNotNull(policy);
        assertTrue(policy.getDialog().isShowing());
        policy.getDialog().findViewById(ViewIds.tv_agree).performClick();
        assertFalse(SettingManager.getInstance().isFirstOpenApp());
        assertTrue(SettingManager.getInstance().getPrivacyUpdate() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The next launch asks no more and goes straight on.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        assertEquals(null, again.getSupportFragmentManager().findFragmentByTag("policy"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashDisagreeExits() {
        startRouter();
        AppManager.getAppManager().finishAllActivity(); // its static stack holds earlier tests' activities
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what they started on finishing
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        DialogFragment policy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("policy");
        policy.getDialog().findViewById(ViewIds.tv_no).performClick();
        assertTrue(splash.isFinishing());
        assertTrue(SettingManager.getInstance().isFirstOpenApp());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void mainPageHostsTheThreeTabsAndShowsAbnormalTips() {
        startRouter();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("show_abnormal_dialog", true)).setup().get();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertNotNull(tips);
        assertTrue(tips.isShowing());
        main.findViewById(ViewIds.tab_find).performClick();
        main.findViewById(ViewIds.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == ViewIds.frame_container) {
                fragments.add(fragment);
            }
        }
        assertEquals(destination("/home/homePage"), fragments.get(0).getClass());
        assertEquals(destination("/more/find"), fragments.get(1).getClass());
        assertEquals(destination("/more/mine"), fragments.get(2).getClass());
        assertTrue(fragments.get(2).isVisible());
        assertFalse(fragments.get(0).isVisible());
    }

    /** H4: while a receiver is connected to the phone's sender the home tab shows the casting page, then the home page again. */
    @Test
    public void homeTabShowsTheCastingPageWhileCasting() throws Exception {
        startRouter();
        GlobalApplication.getInstance().initAfterAgreePrivacy(); // consent given: the sender is initialised, its licence refused
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SenderStackTest.licensed(true); // behind the licence check, which the stand-in refuses
        AMCastSenderManager.getInstance().startSender(); // as the splash screen starts it
        try {
            SenderStackTest.until(MirrorWebService::isStarted);
            Peer receiver = Peer.connect("ws://127.0.0.1:" + MirrorWebService.port + "/mirror.do?Key="
                    + URLEncoder.encode("{\"deviceName\":\"TV\"}", "UTF-8"));
            SenderStackTest.until(() -> destination("/home/castingPage").equals(shownPage(main)));
            assertTrue(main.findViewById(ViewIds.tab_home).isSelected());
            receiver.closeBlocking();
            SenderStackTest.until(() -> destination("/home/homePage").equals(shownPage(main)));
        } finally {
            AMCastSenderManager.getInstance().stopSender();
            WxCastProtocol.getInstance().stopSenderServer();
            SenderStackTest.until(() -> !SenderStackTest.listening(25333) && !SenderStackTest.listening(25555));
            SenderStackTest.licensed(false);
        }
    }

    /** H11: an AirPlay sender's mirror start opens the AirPlay display. */
    @Test
    public void airplayMirrorStartOpensTheAirplayDisplay() throws Exception {
        startRouter();
        GlobalApplication.getInstance().initAfterAgreePrivacy(); // AirplayManager.init joins the receiver's callbacks, its licence refused
        Robolectric.buildActivity(MainActivity.class).setup();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the main page started
        }
        // past the licence the native receiver (not loadable here) reports a mirror's start to the callback init joined
        AirplayReceiver.AirplayConfig.serviceCallback.onMirrorStart("7");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TvAirPlayActivity.class.getName(), next.getComponent().getClassName());
    }

    private static Class<?> shownPage(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == ViewIds.frame_container && fragment.isVisible()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    @Test
    public void privacyPageLoadsTheLocalizedUrl() {
        startRouter();
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            java.util.Locale.setDefault(java.util.Locale.GERMANY);
            WebViewPrivacyActivity page = Robolectric.buildActivity(WebViewPrivacyActivity.class).setup().get();
            android.webkit.WebView web = page.findViewById(ViewIds.fixed_wie_view);
            assertEquals("https://www.vendor.example/de/privacy?isapp=1", shadowOf(web).getLastLoadedUrl());
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void wechatEntryClosesOnAForeignIntent() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        assertTrue(entry.isFinishing());
    }

    private Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
    }
}
