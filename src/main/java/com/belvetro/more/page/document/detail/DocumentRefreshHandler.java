package com.belvetro.more.page.document.detail;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull-down refresh of the document detail page: queries the page's suffixes again, or ends the
 * refresh at once when there are none.
 */
public class DocumentRefreshHandler implements PtrHandler {

    private final DocumentDetailActivity activity;

    public DocumentRefreshHandler(DocumentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (activity.suffixes != null) {
            ViewModelProviders.of(activity).get(DocumentDetailViewModel.class).getDocumentFolders(activity.suffixes);
        } else {
            frame.refreshComplete();
        }
    }
}
