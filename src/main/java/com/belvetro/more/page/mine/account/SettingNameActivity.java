/*
 * Lets the user edit the nickname, checks the entry locally and asks SettingNameViewModel to save
 * it. The field is prefilled from LoginManager, and the first draw afterwards records that text as
 * originalName, so an unchanged entry can be rejected. A save passes four checks in order: trimmed
 * length from 4 to 20, a change from originalName, the daily limit not yet reached, then
 * saveNickName. The view model reports back through mFlagStatus: success shows a toast, sets
 * RESULT_OK and finishes, while failure only shows a toast.
 */
package com.belvetro.more.page.mine.account;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.Observable;

import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.bean.UserInfo;
import com.belvetro.baselib.uitl.ToastUtils2;
import com.belvetro.more.BR;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.StringRes;
import com.belvetro.more.databinding.MoreActivitySettingNameBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SettingNameActivity extends BaseActivity<MoreActivitySettingNameBinding, SettingNameViewModel> {

    /**
     * The trimmed nickname as it stood on the first draw. It stays null until then.
     */
    private String originalName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.more_activity_setting_name;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.mFlagUpdating.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
            }
        });
        // The view model calls notifyChange on failure, so this callback also runs for consecutive
        // failures while the value stays false.
        viewModel.mFlagStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.mFlagStatus.get()) {
                    ToastUtils2.showResToast(SettingNameActivity.this, StringRes.key_lv_correct_success);
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    ToastUtils2.showResToast(SettingNameActivity.this, StringRes.key_lv_correct_fail);
                }
            }
        });
        // The listener stays registered but does its work only once, guarded by firstDrawPending.
        // setText at the end of this method has already run by the first draw, so the prefilled
        // nickname is what gets recorded.
        binding.etInputName.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                if (firstDrawPending) {
                    originalName = binding.etInputName.getText().toString().trim();
                    firstDrawPending = false;
                }
            }
        });

        binding.tvSavenickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//保存名字
                // The trimmed length must lie in 4..20. For example, abc surrounded by spaces
                // trims to 3 characters and is rejected.
                if (binding.etInputName.getText().toString().trim().length() < 4 || binding.etInputName.getText().toString().trim().length() > 20) {
                    ToastUtils2.showResToast(SettingNameActivity.this, StringRes.key_lv_length_name);
                } else if (binding.etInputName.getText().toString().trim().equals(originalName)) {//名称未更改
                    ToastUtils2.showToast(SettingNameActivity.this, getString(StringRes.key_lv_correct_name));
                } else if (viewModel.canSaveName()) {//是否达到允许更改名称的有效次数
                    viewModel.saveNickName(binding.etInputName.getText().toString().trim());
                } else {
                    ToastUtils2.showResToast(SettingNameActivity.this, StringRes.key_lv_name_limited);
                }
            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//返回键
                finish();

            }
        });
        binding.etInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text, spaces included, so the displayed length can differ
                // from the length validated on save.
                int edtext = s.toString().length();
                String edText = String.format(getString(StringRes.name_len_info), edtext);
                SpannableString styledText = new SpannableString(edText);
                int color = Color.parseColor("#1F82F7");
                // The coloured span covers edtext/10+1 characters, which matches the digit count
                // of the length while it is under 100. For example, 7 characters give end index 1
                // and 12 characters give 2.
                styledText.setSpan(new ForegroundColorSpan(color), 0, edtext / 10 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvNameLen.setText(styledText);

            }
        });
        UserInfo userInfo = LoginManager.getInstance().getCurrentUserInfo();
        // The field is prefilled only when a logged-in user with a user object exists. Otherwise
        // it keeps its layout text.
        if (userInfo != null && userInfo.getUser() != null && LoginManager.getInstance().isLoggedIn()) {
            binding.etInputName.setText(userInfo.getUser().getNickname());
        }
    }

    /**
     * Cleared by the draw listener after its first run, so originalName is captured only once.
     */
    boolean firstDrawPending = true;
}
