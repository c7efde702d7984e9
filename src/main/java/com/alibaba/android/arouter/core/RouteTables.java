package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

/**
 * Registers the route tables by class name before ARouter.init, the way ARouter's register plugin
 * does at build time. Scanning the installed dex files finds no tables when the app does not run
 * from an APK (for example under Robolectric); registered tables are used either way. A table
 * whose class is not in the app is skipped.
 */
public class RouteTables {
    private static final String[] TABLES = {
            "ARouter$$Root$$arouterapi",
            "ARouter$$Providers$$arouterapi",
            "ARouter$$Root$$module_home",
            "ARouter$$Root$$module_main",
            "ARouter$$Root$$module_more",
            "ARouter$$Providers$$module_home",
    };

    public static void register() {
        for (String table : TABLES) {
            Object group;
            try {
                group = Class.forName("com.alibaba.android.arouter.routes." + table).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                continue;
            }
            if (group instanceof IRouteRoot) {
                ((IRouteRoot) group).loadInto(Warehouse.groupsIndex);
            } else if (group instanceof IProviderGroup) {
                ((IProviderGroup) group).loadInto(Warehouse.providersIndex);
            } else if (group instanceof IInterceptorGroup) {
                ((IInterceptorGroup) group).loadInto(Warehouse.interceptorsIndex);
            }
        }
    }
}
