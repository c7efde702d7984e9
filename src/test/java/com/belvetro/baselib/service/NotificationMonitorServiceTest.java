package com.belvetro.baselib.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.SettingManager;
import com.pelnemex.mirrorcast.api.MirrorCastSender;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Do-not-disturb: a posted notification is dropped only while the setting is on and a cast runs. */
@RunWith(RobolectricTestRunner.class)
public class NotificationMonitorServiceTest {
    private final boolean voidDisturb = SettingManager.getInstance().isVoidDisturb();

    @Before
    public void setUp() {
        GlobalApplication.getInstance().initAfterAgreePrivacy(); // consent given: the cast sender is set up
    }

    @After
    public void tearDown() throws Exception {
        SettingManager.getInstance().setVoidDisturb(voidDisturb); // the settings singleton outlives a test
        casting(false);
    }

    /** The sender marks a cast when a receiver connects; no receiver connects here. */
    private static void casting(boolean on) throws Exception {
        Field field = MirrorCastSender.class.getDeclaredField("isCasting");
        field.setAccessible(true);
        field.set(MirrorCastSender.getInstance(), on);
    }

    @Test
    public void dropsNotificationsOnlyWhileCastingWithDoNotDisturb() throws Exception {
        NotificationMonitorService service = Robolectric.setupService(NotificationMonitorService.class);
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "c").build();
        SettingManager.getInstance().setVoidDisturb(true);
        casting(false);
        post(service, 1, notification);
        assertEquals(1, service.getActiveNotifications().length);

        casting(true);
        SettingManager.getInstance().setVoidDisturb(false);
        post(service, 2, notification);
        assertEquals(2, service.getActiveNotifications().length);

        SettingManager.getInstance().setVoidDisturb(true);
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
