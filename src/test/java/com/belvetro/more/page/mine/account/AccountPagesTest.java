package com.belvetro.more.page.mine.account;

import static com.belvetro.more.MoreTestEnv.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.bean.UserInfo;
import com.belvetro.baselib.manager.ConnectModeManager;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.more.MoreTestEnv;
import com.belvetro.more.R;
import com.belvetro.more.StringRes;
import com.belvetro.more.util.VipUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.GatewayServer;

/** The account page's nickname editor and logout (M11); VIP refresh and experience mode (M19). */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {
    private GatewayServer server;
    private UserInfo user;

    @Before
    public void setUp() throws Exception {
        server = MoreTestEnv.start();
        user = MoreTestEnv.signIn(server, "eve@example.com");
    }

    @After
    public void tearDown() throws Exception {
        MoreTestEnv.stop(server);
    }

    /** A short name is refused; a new one is saved on the account server; three saves a day at most; logout signs out. */
    @Test
    public void nicknameSavedThreeTimesADayThenLogout() throws Exception {
        EditAccountActivity account = Robolectric.buildActivity(EditAccountActivity.class).setup().get();
        account.findViewById(R.id.tv_edit_name).performClick();
        Intent edit = shadowOf(account).getNextStartedActivity();
        for (String name : new String[]{"Eve One", "Eve Two", "Eve Three"}) {
            SettingNameActivity editor = Robolectric.buildActivity(SettingNameActivity.class, edit).setup().get();
            editor.<EditText>findViewById(R.id.et_input_name).setText(name);
            editor.findViewById(R.id.tv_savenickname).performClick();
            await(editor::isFinishing);
            assertEquals(name, LoginManager.getInstance().getCurrentUserInfo().getUser().getNickname());
        }
        SettingNameActivity editor = Robolectric.buildActivity(SettingNameActivity.class, edit).setup().get();
        editor.<EditText>findViewById(R.id.et_input_name).setText("Eve");
        editor.findViewById(R.id.tv_savenickname).performClick();
        assertEquals(editor.getString(StringRes.key_lv_length_name), ShadowToast.getTextOfLatestToast());
        editor.<EditText>findViewById(R.id.et_input_name).setText("Eve Four");
        editor.findViewById(R.id.tv_savenickname).performClick();
        assertEquals(editor.getString(StringRes.key_lv_name_limited), ShadowToast.getTextOfLatestToast());

        account.findViewById(R.id.tv_loginout).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertEquals(1, ConnectModeManager.getInstance().getMode());
    }

    /** Unpaid: the refresh leaves the user non-VIP with standard quality; the gateway's experience status sets the mode. */
    @Test
    public void refreshKeepsUnpaidUserStandardAndReadsExperience() throws Exception {
        SettingManager.getInstance().setCastQuality(1);
        VipUtil.refreshVipStatus(user, false);
        await(() -> SettingManager.getInstance().getCastQuality() == 0);
        assertFalse(VipManager.getInstance().isVip());

        server.set("experience", "{\"YOUR_PRODUCT_ID\":0}");
        ConnectModeManager.getInstance().setMode(1, true);
        VipUtil.fetchExperience(user);
        await(() -> ConnectModeManager.getInstance().getMode() == 0);
    }
}
