/*
 * Screen at route /sign/documentDetail that lists documents in a pull-to-refresh RecyclerView.
 * initParam reads the intent extras. suffix_key supplies the suffixes to query and folder_name_key
 * the toolbar title, while other_flag_key set to true leaves suffixes null. initViewObservable
 * builds the list and its listeners, then either asks the view model for documents matching the
 * suffixes or just switches its loading flag off. Results arrive through the fileModels LiveData,
 * observed by a DocumentsObserver given this activity.
 */
package com.belvetro.more.page.document.detail;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvetro.baselib.widget.LoadingHeader;
import com.belvetro.more.BR;
import com.belvetro.more.MoreLayouts;
import com.belvetro.more.adapter.DocumentDetailAdapter;
import com.belvetro.more.databinding.MoreActivityDocumentDetailBinding;
import com.belvetro.more.widget.MoreToolBarViewModel;

import com.melvovan.odbc.model.FileInfo;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

@Route(path = "/sign/documentDetail")
public class DocumentDetailActivity extends BaseActivity<MoreActivityDocumentDetailBinding, DocumentDetailViewModel> {
    /**
     * Null means nothing is fetched and the screen only stops loading.
     */
    String[] suffixes;
    String placeholder = "";
    /**
     * Created in initData and handed to the adapter in initRecyclerView, so it must exist before
     * the list is built.
     */
    List<FileInfo> items;
    DocumentDetailAdapter adapter;
    private MoreToolBarViewModel toolBarViewModel;
    /**
     * Read by initViewModel as the toolbar title, so initParam has to set it first.
     */
    private String folderName = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return MoreLayouts.more_activity_document_detail;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() == null) {
            finish();
            return;
        }
        // Finishes when there are no extras, or when neither a suffix array nor the other flag is
        // given. finish() only requests closing, so with extras present the method keeps reading
        // them.
        if (getIntent().getExtras() == null || ((getIntent().getExtras().getStringArray("suffix_key") == null) && !getIntent().getExtras().getBoolean("other_flag_key", false))) {
            finish();
            if (getIntent().getExtras() == null) {
                return;
            }
        }
        // With other_flag_key true, suffixes stay null, and initViewObservable() then stops loading instead of
        // fetching documents.
        if(!getIntent().getExtras().getBoolean("other_flag_key"))
            suffixes = getIntent().getExtras().getStringArray("suffix_key");
        // folderName becomes the toolbar title in initViewModel(). It defaults to empty.
        folderName = getIntent().getExtras().getString("folder_name_key", "");
    }


    @Override
    public void initData() {
        super.initData();
        items = new ArrayList<>();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Must run before initListeners, which attaches a click listener to the adapter created
        // here.
        initRecyclerView();
        initListeners();

        // Suffixes are present only when other_flag_key was false and suffix_key held an array.
        if (suffixes != null)
            viewModel.getDocumentFolders(suffixes);
        else
            viewModel.loading.set(false);
    }

    private void initListeners() {
        binding.storeHousePtrFrame.setPtrHandler(new DocumentRefreshHandler(this));
        adapter.setOnItemClickListener(new DocumentItemClickListener(this));
    }

    @Override
    protected void registorUIChangeLiveDataCallBack() {
        super.registorUIChangeLiveDataCallBack();
        // The observer gets this activity and receives each fileModels update.
        viewModel.fileModels.observe(this, new DocumentsObserver(this));

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DocumentDetailViewModel initViewModel() {
        // Scoped to this activity, so the toolbar model lives as long as the screen does.
        toolBarViewModel = ViewModelProviders.of(DocumentDetailActivity.this).get(MoreToolBarViewModel.class);
        toolBarViewModel.setCanBack(true);
        toolBarViewModel.setTitle(folderName);
        toolBarViewModel.setOnBackClick(() -> finish());
        binding.setToolbarViewModelMore(toolBarViewModel);
        return super.initViewModel();
    }

    private void initRecyclerView() {
        LoadingHeader ptrClassicHeader = new LoadingHeader(this);
        // Keeps the header visible while a refresh runs.
        binding.storeHousePtrFrame.setKeepHeaderWhenRefresh(true);
        binding.storeHousePtrFrame.setHeaderView(ptrClassicHeader);
        // The header is added as the view and also registered as a UI handler, so it receives the
        // frame's refresh state changes.
        binding.storeHousePtrFrame.addPtrUIHandler(ptrClassicHeader);
        // Horizontal drags do not start a pull-to-refresh.
        binding.storeHousePtrFrame.disableWhenHorizontalMove(true);
        binding.reFillInfo.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DocumentDetailAdapter(MoreLayouts.more_item_doc_detail, items);
        // Shown by the adapter in place of rows when the list is empty.
        adapter.setEmptyView(getLayoutInflater().inflate(MoreLayouts.more_view_empty_document, null));
        binding.reFillInfo.setAdapter(adapter);
    }
}
