package com.belvetro.baselib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.belvetro.baselib.bean.PromotionInfo;
import com.zhy.http.okhttp.model.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import standin.server.GatewayServer;

/** PromotionApi fetches promotion 355 from the gateway stand-in: the run's promotion, or an error when it has none. */
@RunWith(RobolectricTestRunner.class)
public class PromotionApiTest {
    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        server = GatewayServer.start(0, null);
        System.setProperty("GATEWAY_HOST", server.url());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("GATEWAY_HOST");
        server.stop();
    }

    @Test
    public void fetchesTheRunsPromotion() throws Exception {
        assertTrue(fetch(new MutableLiveData<>()) instanceof State.Error);
        server.set("promotions", "{\"355\":{\"title\":\"Spring sale\",\"product_id\":\"p1\",\"pro_id\":355}}");
        MutableLiveData<PromotionInfo> info = new MutableLiveData<>();
        assertTrue(fetch(info) instanceof State.Success);
        assertEquals("Spring sale", info.getValue().getTitle());
        assertEquals("p1", info.getValue().getProduct_id());
    }

    private State fetch(MutableLiveData<PromotionInfo> info) throws Exception {
        MutableLiveData<State> state = new MutableLiveData<>();
        PromotionApi.getInstance().fetchPromotion(info, state, new HashMap<>());
        for (int i = 0; i < 100 && (state.getValue() == null || state.getValue() instanceof State.Loading); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return state.getValue();
    }
}
