package com.belvetro.baselib.service;

import static com.pelnemex.mirrorcast.screencast.servlet.SenderStackTest.listening;
import static com.pelnemex.mirrorcast.screencast.servlet.SenderStackTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.SettingManager;
import com.melvovan.wxcastprotocol.WxCastProtocol;
import com.pelnemex.mirrorcast.screencast.jetty.MirrorWebService;
import com.pelnemex.mirrorcast.screencast.servlet.SenderStackTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Do-not-disturb: a posted notification is dropped only while the setting is on and a receiver casts from the sender. */
@RunWith(RobolectricTestRunner.class)
public class NotificationMonitorServiceTest {
    private final boolean voidDisturb = SettingManager.getInstance().isVoidDisturb();

    @Before
    public void setUp() throws Exception {
        GlobalApplication.getInstance().initAfterAgreePrivacy(); // consent given: the cast sender is set up
        SenderStackTest.licensed(true);
        AMCastSenderManager.getInstance().startSender(); // as the splash screen starts it
        until(MirrorWebService::isStarted);
    }

    @After
    public void tearDown() throws Exception {
        SettingManager.getInstance().setVoidDisturb(voidDisturb); // the settings singleton outlives a test
        AMCastSenderManager.getInstance().stopSender();
        WxCastProtocol.getInstance().stopSenderServer();
        until(() -> !listening(25333) && !listening(25555));
        Thread.sleep(300); // the protocol server marks itself stopped just after its port closes
        SenderStackTest.licensed(false);
    }

    @Test
    public void dropsNotificationsOnlyWhileCastingWithDoNotDisturb() throws Exception {
        NotificationMonitorService service = Robolectric.setupService(NotificationMonitorService.class);
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "c").build();
        // a receiver connects to the sender's mirror socket: the cast runs
        SenderStackTest.Peer receiver = SenderStackTest.Peer.open("ws://127.0.0.1:" + MirrorWebService.port + "/mirror.do");
        until(() -> AMCastSenderManager.getInstance().isCasting2());
        SettingManager.getInstance().setVoidDisturb(false);
        post(service, 1, notification);
        assertEquals(1, service.getActiveNotifications().length);

        SettingManager.getInstance().setVoidDisturb(true);
        post(service, 2, notification);
        assertEquals(1, service.getActiveNotifications().length);

        // the receiver leaves: the cast is over
        receiver.closeBlocking();
        until(() -> !AMCastSenderManager.getInstance().isCasting2());
        post(service, 3, notification);
        assertEquals(2, service.getActiveNotifications().length);
    }

    private static void post(NotificationMonitorService service, int id, Notification notification) {
        String key = shadowOf(service).addActiveNotification("com.example.chat", id, notification);
        for (android.service.notification.StatusBarNotification sbn : service.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) {
                service.onNotificationPosted(sbn);
            }
        }
    }
}
