package com.belvetro.baselib.init;

import android.app.Application;

/**
 * Start-up hook of a module. GlobalApplication finds each module's implementation by class name
 * and calls onInitAhead early in onCreate and onInitLow once the app-wide setup is done.
 */
public interface IModuleInit {
    boolean onInitAhead(Application application);

    boolean onInitLow(Application application);
}
