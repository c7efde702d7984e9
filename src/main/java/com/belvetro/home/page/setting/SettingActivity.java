/*
 * Settings screen for casting preferences: stream quality, mirror model, drawing rotation,
 * key-frame interval, screen method, audio source and screen reset, plus toggles for update
 * checks, crash reports and do-not-disturb. initData builds the label lists and must run before
 * initViewObservable, because initView indexes those lists to fill each row from the values stored
 * in SettingManager. Each picker builds its ChoiceDialog on first use and reuses it afterwards; a
 * choice is saved to SettingManager, often passed to AMCastSenderManager, and shown in the row.
 * Choices that change the outgoing stream call applyCastSettings, which restarts a cast that is
 * running. onResume matches the do-not-disturb toggle to whether the notification listener service
 * is running.
 */
package com.belvetro.home.page.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.common.business.api.AppConfig;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.mirrorcast.util.CheckHardwareUtil;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.arouter.RouterInstance;
import com.belvetro.baselib.manager.AMCastSenderManager;
import com.belvetro.baselib.manager.PurchaseSourceManager;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.baselib.service.NotificationMonitorService;
import com.belvetro.baselib.uitl.PrefsManager;
import com.belvetro.baselib.widget.dialog.ChoiceAdapter;
import com.belvetro.baselib.widget.dialog.ChoiceDialog;
import com.belvetro.home.DrawableRes;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeStrings;
import com.belvetro.home.databinding.HomeActivitySettingBinding;
import com.belvetro.home.dialog.CastAudioDialog;
import com.belvetro.home.widget.HomeToolBarViewModel;
import com.dratalor.accountui.util.AccountLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = "/home/setting")
public class SettingActivity extends BaseActivity<HomeActivitySettingBinding, BaseViewModel> {
    /**
     * Toolbar state, created in initViewModel and bound to the layout before the base view model
     * is returned.
     */
    private HomeToolBarViewModel toolbarViewModel;

    /**
     * Label lists filled in initData; a label's index is the dialog position that the click
     * handlers turn into a stored value.
     */
    private List resolutionOptions;
    private List mirrorModeOptions;
    private List screenModeOptions;
    private List rotationOptions;
    private List iFrameOptions;
    /**
     * Each dialog is created on first open and then kept, so its listener is attached only once
     * and reused by later opens.
     */
    private ChoiceDialog resolutionDialog;
    private ChoiceDialog mirrorModeDialog;
    private ChoiceDialog screenModeDialog;
    private ChoiceDialog rotationDialog;
    private ChoiceDialog iFrameDialog;
    private PrefsManager settingsHelper;

    final Object lock = new Object();

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Shows the key-frame picker; positions 0 to 4 map to intervals 1, 5, 10, 20 and 30, so
     * position 2 stores 10 while the row shows the label "3".
     */
    private void showIFrameDialog() {
        if (iFrameDialog == null) {
            iFrameDialog = new ChoiceDialog(this, iFrameOptions);
            iFrameDialog.setItemClickListener(new ChoiceDialog.OnItemClickListener() {
                @Override
                public void onItemClick(ChoiceAdapter adapter, View view, int position) {
                    // Starts at 1, so a position outside 0 to 4 saves an interval of 1.
                    int iFrame = 1;
                    switch (position) {
                        case 0:
                            iFrame = 1;
                            break;
                        case 1:
                            iFrame = 5;
                            break;
                        case 2:
                            iFrame = 10;
                            break;
                        case 3:
                            iFrame = 20;
                            break;
                        case 4:
                            iFrame = 30;
                            break;
                    }
                    // The interval goes to the sender first and is then saved; applyCastSettings
                    // follows so that a running cast restarts and picks up the new value.
                    AMCastSenderManager.getInstance().setIFrameMode(iFrame);
                    SettingManager.getInstance().setIFrame(iFrame);
                    binding.tvIFrame.setText((CharSequence) iFrameOptions.get(position));
                    applyCastSettings();
                    iFrameDialog.dismiss();
                }
            });
        }
        iFrameDialog.show();
    }

