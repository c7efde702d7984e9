package com.belvetro.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.android.arouter.core.RouteTables;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvetro.baselib.config.ConfigStrings;
import com.belvetro.baselib.init.GlobalApplication;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** What the home tests share: ARouter bound to this test's application, consent given, a connected Wi-Fi, no cached cast code. */
public final class HomeTestEnv {
    private HomeTestEnv() {
    }

    /** ARouter keeps its state in static fields that outlive one test's application; start it again for this one. */
    public static void reset() throws Exception {
        Class<?> inner = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        set(ARouter.class, "hasInit", false);
        set(inner, "hasInit", false);
        set(inner, "debuggable", false);
        set(inner, "interceptorService", null);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        RouteTables.register();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        GlobalApplication.getInstance().initAfterAgreePrivacy(); // the user agreed to the policy
        ConfigStrings.defaultValue = "";
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
