package com.belvetro.home.page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetro.baselib.R;
import com.belvetro.baselib.config.ConfigStrings;
import com.belvetro.baselib.manager.AMCastReceiverManager;
import com.belvetro.baselib.manager.DeviceHistoryRegistry;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.home.DrawableRes;
import com.belvetro.home.HomeTestEnv;
import com.belvetro.home.databinding.HomeFragmentHomeBinding;
import com.belvetro.home.dialog.QrCodeDialog;
import com.belvetro.home.dialog.SearchDeviceDialog;
import com.belvetro.home.dialog.UpdateDialog;
import com.belvetro.home.update.AppUpdateChecker;
import com.belvetro.main.page.main.MainActivity;
import com.pelnemex.common.business.api.AppConfig;
import com.pelnemex.common.storage.PreferenceUtil;
import com.pelnemex.mirrorcast.api.DeviceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import standin.server.GatewayServer;

/**
 * The home tab as the main page hosts it: host name, own cast code, code lock, QR dialog (H1); the device list (H2);
 * the help carousel and player fed by the gateway stand-in (H3); the update check and its dialog (H12).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomeTabTest {
    private final SettingManager settings = SettingManager.getInstance();
    private GatewayServer server;

    @Before
    public void setUp() throws Exception {
        server = GatewayServer.start(0, null);
        System.setProperty("GATEWAY_HOST", server.url());
        HomeTestEnv.reset();
        settings.setCodeLockOpen(false);
        settings.setAutoCheckVersion(false);
        settings.setCodeTipsShow(false);
        settings.setEnterHomePage(false);
        DeviceHistoryRegistry.getInstance().getConnectHistory().clearDevices();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("GATEWAY_HOST");
        System.clearProperty("DISTRIBUTION");
        AppConfig.distribution().loadDistributionInfo(RuntimeEnvironment.getApplication());
        server.stop();
    }

    @Test
    public void homeTabShowsNameCodeLockAndQr() {
        HomeFragmentHomeBinding home = DataBindingUtil.getBinding(homeFragment(launchMain()).requireView());
        TextView name = home.tvHostName;
        TextView code = home.tvCode;
        assertEquals(settings.getHostName(), name.getText().toString());
        assertEquals(AMCastReceiverManager.getInstance().getCastCode(false), code.getText().toString());

        home.ivEditNameTips.performClick();
        idle();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_input_name)).setText("Den");
        edit.findViewById(R.id.tv_go).performClick();
        assertEquals("LetsView[Den]", name.getText().toString());

        ImageView lock = home.ivCodeLockOpen;
        home.ivCodeLock.performClick();
        assertTrue(settings.isCodeLockOpen());
        assertEquals(DrawableRes.home_code_lock_open, shadowOf(lock.getDrawable()).getCreatedFromResId());
        home.ivCodeLock.performClick();
        assertFalse(settings.isCodeLockOpen());
        assertEquals(DrawableRes.home_code_lock_locked, shadowOf(lock.getDrawable()).getCreatedFromResId());
        assertEquals(ConfigStrings.defaultValue, code.getText().toString());

        home.ivShowCode.performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr instanceof QrCodeDialog && qr.isShowing());
        assertTrue(((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable() != null);
    }

    /** History devices are listed. */
    @Test
    public void listsHistoryDevices() {
        DeviceHistoryRegistry.getInstance().getConnectHistory().addDevice(new DeviceBean("LetsView[TV]", "127.0.0.1", 2));
        FragmentActivity main = launchMain();
        RecyclerView list = main.findViewById(R.id.re_devices);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("LetsView[TV]", ((TextView) list.getChildAt(0).findViewById(R.id.tv_device)).getText().toString());
    }

    /**
     * Mainland builds: the empty list's tip opens the help carousel; Play hands the gateway's video to the player.
     * After a rotation the fragment manager makes the carousel and the device search again.
     */
    @Test
    public void helpCarouselPlaysTheGatewaysVideo() throws Exception {
        System.setProperty("DISTRIBUTION", "mainland");
        AppConfig.distribution().loadDistributionInfo(RuntimeEnvironment.getApplication());
        server.set("resources", "[{\"id\":5,\"type\":1,\"url\":\"http://127.0.0.1/guide.mp4\"},"
                + "{\"id\":1,\"type\":1,\"url\":\"http://127.0.0.1/delay.mp4\"}]");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        FragmentActivity main = controller.get();
        main.findViewById(R.id.tv_tips).performClick();
        Dialog tips = await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_play) != null);
        tips.findViewById(R.id.tv_play).performClick();

        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        VideoView video = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get().findViewById(R.id.main_layout);
        assertEquals("http://127.0.0.1/guide.mp4", shadowOf(video).getVideoURIString());

        new SearchDeviceDialog(main).show(main.getSupportFragmentManager(), "search");
        idle();
        controller.recreate();
        idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("search") instanceof SearchDeviceDialog);
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown != tips && shown.isShowing()
                && shown.findViewById(R.id.tv_play) != null));
        controller.pause().stop().destroy();
    }

    /** An enforced update from the support site: the version is stored, the dialog offers no "later", the check time resets. */
    @Test
    public void enforcedUpdateShowsDialogWithoutLater() throws Exception {
        server.set("update", "{\"version\":\"9.9\",\"version_code\":\"99\",\"enforcement\":true,\"changelog\":{\"en\":\"<p>Faster</p>\"}}");
        settings.setAutoCheckVersion(true);
        PreferenceUtil.getInstance().putLong("base_info", "LAST_CHECK_TIME_KEY", 0);
        FragmentActivity main = launchMain();
        Dialog update = await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertEquals(main.getString(R.string.server_update_dialog_title),
                ((TextView) update.findViewById(R.id.tv_title_update)).getText().toString());
        assertEquals(View.GONE, update.findViewById(R.id.tv_no_update).getVisibility());
        SharedPreferences info = main.getSharedPreferences("base_info", 0);
        assertEquals("9.9", info.getString("LATEST_CHECK_VERSION_KEY", ""));
        assertEquals(99, info.getInt("LATEST_CHECK_VERSION_CODE_KEY", 0));
        assertEquals(0, info.getLong("LAST_CHECK_TIME_KEY", -1));

        update.findViewById(R.id.tv_yes_update).performClick();
        assertTrue(update.isShowing());
        assertEquals("market://details?id=" + main.getPackageName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    /** An optional update can be put off, and no second check runs within 6 hours. */
    @Test
    public void optionalUpdateCanWaitAndIsNotAskedAgainSoon() throws Exception {
        server.set("update", "{\"version\":\"9.9\",\"version_code\":\"99\",\"enforcement\":false}");
        settings.setAutoCheckVersion(true);
        PreferenceUtil.getInstance().putLong("base_info", "LAST_CHECK_TIME_KEY", 0);
        FragmentActivity main = launchMain();
        Dialog update = await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        update.findViewById(R.id.tv_no_update).performClick();
        assertFalse(update.isShowing());

        new AppUpdateChecker(main, true).checkUpdate(main);
        Thread.sleep(500);
        idle();
        assertTrue(ShadowDialog.getLatestDialog() == update);
    }

    private static FragmentActivity launchMain() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static Dialog await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
        return ShadowDialog.getLatestDialog();
    }

    static HomeFragment homeFragment(FragmentActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
