package com.pelnemex.account.viewmodel;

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

/** A4: the deletion request with a wrong password ends in an error state; the account stays. */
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
    public void wrongPasswordGivesAnError() throws Exception {
        MutableLiveData<BaseUserInfo> user = new MutableLiveData<>();
        MutableLiveData<State> signUp = new MutableLiveData<>();
        AccountApiManager.getRegisterApi().registerByEmail("bob@example.com", "secret1", null, user, signUp);
        assertTrue(await(signUp) instanceof State.Success);

        TokenViewModel viewModel = new TokenViewModel();
        viewModel.bindAccount(user.getValue().getApi_token(), user.getValue().getUser_id(), "wrong1");
        assertTrue(await(viewModel.getState()) instanceof State.Error);
        assertTrue(viewModel.getLiveData().getValue() == null);
    }

    private static State await(MutableLiveData<State> state) throws Exception {
        for (int i = 0; i < 100 && (state.getValue() == null || state.getValue() instanceof State.Loading); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return state.getValue();
    }
}
