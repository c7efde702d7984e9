package com.belvetro.more.page.document.detail;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvetro.baselib.widget.LoadingHeader;
import com.belvetro.more.MoreBindingVariables;
import com.belvetro.more.MoreLayouts;
import com.belvetro.more.adapter.DocumentDetailAdapter;
import com.belvetro.more.databinding.MoreActivityDocumentDetailBinding;
import com.belvetro.more.widget.ToolBarViewModel;

import common.data.model.entity.DocumentItem;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

@Route(path = "/sign/documentDetail")
public class DocumentDetailActivity extends BaseActivity<MoreActivityDocumentDetailBinding, DocumentDetailViewModel> {
    String[] suffixes;
    String placeholder = "";
    List<DocumentItem> items;
    DocumentDetailAdapter adapter;
    private ToolBarViewModel toolBarViewModel;
    private String folderName = "";

    @Override
    public int a(Bundle savedInstanceState) {
        return MoreLayouts.more_activity_document_detail;
    }

    @Override
    public void g() {
        super.g();
        if (getIntent() == null) {
            finish();
            return;
        }
        // The screen closes when extras are missing, or when there is no suffix array and
        // other_flag_key is not true.
        if (getIntent().getExtras() == null || ((getIntent().getExtras().getStringArray("suffix_key") == null) && !getIntent().getExtras().getBoolean("other_flag_key", false))) {
            finish();
            if (getIntent().getExtras() == null) {
                return;
            }
        }
        // With other_flag_key true, suffixes stay null, and j() then stops loading instead of
        // fetching documents.
        if(!getIntent().getExtras().getBoolean("other_flag_key"))
            suffixes = getIntent().getExtras().getStringArray("suffix_key");
        // folderName becomes the toolbar title in i(). It defaults to empty.
        folderName = getIntent().getExtras().getString("folder_name_key", "");
    }


    @Override
    public void f() {
        super.f();
        // initRecyclerView passes this list to the adapter, so it must be non-null by then.
        items = new ArrayList<>();
    }

    @Override
    public void j() {
        super.j();
        // The adapter is created here, so this must run before initListeners attaches the item
        // click listener.
        initRecyclerView();
        initListeners();

        if (suffixes != null)
            b_4.loadDocuments(suffixes);
        else
            b_4.loading.set(false);
    }

    private void initListeners() {
        a.refreshLayout.setPtrHandler(new DocumentRefreshHandler(this));
        adapter.a(new DocumentItemClickListener(this));
    }

    @Override
    protected void k() {
        super.k();
        b_4.documents.observe(this, new DocumentsObserver(this));

    }

    @Override
    public int h() {
        return MoreBindingVariables.viewModel;
    }

    @Override
    public DocumentDetailViewModel i() {
        toolBarViewModel = ViewModelProviders.of(DocumentDetailActivity.this).get(ToolBarViewModel.class);
        toolBarViewModel.setBackVisible(true);
        toolBarViewModel.setTitle(folderName);
        toolBarViewModel.setLeftClickListener(isLeftClick -> finish());
        a.setToolBarViewModel(toolBarViewModel);
        return super.i();
    }

    private void initRecyclerView() {
        LoadingHeader ptrClassicHeader = new LoadingHeader(this);
        a.refreshLayout.setKeepHeaderWhenRefresh(true);
        a.refreshLayout.setHeaderView(ptrClassicHeader);
        a.refreshLayout.a(ptrClassicHeader);
        a.refreshLayout.a(true);
        a.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DocumentDetailAdapter(MoreLayouts.more_item_doc_detail, items);
        // The empty view is inflated without a parent and handed to the adapter.
        adapter.b(getLayoutInflater().inflate(MoreLayouts.more_view_empty_document, null));
        a.recyclerView.setAdapter(adapter);
    }
}
