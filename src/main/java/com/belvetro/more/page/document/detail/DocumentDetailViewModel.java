/*
 * Loads FileInfo records for a set of folder names on a background thread and publishes them
 * through fileModels, with loading and first flags for data binding. getDocumentFolders queries
 * FileDaoImpl and, on API 30 and above, appends matching files found in the app's external cache
 * directory. It then delivers through the RxUtils scheduler transformer, bound to the lifecycle
 * provider. Success posts the list; any error posts null. Both outcomes clear loading and first.
 */
package com.belvetro.more.page.document.detail;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.melvovan.odbc.dao.impl.FileDaoImpl;
import com.melvovan.odbc.model.FileInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

public class DocumentDetailViewModel extends BaseViewModel {

    public ObservableField<Boolean> loading = new ObservableField<>(false);

    public ObservableField<Boolean> first = new ObservableField<>(true);

    /**
     * Seeded with an empty list, so observers receive an empty list before any query runs. A later
     * null value means the query failed.
     */
    public MutableLiveData<List<FileInfo>> fileModels = new MutableLiveData<>();

    public DocumentDetailViewModel(@NonNull Application application) {
        super(application);
        fileModels.setValue(new ArrayList<>());
    }

    @SuppressLint("CheckResult")
    public void getDocumentFolders(String[] folders) {
        // Set on the calling thread before the work is scheduled, and cleared in both the success
        // and the error callback.
        loading.set(true);
        Observable.just(folders)
                .map(new Function<String[], List<FileInfo>>() {
                    @Override
                    public List<FileInfo> apply(String[] folders) throws Exception {
                        FileDaoImpl dao = new FileDaoImpl(getApplication(), false);
                        List<FileInfo> fileList = dao.queryByFolders(folders);
                        // Only on Android 11 (API 30, R) and newer are cache-directory files
                        // merged into the DAO result.
                        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.R) {
                            addCacheFile(fileList,folders);
                        }
                        return fileList;
                    }
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<List<FileInfo>>() {
                    @Override
                    public void accept(List<FileInfo> fileList) throws Exception {
                        loading.set(false);
                        first.set(false);
                        fileModels.setValue(fileList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loading.set(false);
                        first.set(false);
                        fileModels.setValue(null);
                    }
                });
    }

    /**
     * Appends to fileList in place, so the list returned by the DAO must be mutable. Each
     * top-level cache file is added once per matching folder entry. For example, folders {"a","a"}
     * with one cache file whose folder is "a" adds that file twice.
     */
    private void addCacheFile(List<FileInfo> fileList,final String[] folders){
        File cacheFile = new File(getContext().getExternalCacheDir().getAbsolutePath());
        if (cacheFile.exists()){
            File[] listFilies = cacheFile.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, so both
            // null and an empty result skip the loop.
            if (listFilies !=null && listFilies.length >0){
                for (File file : listFilies) {
                    FileInfo fileInfo = FileInfo.fromFile(file);
                    for (String folderItem : folders) {
                        if (folderItem.equals(fileInfo.folder)){
                            fileList.add(fileInfo);
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
