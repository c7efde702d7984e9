/*
 * Keeps the logged-in user in sync with login events from an account event bus. register
 * subscribes one stored observer and unregister removes that same instance. Each login event
 * converts the carried user info, saves it when it has an API token, refreshes VIP status, fetches
 * experience, and then shows a success toast; other event kinds are ignored.
 */
package com.belvetro.main.account;

import androidx.lifecycle.Observer;

import com.pelnemex.common.logger.Logger;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.bean.UserInfo;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.uitl.ToastUtils2;
import com.belvetro.main.StringRes;
import com.belvetro.more.util.VipUtil;
import com.dratalor.commondata.bean.BaseUserInfo;

import java.util.Observable;

public class AccountManager extends Observable {

    /**
     * Set to true once storeUserInfo stores a non-null user; nothing in this class sets it back to
     * false.
     */
    public static boolean loginStored = false;

    private AccountManager() {

    }

    /**
     * Holder class: the JVM builds INSTANCE on the first getInstance call, and class
     * initialization makes that one-time creation thread-safe.
     */
    private static abstract class InstanceHolder {
        public static final AccountManager INSTANCE = new AccountManager();
    }

    public static AccountManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Kept in a field because each evaluation of a method reference may yield a new object;
     * register and unregister must pass this same instance for removal to match.
     */
    private final Observer<com.pelnemex.account.event.AccountEvent> accountObserver = (Observer<com.pelnemex.account.event.AccountEvent>) this::onAccountEvent;

    private void onAccountEvent(com.pelnemex.account.event.AccountEvent event) {
        if (event instanceof com.pelnemex.account.event.AccountEvent.LoginEvent) {
            com.pelnemex.account.event.AccountEvent.LoginEvent loginEvent = (com.pelnemex.account.event.AccountEvent.LoginEvent) event;

            handleBaseUserInfo(loginEvent.getUserInfo());
            Logger.d("MyAccountListener", "loginMethod:" + loginEvent.getLoginMethod());
            // Shown even when saveUserInfo skipped storing because the token was null.
            ToastUtils2.showResToast(GlobalApplication.getContext(), StringRes.account_login_success);
        } else if (event instanceof com.pelnemex.account.event.AccountEvent.LogoutEvent) {
            // Logout needs no handling here.
        } else if (event instanceof com.pelnemex.account.event.AccountEvent.OtherEvent) {
            // Other events need no handling here.
        }
    }

    public void register() {
        com.pelnemex.account.manager.AccountEventBus.Companion.observe(accountObserver);
    }

    public void unregister(){
        com.pelnemex.account.manager.AccountEventBus.Companion.removeObserver(accountObserver);
    }

    private void handleBaseUserInfo(BaseUserInfo baseUserInfo) {
        saveUserInfo(UserInfo.transformBaseUserInfo(baseUserInfo));
    }


    /**
     * Does nothing for a null user or a null API token; otherwise it stores the user before the
     * VIP refresh and the experience fetch run on it.
     */
    public void saveUserInfo(UserInfo userInfo) {
        if (null != userInfo && userInfo.getApi_token() != null) {
            storeUserInfo(userInfo);
            VipUtil.refreshVipStatus(userInfo, true);
            VipUtil.fetchExperience(userInfo);
        }
    }

    public void storeUserInfo(UserInfo userInfo) {
        if (null != userInfo) {
            LoginManager.getInstance().setUserInfo(userInfo, true);
            loginStored = true;
        }
    }

}
