/*
 * Collects feedback text and an email address from a bound form, checks them in submit, and
 * uploads them off the main thread. While the upload runs, a progress dialog is shown. The result
 * is posted back to the main looper, which shows a toast and closes the dialog. Only a successful
 * upload also finishes the activity with a slide transition.
 */
package com.belvetro.more.page.feedback;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnemex.common.network.NetWorkUtil;
import com.pelnemex.support.api.FeedbackApi;
import com.belvetro.more.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Description 意见反馈
 */

public class FeedBackViewModel extends BaseViewModel {

    /**
     * Starts as null; TextUtils.isEmpty counts null as empty, so submit rejects an untouched
     * field.
     */
    public ObservableField<String> feedbackContent = new ObservableField<>();
    /**
     * Starts as an empty string so submit can call contains on it before anything is typed; an
     * empty value fails the "@" check.
     */
    public ObservableField<String> feedbackEmail = new ObservableField<>("");

    public FeedBackViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 使用过渡效果finish。
     */
    private void finishWithTransition() {
        getActivity().finish();
        // Called right after finish so these animations replace the default exit animation.
        getActivity().overridePendingTransition(R.anim.translate_left_in, R.anim.translate_right_out);
    }

    @SuppressLint("CheckResult")
    private void submitFeedback(String email, String content, boolean isReport) {
        // The offline check returns before the dialog is shown, so no dialog is left open without
        // an upload.
        if (!NetWorkUtil.isConnectNet(getContext())) {
            ToastUtils.showShort(getContext().getString(R.string.current_no_net));
            return;
        }
        showDialog(getContext().getString(R.string.feedback_toast_uploading));
        // The upload call runs on a new thread, and its result is handed back through a
        // main-looper Handler because the toast, dialog and activity must be touched on the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Boolean success = new FeedbackApi(getContext()).uploadFeedback(email, content);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            ToastUtils.showShort(getContext().getString(R.string.feedback_toast_success));
                            dismissDialog();
                            finishWithTransition();
                        } else {
                            ToastUtils.showShort(getContext().getString(R.string.feedback_toast_upload_fail));
                            dismissDialog();
                        }
                    }
                });
            }
        }).start();
    }

    public void submit() {
        // Checks run in order and stop at the first failure, so only one toast appears; for
        // example, content "hi" with email "abc" fails at the "@" check.
        if (TextUtils.isEmpty(feedbackContent.get())) {
            ToastUtils.showShort(getContext().getString(R.string.feedback_toast_content_null));
        } else if (!feedbackEmail.get().contains("@")) {
            ToastUtils.showShort(getContext().getString(R.string.feedback_toast_email_error));
        } else if (TextUtils.isEmpty(feedbackEmail.get().trim())) {
            ToastUtils.showShort(getContext().getString(R.string.feedback_toast_email_error));
        } else {
            submitFeedback(feedbackEmail.get(), feedbackContent.get(), true);
        }
    }


}
