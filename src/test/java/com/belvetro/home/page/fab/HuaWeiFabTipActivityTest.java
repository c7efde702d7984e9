package com.belvetro.home.page.fab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belvetro.baselib.R;

import com.belvetro.home.HomeTestEnv;
import com.belvetro.main.page.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The overlay tip (H7) opened for a device as the device list opens it: with the overlay allowed (the
 * runtime's answer here), the app restarts after 500 ms. */
@RunWith(RobolectricTestRunner.class)
public class HuaWeiFabTipActivityTest {
    @Before
    public void setUp() throws Exception {
        HomeTestEnv.reset();
    }

    @Test
    public void allowedOverlayRestartsTheApp() {
        Context app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, HuaWeiFabTipActivity.class).putExtra("deviceName", "LetsView[PC]")
                .putExtra("ipAddress", "127.0.0.1").putExtra("deviceType", 0).putExtra("castMethod", "myDevice");
        ActivityController<HuaWeiFabTipActivity> tip = Robolectric.buildActivity(HuaWeiFabTipActivity.class, open).setup();
        assertEquals("LetsView[PC]", ((TextView) tip.get().findViewById(R.id.tv_title)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(SplashActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tip.get().isFinishing());
    }
}
