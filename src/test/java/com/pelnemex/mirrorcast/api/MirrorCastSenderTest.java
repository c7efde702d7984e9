package com.pelnemex.mirrorcast.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AMCastReceiverManager;
import com.pelnemex.mirrorcast.screencast.servlet.SenderStackTest;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.pelnemex.amcastreceiver.service.ReceiverService;
import com.pelnemex.mirrorcast.api.callback.CastCallback;
import com.pelnemex.mirrorcast.api.callback.WxAMCastSenderInitCallback;
import com.pelnemex.mirrorcast.facade.NotificationSupport;
import com.pelnemex.mirrorcast.helper.MirrorHelper;
import com.pelnemex.mirrorcast.helper.MirrorHelperHolder;
import com.pelnemex.mirrorcast.manager.AudioChannelManager;
import com.pelnemex.mirrorcast.manager.MirrorChannelManager;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.pelnemex.mirrorcast.manager.SignalChannelManager;
import com.pelnemex.mirrorcast.screencast.jetty.MirrorWebService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** C1 licence, C11 quality settings, C17 settings store and notification, through the sender façade. */
@RunWith(RobolectricTestRunner.class)
public class MirrorCastSenderTest {
    private final BlockingQueue<String> calls = new LinkedBlockingQueue<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the controller is a process-wide static: drop what an earlier Application left in it
        NotificationSupport.controller.notificationManager = null;
        NotificationSupport.controller.builder = null;
        NotificationSupport.controller.holder = null;
    }

    @After
    public void tearDown() {
        // the settings are a process-wide singleton: put back what the app starts with
        AMCastSenderManager.getInstance().setCastQuality(0);
        MirrorSettingManager settings = MirrorSettingManager.getInstance();
        settings.setCastFps(60);
        settings.setmIFrame(2);
        settings.setUseNewDecode(false);
        settings.setbRecordAudio(false);
        settings.setOpenControlService(false);
        settings.setOpenControllerService(false);
    }

    /** C1: the licence stand-in refuses, so init reports onFail and the app's start and casts do nothing. */
    @Test
    public void refusedLicenceKeepsTheSenderInert() throws Exception {
        MirrorCastSender.init(app, new Intent("open"), "Phone", "", "", new WxAMCastSenderInitCallback() {
            @Override public void onSuccess() { calls.add("success"); }
            @Override public void onFail(int code, String msg) { calls.add("fail " + code); }
        });
        for (int i = 0; i < 100 && calls.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("fail -1", calls.poll());

        try (ServerSocket receiverLink = new ServerSocket()) {
            receiverLink.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 25555));
            receiverLink.setSoTimeout(1000);
            AMCastSenderManager.getInstance().startSender();
            AMCastSenderManager.getInstance().castToIp("127.0.0.1", new CastCallback() {
                @Override public void onSuccess() { calls.add("cast ok"); }
                @Override public void onFail(String reason) { calls.add("cast " + reason); }
            });
            try {
                receiverLink.accept().close();
                calls.add("linked");
            } catch (SocketTimeoutException expected) {
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(calls.poll());
        assertFalse(MirrorWebService.isStarted());
        assertFalse(MirrorCastSender.getInstance().setMultiCast(true));
        MirrorSettingManager.getInstance().setOpenControlService(false);
        MirrorCastSender.getInstance().enableControl(true);
        assertFalse(MirrorSettingManager.getInstance().isOpenControlService());
    }

    /** C11, C17: the app's quality choice sets sharpness, bit rate and width, and every setting comes back after a restart. */
    @Test
    public void qualitySettingsSurviveARestart() throws Exception {
        MirrorCastSender.init(app, new Intent("open"), "Phone", "", "", null);
        MirrorSettingManager settings = MirrorSettingManager.getInstance();
        AMCastSenderManager.getInstance().setCastQuality(2);
        assertEquals(3, settings.getCastQuality());
        assertEquals(25 / 21.0F * 25.0F, settings.getCastBit(), 0.001);
        assertEquals(CastSharpness.FHD, MirrorCastSender.getInstance().getCastSharpness());
        assertEquals(Resolution.CAST_WIDTH_1440, MirrorCastSender.getInstance().getCastWidth());
        MirrorCastSender.getInstance().setCastFps(30);
        MirrorCastSender.getInstance().setCastIFrame(5);
        MirrorCastSender.getInstance().setFpsControl(true);
        settings.setbRecordAudio(true);
        settings.setOpenControlService(true);
        settings.setOpenControllerService(true);

        Constructor<MirrorSettingManager> restart = MirrorSettingManager.class.getDeclaredConstructor();
        restart.setAccessible(true);
        MirrorSettingManager again = restart.newInstance();
        assertEquals(settings.getId(), again.getId());
        assertEquals(3, again.getCastQuality());
        assertEquals(settings.getCastBit(), again.getCastBit(), 0.001);
        assertEquals(1440, again.getCastWidth());
        assertEquals(30, again.getCastFps());
        assertEquals(5, again.getmIFrame());
        assertEquals("true true true true", again.isUseNewDecode() + " " + again.isbRecordAudio() + " "
                + again.isOpenControlService() + " " + again.isOpenControllerService());
    }

    /** C11: the receiver's quality choice (Action 108) reaches a push sender, and the app's callback takes it. */
    @Test
    public void receiverQualityChoiceReachesThePushSender() throws Exception {
        GlobalApplication.getInstance().initAfterAgreePrivacy();
        AMCastReceiverManager receiver = AMCastReceiverManager.getInstance();
        receiver.startReceiver();
        ServiceController<ReceiverService> service = Robolectric.buildService(ReceiverService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        try {
            AMCastSenderManager.getInstance().startSender();
            MirrorHelperHolder.instance.sendDeviceInfo(receiver.getCastCode(false), "127.0.0.1");
            for (int i = 0; i < 100 && shadowOf(app).getNextStartedActivity() == null; i++) {
                Thread.sleep(50); // accepted: the sender asks for the screen
            }
            receiver.connectToIp("127.0.0.1", 2);
            for (int i = 0; i < 100 && MirrorSettingManager.getInstance().getCastQuality() != 3; i++) {
                Thread.sleep(50);
            }
            assertEquals(3, MirrorSettingManager.getInstance().getCastQuality());
        } finally {
            SignalChannelManager.getInstance().closeAllDevices();
            MirrorChannelManager.getInstance().closeAllDevices();
            AudioChannelManager.getInstance().closeAllDevices();
            MirrorHelper.projectionStarting = false;
            receiver.stopReceiver();
            service.destroy();
            for (int i = 0; i < 100 && SenderStackTest.listening(25333); i++) {
                Thread.sleep(50);
            }
        }
    }

    /** C17: the persistent notification is posted on its own channel with the new text and opens the Intent given at init. */
    @Test
    public void notificationShowsTextAndOpensTheApp() {
        MirrorCastSender.init(app, new Intent(app, android.app.Activity.class).setAction("open"), "Phone", "", "", null);
        NotificationSupport.controller.updateText("casting");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("casting", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(manager.getNotificationChannels().get(0).getId(), shown.getChannelId());
        assertEquals("open", shadowOf(shown.contentIntent).getSavedIntent().getAction());
    }
}
