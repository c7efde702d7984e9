package io.agora.advancedvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

/**
 * The cloud screen share as the cloud socket starts it once capture is granted. No projection token can be
 * granted here, so the service comes up in the foreground and then stops itself.
 */
@RunWith(RobolectricTestRunner.class)
public class WxExternalVideoServiceTest {
    private ServiceController<WxExternalVideoService> service;

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void startsInTheForegroundAndStopsWithoutAProjection() {
        Application app = RuntimeEnvironment.getApplication();
        WxExternalVideoService.startCastService(Activity.RESULT_OK, new Intent(), 1280, 720);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WxExternalVideoService.class.getName(), started.getComponent().getClassName());
        assertEquals(1280, started.getIntExtra("width_key", 0));

        service = Robolectric.buildService(WxExternalVideoService.class, started).create().startCommand(0, 1);
        assertTrue(WxExternalVideoService.isOpen);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(WxExternalVideoService.class.getName(), stopped.getComponent().getClassName());
        service.destroy();
        service = null;
        assertFalse(WxExternalVideoService.isOpen);
    }
}
