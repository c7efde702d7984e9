/*
 * Builds the fixed list of document-type folders and publishes it through the folders LiveData,
 * which DocumentActivity observes. onCreate starts getDocumentFolders, which runs
 * searchDocumentFolder inside an Rx chain tied to the lifecycle; on either outcome it clears both
 * the loading flag and the first flag.
 */
package com.belvetro.more.page.document;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.melvovan.odbc.dao.impl.DocumentDao;
import com.melvovan.odbc.model.DocumentFolderModel;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

public class DocumentViewModel extends BaseViewModel {

    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ObservableField<Boolean> first = new ObservableField<>(true);
    public MutableLiveData<List<DocumentFolderModel>> folders = new MutableLiveData<>();

    public DocumentViewModel(@NonNull Application application) {
        super(application);
        // Seeded with an empty list so getValue() returns a list before any load, which the error
        // path relies on when it clears the list.
        folders.setValue(new ArrayList<>());
    }

    /**
     * Appends five folders in a fixed order: Word, Excel, PPT, PDF, TXT. DocumentActivity maps tab
     * p to element p - 1, so reordering here shifts the filter of every tab.
     */
    private List<DocumentFolderModel> searchDocumentFolder(List<DocumentFolderModel> folders) {
        DocumentFolderModel doc = new DocumentFolderModel();
        doc.type = DocumentDao.DocumentType.Doc;
        doc.name = "Word";
        folders.add(doc);
        DocumentFolderModel excel = new DocumentFolderModel();
        excel.type = DocumentDao.DocumentType.Xls;
        excel.name = "Excel";
        folders.add(excel);
        DocumentFolderModel ppt = new DocumentFolderModel();
        ppt.type = DocumentDao.DocumentType.Ppt;
        ppt.name = "PPT";
        folders.add(ppt);
        DocumentFolderModel pdf = new DocumentFolderModel();
        pdf.type = DocumentDao.DocumentType.Pdf;
        pdf.name = "PDF";
        folders.add(pdf);
        DocumentFolderModel txt = new DocumentFolderModel();
        txt.type = DocumentDao.DocumentType.Txt;
        txt.name = "TXT";
        folders.add(txt);
        return folders;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getDocumentFolders();
    }

    @SuppressLint("CheckResult")
    public void getDocumentFolders() {
        loading.set(true);
        // The starting list is a fresh empty ArrayList, so each call yields exactly five folders
        // instead of adding to earlier results.
        Observable.just(new ArrayList<DocumentFolderModel>())
                .map(this::searchDocumentFolder)
                .compose(this.<List<DocumentFolderModel>>getLifecycleProvider().<List<DocumentFolderModel>>bindToLifecycle())
                .compose(RxUtils.<List<DocumentFolderModel>>schedulersTransformer())
                .subscribe(new Consumer<List<DocumentFolderModel>>() {
                    @Override
                    public void accept(List<DocumentFolderModel> folders) {
                        loading.set(false);
                        first.set(false);
                        // setValue notifies observers, which copy the list and reapply the first
                        // tab's filter.
                        DocumentViewModel.this.folders.setValue(folders);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        loading.set(false);
                        first.set(false);
                        // Clears the current list in place without setValue, so observers are not
                        // told of the change.
                        folders.getValue().clear();
                    }
                });
    }
}
