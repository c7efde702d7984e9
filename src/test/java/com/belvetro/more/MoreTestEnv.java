package com.belvetro.more;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.bean.UserInfo;
import com.belvetro.baselib.manager.CloudAuthManager;
import com.belvetro.baselib.manager.WebSocketManager;
import com.belvetro.home.HomeTestEnv;
import com.belvetro.more.page.agora.RtcSocketService;
import com.pelnemex.common.business.api.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.GatewayServer;

/** What the more-module tests share: the server stand-in, ARouter, and the singletons a former test's application left behind. */
public final class MoreTestEnv {
    private MoreTestEnv() {
    }

    public static GatewayServer start() throws Exception {
        GatewayServer server = GatewayServer.start(0, null);
        System.setProperty("GATEWAY_HOST", server.url());
        HomeTestEnv.reset();
        Application app = RuntimeEnvironment.getApplication();
        set(LoginManager.getInstance(), LoginManager.class, "context", app);
        set(CloudAuthManager.getInstance(), CloudAuthManager.class, "context", app);
        set(null, me.goldze.mvvmhabit.utils.SPUtils.class, "instance", null);
        ((Map<?, ?>) get(com.blankj.utilcode.util.SPUtils.class, "SP_UTILS_MAP")).clear();
        set(null, EventBus.class, "defaultInstance", null);
        RtcSocketService.running = false;
        LoginManager.getInstance().logout();
        VipManager.getInstance().logout();
        CloudAuthManager.getInstance().clearAuthInfo();
        return server;
    }

    public static void stop(GatewayServer server) throws Exception {
        WebSocketManager.getInstance().stopWebSocket();
        System.clearProperty("GATEWAY_HOST");
        System.clearProperty("DISTRIBUTION");
        AppConfig.distribution().loadDistributionInfo(RuntimeEnvironment.getApplication());
        server.stop();
    }

    /** An account made on the passport stand-in, signed in here; its cloud code and auth taken from the gateway. */
    public static UserInfo signIn(GatewayServer server, String email) throws Exception {
        JSONObject user = post(server, "/base/passport/v2/signup", "{\"email\":\"" + email + "\",\"password\":\"secret1\"}");
        UserInfo info = UserInfo.parse2Bean(user.toString());
        LoginManager.getInstance().setUserInfo(info, true);
        CloudAuthManager.getInstance().setAuthInfoFromJson(cloudCode(server, user.getString("user_id"), "android").toString());
        return info;
    }

    /** The cloud code and auth the gateway gives a uid. */
    public static JSONObject cloudCode(GatewayServer server, String uid, String device) throws Exception {
        return post(server, "/base/support/mirror/code", "{\"uid\":\"" + uid + "\",\"device\":\"" + device + "\"}");
    }

    private static JSONObject post(GatewayServer server, String path, String json) throws Exception {
        Request request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        }
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Clicks row i of a list, laid out first (a tab's list may sit below the screen). */
    public static void clickRow(RecyclerView list, int i) {
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object get(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void set(Object owner, Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
