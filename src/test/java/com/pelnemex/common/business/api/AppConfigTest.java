package com.pelnemex.common.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belvetro.baselib.init.GlobalApplication;
import com.pelnemex.common.CommonApplication;
import com.pelnemex.common.business.utils.AppStorageUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** The app's start initialises CommonApplication/AppConfig; settings pick the gateway host; the sandbox folders exist. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GlobalApplication.class)
public class AppConfigTest {

    @After
    public void clearSettings() {
        System.clearProperty("GATEWAY_HOST");
        System.clearProperty("DEBUG_MODE");
        System.clearProperty("DISTRIBUTION");
        AppConfig.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void appStartLoadsConfigAndFolders() {
        assertSame(RuntimeEnvironment.getApplication(), CommonApplication.getApplication());
        assertEquals("https://overseas-gateway.example", AppConfig.getCommonHost());
        System.setProperty("GATEWAY_HOST", "http://127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080", AppConfig.getCommonHost());
        for (String dir : new String[]{AppStorageUtil.CACHE_DIR, AppStorageUtil.LOG_DIR,
                AppStorageUtil.CONFIG_DIR, AppStorageUtil.PORTRAIT_DIR}) {
            assertTrue(dir, new File(dir).isDirectory());
        }
    }

    @Test
    public void debugAndDistributionSettingsPickTheHost() {
        System.setProperty("DEBUG_MODE", "true");
        System.setProperty("DISTRIBUTION", "mainland");
        AppConfig.init(RuntimeEnvironment.getApplication());
        assertEquals("https://test.mainland-gateway.example", AppConfig.getCommonHost());
    }
}
