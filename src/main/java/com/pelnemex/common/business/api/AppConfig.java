/*
 * Static application configuration. init fills four final data objects (version, screen, meta,
 * distribution) from the application context, and the host methods pick an API gateway from the
 * meta and distribution objects. init has to run before the host methods for them to see the
 * loaded data.
 */
package com.pelnemex.common.business.api;

import android.app.Application;
import android.content.Context;

import com.pelnemex.common.business.api.domain.Distribution;
import com.pelnemex.common.business.api.domain.Meta;
import com.pelnemex.common.business.api.domain.Screen;
import com.pelnemex.common.business.api.domain.Version;

public class AppConfig {

    private static final String GATEWAY_MAINLAND = "https://mainland-gateway.example";
    private static final String GATEWAY_OVERSEAS = "https://overseas-gateway.example";
    private static final String GATEWAY_MAINLAND_TEST = "https://test.mainland-gateway.example";
    private static final String GATEWAY_OVERSEAS_TEST = "https://test.overseas-gateway.example";
    private static final Version VERSION = new Version();
    private static final Screen SCREEN = new Screen();
    private static final Meta META = new Meta();
    private static final Distribution DISTRIBUTION = new Distribution();

    /**
     *  根据是否处于测试模式获取不同的api网关地址
     */
    public static String getCommonHost() {
        // Two independent switches pick one of four hosts. The debug flag in meta picks test or
        // production, and distribution picks mainland or overseas. For example, debug on and
        // mainland gives GATEWAY_MAINLAND_TEST. The GATEWAY_HOST setting (Meta) replaces all four.
        String host = meta().getSetting("GATEWAY_HOST");
        // An empty GATEWAY_HOST setting falls through to the debug and distribution choice.
        if (host.length() > 0) {
            return host;
        }
        return meta().isDebug() ? getTestHost() : getProductionHost();
    }

    /**
     * 正式环境
     */
    public static String getProductionHost() {
        // Production and test choose between mainland and overseas the same way; they differ only
        // in which pair of constants they return.
        return distribution().isMainland() ? GATEWAY_MAINLAND : GATEWAY_OVERSEAS;
    }

    /**
     * 测试环境
     */
    public static String getTestHost() {
        return distribution().isMainland() ? GATEWAY_MAINLAND_TEST : GATEWAY_OVERSEAS_TEST;
    }


    public static void init(final Application application) {
        // A null application throws before any loader runs.
        if (application == null) {
            throw new RuntimeException("AppConfig init, application is null!");
        }

        Context context = application.getApplicationContext();

        // The objects are final, so each loader stores its data in the existing instance, and a
        // second init reloads those same objects instead of replacing them.
        version().loadPackageInfo(context);
        screen().loadScreenData(context);
        meta().loadMetaData(context);
        distribution().loadDistributionInfo(context);
    }

    public static Distribution distribution() {
        // Each accessor returns the same final instance on every call, so values loaded by init
        // are seen through it anywhere.
        return DISTRIBUTION;
    }

    public static Meta meta() {
        return META;
    }

    public static Screen screen() {
        return SCREEN;
    }

    /**
     * 版本
     */
    public static Version version() {
        return VERSION;
    }
}
