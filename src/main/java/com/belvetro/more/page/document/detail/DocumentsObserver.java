package com.belvetro.more.page.document.detail;

import androidx.lifecycle.Observer;

import com.belvetro.more.ViewIds;
import com.melvovan.odbc.model.FileInfo;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Puts each query result into the page's list: ends a running refresh and redraws the rows. A
 * null result (failed query) leaves the list empty.
 */
public class DocumentsObserver implements Observer<List<FileInfo>> {

    private final DocumentDetailActivity activity;

    public DocumentsObserver(DocumentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<FileInfo> fileList) {
        PtrFrameLayout refreshLayout = activity.findViewById(ViewIds.store_house_ptr_frame);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
        activity.items.clear();
        if (fileList != null) {
            activity.items.addAll(fileList);
        }
        activity.adapter.notifyDataSetChanged();
    }
}