    /**
     * Shows the mirror-model picker; position 0 or 1 becomes model 0 or 1 only if
     * CheckHardwareUtil reports support for it.
     */
    private void showMirrorModeDialog() {
        if (mirrorModeDialog == null) {
            mirrorModeDialog = new ChoiceDialog(this, mirrorModeOptions);
            mirrorModeDialog.setItemClickListener(new ChoiceDialog.OnItemClickListener() {
                @Override
                public void onItemClick(ChoiceAdapter adapter, View view, int position) {
                    // Any position other than 0 or 1 is refused, just like a model the hardware
                    // does not support.
                    boolean isCanChange = true;
                    int castModel = 0;
                    switch (position) {
                        case 0:
                            castModel = 0;
                            if (!CheckHardwareUtil.isSupportModel(0)) {
                                isCanChange = false;
                            }
                            break;
                        case 1:
                            castModel = 1;
                            if (!CheckHardwareUtil.isSupportModel(1)) {
                                isCanChange = false;
                            }
                            break;
                        default:
                            isCanChange = false;
                            break;
                    }
                    // A refused choice only shows a toast; the stored model and the row text stay
                    // as they were, and the dialog still closes below.
                    if (!isCanChange) {
                        ToastUtils.showShort(HomeStrings.not_support_model);
                    } else {
                        // Picking the model already stored closes the dialog without saving, so a
                        // running cast is not restarted for nothing.
                        if (SettingManager.getInstance().getCastModel() == castModel) {
                            mirrorModeDialog.dismiss();
                            return;
                        }
                        SettingManager.getInstance().setCastModel(castModel);
                        AMCastSenderManager.getInstance().setCastModelByType(castModel);
                        binding.tvMirrorMode.setText((CharSequence) mirrorModeOptions.get(position));

                        applyCastSettings();
                    }
                    mirrorModeDialog.dismiss();
                }
            });
        }
        mirrorModeDialog.show();
    }

    /**
     * Shows the quality picker; position 0 is open to everyone, while positions 1 and 2 need both
     * a login and VIP status.
     */
    private void showResolutionDialog() {
        if (resolutionDialog == null) {
            resolutionDialog = new ChoiceDialog(this, resolutionOptions, new int[]{1, 2});
            resolutionDialog.setItemClickListener(new ChoiceDialog.OnItemClickListener() {
                @Override
                public void onItemClick(ChoiceAdapter adapter, View view, int position) {
                    // The map is filled only on the paths that open the purchase page, where it
                    // carries the entry source for the tracking event.
                    Map<String, String> map = new HashMap<>();
                    switch (position) {

                        // Quality 0 is saved, sent to the sender and shown, then a running cast is
                        // restarted.
                        case 0:
                            SettingManager.getInstance().setCastQuality(0);
                            AMCastSenderManager.getInstance().setCastQuality(0);
                            binding.tvResolution.setText((CharSequence) resolutionOptions.get(position));

                            resolutionDialog.dismiss();
                            applyCastSettings();
                            break;
                        case 1:
                            // A user who is not logged in is sent to the account flow; the dialog
                            // stays open and the quality is left unchanged, so it must be picked
                            // again after login.
                            if (!LoginManager.getInstance().isLoggedIn()) {
                                AccountLauncher.INSTANCE.start(SettingActivity.this, "letsview", null);
                                break;
                            }
                            // A logged-in user without VIP gets an exposure event with the entry
                            // source, the purchase source is recorded and the purchase route
                            // opens; the quality is not saved.
                            if (!VipManager.getInstance().isVip()) {
                                map.put("source", "高清入口");
                                BehaviorTracker.getInstance().logEventWithParams("Expose_PurchaseVipPage", map);
                                PurchaseSourceManager.getInstance().setSource("高清");
                                ARouter.getInstance().build("/more/purchase").navigation();
                                break;
                            }
                            // This is reached only by a logged-in VIP user; quality 1 is applied
                            // in the same order as position 0.
                            SettingManager.getInstance().setCastQuality(1);
                            AMCastSenderManager.getInstance().setCastQuality(1);
                            binding.tvResolution.setText((CharSequence) resolutionOptions.get(position));

                            resolutionDialog.dismiss();
                            applyCastSettings();
                            break;
                        case 2:
                            // Same login and VIP checks as position 1, with a separate source
                            // label for this tier.
                            if (!LoginManager.getInstance().isLoggedIn()) {
                                AccountLauncher.INSTANCE.start(SettingActivity.this, "letsview", null);
                                break;
                            }
                            if (!VipManager.getInstance().isVip()) {
                                map.put("source", "超清入口");
                                BehaviorTracker.getInstance().logEventWithParams("Expose_PurchaseVipPage", map);
                                PurchaseSourceManager.getInstance().setSource("超清");
                                ARouter.getInstance().build("/more/purchase").navigation();
                                break;
                            }

                            SettingManager.getInstance().setCastQuality(2);
                            AMCastSenderManager.getInstance().setCastQuality(2);
                            binding.tvResolution.setText((CharSequence) resolutionOptions.get(position));

                            resolutionDialog.dismiss();
                            applyCastSettings();
                            break;
                    }
                }
            });
        }
        resolutionDialog.show();
    }

