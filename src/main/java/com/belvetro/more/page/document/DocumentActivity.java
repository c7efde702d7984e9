/*
 * Shows a document browser with six type tabs, each a CurrencyBaseFragment, and lets the user
 * import a file through the system picker. The view model's folder list is mirrored into the
 * folders field; the page listener then maps the selected tab to an extension array and pushes it
 * into that tab's fragment. A picked document is copied into the external cache on a worker
 * thread, and the handler opens it on the main thread half a second later. currentFragment and
 * currentFileTypes are shared between the page listener and the copy thread.
 */
package com.belvetro.more.page.document;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.FileUtils;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnemex.common.LocalEnvUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.belvetro.baselib.uitl.LaunchUtil;
import com.belvetro.more.BR;
import com.belvetro.more.ColorRes;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.StringRes;
import com.belvetro.more.databinding.MoreActivityDocumentBinding;
import com.belvetro.more.databinding.TablayoutItemBinding;
import com.belvetro.more.entity.FragmentInfo;
import com.belvetro.more.page.document.detail.CurrencyBaseFragment;
import com.belvetro.more.page.document.detail.FragmentInfoPagerAdapter;
import com.belvetro.more.widget.MoreToolBarViewModel;
import com.melvovan.odbc.dao.impl.DocumentDao;
import com.melvovan.odbc.model.DocumentFolderModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

@Route(path = "/more/document")
public class DocumentActivity extends BaseActivity<MoreActivityDocumentBinding, DocumentViewModel> {

    private MoreToolBarViewModel toolBarViewModel;

    /**
     * Extensions accepted for import and used as the filter of the All tab; matching is exact and
     * case-sensitive, so "PDF" or "Docx" do not match.
     */
    private String[] fileTypes = new String[]{"doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt", "pdf"};

    /**
     * Set by the page listener; the copy thread reuses it with currentFileTypes to refresh the
     * visible tab after an import.
     */
    private CurrencyBaseFragment currentFragment;
    private String[] currentFileTypes;
    /**
     * Mirror of the view model's folder list in its order (Word, Excel, PPT, PDF, TXT); tab
     * position p above 0 reads element p - 1.
     */
    private List folders;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ActivityResultLauncher pickFileLauncher;

