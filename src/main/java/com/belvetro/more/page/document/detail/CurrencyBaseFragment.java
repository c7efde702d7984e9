/*
 * Shows a pull-to-refresh list of file entries for a set of folders and opens a tapped entry's
 * file. The host passes folders through setFolders. That call, or a pull gesture, asks
 * DocumentDetailViewModel to query those folders. The fileModels observer copies each result into
 * the shared documents list that the adapter renders, and ends the refresh spinner. initData
 * builds the recycler and refresh header, and initViewObservable registers the observer. Until
 * folders are set, a pull finishes at once and no empty view is installed.
 */
package com.belvetro.more.page.document.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvetro.baselib.uitl.LaunchUtil;
import com.belvetro.baselib.widget.LoadingHeader;
import com.belvetro.more.BR;
import com.belvetro.more.adapter.FileListAdapter;
import com.belvetro.more.databinding.CurrencybaseFragmentBinding;
import com.belvetro.more.LayoutIds;
import com.melvovan.odbc.model.FileInfo;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class CurrencyBaseFragment extends BaseFragment<CurrencybaseFragmentBinding, DocumentDetailViewModel> {

    private FileListAdapter adapter;
    /**
     * The adapter renders this exact list instance, and the observer changes it in place with
     * clear then addAll. The field must not be reassigned, and each change must be followed by
     * notifyDataSetChanged.
     */
    private List documents = new ArrayList<>();

    /**
     * 搜索当前页面的文件，这里传入的字符串数组是根据文件夹格式来的
     */
    String[] folders = null ;

    private void initRecycler(){
        // fails fast when the FILE_TYPE argument is missing
        int index = (int) getArguments().get("FILE_TYPE") ;

        binding.recyclerview.setLayoutManager(new LinearLayoutManager( getContext() )) ;

        // The adapter is handed the documents reference, not a copy of its contents, so later
        // in-place edits show up after a notify.
        adapter = new FileListAdapter(LayoutIds.more_item_doc_detail, documents);

        binding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, final int position) {
                // The click position indexes documents directly, and every entry in it came from
                // fileModels as a FileInfo. If the path no longer exists on disk, the tap is
                // silently ignored.
                String filePath = ((FileInfo) documents.get(position)).path;
                File file = new File(filePath);
                if (!file.exists()){
                    return;
                }
                LaunchUtil.openFile(getContext(),file);
            }
        });
    }

    private void initRefresh(){
        LoadingHeader storeHouseHeader = new LoadingHeader(getContext());

        // The header stays visible while the query runs. LoadingHeader is both the header view and
        // a UI handler, so it animates with pull progress and refresh state.
        binding.storeHousePtrFrame.setKeepHeaderWhenRefresh(true);
        binding.storeHousePtrFrame.setHeaderView(storeHouseHeader);
        binding.storeHousePtrFrame.addPtrUIHandler(storeHouseHeader);
        binding.storeHousePtrFrame.disableWhenHorizontalMove(true);
        binding.storeHousePtrFrame.setPtrHandler(new in.srain.cube.views.ptr.PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh can start only when the list is scrolled to the top and its content can
                // be pulled down.
                return in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if( folders !=null ) {
                    viewModel.getDocumentFolders(folders);
                }else{
                    // With no folders there is nothing to query. Completing here stops the header
                    // from staying stuck in the refreshing state.
                    binding.storeHousePtrFrame.refreshComplete();
                }
            }

        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutIds.currencybase_fragment;
    }

    @Override
    public void initData() {
        initRecycler();
        initRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.fileModels.observe(this, new Observer<List<FileInfo>>() {
            @Override
            public void onChanged(List<FileInfo> fileList) {
                // Every delivery ends a running refresh, including the error case where the view
                // model posts null.
                if (binding.storeHousePtrFrame.isRefreshing()){
                    binding.storeHousePtrFrame.refreshComplete();
                }
                documents.clear();
                // A null value (failed query) leaves the list empty instead of throwing.
                if (fileList != null) {
                    documents.addAll(fileList);
                }
                if( folders !=null ) {
                    // The empty view is installed only after folders are known. Once set, it stays
                    // attached to the adapter for later empty results.
                    if( documents == null || documents.size() == 0 ) {
                        adapter.setEmptyView(getLayoutInflater().inflate(LayoutIds.more_view_empty_document, null)) ;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * If the view model does not exist yet, the folders are only stored, and loading waits for a
     * later pull gesture.
     */
    public void setFolders( String[] folders ) {
        this.folders = folders ;
        if( folders !=null && viewModel != null ) {
            viewModel.getDocumentFolders(folders);
        }
    }

    /**
     * dataIndex is stored under the FILE_TYPE key that initRecycler reads back when the fragment
     * builds its list.
     */
    public static CurrencyBaseFragment newInstance(int dataIndex){
        CurrencyBaseFragment f = new CurrencyBaseFragment() ;
        Bundle b = new Bundle() ;
        b.putInt("FILE_TYPE", dataIndex);
        f.setArguments(b);
        return f ;
    }

}
