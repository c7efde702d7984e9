package com.belvetro.baselib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belvetro.baselib.init.GlobalApplication;
import com.pelnemex.wxbehavior.BehaviorTracker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A finished receive reports its close event and Expose_ReceiveSuccess with device, duration and shortened IPs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class)
public class ReceiverReportManagerTest {

    @Before
    public void setUp() {
        BehaviorTracker.EVENTS.clear();
        // After consent the app starts the cast sender, which sets up MirrorCastApplication.
        GlobalApplication.getInstance().initAfterAgreePrivacy();
    }

    @After
    public void clearEvents() {
        BehaviorTracker.EVENTS.clear();
    }

    @Test
    public void receiveReportReachesTracker() {
        ReceiverReportManager.getInstance().setStartTime(System.currentTimeMillis() - 20 * 60_000L);
        ReceiverReportManager.getInstance().reportReceive(3, "10.9.8.7");
        assertEquals(Arrays.asList("Click_ClosePhoneToPhone", "Expose_ReceiveSuccess"), names());
        assertEquals("10~30min", BehaviorTracker.EVENTS.get(0).params.get("time"));
        BehaviorTracker.Event receive = BehaviorTracker.EVENTS.get(1);
        assertEquals("Android", receive.params.get("device"));
        assertEquals("15~30min", receive.params.get("time"));
        assertEquals("10.9", receive.params.get("targetIp"));
    }

    @Test
    public void winPullAndExtendScreenAreReportedOnce() {
        SettingManager.getInstance().setPullWinSuccess(true);
        SettingManager.getInstance().setPullExMonitorMirror(true);
        ReceiverReportManager.getInstance().reportReceive(0, "");
        ReceiverReportManager.getInstance().reportReceive(0, "");
        assertEquals(Arrays.asList("Expose_CastWin_Success", "Click_CloseExtendScreen", "Expose_ReceiveSuccess",
                "Click_ClosePcToPhone", "Expose_ReceiveSuccess"), names());
        assertEquals("拉屏(主动）", BehaviorTracker.EVENTS.get(2).params.get("type"));
        assertEquals("投屏（被动）", BehaviorTracker.EVENTS.get(4).params.get("type"));
        assertFalse(SettingManager.getInstance().isPullWinSuccess());
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (BehaviorTracker.Event event : BehaviorTracker.EVENTS) {
            names.add(event.name);
        }
        return names;
    }
}
