package com.dratalor.accountui;

import static com.belvetro.more.MoreTestEnv.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.dratalor.account.main.R;
import com.dratalor.accountui.ui.activity.AccountLoginActivity;
import com.dratalor.accountui.util.AccountLauncher;
import com.dratalor.commondata.LoginDataStore;
import com.dratalor.commondata.bean.BaseUserInfo;
import com.pelnemex.account.utils.RegionChecker;
import com.pelnemex.manager.AccountApiManager;
import com.zhy.http.okhttp.model.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.GatewayServer;

/** A1: login() opens the login screen; an email-password login there against the account stand-in stores the user. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        server = GatewayServer.start(0, null);
        System.setProperty("GATEWAY_HOST", server.url());
        RegionChecker.INSTANCE.setOverridden(true);
        RegionChecker.INSTANCE.setOverrideValue(false);
    }

    @After
    public void stopServer() throws Exception {
        RegionChecker.INSTANCE.setOverridden(false);
        System.clearProperty("GATEWAY_HOST");
        server.stop();
    }

    @Test
    public void passwordLoginStoresTheUser() throws Exception {
        MutableLiveData<State> signUp = new MutableLiveData<>();
        AccountApiManager.getRegisterApi().registerByEmail("ann@example.com", "secret1", null, new MutableLiveData<>(), signUp);
        await(() -> signUp.getValue() instanceof State.Success);
        LoginDataStore.INSTANCE.clear();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AccountLauncher.INSTANCE.login(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AccountLoginActivity.class.getName(), started.getComponent().getClassName());

        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class, started).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("ann@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login.findViewById(R.id.tv_login).performClick();

        await(() -> LoginDataStore.INSTANCE.getValue() != null && login.isFinishing());
        assertEquals("ann@example.com", ((BaseUserInfo) LoginDataStore.INSTANCE.getValue()).getEmail());
    }
}
