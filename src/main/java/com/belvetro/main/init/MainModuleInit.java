package com.belvetro.main.init;

import android.app.Application;

import com.belvetro.baselib.init.IModuleInit;
import com.belvetro.main.account.AccountManager;

/**
 * Start-up hook of the main module: keeps the local user in step with the account SDK's logins.
 */
public class MainModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        AccountManager.getInstance().register();
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        return false;
    }
}
