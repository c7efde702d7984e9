/*
 * Fragment that the container shows for position 5, prompting the user to log in. When its view is
 * set up it logs an exposure event, and its button logs a click event and opens the account login
 * screen.
 */
package com.belvetro.more.page.find.cloud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.databinding.FragmentNotVipBinding;
import com.belvetro.more.util.Flags;
import com.dratalor.accountui.util.AccountLauncher;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class CloudNotLoginFragment extends BaseFragment<FragmentNotVipBinding, BaseViewModel> {

    /**
     * 设置登录按钮的点击事件
     */

    private void setupLoginButton() {
        // The exposure event is logged once per setup, not on each click.
        BehaviorTracker.getInstance().logEvent("expose_remoteCast_LoginPage");
        // 为登录按钮设置点击监听器
        binding.tvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is raised before the login screen starts.
                Flags.enabled = true;
                BehaviorTracker.getInstance().logEvent("click_remoteCast_loginButton");
                // 启动登录界面
                AccountLauncher.INSTANCE.start(requireActivity(), "LetsView", null);
            }
        });
    }
    /**
     * 返回布局ID
     *
     * @return 布局ID
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutIds.fragment_not_vip;
    }

    /**
     * 初始化变量ID
     *
     * @return 变量ID
     */
    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * 初始化视图观察者
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setupLoginButton();
    }
}