    /**
     * Shows the rotation picker; the position is saved as the rotation value, and because
     * applyCastSettings is not called, a running cast is not restarted.
     */
    private void showRotationDialog() {
        if (rotationDialog == null) {
            rotationDialog = new ChoiceDialog(this, rotationOptions);
            rotationDialog.setItemClickListener(new ChoiceDialog.OnItemClickListener() {
                @Override
                public void onItemClick(ChoiceAdapter adapter, View view, int position) {
                    switch (position) {
                        case 0:
                            SettingManager.getInstance().setDrawRotation(0);
                            break;
                        case 1:
                            SettingManager.getInstance().setDrawRotation(1);
                            break;
                        case 2:
                            SettingManager.getInstance().setDrawRotation(2);
                            break;
                    }
                    // rotationOptions has three entries, so the shown label matches stored values
                    // 0 to 2.
                    binding.tvRotation.setText((CharSequence) rotationOptions.get(position));
                    rotationDialog.dismiss();
                }
            });
        }
        rotationDialog.show();
    }

    /**
     * The exposure event is logged on every open, before the dialog is built or reused.
     */
    private void showScreenModeDialog() {
        BehaviorTracker.getInstance().logEvent("Expose_SettingCastMethod");
        if (screenModeDialog == null) {
            screenModeDialog = new ChoiceDialog(this, screenModeOptions);
            screenModeDialog.setItemClickListener(new ChoiceDialog.OnItemClickListener() {
                @Override
                public void onItemClick(ChoiceAdapter adapter, View view, int position) {
                    int screenModeIndex = 0;

                    // Only position 0 turns on the method-choice prompt; positions 1 to 3 turn it
                    // off and fix a single method, and each position logs its own click event.
                    switch (position) {
                        case 0:
                            SettingManager.getInstance().setScreenMethodChooseShowing(true);
                            screenModeIndex = 0;
                            BehaviorTracker.getInstance().logEvent("Click_SettingCastMethod_BothAll");
                            break;
                        case 1:
                            SettingManager.getInstance().setScreenMethodChooseShowing(false);
                            screenModeIndex = 1;
                            BehaviorTracker.getInstance().logEvent("Click_SettingCastMethod_Mirroring");
                            break;
                        case 2:
                            SettingManager.getInstance().setScreenMethodChooseShowing(false);
                            screenModeIndex = 2;
                            BehaviorTracker.getInstance().logEvent("Click_SettingCastMethod_ScreenShot");
                            break;
                        case 3:
                            SettingManager.getInstance().setScreenMethodChooseShowing(false);
                            screenModeIndex = 3;
                            BehaviorTracker.getInstance().logEvent("Click_SettingCastMethod_ExtendDisplay");
                            break;
                    }
                    binding.tvScreenMode.setText((CharSequence) screenModeOptions.get(position));
                    // The same index is saved both as the setting and as the current method, so
                    // the two stay the same after a choice here.
                    SettingManager.getInstance().setScreenMethodSetting(screenModeIndex);
                    SettingManager.getInstance().setScreenMethod(screenModeIndex);

                    screenModeDialog.dismiss();
                }
            });
        }
        screenModeDialog.show();
    }

