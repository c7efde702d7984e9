/*
 * Explains how to grant the overlay and background-start permissions that casting needs, and sends
 * the user to the matching system settings screens. initViewModel sets up the toolbar with a back
 * action that finishes the page. initViewObservable then swaps in English artwork for the overseas
 * distribution, keeps only one of the two tip blocks depending on whether the device runs EMUI,
 * and wires four buttons. Each button tries a specific settings screen and, if starting it throws,
 * opens the general Settings screen instead, so a tap always leads somewhere.
 */
package com.belvetro.home.page.castpermissions;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnemex.common.business.api.AppConfig;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.home.DrawableRes;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeStrings;
import com.belvetro.home.databinding.HomeActivityCastPermissionsBinding;
import com.belvetro.home.widget.HomeToolBarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.OSUtils;

/**
 * 投屏权限说明页
 * 适用于华为和OPPO
 */
@Route(path = "/home/castPermissions")
public class CastPermissionsActivity extends BaseActivity<HomeActivityCastPermissionsBinding, BaseViewModel> {

    /**
     * Toolbar state scoped to this activity through ViewModelProviders; it is bound to the layout
     * apart from the page view model that initViewModel returns.
     */
    private HomeToolBarViewModel toolBarViewModel;

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return HomeLayoutIds.home_activity_cast_permissions;
    }

    @Override
    public BaseViewModel initViewModel() {
        toolBarViewModel = ViewModelProviders.of(this).get(HomeToolBarViewModel.class);

        toolBarViewModel.setCanBack(true);
        toolBarViewModel.setDrawableLeft(DrawableRes.ic_back);
        toolBarViewModel.setTitle(getResources().getString(HomeStrings.key_before_cast_tips_permission_title));

        toolBarViewModel.setOnBackClick(new HomeToolBarViewModel.BackClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        // Binds the toolbar model under its own layout variable, separate from the page view model
        // that super.initViewModel supplies.
        binding.setToolbarViewModelMore(toolBarViewModel);
        return super.initViewModel();
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //---适配海外版图片
        if (AppConfig.distribution().isOverseas()) {
            binding.ivFloatHuaweiContent.setImageResource(DrawableRes.iv_huawei_float_content_two_en_bg);
            binding.ivBackgroundHuaweiContent.setImageResource(DrawableRes.iv_huawei_background_content_two_en_bg);

            binding.ivFloatOppoContent.setImageResource(DrawableRes.iv_oppo_float_content_two_en_bg);
            binding.ivBackgroundOppoContent.setImageResource(DrawableRes.iv_oppo_background_content_two_en_bg);
            binding.ivBackgroundOppoContentTwo.setImageResource(DrawableRes.iv_oppo_background_content_three_en_bg);
        }

        // Only one tip block stays visible. EMUI devices keep llHuaweiTips, and every other
        // device, not only OPPO ones, keeps llOppoTips.
        if (OSUtils.isEmui()) {//是华为
            binding.llOppoTips.setVisibility(View.GONE);
        } else {
            binding.llHuaweiTips.setVisibility(View.GONE);
        }

        //----华为
        binding.tvFloatHuawei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The URI has the form package:<application id>, which points the
                    // overlay-permission screen at this app. If no activity handles the intent,
                    // startActivity throws and the catch opens the general Settings screen.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + GlobalApplication.getContext().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(settingsIntent);
                }
            }
        });
        binding.tvBackgroundHuawei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentapiVersion = Build.VERSION.SDK_INT;
                try {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Picks a startup screen by API level. Level 28 and above and level below 26
                    // both use StartupNormalAppListActivity, while 26 and 27 use
                    // StartupAppControlActivity. For example, SDK_INT 27 fails the first test and
                    // takes the second branch.
                    if (currentapiVersion >= 28) {
                        ComponentName componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity");
                        intent.setComponent(componentName);
                    } else if (currentapiVersion >= 26) {
                        ComponentName componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity");
                        intent.setComponent(componentName);
                    } else {
                        ComponentName componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity");
                        intent.setComponent(componentName);
                    }
                    // If the explicit component is absent on the device, startActivity throws and
                    // control moves to the general Settings fallback below.
                    startActivity(intent);
                } catch (Exception e) {
                    Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(settingsIntent);
                }
            }
        });

        //----OPPO
        binding.tvBackgroundOppo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens this app's details page in system settings; Uri.fromParts builds the
                    // same package:<name> form that the overlay buttons parse from a string.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent2 = new Intent(Settings.ACTION_SETTINGS);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent2);
                }
            }
        });
        binding.tvFloatOppo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Same overlay-permission request and fallback as the tvFloatHuawei button.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + GlobalApplication.getContext().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
                    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(settingsIntent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
