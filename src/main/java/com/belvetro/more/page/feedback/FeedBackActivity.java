/*
 * Runs a feedback form in which the user picks one device type and one scenario, toggles any
 * number of problem tags, enters an email and a description, and attaches gallery images.
 * Submitting checks the state, records tracking events, builds a labelled text body and hands the
 * upload to a single background thread. That thread zips the log directory and copies of the
 * images, sends them, and posts the result back to the UI thread, which closes the screen on
 * success. The `submitting` flag blocks new submissions and image picks until the result arrives.
 * The same executor later deletes the picked image files, after any queued upload.
 */
package com.belvetro.more.page.feedback;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnemex.common.business.utils.AppStorageUtil;
import com.pelnemex.common.network.NetWorkUtil;
import com.pelnemex.support.api.FeedbackApi;
import com.pelnemex.support.util.ZipUtil;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.base.CommonViewModel;
import com.belvetro.more.BR;
import com.belvetro.more.R;
import com.belvetro.more.ColorRes;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.adapter.FeedbackImageAdapter;
import com.belvetro.more.adapter.FeedbackImageBean;
import com.belvetro.more.DrawableRes;
import com.belvetro.more.databinding.MoreActivityFeedBackBinding;
import com.belvetro.more.StringRes;
import com.belvetro.more.page.mine.photo.GalleryImagePicker;
import com.belvetro.more.widget.MoreToolBarViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = "/more/feedBack")
public class FeedBackActivity extends BaseActivity<MoreActivityFeedBackBinding, CommonViewModel> {
    private MoreToolBarViewModel toolbarViewModel;
    /**
     * Each of the three defaults equals the first entry of its label array, so submitting without
     * touching a group still sends a valid label.
     */
    private String deviceType = "安卓投Windows";
    private String scene = "游戏直播";
    private String problemType = "投屏无法连接";
    private TextView[] problemViews;
    private TextView[] deviceScenarioViews;
    private TextView[] deviceTypeViews;
    private FeedbackImageAdapter imageAdapter;
    private boolean submitting;
    /**
     * Holds the toggled problem labels and is joined into the text body on submit. It is seeded
     * with the default `problemType` in `initViewModel`.
     */
    private Set problems = new HashSet();
    /**
     * Files received from the picker, kept only so that `onDestroy` can delete them.
     */
    private final List imageFiles = new ArrayList();
    /**
     * Having one thread means tasks run in the order they are queued, so the cleanup in
     * `onDestroy` cannot delete images that a pending upload has not yet copied.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Sends each picked file to `onImageSelected`. `submit` checks `isPicking` so that an import
     * still in progress is not left out.
     */
    private final GalleryImagePicker imagePicker = new GalleryImagePicker(this, this::onImageSelected);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.more_activity_feed_back;
    }

    @Override
    public CommonViewModel initViewModel() {
        toolbarViewModel = ViewModelProviders.of(this).get(MoreToolBarViewModel.class);
        toolbarViewModel.setCanBack(true);
        toolbarViewModel.setTitle(getResources().getString(StringRes.feedback_title_new));
        toolbarViewModel.setOnBackClick(new MoreToolBarViewModel.BackListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        toolbarViewModel.hideOrShowRightButton(false);
        binding.setToolbarViewModelMore(toolbarViewModel);
        problems.add(problemType);
        return super.initViewModel();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        initDeviceTypeViews();
        initScenarioViews();
        initProblemViews();
        imageAdapter = new FeedbackImageAdapter();

        binding.tvSend.setOnClickListener(this::onSubmitClick);
        binding.rvImageRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter.setAddImageListener(this::onAddImageClick);
        binding.rvImageRecycler.setAdapter(imageAdapter);

        // Runs on every layout pass. The keyboard height is the gap between the root view's height
        // and the bottom of the visible frame. For example, with a height of 2000 and rect.bottom
        // at 1200 the gap is 800, which exceeds 2000 × 0.15 = 300, so the content scrolls up by
        // 800. With rect.bottom at 1900 the gap is 100, so the content scrolls back to 0.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                binding.getRoot().getWindowVisibleDisplayFrame(rect);
                int screenHeight = binding.getRoot().getRootView().getHeight();
                int keypadHeight = screenHeight - rect.bottom;
                // 根据软键盘是否打开来调整布局
                if (keypadHeight > screenHeight * 0.15) {
                    binding.llContent.scrollTo(0, keypadHeight);
                } else {
                    // 关闭软键盘，恢复原来的布局
                    binding.llContent.scrollTo(0, 0);
                }
            }
        });
    }

    private void onSubmitClick(View view) {
        submit();
    }

    private void onAddImageClick() {
        // New images are ignored while an upload is running, so the list the upload copied stays
        // in step with the screen.
        if (!submitting) {
            imagePicker.pickFromGallery();
        }
    }

    /**
     * Stores the file for cleanup and shows it in the grid. The upload reads the grid's data, not
     * this list.
     */
    private void onImageSelected(final File source) {
        imageFiles.add(source);
        imageAdapter.addImage(Uri.fromFile(source));
    }

    /**
     * Called on the UI thread. The flag is cleared first so the state resets even when the
     * activity is already finishing, and in that case the UI calls are skipped.
     */
    private void onSubmitResult(boolean success) {
        submitting = false;
        if (isDestroyed() || isFinishing()) {
            return;
        }
        dismissDialog();
        if (success) {
            ToastUtils.showShort(getString(StringRes.feedback_toast_success));
            finish();
            overridePendingTransition(R.anim.translate_left_in, R.anim.translate_right_out);
        } else {
            ToastUtils.showShort(getString(StringRes.feedback_toast_upload_fail));
        }
    }

    /**
     * Runs on the executor thread. Each call stages files in a directory named with a random UUID,
     * so calls do not share files. Null beans and beans without a URI are skipped. Any failed
     * copy, zip or send goes to the catch block and counts as a failure.
     */
    private void uploadFeedback(List images, String email, String content) {
        // Copy the selected images into a temporary directory and zip them together with the logs
        File uploadDir = new File(getCacheDir(), "feedback_upload_" + UUID.randomUUID());
        File archive = new File(getCacheDir(), uploadDir.getName() + ".zip");
        boolean success = false;
        try {
            if (!uploadDir.mkdirs()) {
                throw new IOException("Cannot create feedback staging directory");
            }
            int imageCount = 0;
            for (Object item : images) {
                FeedbackImageBean imageBean = (FeedbackImageBean) item;
                if (imageBean == null || imageBean.getUri() == null) {
                    continue;
                }
                File source = new File(imageBean.getUri().getPath());
                if (!com.blankj.utilcode.util.FileUtils.copy(source, new File(uploadDir, source.getName()))) {
                    throw new IOException("Cannot prepare cached feedback image");
                }
                imageCount++;
            }

            List sources = new ArrayList();
            File logDirectory = new File(AppStorageUtil.LOG_DIR);
            if (logDirectory.exists()) {
                sources.add(logDirectory.getAbsolutePath());
            }
            // The staging directory is zipped only if at least one image was copied. If there are
            // no images and no log directory, no archive is made and an empty path is sent.
            if (imageCount > 0) {
                sources.add(uploadDir.getAbsolutePath());
            }
            String archivePath = "";
            if (!sources.isEmpty()) {
                ZipUtil.zip((String[]) sources.toArray(new String[0]), archive.getAbsolutePath());
                // A missing or zero-length archive means the zip step failed, so the upload is
                // stopped instead of sending an empty file.
                if (!archive.isFile() || archive.length() == 0) {
                    throw new IOException("Cannot prepare feedback archive");
                }
                archivePath = archive.getAbsolutePath();
            }

            FeedbackApi feedbackApi = new FeedbackApi(this);
            // `Boolean.TRUE.equals` treats a null or false reply as a failure.
            success = Boolean.TRUE.equals(feedbackApi.submitFeedback(email, content, archivePath));
        } catch (Exception e) {
            Log.w("FeedBackActivity", "Cannot submit feedback", e);
        } finally {
            com.blankj.utilcode.util.FileUtils.delete(uploadDir);
            archive.delete();
        }
        // The lambda needs an effectively final value, so the result is copied into a final local.
        final boolean submitted = success;
        runOnUiThread(() -> onSubmitResult(submitted));
    }


    public void initDeviceTypeViews() {
        TextView tvDeviceType1 = binding.tvDeviceType1;
        TextView tvDeviceType2 = binding.tvDeviceType2;
        TextView tvDeviceType3 = binding.tvDeviceType3;
        TextView tvDeviceType4 = binding.tvDeviceType4;
        TextView tvDeviceType5 = binding.tvDeviceType5;
        // The order of the views matches the order of `deviceTypeNames`, so the captured `index`
        // links each view to its label.
        deviceTypeViews = new TextView[]{tvDeviceType1, tvDeviceType2, tvDeviceType3, tvDeviceType4, tvDeviceType5};
        String[] deviceTypeNames = {"安卓投Windows", "安卓投电视", "安卓投安卓", "安卓投iOS", "安卓投Mac"};
        for (int i = 0; i < deviceTypeViews.length; i++) {
            int index = i;
            deviceTypeViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Exactly one option is highlighted; the label stored in the field follows the
                    // last click.
                    selectSingleOption((TextView) view, deviceTypeViews);
                    deviceType = deviceTypeNames[index];
                }
            });
        }
    }

    public void initScenarioViews() {
        TextView tvDeviceScenarios1 = binding.tvDeviceScenarios1;
        TextView tvDeviceScenarios2 = binding.tvDeviceScenarios2;
        TextView tvDeviceScenarios3 = binding.tvDeviceScenarios3;
        TextView tvDeviceScenarios4 = binding.tvDeviceScenarios4;
        TextView tvDeviceScenarios5 = binding.tvDeviceScenarios5;
        TextView tvDeviceScenarios6 = binding.tvDeviceScenarios6;
        deviceScenarioViews = new TextView[]{tvDeviceScenarios1, tvDeviceScenarios2, tvDeviceScenarios3, tvDeviceScenarios4, tvDeviceScenarios5, tvDeviceScenarios6};
        String[] scenarioNames = {"游戏直播", "教学", "办公演示", "看电视/电影", "电商直播", "其他场景"};
        for (int i = 0; i < deviceScenarioViews.length; i++) {
            int index = i;
            // Works the same way as the device-type group: a single choice, with its label taken
            // from `scenarioNames` by position.
            deviceScenarioViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectSingleOption((TextView) view, deviceScenarioViews);
                    scene = scenarioNames[index];
                }
            });
        }
    }



    public void initProblemViews() {
        TextView tvProblem1 = binding.tvProblem1;
        TextView tvProblem2 = binding.tvProblem2;
        TextView tvProblem3 = binding.tvProblem3;
        TextView tvProblem4 = binding.tvProblem4;
        TextView tvProblem5 = binding.tvProblem5;
        TextView tvProblem6 = binding.tvProblem6;
        TextView tvProblem7 = binding.tvProblem7;
        TextView tvProblem8 = binding.tvProblem8;
        TextView tvProblem9 = binding.tvProblem9;
        problemViews = new TextView[]{tvProblem1, tvProblem2, tvProblem3, tvProblem4, tvProblem5, tvProblem6, tvProblem7, tvProblem8, tvProblem9};
        String[] problemNames = {"投屏无法连接", "延迟卡顿", "投屏无声音", "频繁突然断开", "画面模糊", "无法登录", "双端VIP未同步", "程序崩溃", "其他问题"};
        for (int i = 0; i < problemViews.length; i++) {
            int index = i;
            problemViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The view's selected state is flipped here. The highlight and the set
                    // membership are handled separately in `updateProblemState`, which toggles
                    // according to whether the label is already in the set.
                    view.setSelected(!view.isSelected());
                    updateProblemState((TextView) view, problemNames[index]);
                }
            });
        }
    }

    /**
     * Adds the label and applies the highlighted style if it is absent; otherwise removes it and
     * restores the normal style.
     */
    private void updateProblemState(TextView view, final String problemType) {
        if (!problems.contains(problemType)) {
            problems.add(problemType);
            view.setBackgroundResource(DrawableRes.bg_feed_beck_clicked);
            @SuppressLint("ResourceType") ColorStateList colorStateList = getResources().getColorStateList(ColorRes.main_color);
            view.setTextColor(colorStateList);
        } else {
            problems.remove(problemType);
            view.setBackgroundResource(DrawableRes.bg_feed_beck_normal);
            @SuppressLint("ResourceType") ColorStateList colorStateList = getResources().getColorStateList(ColorRes.textColorHint);
            view.setTextColor(colorStateList);
        }
    }



    /**
     * Checks the network before setting `submitting`, so a failed check leaves the form usable.
     * The adapter data is copied so that the background thread iterates a list the UI cannot
     * change during the upload.
     */
    private void startUpload(final String email, final String content, boolean upload) {
        if (!NetWorkUtil.isConnectNet(this)) {
            ToastUtils.showShort(getString(StringRes.current_no_net));
            return;
        }
        showDialog(getString(StringRes.feedback_toast_uploading));
        submitting = true;
        final List images = new ArrayList(imageAdapter.getData());
        executor.execute(() -> uploadFeedback(images, email, content));
    }

    /**
     * Checks run in order: an upload already running, an image still importing, then the email. A
     * failed email check scrolls to the bottom of the form.
     */
    public void submit() {
        if (submitting) {
            return;
        }
        if (imagePicker.isPicking()) {
            ToastUtils.showShort(getString(StringRes.more_image_importing));
            return;
        }
        if (!binding.etEmail.getText().toString().contains("@")) {
            ToastUtils.showShort(getString(StringRes.feedback_toast_email_error));
            binding.svContent.fullScroll(ScrollView.FOCUS_DOWN);
            return;
        }
        if (TextUtils.isEmpty(binding.etEmail.getText().toString().trim())) {
            ToastUtils.showShort(getString(StringRes.feedback_toast_email_error));
            binding.svContent.fullScroll(ScrollView.FOCUS_DOWN);
            return;
        }

        // One tracking event carries the device type and scenario, followed by one event per
        // selected problem.
        Map propertyMap = new HashMap();
        propertyMap.put("device", deviceType);
        propertyMap.put("scene", scene);
        BehaviorTracker.getInstance().track("Expose_Submit_Success", propertyMap);
        // Joins the selected problems with "; " after each one. For example, two selected labels A
        // and B give "A; B; " or "B; A; ", because HashSet order is not fixed.
        StringBuilder problemBuilder = new StringBuilder();
        for (String problem : (Set<String>) problems) {
            Map propertyMap2 = new HashMap();
            propertyMap2.put("problem", problem);
            BehaviorTracker.getInstance().track("Expose_Submit_Success", propertyMap2);
            problemBuilder.append(problem);
            problemBuilder.append("; ");
        }
        problemType = problemBuilder.toString();

        startUpload(binding.etEmail.getText().toString(), "【投屏设备类型】:" + deviceType + "【投屏场景】:" + scene + " 【问题类型】:" + problemType + " 【详细描述】:" + binding.edMsg.getText().toString(), true);
    }



    /**
     * Resets every view in the group to the normal background and hint colour, then highlights
     * only the one that was tapped.
     */
    public void selectSingleOption(TextView selectedTextView, TextView[] textViews) {
        for (TextView textView : textViews) {
            textView.setBackgroundResource(DrawableRes.bg_feed_beck_normal);
            @SuppressLint("ResourceType") ColorStateList colorStateList = getResources().getColorStateList(ColorRes.textColorHint);
            textView.setTextColor(colorStateList);
        }

        selectedTextView.setBackgroundResource(DrawableRes.bg_feed_beck_clicked);
        ColorStateList colorStateList = getResources().getColorStateList(ColorRes.main_color);
        selectedTextView.setTextColor(colorStateList);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is copied before the task is queued. Since the task runs after any queued
        // upload, the files are not deleted while an upload still reads them. `shutdown` lets
        // queued tasks finish but accepts no new ones.
        final List imagesToDelete = new ArrayList(imageFiles);
        executor.execute(() -> {
            for (File image : (List<File>) imagesToDelete) {
                image.delete();
            }
        });
        executor.shutdown();
    }

}
