// Stand-in for the maker's support library class com.pelnemex.support.update.BaseUpdateChecker (no source
// in the project), written from its callers: asks the support site (action=update) for the latest version
// on a worker thread and hands it to the subclass on the main thread.
package com.pelnemex.support.update;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.pelnemex.support.api.SupportApi;
import com.pelnemex.support.data.UpdateData;

public abstract class BaseUpdateChecker {

    private final Activity activity;
    /** The dialog style given by the subclass (it shows its own dialog). */
    private final int dialogStyle;

    public BaseUpdateChecker(Activity activity, int dialogStyle) {
        this.activity = activity;
        this.dialogStyle = dialogStyle;
    }

    /** Gets the latest version; called on the main thread. */
    protected abstract void handleUpdateData(UpdateData updateData);

    public void checkUpdate(boolean newerOnly) {
        startCheck(newerOnly);
    }

    /**
     * newerOnly: hand over only a version whose code is above the installed one; otherwise hand over the
     * latest version whatever it is. A failed request hands over nothing.
     */
    public void startCheck(boolean newerOnly) {
        new Thread(() -> {
            try {
                UpdateData data = new Gson().fromJson(SupportApi.data(com.zhy.http.okhttp.a.d().d(SupportApi.url("update")).g().b()), UpdateData.class);
                if (data == null || (newerOnly && Long.parseLong(data.getVersionCode()) <= installedVersionCode())) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(() -> handleUpdateData(data));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, "update-check").start();
    }

    private long installedVersionCode() throws PackageManager.NameNotFoundException {
        return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
    }
}
