package com.pelnemex.auth.manager;

import static com.belvetro.more.MoreTestEnv.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.dratalor.commondata.LoginDataStore;
import com.pelnemex.account.event.AccountEvent;
import com.pelnemex.account.manager.AccountEventBus;
import com.pelnemex.account.utils.RegionChecker;
import com.pelnemex.auth.ui.activity.WXEntryBaseActivity;
import com.pelnemex.common.CommonApplication;
import com.pelnemex.common.event.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.GatewayServer;

/** A3: WeChat's answer, as WeChat delivers it, through the sign-in manager to the account server. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {
    private GatewayServer server;

    @Before
    public void startServer() throws Exception {
        server = GatewayServer.start(0, null);
        System.setProperty("GATEWAY_HOST", server.url());
        RegionChecker.INSTANCE.setOverridden(true);
        RegionChecker.INSTANCE.setOverrideValue(false);
        CommonApplication.getInstance().applicationOnCreate(RuntimeEnvironment.getApplication());
        LoginDataStore.INSTANCE.clear();
    }

    @After
    public void stopServer() throws Exception {
        RegionChecker.INSTANCE.setOverridden(false);
        System.clearProperty("GATEWAY_HOST");
        server.stop();
    }

    /** A new account has no email yet: it goes to the binding channel and is not stored as signed in. */
    @Test
    public void approvedCodeSignsInANewAccountThatMustBind() throws Exception {
        List<AccountEvent.PrimaryAccountUnbind> unbind = new CopyOnWriteArrayList<>();
        LiveEventBus.get().with("account_primary_account_unbind", AccountEvent.PrimaryAccountUnbind.class).observeForever(unbind::add);

        deliver(BaseResp.ErrCode.ERR_OK, "code1", null);
        await(() -> !unbind.isEmpty());

        assertTrue(unbind.get(0).getUserInfo().getUser_id() != null);
        assertNull(LoginDataStore.INSTANCE.getValue());
    }

    /** DingTalk's RESULT_OK answer with its code goes on to sign in, not to a Cancel. */
    @Test
    public void dingTalkApprovedCodeSignsIn() throws Exception {
        List<AccountEvent.PrimaryAccountUnbind> unbind = new CopyOnWriteArrayList<>();
        LiveEventBus.get().with("account_primary_account_unbind", AccountEvent.PrimaryAccountUnbind.class).observeForever(unbind::add);

        DingTalkLoginManager.INSTANCE.setOnActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("extra_code_key", "ding1"));
        await(() -> !unbind.isEmpty());

        assertTrue(unbind.get(0).getUserInfo().getUser_id() != null);
    }

    /** Cancel and refusal both end the sign-in with a Cancel event; only a refusal carries a message. */
    @Test
    public void cancelAndRefusalAreReported() throws Exception {
        List<AccountEvent> events = new CopyOnWriteArrayList<>();
        AccountEventBus.observeForever(events::add);
        events.clear(); // the channel hands a new observer its last event at once

        deliver(BaseResp.ErrCode.ERR_USER_CANCEL, null, null);
        await(() -> events.size() == 1);
        deliver(BaseResp.ErrCode.ERR_AUTH_DENIED, null, "denied");
        await(() -> events.size() == 2);

        assertEquals("", ((AccountEvent.Cancel) events.get(0)).getMessage());
        assertEquals("denied", ((AccountEvent.Cancel) events.get(1)).getMessage());
    }

    private static void deliver(int errCode, String code, String errStr) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.errStr = errStr;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, pkg));
        assertTrue(Robolectric.buildActivity(WXEntryBaseActivity.class, intent).setup().get().isFinishing());
    }
}
