/*
 * Shows the remote-cast session screen: a countdown of remaining time, the connected device name,
 * a voice toggle, a disconnect button and a renewal link. Remaining seconds come from the
 * ObservableState singleton. durationObserver is registered in initView and removed in onDestroy,
 * and each notification re-reads the state and redraws the countdown on the UI thread. The voice
 * toggle keeps SettingManager's record-audio flag, the icon and the audio service in step, going
 * through a permission request (finished in onActivityResult) or a settings dialog when
 * RECORD_AUDIO is missing. User actions go out as CloudActionEvent and ChooseTabEvent posts on the
 * default EventBus and are logged to BehaviorTracker.
 */
package com.belvetro.more.page.find.cloud;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnemex.common.PermissionsChecker;
import com.pelnemex.common.business.api.AppConfig;
import com.pelnemex.common.business.premission.PermissionTipsDialogFragment;
import com.pelnemex.permission.ui.PermissionsActivity;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.config.TimestampStore;
import com.belvetro.baselib.eventbus.ChooseTabEvent;
import com.belvetro.baselib.manager.PurchaseSourceManager;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.baselib.uitl.NetworkTypeHelper;
import com.belvetro.home.HomeStrings;
import com.belvetro.more.ColorRes;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.StringRes;
import com.belvetro.more.databinding.FragmentCloudCastingBinding;
import com.belvetro.baselib.eventbus.CloudActionEvent;
import com.belvetro.more.page.agora.AgoraConfig;
import com.belvetro.more.page.pay.NewVipPurchaseActivity;
import com.belvetro.more.util.ObservableState;

import io.agora.advancedvideo.WxExternalAudioService;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/more/cloud")
public class CloudCastingFragment extends BaseFragment<FragmentCloudCastingBinding, CloudCastViewModel> {
    /**
     * Read only once, in initView, so it must be set through setDeviceName before the view is
     * built; a later call does not update the label.
     */
    private String deviceName;

    /**
     * Kept so onActivityResult can dismiss the tip that was shown while the permission screen was
     * open.
     */
    private PermissionTipsDialogFragment permissionDialog;

