package com.pelnemex.common.business.utils.shell;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The fifth tap opens the hidden dialog. */
@RunWith(RobolectricTestRunner.class)
public class EggShellUtilsTest {

    @Test
    public void fifthTapShowsTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int i = 0; i < 4; i++) {
            EggShellUtils.Companion.openEggShell(activity);
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        EggShellUtils.Companion.openEggShell(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == dialog);
    }
}
