/*
 * Shows a fixed confirmation layout whose only wired behaviour is the toolbar: a titled bar with a
 * back button that finishes the activity. The data and observer hooks are left empty, so the
 * screen loads nothing and watches no state.
 */
package com.belvetro.more.page.feedback;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvetro.more.databinding.ActivitySubmitSuccessBinding;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.StringRes;
import com.belvetro.more.widget.MoreToolBarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

@Route(path = "/more/submitSuccess")
public class SubmitSuccessActivity extends BaseActivity<ActivitySubmitSuccessBinding, BaseViewModel> {
    private MoreToolBarViewModel toolbarViewModel;
    private final String className = getClass().getName();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.activity_submit_success;
    }

    @Override
    public void initData() {

    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }


    /**
     * The toolbar view model comes from the activity's provider and is bound to the layout before
     * the base view model is returned. Back only finishes this activity.
     */
    @Override
    public BaseViewModel initViewModel() {
        toolbarViewModel = ViewModelProviders.of(this).get(MoreToolBarViewModel.class);
        toolbarViewModel.setCanBack(true);
        toolbarViewModel.setTitle(getString(StringRes.key_find));
        toolbarViewModel.setOnBackClick(new MoreToolBarViewModel.BackListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        binding.setToolbarViewModelMore(toolbarViewModel);
        return super.initViewModel();
    }
}