    /**
     * java.util.Observer callbacks arrive on whichever thread notified, so the redraw is posted to
     * the UI thread. The value is re-read from the singleton at run time instead of taken from
     * arg, so each posted redraw shows the latest state.
     */
    Observer durationObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            try {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateDuration(ObservableState.getInstance().getState());
                    }
                });
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutIds.fragment_cloud_casting;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        AgoraConfig.enabled = true;

        initView();

    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4102 is the request code toggleVoice passes to PermissionsActivity. The result code is
        // ignored: the permission is checked again, and only when it is now held is voice turned
        // on, with the same four steps as the granted branch of toggleVoice.
        if (requestCode == 4102) {
            if (permissionDialog != null && permissionDialog.isVisible()) {
                permissionDialog.dismiss();
            }
            if (!PermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                binding.ivVoice.setImageResource(DrawableIds.ic_voice_open);
                SettingManager.getInstance().setRecordAudio(true);
                WxExternalAudioService.startCastService();
                EventBus.getDefault().post(new CloudActionEvent(1));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with addObserver in initView; without it the singleton would keep a reference to
        // this fragment and keep posting redraws for it.
        ObservableState.getInstance().deleteObserver(durationObserver);
        super.onDestroy();
    }

    /**
     * Runs on each view setup from initViewObservable. The countdown is drawn from the current
     * state before the observer is added, so the text appears at once instead of waiting for the
     * next change. syncVoiceState runs last to align the saved flag with the actual permission.
     */
    private void initView() {
        //无网提示
        boolean networkConnected = NetworkUtils.isConnected();
        // Checked once at setup; the notice does not follow later connectivity changes.
        if (!networkConnected) {
            binding.tvNoticeNetwork.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoticeNetwork.setVisibility(View.GONE);
        }

        updateDuration(ObservableState.getInstance().getState());

        binding.llDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disconnect only posts CloudActionEvent(0) and then ChooseTabEvent(6); this
                // fragment does not close itself.
                EventBus.getDefault().post(new CloudActionEvent(0));
                EventBus.getDefault().post(new ChooseTabEvent(6));
                BehaviorTracker.getInstance().logEvent("click_remoteCast_successPage_disconnectButton");
            }
        });

        binding.llVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleVoice();
            }
        });


        binding.tvRenewal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> properties = new HashMap<>();
                // The property key depends on the VIP quota: a quota of 3 logs source3=1, and a
                // quota of 0 logs source2=1.
                if (VipManager.getInstance().getVipInfo().getQuota() > 0) {
                    properties.put("source3", "1");
                } else {
                    properties.put("source2", "1");
                }
                BehaviorTracker.getInstance().logEventWithProperties("click_remoteCast_buyButton", properties);

                Map<String, String> propertiesExpose = new HashMap<>();
                propertiesExpose.put("source1", "倒计时");
                BehaviorTracker.getInstance().logEventWithProperties("Expose_PurchaseVipPage", propertiesExpose);
                PurchaseSourceManager.getInstance().setSourceAir("倒计时");
                // This is the same event the disconnect button posts, and it is sent before the
                // purchase page opens.
                EventBus.getDefault().post(new CloudActionEvent(0));

                Intent intent = new Intent(getActivity(), NewVipPurchaseActivity.class);
                intent.putExtra("fromPage", NewVipPurchaseActivity.fromCastingPage);
                startActivity(intent);
            }
        });

        binding.tvDeviceName.setText(deviceName);
        ObservableState.getInstance().addObserver(durationObserver);
        syncVoiceState();
    }

    /**
     * Decides by the saved flag, not by the icon. Turning on needs RECORD_AUDIO. If the permission
     * is held, the icon, flag, audio service and event 1 are updated at once. If it is missing and
     * was never requested (no timestamp), the tip dialog and PermissionsActivity are shown and
     * onActivityResult completes the change. If it was requested before, the settings dialog is
     * shown. Turning off sets the icon and flag and posts event 2.
     */
    private void toggleVoice() {
        if (!SettingManager.getInstance().isRecordAudio()) {
            if (PermissionsChecker.lacksPermission(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                // The timestamp is saved before launching, so any later tap while the permission
                // is still missing goes to the settings dialog instead of the system prompt.
                if (TimestampStore.isTimestampAbsent(Manifest.permission.RECORD_AUDIO)) {
                    TimestampStore.saveTimestamp(Manifest.permission.RECORD_AUDIO);

                    permissionDialog = PermissionTipsDialogFragment.Companion.getInstance(getString(HomeStrings.key_mirror_permission_record_audio), getString(HomeStrings.key_mirror_permission_record_audio_tip));
                    permissionDialog.show(getChildFragmentManager(), "");

                    Intent intent = new Intent(getActivity(), PermissionsActivity.class);
                    intent.putExtra("com.pelnemex.extra.permission", new String[]{Manifest.permission.RECORD_AUDIO});
                    intent.putExtra("com.pelnemex.extra.start_type", true);
                    intent.putExtra("com.pelnemex.extra.show_second_dialog", false);
                    startActivityForResult(intent, 4102);
                } else {
                    showPermissionSettingsDialog();
                }
            } else {
                binding.ivVoice.setImageResource(DrawableIds.ic_voice_open);
                SettingManager.getInstance().setRecordAudio(true);
                WxExternalAudioService.startCastService();
                EventBus.getDefault().post(new CloudActionEvent(1));
            }
        } else {
            binding.ivVoice.setImageResource(DrawableIds.ic_voice_close);
            SettingManager.getInstance().setRecordAudio(false);
            EventBus.getDefault().post(new CloudActionEvent(2));
        }

        //点击语音
        Map<String, String> properties = new HashMap<>();
        // Read after the branch above, so a tap that only opened the permission request or the
        // settings dialog logs isOpen=0.
        boolean value = SettingManager.getInstance().isRecordAudio();
        properties.put("isOpen", value ? "1" : "0");
        BehaviorTracker.getInstance().logEventWithProperties("click_remoteCast_successPage_soundButton", properties);
    }

    /**
     * The positive button opens this app's details page in system settings, where RECORD_AUDIO can
     * be granted by hand. Nothing is rechecked when the user comes back; the flag is only
     * reconciled in syncVoiceState during initView.
     */
    private void showPermissionSettingsDialog() {
        new MaterialDialog.Builder(getActivity()).title(getActivity().getString(HomeStrings.key_permission_record_title))
                .content(getActivity().getString(HomeStrings.key_permission_record_sub_title))
                .positiveText(getActivity().getString(HomeStrings.location_permission_dialog_commit))
                .negativeText(getActivity().getString(HomeStrings.key_lv_cancle))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        Intent rintent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        rintent.setData(uri);
                        getActivity().startActivity(rintent);
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                // 取消时不做处理
            }
        }).build().show();
    }

    // 语音只有在设置开启且已获得录音权限时才保持开启
    private void syncVoiceState() {
        // The flag is written back in both branches, so a saved true left over after the
        // permission was revoked becomes false. The audio service and the EventBus are not touched
        // here.
        boolean failed = !SettingManager.getInstance().isRecordAudio();
        failed |= PermissionsChecker.lacksPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
        if (failed) {
            binding.ivVoice.setImageResource(DrawableIds.ic_voice_close);
            SettingManager.getInstance().setRecordAudio(false);
        } else {
            binding.ivVoice.setImageResource(DrawableIds.ic_voice_open);
            SettingManager.getInstance().setRecordAudio(true);
        }
    }

    /**
     * duration is in seconds. Zero or less returns early and leaves the previous text and renewal
     * visibility as they were. Example: 125 gives minutes 2 and second 5, so the text is the
     * prefix, then "2", the minute word, "5" and the second word.
     */
    private void updateDuration(int duration) {
        if (duration <= 0) {
            return;
        }
        int minutes = duration / 60;
        int second = duration % 60;
        String preRemind = getString(StringRes.key_find_cloud_remin_time);
        String remain = preRemind + minutes + " " + getString(StringRes.minute) + " " + second + " " + getString(StringRes.second);

        //调整字体
        SpannableString styledText = new SpannableString(remain);
        // The prefix gets the sans-serif typeface and everything after it gets the main colour.
        // Both ranges split at the prefix length, so the colour starts exactly where the numbers
        // start.
        styledText.setSpan(new TypefaceSpan("sans-serif"), 0, preRemind.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes.main_color)), preRemind.length(), remain.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvDuration.setText(styledText);

        // The renewal link appears only in the last minute and only for the overseas distribution:
        // 59 seconds gives minutes 0 and shows it, while 60 gives minutes 1 and hides it.
        if (minutes < 1 && AppConfig.distribution().isOverseas()) {
            binding.tvRenewal.setVisibility(View.VISIBLE);
        } else {
            binding.tvRenewal.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Logs an exposure with the current network type each time the fragment becomes visible
        // again.
        if (!hidden) { //由gone变为可见
            Map<String, String> properties = new HashMap<>();
            properties.put("networkType", NetworkTypeHelper.getNetworkTypeName());
            BehaviorTracker.getInstance().logEventWithProperties("expose_remoteCast_successPage", properties);
        }
        super.onHiddenChanged(hidden);
    }
}