    /**
     * Fills every row from the stored settings; it reads the label lists, so initData must already
     * have run.
     */
    private void initView() {

        // The reset icon's selected state mirrors the stored flag; the click handler set up later
        // flips both together.
        boolean screenReset = SettingManager.getInstance().isScreenReset();
        binding.ivReset.setSelected(screenReset);
        binding.llCastPermissionSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterInstance.go("/home/castPermissions");
            }
        });
        binding.ivReport.setSelected(SettingManager.getInstance().isPostCrashLog());
        binding.ivUpdate.setSelected(SettingManager.getInstance().isAutoCheckVersion());

        // The stored quality is used directly as the index into resolutionOptions, so it has to be
        // 0, 1 or 2.
        binding.tvResolution.setText((CharSequence) resolutionOptions.get(SettingManager.getInstance().getCastQuality()));

        String mirror = "";
        // Models 1 and 2 both show the second label; any other value leaves the row empty.
        switch (SettingManager.getInstance().getCastModel()) {
            case 0:
                mirror = getString(HomeStrings.setting_mirror_model_one);
                break;
            case 1:
                mirror = getString(HomeStrings.setting_mirror_model_two);
                break;
            case 2:
                mirror = getString(HomeStrings.setting_mirror_model_two);
                break;
        }
        binding.tvMirrorMode.setText(mirror);

        String rotation = "";
        switch (SettingManager.getInstance().getDrawRotation()) {
            case 0:
                rotation = getString(HomeStrings.draw_rotation_auto);
                break;
            case 1:
                rotation = getString(HomeStrings.draw_rotation_v);
                break;
            case 2:
                rotation = getString(HomeStrings.draw_rotation_h);
                break;

        }
        binding.tvRotation.setText(rotation);


        // Audio methods other than 0 and 1 leave the row with its layout text.
        if (SettingManager.getInstance().getAudioCastMethod() == 0) {
            binding.tvRecordAudioMode.setText(HomeStrings.key_apm_mic_audio);
        } else if (SettingManager.getInstance().getAudioCastMethod() == 1) {
            binding.tvRecordAudioMode.setText(HomeStrings.key_apm_system_audio);
        }
        refreshIFrameText();
        String screenModeValue = "";
        switch (SettingManager.getInstance().getScreenMethodSetting()) {
            case 0:
                screenModeValue = getResources().getString(HomeStrings.key_setting_screen_every);
                break;
            case 1:
                screenModeValue = getResources().getString(HomeStrings.key_setting_screen_push);
                break;
            case 2:
                screenModeValue = getResources().getString(HomeStrings.key_setting_screen_pull);
                break;
            case 3:
                screenModeValue = getResources().getString(HomeStrings.key_setting_screen_external);
                break;
        }
        binding.tvScreenMode.setText(screenModeValue);
    }

    /**
     * Restarts the cast only when one is active; when nothing is casting this does nothing, and
     * the new settings stay stored in the managers.
     */
    public void applyCastSettings() {
        if (AMCastSenderManager.getInstance().isCasting2()) {
            AMCastSenderManager.getInstance().resetCast();
        }

    }

    /**
     * Undoes the key-frame mapping from showIFrameDialog for display: stored 20 shows "4", and any
     * value outside 1, 5, 10, 20 and 30 shows "1".
     */
    public void refreshIFrameText() {
        String value = "1";
        switch (SettingManager.getInstance().getIFrame()) {
            case 1:
                value = "1";
                break;
            case 5:
                value = "2";
                break;
            case 10:
                value = "3";
                break;
            case 20:
                value = "4";
                break;
            case 30:
                value = "5";
                break;
        }
        binding.tvIFrame.setText(value);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return HomeLayoutIds.home_activity_setting;
    }

    @Override
    public void initData() {
        super.initData();
        settingsHelper = PrefsManager.getInstance();
        resolutionOptions = new ArrayList();
        resolutionOptions.add(getResources().getString(HomeStrings.cast_quality_low));
        resolutionOptions.add(getResources().getString(HomeStrings.cast_quality_middle));
        resolutionOptions.add(getResources().getString(HomeStrings.cast_quality_high));

        mirrorModeOptions = new ArrayList();
        mirrorModeOptions.add(getResources().getString(HomeStrings.setting_mirror_model_one));
        mirrorModeOptions.add(getResources().getString(HomeStrings.setting_mirror_model_two));

        screenModeOptions = new ArrayList();
        screenModeOptions.add(getResources().getString(HomeStrings.key_setting_screen_every));
        screenModeOptions.add(getResources().getString(HomeStrings.key_setting_screen_push));
        screenModeOptions.add(getResources().getString(HomeStrings.key_setting_screen_pull));
        screenModeOptions.add(getResources().getString(HomeStrings.key_setting_screen_external));

        rotationOptions = new ArrayList();
        rotationOptions.add(getResources().getString(HomeStrings.draw_rotation_auto));
        rotationOptions.add(getResources().getString(HomeStrings.draw_rotation_v));
        rotationOptions.add(getResources().getString(HomeStrings.draw_rotation_h));

        // These are ordinal labels; the interval each one stands for comes from the switch in
        // showIFrameDialog.
        iFrameOptions = new ArrayList<>();
        iFrameOptions.add("1");
        iFrameOptions.add("2");
        iFrameOptions.add("3");
        iFrameOptions.add("4");
        iFrameOptions.add("5");
    }

    @Override
    public BaseViewModel initViewModel() {
        // The toolbar's back action closes this screen; binding is used here, so it must already
        // exist when the base class calls this method.
        toolbarViewModel = ViewModelProviders.of(this).get(HomeToolBarViewModel.class);
        toolbarViewModel.setCanBack(true);
        toolbarViewModel.setDrawableLeft(DrawableRes.ic_back);
        toolbarViewModel.setTitle(getResources().getString(HomeStrings.setting_title));
        toolbarViewModel.setOnBackClick(new HomeToolBarViewModel.BackClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        binding.setToolbarViewModelMore(toolbarViewModel);
        return super.initViewModel();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Rows are filled before the listeners are attached, so the first thing a user sees is the
        // stored state.
        initView();
        binding.llResolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResolutionDialog();
            }
        });
        binding.llMirrorModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMirrorModeDialog();
            }
        });
        binding.llRotation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRotationDialog();
            }
        });
        binding.llUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is flipped first and its new selected state is then saved, so the view
                // decides the new value; crash reporting below works the same way.
                binding.ivUpdate.setSelected(!binding.ivUpdate.isSelected());
                SettingManager.getInstance().setAutoCheckVersion(binding.ivUpdate.isSelected());
            }
        });
        binding.llReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivReport.setSelected(!binding.ivReport.isSelected());
                SettingManager.getInstance().setPostCrashLog(binding.ivReport.isSelected());
            }
        });

        binding.llVoidDisturb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is flipped and saved first; then, in either direction, if the
                // listener service is not running the notification listener settings page opens.
                binding.ivVoidDisturb.setSelected(!binding.ivVoidDisturb.isSelected());

                SettingManager.getInstance().setVoidDisturb(binding.ivVoidDisturb.isSelected());

                //如果权限未开启 则跳转到权限设置界面
                if (!NotificationMonitorService.isRunning) {
                    // If that settings action cannot be started, the general settings page is
                    // tried; a failure of both is only logged, and onResume later clears the flag
                    // while the service stays stopped.
                    try {
                        Intent intent = new Intent(
                                "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                        startActivity(intent);
                    } catch (Exception e) {
                        Logger.e("SettingActivity", "跳转桌面通知服务设置页面失败");
                        try {
                            Intent intent = new Intent("android.settings.SETTINGS");
                            startActivity(intent);
                        } catch (Exception e1) {
                            Logger.d("SettingActivity", "连设置跳转都失败的手机！");
                        }
                    }
                }
            }
        });

        binding.llRecordAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The audio source cannot change while casting; the click is ignored without any
                // message.
                if (AMCastSenderManager.getInstance().isCasting2()) {
                    return;
                }

                CastAudioDialog audioDialog = new CastAudioDialog(SettingActivity.this, new CastAudioDialog.OnAudioSourceListener() {
                    @Override
                    public void onAudioSourceSelected(int audioSource) {
                        // Choosing the source already stored changes nothing; otherwise the method
                        // is saved and sent to the sender, with source 0 clearing the mic-open
                        // flag and source 1 setting the capture-open flag.
                        if (audioSource != SettingManager.getInstance().getAudioCastMethod()) {
                            if (audioSource == 0) {
                                SettingManager.getInstance().setAudioCastMethod(0);
                                AMCastSenderManager.getInstance().setAudioMode2(0);
                                SettingManager.getInstance().setMicAudioOpen(false);
                                binding.tvRecordAudioMode.setText(HomeStrings.key_apm_mic_audio);
                            } else if (audioSource == 1) {
                                SettingManager.getInstance().setCaptureAudioOpen(true);
                                SettingManager.getInstance().setAudioCastMethod(1);
                                AMCastSenderManager.getInstance().setAudioMode2(1);
                                binding.tvRecordAudioMode.setText(HomeStrings.key_apm_system_audio);
                            }
                        }
                    }
                });
                audioDialog.show();

            }
        });

        binding.llScreenMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScreenModeDialog();
            }
        });

        binding.rlIFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIFrameDialog();
            }
        });

        binding.rlScreenResetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored reset flag and shows the new value on the icon, then asks the
                // sender to correct the screen size before restarting a running cast.
                boolean old = SettingManager.getInstance().isScreenReset();
                SettingManager.getInstance().setScreenReset(!old);
                binding.ivReset.setSelected(!old);
                AMCastSenderManager.getInstance().correctScreenSize2();
                applyCastSettings();
            }
        });


        // The resolution row is hidden when the app type contains one particular channel marker
        // and shown for all other app types.
        if (AppConfig.meta().getAppType().contains("chn-huawei-ronghe")) {
            binding.llResolution.setVisibility(View.GONE);
        } else {
            binding.llResolution.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        // Coming back from system settings lands here, so the toggle is checked again on every
        // resume.
        super.onResume();

        // If the listener service is not running, the toggle is shown off and a saved on flag is
        // cleared, so do-not-disturb cannot stay on without the service.
        if (!NotificationMonitorService.isRunning) {
            // The selected state is set through post, so it runs from the view's message queue
            // after the current work has finished.
            binding.ivVoidDisturb.post(new Runnable() {
                @Override
                public void run() {
                    binding.ivVoidDisturb.setSelected(false);
                }
            });
            if (SettingManager.getInstance().isVoidDisturb()) {
                SettingManager.getInstance().setVoidDisturb(false);
            }
        } else {
            // With the service running, the toggle simply follows the stored flag.
            binding.ivVoidDisturb.post(new Runnable() {
                @Override
                public void run() {

                    if (SettingManager.getInstance().isVoidDisturb()) {
                        binding.ivVoidDisturb.setSelected(true);
                    } else {
                        binding.ivVoidDisturb.setSelected(false);
                    }
                }
            });

        }
    }
}
