package com.pelnemex.common.business.flyer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pelnemex.common.CommonApplication;
import com.pelnemex.support.logic.AdvancedReceiverApi;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

/**
 * A9: with no attribution reachable (every host lookup fails, nothing leaves the machine), both
 * lookups are tried and then the signature check refuses: statistics never start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppsflyerLogicTest {

    @After
    public void resetClient() {
        OkHttpUtils.initClient(null);
    }

    @Test
    public void statisticsStayOffAfterTheRefusedSignatureCheck() throws Exception {
        List<String> hosts = new CopyOnWriteArrayList<>();
        OkHttpUtils.initClient(new OkHttpClient.Builder().dns(host -> {
            hosts.add(host);
            throw new UnknownHostException(host);
        }).build());
        Field started = AdvancedReceiverApi.class.getDeclaredField("started");
        started.setAccessible(true);
        started.setBoolean(null, false);
        Application app = RuntimeEnvironment.getApplication();
        CommonApplication.getInstance().applicationOnCreate(app);

        AppsflyerLogic.getInstance().attachApplication(app).setBuiltInAppType("a1").init();
        for (int i = 0; i < 300 && !hosts.contains("download.cdn.example"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(500);

        assertTrue(hosts.toString(), hosts.contains("aw.cdn.example") && hosts.contains("download.cdn.example"));
        assertFalse(started.getBoolean(null));
    }
}
