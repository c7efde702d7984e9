package com.dratalor.accountui.ui.activity;

import static com.belvetro.more.MoreTestEnv.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.dratalor.account.main.R;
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

/** A2: reset by an email code, then a new password; the account server then takes only the new one. The way there from the account centre. */
@RunWith(RobolectricTestRunner.class)
public class AccountResetPwdTest {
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
        // The click guard keeps the last click time; the next test's clock starts again from the same point.
        java.lang.reflect.Field last = com.dratalor.accountui.util.ClickGuard.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        RegionChecker.INSTANCE.setOverridden(false);
        System.clearProperty("GATEWAY_HOST");
        server.stop();
    }

    @Test
    public void codeThenNewPasswordResetsIt() throws Exception {
        MutableLiveData<State> signUp = new MutableLiveData<>();
        AccountApiManager.getRegisterApi().registerByEmail("cat@example.com", "secret1", null, new MutableLiveData<>(), signUp);
        await(() -> signUp.getValue() instanceof State.Success);

        AccountResetPwdActivity reset = Robolectric.buildActivity(AccountResetPwdActivity.class).setup().get();
        ((EditText) reset.findViewById(R.id.et_account)).setText("cat@example.com");
        click(reset, R.id.tv_captcha_get);
        await(() -> server.captcha("cat@example.com") != null);
        ((EditText) reset.findViewById(R.id.et_captcha)).setText(server.captcha("cat@example.com"));
        click(reset, R.id.tv_login);
        await(() -> reset.findViewById(R.id.et_password).isShown());

        ((EditText) reset.findViewById(R.id.et_password)).setText("secret2");
        click(reset, R.id.tv_submit);
        await(reset::isFinishing);

        assertTrue(login("secret2") instanceof State.Success);
        assertTrue(login("secret1") instanceof State.Error);
    }

    /** A2: account centre, change password, the identity check by an email code, back on the centre: the new-password page opens. */
    @Test
    public void accountCentreOpensTheResetAfterTheIdentityCheck() throws Exception {
        MutableLiveData<BaseUserInfo> user = new MutableLiveData<>();
        MutableLiveData<State> signUp = new MutableLiveData<>();
        AccountApiManager.getRegisterApi().registerByEmail("dot@example.com", "secret1", null, user, signUp);
        await(() -> signUp.getValue() instanceof State.Success);
        LoginDataStore.INSTANCE.setValue(user.getValue());

        AccountCenterActivity centre = Robolectric.buildActivity(AccountCenterActivity.class).setup().get();
        click(centre, R.id.rl_password);
        Intent verify = shadowOf(centre).getNextStartedActivityForResult().intent;
        AccountSafetyVerifyActivity check = Robolectric.buildActivity(AccountSafetyVerifyActivity.class, verify).setup().get();
        click(check, R.id.tv_send);
        await(() -> server.captcha("dot@example.com") != null);
        ((EditText) check.findViewById(R.id.et_captcha)).setText(server.captcha("dot@example.com"));
        click(check, R.id.tv_verify);
        await(check::isFinishing);

        shadowOf(centre).receiveResult(verify, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle(); // what the sign-in managers posted on the result
        assertEquals(AccountResetPwdActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    private static State login(String password) throws Exception {
        MutableLiveData<State> state = new MutableLiveData<>();
        AccountApiManager.getInstance().loginApi().loginByEmailPassword("cat@example.com", password, new MutableLiveData<BaseUserInfo>(), state);
        await(() -> state.getValue() != null && !(state.getValue() instanceof State.Loading));
        return state.getValue();
    }

    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }
}
