package com.pelnemex.common.storage;

import java.io.File;

public class FileUtil {

    public static String makePath(String dir, String name) {
        return new File(dir, name).getAbsolutePath();
    }

    /**
     * 文件已存在时依次尝试 "name(1).ext"、"name(2).ext" …，返回第一个不存在的路径
     */
    public static String getNExistsPath(File file) {
        if (!file.exists()) {
            return file.getAbsolutePath();
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        File candidate;
        int i = 1;
        do {
            candidate = new File(file.getParentFile(), base + "(" + i++ + ")" + ext);
        } while (candidate.exists());
        return candidate.getAbsolutePath();
    }
}
