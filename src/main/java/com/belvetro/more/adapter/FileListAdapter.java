/*
 * Lists files with their name, a size string formatted by FileSizes and an icon picked from the
 * file extension.
 */
package com.belvetro.more.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.ViewIds;
import com.belvetro.more.util.FileSizes;
import com.melvovan.odbc.model.FileInfo;

import java.util.List;

public class FileListAdapter extends BaseQuickAdapter<FileInfo, BaseViewHolder> {

    public FileListAdapter(int layoutResId, List<FileInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FileInfo s) {
        bindFile(holder, s);
    }

    protected void bindFile(BaseViewHolder holder,FileInfo fileInfo) {
        holder.setText(ViewIds.tv_name, fileInfo.name);
        holder.setText(ViewIds.tv_size, FileSizes.formatSize(fileInfo.size));
        holder.setImageResource(ViewIds.iv_icon, fileIconRes(fileInfo));
    }

    /**
     * Extensions are compared lower-cased, so "DOCX" maps to the Word icon. The groups are Word,
     * PowerPoint, Excel, plain text, PDF and archives, and any other extension, such as "jpg",
     * gets the generic icon.
     */
    private int fileIconRes(FileInfo fileInfo) {
        if ("doc".equals(fileInfo.extension.toLowerCase()) || "docx".equals(fileInfo.extension.toLowerCase())) {
            return DrawableIds.word;
        } else if ("ppt".equals(fileInfo.extension.toLowerCase()) || "pptx".equals(fileInfo.extension.toLowerCase())) {
            return DrawableIds.ppt;
        } else if ("xls".equals(fileInfo.extension.toLowerCase()) || "xlsx".equals(fileInfo.extension.toLowerCase())) {
            return DrawableIds.excel;
        } else if ("txt".equals(fileInfo.extension.toLowerCase())) {
            return DrawableIds.txt;
        } else if ("pdf".equals(fileInfo.extension.toLowerCase())) {
            return DrawableIds.pdf;
        } else if ("zip".equals(fileInfo.extension.toLowerCase()) || "rar".equals(fileInfo.extension.toLowerCase())
                || "7z".equals(fileInfo.extension.toLowerCase()) || "gz".equals(fileInfo.extension.toLowerCase())) {
            return DrawableIds.zip;
        } else {
            return DrawableIds.others;
        }
    }
}
