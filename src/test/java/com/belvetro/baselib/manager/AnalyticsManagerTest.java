package com.belvetro.baselib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belvetro.baselib.config.ThemeConfig;
import com.belvetro.baselib.init.GlobalApplication;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Consent configures the tracker; IpCheckManager's events reach it with the app's and its own params. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class)
public class AnalyticsManagerTest {
    private Activity activity;
    private String[] local;

    @Before
    public void setUp() {
        BehaviorTracker.EVENTS.clear();
        String ip = NetWorkUtil.getIpAddress();
        local = ip.split("\\.");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void clearEvents() {
        BehaviorTracker.EVENTS.clear();
    }

    @Test
    public void ipCheckEventReachesTrackerWithAppParams() {
        String otherNet = (Integer.parseInt(local[0]) ^ 1) + ".0.0.1";
        GlobalApplication.getInstance().initAfterAgreePrivacy();
        assertFalse(IpCheckManager.getInstance(activity).checkIpMatch(otherNet, 2));
        assertEquals(1, BehaviorTracker.EVENTS.size());
        BehaviorTracker.Event event = BehaviorTracker.EVENTS.get(0);
        Map<String, String> params = event.params;
        assertEquals("Expose_PushCast_Fail", event.name);
        assertEquals("IP完全不一致", params.get("ipJudge"));
        assertEquals(ThemeConfig.THEME_NAME, params.get("Channel"));
        assertTrue(params.get("Version").startsWith("V"));
        assertNotNull(params.get("UserUUID"));
        assertNotNull(params.get("NetworkType"));
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void segmentRulesPickTheEventAndResult() {
        String prefix = local[0] + "." + local[1] + ".";
        IpCheckManager check = IpCheckManager.getInstance(activity);
        assertTrue(check.checkIpMatch(prefix + local[2] + ".250", 0));
        assertFalse(check.checkIpMatch(prefix + local[2] + ".250", 2));
        assertFalse(check.checkIpMatch(prefix + ((Integer.parseInt(local[2]) + 1) % 256) + ".1", 2));
        assertFalse(check.checkIpMatch("not-an-ip", 0));
        assertEquals(3, BehaviorTracker.EVENTS.size());
        assertEquals("IP前3段一致", BehaviorTracker.EVENTS.get(0).params.get("ipJudge"));
        assertEquals("IP前3段一致", BehaviorTracker.EVENTS.get(1).params.get("ipJudge"));
        assertEquals("ip前两位一致", BehaviorTracker.EVENTS.get(2).params.get("ipJudge"));
    }
}
