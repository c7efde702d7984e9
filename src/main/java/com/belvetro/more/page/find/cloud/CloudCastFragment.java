/*
 * Shows the cloud-cast home page: the device name, a cloud code that can be hidden or shown, the
 * remaining cast quota as minutes and seconds, and buttons to start casting, buy more time or read
 * the how-to page. Three Observable singletons drive it: CloudAuthManager updates the code,
 * VipManager updates the quota and ConnectModeManager updates the buy button, and the first two
 * move their work onto the UI thread. Observers are registered in initViewObservable and removed
 * in onDestroy. On resume it starts the RTC socket service if it is not running and refreshes VIP
 * data for a logged-in user. When the fragment is shown again it does the same, except that it
 * skips the refresh whenever it had to start the service.
 */
package com.belvetro.more.page.find.cloud;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.common.PermissionsChecker;
import com.pelnemex.common.business.api.AppConfig;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.blankj.utilcode.util.ThreadUtils;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.manager.CloudAuthManager;
import com.belvetro.baselib.manager.ConnectModeManager;
import com.belvetro.baselib.manager.PurchaseSourceManager;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.baselib.uitl.FaqUrls;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.StringRes;
import com.belvetro.more.databinding.FragmentCloudCastBinding;
import com.belvetro.more.dialog.CloudCastGuideFragmentDialog;
import com.belvetro.more.page.agora.RtcSocketService;
import com.belvetro.more.page.pay.NewVipPurchaseActivity;
import com.belvetro.more.page.web.WebActivity;
import com.belvetro.more.util.VipUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 云投屏功能主页
 */
