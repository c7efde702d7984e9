package com.pelnemex.common.storage;

import android.content.Context;

import java.io.File;

/**
 * 应用沙盒内的目录，取用时创建
 */
public class StoragePath {

    /**
     * 缓存目录：外部缓存可用时用外部缓存，否则用内部缓存
     */
    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return dir;
    }

    /**
     * 应用文件目录下名为 name 的子目录
     */
    public static File getIndividualFilesDirectory(Context context, String name) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, name);
        dir.mkdirs();
        return dir;
    }
}
