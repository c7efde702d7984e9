/*
 * Resolves the app's storage directories into static fields and makes sure the data directory
 * exists. The fields stay null until initPaths runs, so it must be called before any of them is
 * read.
 */
package com.belvetro.baselib.uitl;

import android.content.Context;

import com.pelnemex.common.storage.StoragePath;
import com.belvetro.baselib.init.GlobalApplication;

import java.io.File;

/**
 * 封装各种路径，方便使用
 */

public abstract class StoragePaths {
    public static String dataDir;
    public static String configDir;
    public static String cacheDir;
    public static String logsDir;
    public static String portraitDir;

    public static boolean ensureDirectory(String rootDir) {
        File file = new File(rootDir);
        if (!file.exists()) {
            {
                file.mkdirs();
            }
        }
        // Success is judged by rechecking existence and write access, so a directory created by
        // someone else in the meantime also counts.
        return file.exists() && file.canWrite();
    }

    public static void initPaths() {
        Context context = GlobalApplication.getContext();
        File externalAppDir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so dataDir falls
        // back to internal files.
        dataDir = ((externalAppDir != null) ? externalAppDir : context.getFilesDir()).getAbsolutePath();
        cacheDir = StoragePath.getCacheDirectory(GlobalApplication.getContext()).getAbsolutePath();
        logsDir = StoragePath.getIndividualFilesDirectory(GlobalApplication.getContext(), "Logs").getAbsolutePath();
        configDir = StoragePath.getIndividualFilesDirectory(GlobalApplication.getContext(), "Config").getAbsolutePath();
        portraitDir = StoragePath.getIndividualFilesDirectory(GlobalApplication.getContext(), "Portrait").getAbsolutePath();
        ensureDirectory(dataDir);
    }
}
