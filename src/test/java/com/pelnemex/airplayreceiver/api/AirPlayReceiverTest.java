package com.pelnemex.airplayreceiver.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AirplayManager;
import com.pelnemex.airplay.advanced.api.callback.WxAirplayInitCallback;
import com.pelnemex.airplayreceiver.dns.AirplayJmdnsServer;
import com.pelnemex.airplayreceiver.dns.AirplayNsdServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The AirPlay receiver as the app starts it: the licence is refused, so nothing is advertised. */
@RunWith(RobolectricTestRunner.class)
public class AirPlayReceiverTest {

    @Test
    public void refusedLicenceKeepsTheReceiverOff() throws Exception {
        GlobalApplication app = GlobalApplication.getInstance();
        app.initAfterAgreePrivacy(); // AirplayManager.init, then the resolution the licence does not grant
        BlockingQueue<String> result = new LinkedBlockingQueue<>();
        AirPlayReceiver.init(app, "TV", "", "", new WxAirplayInitCallback() {
            @Override public void onSuccess() { result.add("success"); }
            @Override public void onFail(int code, String msg) { result.add("fail " + code); }
        });
        assertEquals("fail -1", result.poll(5, TimeUnit.SECONDS));

        AirplayManager.getInstance().startReceiver(); // would load the native library past the check
        assertNull(AirplayNsdServer.instance);
        assertNull(AirplayJmdnsServer.instance);
    }
}
