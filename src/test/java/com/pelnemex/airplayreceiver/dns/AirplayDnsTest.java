package com.pelnemex.airplayreceiver.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.belvetro.baselib.manager.AirplayManager;
import com.pelnemex.airplayreceiver.config.AirplayConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNsdManager;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

/** The advertising behind the licence check: NSD first, JmDNS on the Wi-Fi address (here loopback) as the fallback. */
@RunWith(RobolectricTestRunner.class)
public class AirplayDnsTest {
    private final BlockingQueue<String> results = new LinkedBlockingQueue<>();
    private final List<JmDNS> opened = new ArrayList<>();

    @Before
    public void configure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        AirplayManager.getInstance().init(app, "TV");
    }

    @After
    public void tearDown() throws Exception {
        for (JmDNS jmdns : opened) {
            jmdns.close();
        }
        AirplayNsdServer.instance = null;
        AirplayJmdnsServer.instance = null;
    }

    @Test
    public void jmdnsAdvertisesAirplayAndRaopOnTheWifiAddress() throws Exception {
        JmDNS iosDevice = JmDNS.create(InetAddress.getByName("127.0.0.1"), "ios");
        opened.add(iosDevice);
        AirplayJmdnsServer server = new AirplayJmdnsServer();
        server.port = 7100;
        server.callbacks.add(new JmdnsRegisterCallback() {
            @Override public void success(int port) { results.add("success " + port); }
            @Override public void fail(int port) { results.add("fail " + port); }
        });
        server.run();
        opened.addAll(server.jmdnsServices);
        assertEquals("success 7100", results.poll(10, TimeUnit.SECONDS));

        String name = AirplayConfig.macAddress + "@TV";
        ServiceInfo airplay = iosDevice.list("_airplay._tcp.local.", 6000)[0];
        assertEquals(name, airplay.getName());
        assertEquals(7100, airplay.getPort());
        assertEquals(AirplayConfig.macAddress, airplay.getPropertyString("deviceid"));
        assertEquals("0x5A7FFFF7,0x1E", airplay.getPropertyString("features"));
        ServiceInfo raop = iosDevice.list("_raop._tcp.local.", 6000)[0];
        assertEquals("44100", raop.getPropertyString("sr"));

        server.stopService();
        assertTrue(server.jmdnsServices.isEmpty());
        assertNull(AirplayJmdnsServer.instance);
    }

    @Test
    public void nsdRegistersAirplayAndRaopThenReportsSuccess() throws Exception {
        AirplayNsdServer server = new AirplayNsdServer();
        server.initNsdManager(RuntimeEnvironment.getApplication());
        server.callbacks.add(new RegisterCallback() {
            @Override public void success(int port) { results.add("success " + port); }
            @Override public void fail(int port) { results.add("fail " + port); }
        });
        server.startService(7100);
        ShadowNsdManager nsd = Shadow.extract(server.nsdManager);
        NsdServiceInfo raop = nsd.getRegisteredServiceInfo(server.raopRegistration);
        assertEquals("_raop._tcp", raop.getServiceType());
        assertEquals(AirplayConfig.macAddress.replace(":", "") + "@TV", raop.getServiceName());
        assertEquals("TCP", new String(raop.getAttributes().get("tp")));
        assertEquals("TV", nsd.getRegisteredServiceInfo(server.airplayRegistration).getServiceName());
        assertEquals("success 7100", results.poll(6, TimeUnit.SECONDS));
        server.stopService();
        assertNull(server.airplayRegistration);
    }
}
