package com.belvetro.more.page.document.detail;

import android.view.View;

import com.belvetro.baselib.uitl.LaunchUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;

/**
 * Opens the tapped document; an entry whose file is gone does nothing.
 */
public class DocumentItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final DocumentDetailActivity activity;

    public DocumentItemClickListener(DocumentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        File file = new File(activity.items.get(position).path);
        if (file.exists()) {
            LaunchUtil.openFile(activity, file);
        }
    }
}
