package com.belvetro.home.page.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetro.baselib.R;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.home.HomeTestEnv;
import com.belvetro.home.page.castpermissions.CastPermissionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The settings page (H9) with its audio dialog, and the cast-permission guide it opens (H8). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final SettingManager settings = SettingManager.getInstance();
    private SettingActivity page;

    @Before
    public void setUp() throws Exception {
        HomeTestEnv.reset();
        settings.setCastQuality(0);
        settings.setAudioCastMethod(0);
        page = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** HD needs a signed-in VIP: a signed-out user is sent to sign in and the quality stays; the I-frame choice maps 3 to 10. */
    @Test
    public void qualityGateIFrameAndAudioSource() {
        page.findViewById(R.id.ll_resolution).performClick();
        choose(1);
        Intent signIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(signIn);
        assertEquals(0, settings.getCastQuality());

        page.findViewById(R.id.rl_i_frame).performClick();
        choose(2);
        assertEquals(10, settings.getIFrame());
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_i_frame)).getText().toString());

        page.findViewById(R.id.ll_record_audio).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_system_audio).performClick();
        assertEquals(1, settings.getAudioCastMethod());
        assertEquals(page.getString(R.string.key_apm_system_audio),
                ((TextView) page.findViewById(R.id.tv_record_audio_mode)).getText().toString());
    }

    /** The permission row opens the guide; off EMUI it shows the other vendors' tips and opens the overlay settings. */
    @Test
    public void permissionGuideOpensOverlaySettings() {
        page.findViewById(R.id.ll_cast_permission_setting).performClick();
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CastPermissionsActivity.class.getName(), guide.getComponent().getClassName());
        CastPermissionsActivity tips = Robolectric.buildActivity(CastPermissionsActivity.class, guide).setup().get();
        assertEquals(View.GONE, tips.findViewById(R.id.ll_huawei_tips).getVisibility());
        assertEquals(View.VISIBLE, tips.findViewById(R.id.ll_oppo_tips).getVisibility());
        tips.findViewById(R.id.tv_float_oppo).performClick();
        Intent overlay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
    }

    private static void choose(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog choice = ShadowDialog.getLatestDialog();
        RecyclerView list = choice.findViewById(R.id.re_choice);
        list.getChildAt(position).performClick();
    }
}
