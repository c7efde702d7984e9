package com.melvovan.odbc.model;

import java.io.File;
import java.util.Locale;

/**
 * 一个文档文件。folder 是它归入的分类，即小写扩展名（如 "docx"）。
 */
public class FileInfo {
    public String path;
    public String name;
    public long size;
    public long modified;
    public String extension;
    public String folder;

    public static FileInfo fromFile(File file) {
        FileInfo info = new FileInfo();
        info.path = file.getAbsolutePath();
        info.name = file.getName();
        info.size = file.length();
        info.modified = file.lastModified();
        int dot = info.name.lastIndexOf('.');
        info.extension = dot >= 0 ? info.name.substring(dot + 1) : "";
        info.folder = info.extension.toLowerCase(Locale.US);
        return info;
    }
}
