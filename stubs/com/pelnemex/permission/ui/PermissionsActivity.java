// Stand-in for the maker's permission library activity com.pelnemex.permission.ui.PermissionsActivity (no
// source in the project), written from its callers: a screen without a layout that asks the system for the
// permissions given in the extra com.pelnemex.extra.permission and finishes with RESULT_OK when all are
// granted, RESULT_CANCELED otherwise. Callers start it for a result.
package com.pelnemex.permission.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PermissionsActivity extends Activity {

    public static final String EXTRA_PERMISSIONS = "com.pelnemex.extra.permission";
    public static final String EXTRA_START_TYPE = "com.pelnemex.extra.start_type";
    public static final String EXTRA_SHOW_SECOND_DIALOG = "com.pelnemex.extra.show_second_dialog";
    private static final int REQUEST_CODE = 0;

    /** Starts the screen for a result, with the same extras as the callers that build the intent. */
    public static void launch(Activity activity, boolean showSecondDialog, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_START_TYPE, true);
        intent.putExtra(EXTRA_SHOW_SECOND_DIALOG, showSecondDialog);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void w(Activity activity, boolean showSecondDialog, int requestCode, String... permissions) {
        launch(activity, showSecondDialog, requestCode, permissions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            finishWith(true);
        } else if (savedInstanceState == null) {
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        finishWith(granted);
    }

    private void finishWith(boolean granted) {
        setResult(granted ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
