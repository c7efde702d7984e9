/*
 * Shows the page reached when cloud casting time has run out, offering a purchase or a switch back
 * to local casting. The buy button is visible only for the overseas distribution. The activity
 * listens on EventBus from initViewObservable until onDestroy and closes itself when a tab event
 * picks position 6. Buying logs analytics whose source key depends on connect mode and remaining
 * quota, records the purchase source and opens NewVipPurchaseActivity.
 */
package com.belvetro.more.page.find.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.common.business.api.AppConfig;
import com.pelnemex.wxbehavior.BehaviorTracker;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.eventbus.ChooseMainTabEvent;
import com.belvetro.baselib.eventbus.ChooseTabEvent;
import com.belvetro.baselib.manager.ConnectModeManager;
import com.belvetro.baselib.manager.PurchaseSourceManager;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.databinding.ActivityCloudNoDurationBinding;
import com.belvetro.more.page.pay.NewVipPurchaseActivity;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloudNoDurationActivity extends BaseActivity<ActivityCloudNoDurationBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.activity_cloud_no_duration;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * 事件订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnChooseTabEvent(ChooseTabEvent chooseTabEvent) {
        // Position 6 is the cloud cast page of the container, so choosing it makes this page
        // unnecessary.
        if (chooseTabEvent.tabIndex == 6) {
            finish();
        }
    }

    @Override
    public void initViewObservable() {
        if (AppConfig.distribution().isOverseas()) {
            binding.tvBuy.setVisibility(View.VISIBLE);
        } else {
            binding.tvBuy.setVisibility(View.GONE);
        }
        super.initViewObservable();
        // Registration happens here and is undone in onDestroy, so tab events reach this page only
        // after its view is set up.
        EventBus.getDefault().register(this);

        BehaviorTracker.getInstance().logEvent("Expose_CloudMirror_NonTimePage");

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                // Mode 0 reports source1; otherwise a positive quota reports source3 and a quota
                // of 0 or less reports source2.
                if (ConnectModeManager.getInstance().getMode() == 0) {
                    stringStringHashMap.put("source1", "1");
                } else {
                    if (VipManager.getInstance().getVipInfo().getQuota() > 0) {
                        stringStringHashMap.put("source3", "1");
                    } else {
                        stringStringHashMap.put("source2", "1");
                    }
                }
                BehaviorTracker.getInstance().logEventWithParams("click_remoteCast_buyButton", stringStringHashMap);


                HashMap<String, String> stringStringHashMap1 = new HashMap<>();
                stringStringHashMap1.put("source1", "无时长页面");
                BehaviorTracker.getInstance().logEventWithParams("Expose_PurchaseVipPage", stringStringHashMap1);

                // The purchase source is stored before the purchase screen starts, which opens on
                // index 1 marked as coming from this page.
                PurchaseSourceManager.getInstance().setSourceAir("无时长页面");
                Intent intent = new Intent(CloudNoDurationActivity.this, NewVipPurchaseActivity.class);
                intent.putExtra("index", 1);
                intent.putExtra("fromPage", NewVipPurchaseActivity.fromNoDurationPage);
                startActivity(intent);
            }
        });
        binding.tvLocalCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main tab is chosen before the main page opens, then this page closes so back
                // does not return to it.
                EventBus.getDefault().post(new ChooseMainTabEvent(1));
                ARouter.getInstance().build("/main/mainPage").navigation();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
