package com.pelnemex.account.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.dratalor.commondata.bean.BaseUserInfo;
import com.pelnemex.manager.AccountApiManager;
import com.zhy.http.okhttp.model.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GatewayServer;

/** A4: the deletion request reaches the account server with the user's token and password; only the right password deletes. */
@RunWith(RobolectricTestRunner.class)
public class TokenViewModelTest {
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
    public void deletionNeedsTheRightPassword() throws Exception {
        MutableLiveData<BaseUserInfo> user = new MutableLiveData<>();
        MutableLiveData<State> signUp = new MutableLiveData<>();
        AccountApiManager.getRegisterApi().registerByEmail("bob@example.com", "secret1", null, user, signUp);
        assertTrue(await(signUp) instanceof State.Success);
        String token = user.getValue().getApi_token();
        String userId = user.getValue().getUser_id();

        TokenViewModel wrong = new TokenViewModel();
        wrong.bindAccount(token, userId, "wrong1");
        assertEquals(-205, ((State.Error) await(wrong.getState())).getStatus()); // the server's "password is wrong"
        assertNull(wrong.getLiveData().getValue());

        TokenViewModel right = new TokenViewModel();
        right.bindAccount(token, userId, "secret1");
        assertTrue(await(right.getState()) instanceof State.Success);
        assertEquals(Boolean.TRUE, right.getLiveData().getValue());
        MutableLiveData<State> login = new MutableLiveData<>();
        AccountApiManager.getInstance().loginApi().loginByEmailPassword("bob@example.com", "secret1", new MutableLiveData<>(), login);
        assertEquals(400, ((State.Error) await(login)).getStatus()); // the account is gone
    }

    private static State await(MutableLiveData<State> state) throws Exception {
        for (int i = 0; i < 100 && (state.getValue() == null || state.getValue() instanceof State.Loading); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return state.getValue();
    }
}
