package com.belvetro.baselib.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.bean.PermissionListener;
import com.belvetro.baselib.bean.PromotionInfo;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.PermissionRequester;
import com.belvetro.baselib.manager.PromotionManager;
import com.belvetro.baselib.uitl.PrefsManager;
import com.belvetro.main.ViewIds;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.GatewayServer;

/** The shared dialogs as the screens use them: promotion, upgrade, permission flow. */
@RunWith(RobolectricTestRunner.class)
public class ShellDialogsTest {
    private FragmentActivity activity;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void adsDialogSendsALoggedOutUserToLogin() throws Exception {
        LoginManager.getInstance().logout(); // the login singleton outlives a test
        GatewayServer server = GatewayServer.start(0, null);
        PromotionManager.getInstance().setPromotionInfo(new Gson().fromJson(
                "{\"title\":\"Sale\",\"image_url_default\":\"" + server.url() + "/ads.png\"}", PromotionInfo.class));
        try {
            showAds();
        } finally {
            PromotionManager.getInstance().setPromotionInfo(null);
            server.stop();
        }
    }

    private void showAds() {
        AdsDialog ads = new AdsDialog();
        ads.show(activity.getSupportFragmentManager(), "ads");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ads.getDialog().isShowing());
        ads.getDialog().findViewById(ViewIds.iv_ads).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertTrue(next.getComponent().getClassName().endsWith("AccountLoginActivity"));

        // After a cast the promotion is offered again, at most once a day.
        PrefsManager.getInstance().putLong("letsview_other_info", "key_cast_stop_show_time", 0L);
        GlobalApplication.getInstance().showCastStopAds();
        GlobalApplication.getInstance().showCastStopAds();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "castStopAds".equals(f.getTag())).count());
    }

    @Test
    public void upgradeDialogHandsDisconnectToItsListener() {
        UpgradeHDPurchaseDialog upgrade = new UpgradeHDPurchaseDialog();
        upgrade.setListener(new UpgradeHDPurchaseDialog.HdPurchaseListener() {
            @Override public void onCancel(View view) { calls.add("cancel"); }
            @Override public void onDisconnect(View view) { calls.add("disconnect"); }
        });
        upgrade.show(activity.getSupportFragmentManager(), "hd");
        shadowOf(Looper.getMainLooper()).idle();
        upgrade.getDialog().findViewById(ViewIds.tv_disconnect).performClick();
        assertEquals(Arrays.asList("disconnect"), calls);
        assertFalse(upgrade.isCancelable()); // the trial's end cannot be backed out of
    }

    @Test
    public void permissionFlowAsksOnceThenShowsTheDeniedDialog() {
        assertThrows(IllegalArgumentException.class, () -> PermissionRequester.init(activity, 3, listener()));
        PrefsManager.getInstance().putLong("letsview_other_info", Manifest.permission.CAMERA, 0L);
        PermissionRequester.init(activity, 5, listener()).checkAndRequest(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.isEmpty()); // first time: the tips and the system prompt
        PermissionRequester.init(activity, 5, listener()).checkAndRequest(activity.getSupportFragmentManager());
        Dialog denied = ShadowDialog.getLatestDialog();
        assertTrue(denied instanceof PermissionDeniedDialog);
        denied.findViewById(ViewIds.tv_i_know).performClick();
        assertEquals(Arrays.asList("secondCancel"), calls);
        assertFalse(denied.isShowing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionRequester.init(activity, 5, listener()).checkAndRequest(activity.getSupportFragmentManager());
        assertEquals(Arrays.asList("secondCancel", "granted"), calls);
    }

    private PermissionListener listener() {
        return new PermissionListener() {
            @Override public void afterCheckGranted() { calls.add("granted"); }
            @Override public void afterCheckNo() { calls.add("no"); }
            @Override public void secondCancel() { calls.add("secondCancel"); }
            @Override public void secondDeauthorize() { calls.add("secondDeauthorize"); }
        };
    }
}
