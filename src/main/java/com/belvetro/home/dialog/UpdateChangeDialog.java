/*
 * Bottom dialog that lists change log lines and offers two actions: the feedback route, after
 * which the dialog closes, and a questionnaire opened in the in-app web route. The view is
 * inflated in onCreateView, the list and buttons are wired in onActivityCreated, and onStart
 * places the window at the bottom with a transparent background. updateLogs replaces the lines and
 * refreshes the adapter once it exists.
 */
package com.belvetro.home.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeStrings;
import com.belvetro.home.HomeViewIds;
import com.belvetro.home.databinding.FragmentUpdateChangeDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class UpdateChangeDialog extends DialogFragment {

    private FragmentUpdateChangeDialogBinding binding;
    /**
     * Filled by updateLogs and handed to the adapter in initView, so lines set before the view
     * exists are still shown.
     */
    private List<String> logs = new ArrayList<>();
    private ChangeLogAdapter adapter;
    private String questionnaireUrl = "https://wj.qq.com/s2/0000000/0000";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, HomeLayoutIds.fragment_update_change_dialog, container, false);
        return binding.getRoot();
    }

    /**
     * Needs binding, so it runs from onActivityCreated, after onCreateView.
     */
    private void initView() {
        adapter = new ChangeLogAdapter(HomeLayoutIds.more_item_change_log, logs);
        binding.reLogs.setAdapter(adapter);
        binding.reLogs.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/more/feedBack").navigation();
                dismiss();
            }
        });
        binding.tvQuestionnaire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The URL and a localized title travel to the /more/web route in a Bundle under
                // the keys webUrl and webTitle.
                bundle.putString("webUrl", questionnaireUrl);
                bundle.putString("webTitle", getString(HomeStrings.key_update_questionnaire));
                ARouter.getInstance().build("/more/web")
                        .with(bundle).navigation();
            }
        });
    }

    /**
     * Clears and refills the list in place; changeLogs must not be null, or addAll throws
     * NullPointerException. Before initView the adapter is null and only the list changes.
     */
    public void updateLogs(List<String> changeLogs) {
        if (logs != null) {
            logs.clear();
        }
        logs.addAll(changeLogs);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Raw BaseQuickAdapter, so convert receives Object and casts it; every item must be a String
     * or the cast throws ClassCastException.
     */
    class ChangeLogAdapter extends BaseQuickAdapter {

        public ChangeLogAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Object item) {
            convertLog(helper, (String) item);
        }

        protected void convertLog(BaseViewHolder helper, String item) {
            helper.setText(HomeViewIds.tv_update_log, item);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.gravity = Gravity.BOTTOM;
        // getAttributes returns the window's own attributes object, so the bottom gravity set
        // above takes effect along with this MATCH_PARENT by WRAP_CONTENT size.
        getDialog().getWindow().setLayout(lp.MATCH_PARENT, lp.WRAP_CONTENT);
    }
}
