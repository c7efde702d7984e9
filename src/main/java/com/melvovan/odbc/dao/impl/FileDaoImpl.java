package com.melvovan.odbc.dao.impl;

import android.content.Context;
import android.os.Environment;

import com.melvovan.odbc.model.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 在设备存储上查找文档：遍历外部存储根目录，按分类（扩展名）筛选，最近修改的在前。
 */
public class FileDaoImpl {
    private final boolean includeHidden;

    /**
     * @param includeHidden 是否进入以 "." 开头的隐藏目录
     */
    public FileDaoImpl(Context context, boolean includeHidden) {
        this.includeHidden = includeHidden;
    }

    /**
     * @param folders 分类，即小写扩展名，如 {"doc", "docx"}
     * @return 可修改的列表，没有时为空
     */
    public List<FileInfo> queryByFolders(String[] folders) {
        List<FileInfo> result = new ArrayList<>();
        List<String> wanted = Arrays.asList(folders);
        scan(Environment.getExternalStorageDirectory(), wanted, result);
        Collections.sort(result, new Comparator<FileInfo>() {
            @Override
            public int compare(FileInfo a, FileInfo b) {
                return Long.compare(b.modified, a.modified);
            }
        });
        return result;
    }

    private void scan(File dir, List<String> wanted, List<FileInfo> result) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!includeHidden && file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                scan(file, wanted, result);
            } else {
                FileInfo info = FileInfo.fromFile(file);
                if (wanted.contains(info.folder)) {
                    result.add(info);
                }
            }
        }
    }
}