public class CloudCastFragment extends BaseFragment<FragmentCloudCastBinding, BaseViewModel> implements Observer {
    /**
     * Whether the cloud code is visible; it starts hidden, the eye icon flips it, and
     * cloudCodeObserver redraws the code only while it is true.
     */
    private boolean showIp = false;//默认隐藏IP
    /**
     * Gates refreshBuyButton in update(); initView sets it to true, and onHiddenChanged sets it to
     * false when the fragment is shown again.
     */
    private boolean pageVisible;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutIds.fragment_cloud_cast;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        BehaviorTracker.getInstance().trackEvent("expose_remoteCast_homePage");
        registerObservers();
        initView();
        ConnectModeManager.getInstance().addObserver(this);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a permission screen with request code 4102 returns, the cast screen opens on its
        // capture page (index 22) only if the camera is now granted.
        if (requestCode == 4102) {
            // 选择权限后的操作
            if (!PermissionsChecker.lacksPermissions(getActivity(), Manifest.permission.CAMERA)) {
                Intent intent = new Intent(getActivity(), CloudCastActivity.class);
                intent.putExtra("index", 22);
                startActivity(intent);
            }
        }
    }

    private void initView() {
        pageVisible = true;
        // The quota stays 0 when there is no VIP info, which shows as 0 minutes with the seconds
        // visible.
        int duration = 0;
        if (VipManager.getInstance().getVipInfo() != null) {
            duration = (int) VipManager.getInstance().getVipInfo().getQuota();
        }

        // This visibility is only a first setting: refreshBuyButton below also hides the button
        // for users who are not logged in.
        if (AppConfig.distribution().isOverseas()) {
            binding.tvBuy.setVisibility(View.VISIBLE);
        } else {
            binding.tvBuy.setVisibility(View.GONE);
        }

        binding.tvDeviceName.setText(SettingManager.getInstance().getHostName());

        binding.tvHowToCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloudCastGuideFragmentDialog guide = new CloudCastGuideFragmentDialog();
                guide.show(getChildFragmentManager(), "cloudCastGuide");
            }
        });

        binding.ivShowIp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning visibility on redraws the code only when auth info exists; otherwise the
                // flag flips but the text and icon stay as they were.
                showIp = !showIp;
                if (showIp) {
                    if (CloudAuthManager.getInstance().getAuthInfo() != null) {
                        showCloudCode();
                        binding.ivShowIp.setImageResource(DrawableIds.home_ic_show_ip);
                    }
                } else {
                    binding.tvCloudDode.setText(getString(StringRes.key_cantnot_show_ip));
                    binding.ivShowIp.setImageResource(DrawableIds.home_hide_ip);
                }
            }
        });

        binding.rlStartCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no quota left, the user is sent to the no-duration screen instead of the
                // cast screen; zero and negative quota are treated the same.
                if (VipManager.getInstance().getVipInfo().getQuota() <= 0) {
                    Intent intent = new Intent(getActivity(), CloudNoDurationActivity.class);
                    startActivity(intent);
                    return;
                }
                BehaviorTracker.getInstance().trackEvent("click_remoteCast_homePage_castButton");
                Intent intent = new Intent(getActivity(), CloudCastActivity.class);
                startActivity(intent);
            }
        });

        refreshBuyButton();
        binding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<>();
                // Exactly one tracking source key is set: source1 for mode 0, otherwise source3 if
                // quota remains, otherwise source2.
                if(ConnectModeManager.getInstance().getMode() == 0){
                    params.put("source1","1");
                }else if(VipManager.getInstance().getVipInfo().getQuota() > 0){
                    params.put("source3","1");
                }else {
                    params.put("source2","1");
                }
                BehaviorTracker.getInstance().trackEventWithParams("click_remoteCast_buyButton",params);

                Map<String,String> params1 = new HashMap<>();
                params1.put("source1", "剩余时间");
                BehaviorTracker.getInstance().trackEventWithParams("Expose_PurchaseVipPage", params1);
                // The purchase source is recorded before the purchase page opens with index 1 and
                // the cast-page origin.
                PurchaseSourceManager.getInstance().setSourceAir("剩余时间");

                Intent intent = new Intent(getActivity(), NewVipPurchaseActivity.class);
                intent.putExtra("index", 1);
                intent.putExtra("fromPage", NewVipPurchaseActivity.fromCastPage);
                startActivity(intent);
            }
        });
        // Drawn once here from the starting quota; quotaObserver redraws it when the quota changes
        // later.
        showDuration(duration);

        // This second listener on tvHowToCast replaces the guide-dialog listener set above, so a
        // tap opens the how-to web page.
        binding.tvHowToCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentWeb = new Intent(getActivity(), WebActivity.class);
                intentWeb.putExtra("webUrl", FaqUrls.getRemoteCastUrl());
                intentWeb.putExtra("webTitle", getResources().getString(StringRes.key_how_to_cloud_cast));
                startActivity(intentWeb);
            }
        });
    }

    private void registerObservers() {
        CloudAuthManager.getInstance().addObserver(cloudCodeObserver);
        VipManager.getInstance().addObserver(quotaObserver);
    }

    Observer cloudCodeObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            // Notifications that arrive after the view binding is gone are dropped.
            if (binding == null) {
                return;
            }
            try {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (CloudAuthManager.getInstance().getAuthInfo() != null) {
                            if (showIp) {
                                showCloudCode();
                            }
                        } else {
                            // Without auth info the code text is cleared, whatever showIp is.
                            binding.tvCloudDode.setText("");
                        }
                    }
                });
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    };

    /**
     * Splits the code into groups of three separated by single spaces, with no space after the
     * last character, so "12345678" becomes "123 456 78". The text is coloured grey. After layout,
     * if the TextView wraps and its second line is shorter than 11 characters, the text is
     * replaced by the grouped code with a newline in front, so the whole code sits on a line of
     * its own.
     */
    private void showCloudCode() {
        String cloudCode = CloudAuthManager.getInstance().getAuthInfo().getCode();
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < cloudCode.length(); i++) {
            buffer.append(cloudCode.charAt(i));
            if ((i != (cloudCode.length() - 1) && (i + 1) % 3 == 0)) {
                buffer.append(" ");
            }
        }
        String s = buffer.toString();
        s = "" + s;
        //字符串变色
        SpannableString spanString = new SpannableString(s);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
        spanString.setSpan(span, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvCloudDode.setText(spanString);

        // Posted so that getLayout and getLineCount reflect the text that was just set.
        binding.tvCloudDode.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = binding.tvCloudDode.getLayout();
                if (binding.tvCloudDode.getLineCount() > 1) {
                    StringBuilder sb = new StringBuilder(binding.tvCloudDode.getText().toString());
                    // The second line's text is cut out using the layout's line bounds, to measure
                    // how much of the code wrapped.
                    CharSequence subLine = sb.subSequence(layout.getLineStart(1), layout.getLineEnd(1));
                    String secondLine = subLine.toString();
                    if (secondLine.length() < 11) {
                        String cloudDoe = "\n" + buffer.toString();
                        SpannableString spanString = new SpannableString(cloudDoe);
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
                        spanString.setSpan(span, 0, cloudDoe.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvCloudDode.setText(spanString);
                    }
                }
            }
        });
    }

    Observer quotaObserver = new Observer() {
        @Override
        public void update(Observable observable, Object o) {
            if (binding == null) {
                return;
            }
            try {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The quota is cast to int and drawn on the UI thread through
                        // showDuration.
                        int duration1 = (int) VipManager.getInstance().getVipInfo().getQuota();
                        showDuration(duration1);
                    }
                });
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    };

    /**
     * Treats duration as a total in seconds: 125 shows 2 minutes with the seconds row hidden,
     * while 45 shows 0 minutes and 45 seconds. The seconds appear only when the minute count is 0.
     */
    private void showDuration(int duration) {
        int min = duration / 60;
        int seconds = duration % 60;
        binding.tvDuration.setText("" + min);
        binding.tvSecondTime.setText("" + seconds);

        if (min == 0) {
            binding.tvSecondTime.setVisibility(View.VISIBLE);
            binding.tvSecond.setVisibility(View.VISIBLE);
        } else {
            binding.tvSecondTime.setVisibility(View.GONE);
            binding.tvSecond.setVisibility(View.GONE);
        }
    }

    private void refreshBuyButton() {
        boolean isLogged = LoginManager.getInstance().isLoggedIn();
        boolean isOverseas = AppConfig.distribution().isOverseas();
        // The button stays hidden unless the user is logged in and the build is overseas; both
        // branches below set the same text.
        if(!isLogged || !isOverseas){
            binding.tvBuy.setVisibility(View.GONE);
            return;
        }

        binding.tvBuy.setVisibility(View.VISIBLE);
        int source = ConnectModeManager.getInstance().getMode();
        if (source == 0) {
            binding.tvBuy.setText(getString(StringRes.key_find_cloud_buy));
        } else {
            binding.tvBuy.setText(getString(StringRes.key_find_cloud_buy));
        }
    }

    @Override
    public void onDestroy() {
        // Removes every observer added in initViewObservable and registerObservers, so the
        // singletons stop calling into this fragment.
        EventBus.getDefault().unregister(this);
        CloudAuthManager.getInstance().deleteObserver(cloudCodeObserver);
        VipManager.getInstance().deleteObserver(quotaObserver);
        ConnectModeManager.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only when the fragment becomes visible again; if the socket service has to be
        // started, the VIP refresh is skipped until the next time.
        if (!hidden) {
            pageVisible = false;
            if (!RtcSocketService.running) {
                RtcSocketService.startRtcSocket();
                return;
            }
            if (LoginManager.getInstance().isLoggedIn() && LoginManager.getInstance().getCurrentUserInfo() != null) {
                //刷新order获取quota
                VipUtil.refreshVipStatus(LoginManager.getInstance().getCurrentUserInfo(), false);
                VipUtil.fetchExperience(LoginManager.getInstance().getCurrentUserInfo());
            }
        }
        super.onHiddenChanged(hidden);
    }
    @Override
    public void onResume() {
        // Unlike onHiddenChanged, starting the socket service here does not skip the VIP refresh.
        if (!RtcSocketService.running) {
            RtcSocketService.startRtcSocket();
        }

        if (LoginManager.getInstance().isLoggedIn() && LoginManager.getInstance().getCurrentUserInfo() != null) {
            //刷新order获取quota
            VipUtil.refreshVipStatus(LoginManager.getInstance().getCurrentUserInfo(), false);
            VipUtil.fetchExperience(LoginManager.getInstance().getCurrentUserInfo());
        }
        super.onResume();
    }

    @Override
    public void update(Observable observable, Object o) {
        // ConnectModeManager changes refresh the buy button only while pageVisible is true.
        if(pageVisible) {
            refreshBuyButton();
        }
    }
}
