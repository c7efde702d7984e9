package com.melvovan.wxcastprotocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;

import com.pelnemex.sdk.manager.CommonThreadManager;
import com.pelnemex.wxcastcommonlib.WxCastCommonApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNsdManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The manager registers its _wsraop._tcp service and browses for it through NSD. */
@RunWith(RobolectricTestRunner.class)
public class WxDiscoverManagerTest {

    @Test
    public void registersAndBrowsesItsServiceType() throws Exception {
        WxCastCommonApplication.getInstance().init(RuntimeEnvironment.getApplication());
        WxDiscoverManager manager = WxDiscoverManager.getInstance();
        ShadowNsdManager nsd = Shadow.extract(manager.nsdManager);

        Map<String, String> txt = new HashMap<>();
        txt.put("port", "25333");
        txt.put("name", "TV");
        manager.startRegistration(txt, WxDiscoverManager.DEVICE_RECEIVER, "Living room");
        CommonThreadManager.getSinglePool().submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        NsdServiceInfo registered = nsd.getRegisteredServiceInfo(manager.registrationListener);
        assertEquals("Living room", registered.getServiceName());
        assertEquals(WxDiscoverManager.OUR_SERVER_TYPE, registered.getServiceType());
        assertEquals(25333, registered.getPort());
        assertEquals("TV", new String(registered.getAttributes().get("name")));
        manager.stopRegistration();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nsd.getRegisteredServiceInfo(manager.registrationListener));

        List<String> seen = new ArrayList<>();
        OnDiscoverDeviceListener listener = recording(seen);
        manager.startDiscover(listener);
        NsdManager.DiscoveryListener discovery = nsd.getDiscoveryListeners(WxDiscoverManager.OUR_SERVER_TYPE).get(0);
        NsdServiceInfo peer = announce(discovery);
        NsdManager.ResolveListener resolve = nsd.getResolveListeners(peer).get(0);
        peer.setHost(InetAddress.getByName("10.9.8.7"));
        peer.setAttribute("name", "TV\0");
        resolve.onServiceResolved(peer);
        assertEquals("{ip=10.9.8.7, name=TV}", new TreeMap<>(manager.getDeviceInfoMap().get("10.9.8.7")).toString());
        discovery.onServiceLost(peer);
        List<NsdManager.ResolveListener> resolves = nsd.getResolveListeners(peer);
        resolves.get(resolves.size() - 1).onServiceResolved(peer);
        assertEquals(Arrays.asList("found 10.9.8.7", "lost 10.9.8.7"), seen);
        assertTrue(manager.getDeviceInfoMap().isEmpty());
        manager.stopDiscover(listener);
        assertNull(nsd.getDiscoveryListenerServiceType(discovery));
    }

    /** A resolved peer whose TXT attribute value is empty is still reported, with an empty value. */
    @Test
    public void peerWithAnEmptyAttributeIsReported() throws Exception {
        WxCastCommonApplication.getInstance().init(RuntimeEnvironment.getApplication());
        WxDiscoverManager manager = WxDiscoverManager.getInstance();
        ShadowNsdManager nsd = Shadow.extract(manager.nsdManager);
        List<String> seen = new ArrayList<>();
        OnDiscoverDeviceListener listener = recording(seen);
        manager.startDiscover(listener);
        NsdManager.DiscoveryListener discovery = nsd.getDiscoveryListeners(WxDiscoverManager.OUR_SERVER_TYPE).get(0);
        NsdServiceInfo peer = announce(discovery);
        peer.setHost(InetAddress.getByName("10.9.8.6"));
        peer.setAttribute("name", "");
        nsd.getResolveListeners(peer).get(0).onServiceResolved(peer);
        assertEquals(Arrays.asList("found 10.9.8.6"), seen);
        assertEquals("{ip=10.9.8.6, name=}", new TreeMap<>(manager.getDeviceInfoMap().get("10.9.8.6")).toString());
        manager.stopDiscover(listener);
    }

    /** A listener that records each found and lost address in seen. */
    private static OnDiscoverDeviceListener recording(List<String> seen) {
        return new OnDiscoverDeviceListener() {
            @Override public void onDeviceFound(String ip, Map<String, String> info) { seen.add("found " + ip); }
            @Override public void onDeviceLost(String ip) { seen.add("lost " + ip); }
        };
    }

    /** A peer named TV of our service type, announced to the discovery listener. */
    private static NsdServiceInfo announce(NsdManager.DiscoveryListener discovery) {
        NsdServiceInfo peer = new NsdServiceInfo();
        peer.setServiceName("TV");
        peer.setServiceType(WxDiscoverManager.OUR_SERVER_TYPE);
        discovery.onServiceFound(peer);
        return peer;
    }
}