    /**
     * Bound to the main looper so LaunchUtil.openFile runs on the UI thread even though
     * copyToCache posts from a worker; what 1 with a null or missing file does nothing.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                final File file = (File) msg.obj;
                if (file != null && file.exists()) {
                    LaunchUtil.openFile(DocumentActivity.this, file);
                }
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.more_activity_document;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Created empty here; the LiveData observer refills this same instance in place rather
        // than replacing it.
        folders = new ArrayList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initView();
    }

    @Override
    protected void registorUIChangeLiveDataCallBack() {
        super.registorUIChangeLiveDataCallBack();
        ((DocumentViewModel) viewModel).folders.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List folders) {
                // Copies the list instead of keeping the LiveData's reference, then fires
                // onPageSelected(0) by hand, because the arrival of data is not a page change;
                // this is how the All tab gets its filter. The call is skipped if the listener
                // does not exist yet.
                DocumentActivity.this.folders.clear();
                DocumentActivity.this.folders.addAll(folders);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(0);
                }
            }
        });
    }


    @Override
    public DocumentViewModel initViewModel() {
        toolBarViewModel = ViewModelProviders.of(this).get(MoreToolBarViewModel.class);
        toolBarViewModel.setCanBack(true);
        toolBarViewModel.setTitle(getString(StringRes.title_document));
        toolBarViewModel.setOnBackClick(new MoreToolBarViewModel.BackListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        binding.setToolbarViewModelMore(toolBarViewModel);
        return super.initViewModel();
    }

    private void initView() {
        setupTabs();
    }

    private List<FragmentInfo> createFragmentInfos() {
        List<FragmentInfo> fis = new ArrayList<>(4);
        // Tab order must line up with the view model's folders: tab 0 is All and tabs 1-5 map to
        // folders 0-4. The arguments 1 to 6 tag each fragment, and the All label is Chinese when
        // LocalEnvUtil.isCN() is true.
        fis.add(new FragmentInfo(LocalEnvUtil.isCN() ? "全部" : "All", CurrencyBaseFragment.newInstance(1)));
        fis.add(new FragmentInfo("Word", CurrencyBaseFragment.newInstance(2)));
        fis.add(new FragmentInfo("Excel", CurrencyBaseFragment.newInstance(3)));
        fis.add(new FragmentInfo("PPT", CurrencyBaseFragment.newInstance(4)));
        fis.add(new FragmentInfo("PDF", CurrencyBaseFragment.newInstance(5)));
        fis.add(new FragmentInfo("TXT", CurrencyBaseFragment.newInstance(6)));
        return fis;
    }

    private void setupTabs() {
        List<FragmentInfo> fis = createFragmentInfos();
        PagerAdapter pagerAdapter = new FragmentInfoPagerAdapter(getSupportFragmentManager(), fis);
        // Keeping all six pages alive means swiping does not destroy fragments, so a filter
        // already pushed into a tab stays there.
        binding.viewpager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tablayout.setupWithViewPager(binding.viewpager);
        // TabLayout mode 1 is fixed and 0 is scrollable: landscape tablets get equal-width tabs,
        // and other devices scroll the row.
        if (DeviceUtils.isTablet() && ScreenUtils.isLandscape()) {
            binding.tablayout.setTabMode(1);
        } else {
            binding.tablayout.setTabMode(0);
        }
        binding.tablayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(ColorRes.commonBackgroundColor)));
        int tabCount = binding.tablayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            // The local binding shadows the activity's field, so the tab layout is reached through
            // this.binding. Each tab's title becomes the item's filetype before the custom view
            // replaces the default label.
            TablayoutItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), LayoutIds.tablayout_item, this.binding.tablayout, false);
            binding.setFiletype(this.binding.tablayout.getTabAt(i).getText().toString());
            // Every custom tab view gets the same fixed size from SizeUtils.dp2px(60f) and dp2px(30f).
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(60f), SizeUtils.dp2px(30f)));
            this.binding.tablayout.getTabAt(i).setCustomView(binding.getRoot());
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting tab 2 (Excel) reads folders[1], whose type Xls is looked up
                // in DocumentDao.typeExtensions; tab 0 uses fileTypes. With an empty folder list,
                // only currentFragment changes and no filter is pushed.
                currentFragment = (CurrencyBaseFragment) fis.get(position).getFragment();
                if (folders != null && folders.size() > 0) {
                    if (position == 0) {
                        currentFileTypes = DocumentActivity.this.fileTypes;
                    } else {
                        currentFileTypes = (String[]) DocumentDao.typeExtensions.get(((DocumentFolderModel) folders.get(position - 1)).type);
                    }
                    currentFragment.setFolders(currentFileTypes);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.viewpager.addOnPageChangeListener(pageChangeListener);
        // registerForActivityResult must run before the activity reaches STARTED, so setupTabs has
        // to keep running during creation.
        pickFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // Results are dropped below API 29 because copyToCache relies on
                    // android.os.FileUtils.copy, which that level added; cancelled picks and a
                    // null Intent are ignored too.
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (data != null) {
                            Uri contentUri = data.getData();
                            copyToCache(DocumentActivity.this, contentUri);
                        }
                    }
                }
            }
        });
        // The add button is only shown on Android 11 and above
        binding.ivAdd.setVisibility(Build.VERSION.SDK_INT < 30 ? View.GONE : View.VISIBLE);
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                pickFileLauncher.launch(intent);
            }
        });
    }

    /**
     * Runs on a new thread because querying and copying can block. file URIs are used as they are,
     * with no extension check; content URIs go through the display-name match and copy below; any
     * other scheme leaves file null.
     */
    private void copyToCache(final Context context, final Uri uri) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = null;
                if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
                    file = new File(uri.getPath());
                } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                    ContentResolver content = context.getContentResolver();
                    Cursor cursor = content.query(uri, null, null, null, null);
                    // An empty cursor skips the copy and leaves file null; the refresh and a
                    // message with a null file still follow, and the handler ignores that message.
                    if (cursor.moveToFirst()) {
                        @SuppressLint("Range") String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        boolean matched = false;
                        for (String fileType : fileTypes) {
                            // The extension is the text after the last dot: "report.docx" gives
                            // "docx" and matches, while a name with no dot, such as "notes", is
                            // compared as a whole.
                            if (displayName.substring(displayName.lastIndexOf(".") + 1).equals(fileType)) {
                                matched = true;
                                try {
                                    InputStream in = content.openInputStream(uri);
                                    // new File(displayName).getName() drops any path segments from
                                    // the provider's name, so the copy lands directly in the
                                    // external cache dir and overwrites an earlier file of the
                                    // same name.
                                    file = new File(context.getExternalCacheDir().getAbsolutePath(), new File(displayName).getName());
                                    FileOutputStream outputStream = new FileOutputStream(file);
                                    FileUtils.copy(in, outputStream);
                                    try {
                                        outputStream.close();
                                        in.close();
                                    } catch (IOException e) {
                                        // A failed close still keeps the copied file
                                        e.printStackTrace();
                                    }
                                } catch (IOException e) {
                                    file = null;
                                    e.printStackTrace();
                                }
                                break;
                            }
                        }
                        // Unsupported file types are ignored
                        if (!matched) {
                            cursor.close();
                            return;
                        }
                    }
                    cursor.close();
                }
                // Only a non-null file that is missing on disk stops here; a null file still
                // reaches the refresh and goes to the handler, which skips it.
                if (file != null && !file.exists()) {
                    return;
                }
                // Re-applies the current tab's extension filter after the import.
                currentFragment.setFolders(currentFileTypes);
                Message message = Message.obtain(handler);
                message.obj = file;
                message.what = 1;
                // Delivered 500 ms later on the main looper, where what 1 calls
                // LaunchUtil.openFile for an existing file.
                handler.sendMessageDelayed(message, 500);
            }
        }).start();
    }

}
