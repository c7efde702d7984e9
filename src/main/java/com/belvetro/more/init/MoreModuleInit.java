/*
 * Module startup hook that, during the early init phase, registers an AccountManager listener;
 * each time that listener runs it stops the RTC socket service and then posts a CloudActionEvent
 * built with 0.
 */
package com.belvetro.more.init;

import android.app.Application;

import com.belvetro.baselib.account.AccountManager;
import com.belvetro.baselib.init.IModuleInit;
import com.belvetro.baselib.eventbus.CloudActionEvent;
import com.belvetro.more.page.agora.RtcSocketService;

import org.greenrobot.eventbus.EventBus;

public class MoreModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        AccountManager.INSTANCE.addListener(() -> {
            RtcSocketService.stopRtcSocket();
            // Posted after the stop call, so subscribers receive the event only after the RTC
            // socket has been told to stop.
            EventBus.getDefault().post(new CloudActionEvent(0));
        });
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        return false;
    }
}
