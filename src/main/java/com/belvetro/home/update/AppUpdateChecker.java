/*
 * Receives update results from BaseUpdateChecker, records the latest version name and code in
 * preferences, and can show an UpdateDialog whose update button opens the app's store page.
 * checkUpdate only calls startCheck when the stored last-check time and network access allow it. A
 * forced update clears that stored time, so the next check is not delayed.
 */
package com.belvetro.home.update;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.pelnemex.common.GooglePlayUtil;
import com.pelnemex.common.network.NetWorkUtil;
import com.pelnemex.common.storage.PreferenceUtil;
import com.pelnemex.support.data.UpdateData;
import com.pelnemex.support.update.BaseUpdateChecker;
import com.belvetro.home.dialog.UpdateDialog;
import com.belvetro.home.HomeStrings;
import com.belvetro.home.HomeStyles;

import java.util.Objects;

/**
 * 检查更新
 */
public class AppUpdateChecker extends BaseUpdateChecker {

    private String apkFileName = "upgrade.apk";
    private int upgradeRequestCode = 106;
    private boolean showDialog;
    private int dialogStyle;
    private boolean checked = false;
    private Activity activity;

    public AppUpdateChecker(Activity activity, boolean showDialog) {
        super(activity, 0);
        this.activity = activity;
        this.dialogStyle = 0;
        this.showDialog = showDialog;
    }

    /**
     * For a forced update the dialog stays open after the store page is opened, so this button
     * cannot be used to get past it.
     */
    private void onUpdateClick(UpdateData updateData, UpdateDialog updateDialog, View view) {
        if (!updateData.isEnforcement()) {
            updateDialog.dismiss();
        }
        GooglePlayUtil.jumpToAppStore(activity, activity.getPackageName());

    }

    /**
     * Empty or null versions are not saved, and any earlier value is kept.
     */
    private void saveLatestVersionName(String version) {
        if (!TextUtils.isEmpty(version)) {
            PreferenceUtil.getInstance().putString("base_info", "LATEST_CHECK_VERSION_KEY", version);
        }

    }

    /**
     * Codes of zero or below are skipped.
     */
    private void saveLatestVersionCode(int versionCode) {
        if (versionCode > 0) {
            PreferenceUtil.getInstance().putInt("base_info", "LATEST_CHECK_VERSION_CODE_KEY", versionCode);
        }
    }

    @Override
    protected void handleUpdateData(final UpdateData updateData) {
        if (updateData == null || activity == null || activity.isFinishing()) {
            return;
        }

        // Setting the last check time to 0 lets the next checkUpdate pass the six-hour gate at
        // once.
        if (updateData.isEnforcement()) {
            PreferenceUtil.getInstance().putLong("base_info", "LAST_CHECK_TIME_KEY", 0);
        }

        saveLatestVersionName(updateData.getVersion());
        // A null version code throws NullPointerException and a non-numeric one throws
        // NumberFormatException, and in either case no dialog is shown.
        saveLatestVersionCode(Integer.parseInt(Objects.requireNonNull(updateData.getVersionCode())));


        String title = activity.getString(HomeStrings.server_update_dialog_title);
        if (showDialog) {
            UpdateDialog updateDialog = new UpdateDialog(activity, HomeStyles.HomeUpdateDialog);
            if (dialogStyle > 0) {
                updateDialog.setLayoutId(dialogStyle);
            }
            Log.d("vivian", "" + updateData.selectChangeLog());

            updateDialog.setContent(title, updateData.selectChangeLog());
            // Forced updates hide the No button, which leaves only the update action.
            updateDialog.setNoButtonHidden(updateData.isEnforcement());
            updateDialog.setNoClickListener(v -> {
                updateDialog.dismiss();
            });
            updateDialog.setYesClickListener(view -> onUpdateClick(updateData, updateDialog, view));
            updateDialog.show();
        }
    }

    public void checkUpdate(Activity activity) {
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance();
        long mLastCheckTime = preferenceUtil.getLong("base_info", "LAST_CHECK_TIME_KEY", 0L);
        long currentTime = System.currentTimeMillis();
        // A stored time in the future, for example after the clock was set back, counts as no
        // earlier check.
        if (currentTime < mLastCheckTime) {
            mLastCheckTime = 0;
        }
        // 距上次检查超过6小时且有网络时才检查
        if ((currentTime - mLastCheckTime) > 21600000L && NetWorkUtil.isConnectNet(activity)) {
            // The time is stored before the check starts, so even a failed check blocks another
            // for six hours. For example, a check stored 5 hours ago is skipped, while one stored
            // 7 hours ago runs.
            preferenceUtil.putLong("base_info", "LAST_CHECK_TIME_KEY", currentTime);
            super.startCheck(true);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
