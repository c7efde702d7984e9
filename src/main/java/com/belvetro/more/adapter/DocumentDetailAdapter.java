package com.belvetro.more.adapter;

import com.melvovan.odbc.model.FileInfo;

import java.util.List;

/**
 * Document rows of the document detail page; bound like the document list rows.
 */
public class DocumentDetailAdapter extends FileListAdapter {

    public DocumentDetailAdapter(int layoutResId, List<FileInfo> data) {
        super(layoutResId, data);
    }
}
