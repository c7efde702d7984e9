/*
 * Saves a nickname to the server and allows at most three successful saves per calendar day. The
 * limit lives in SPUtils preferences as a date string from DateShowUtil.getToday plus a count.
 * canSaveName reads them, and addSaveNameCount updates them only after the server call returns
 * without an exception. saveNickName reports through mFlagUpdating and mFlagStatus, which
 * SettingNameActivity observes.
 */
package com.belvetro.more.page.mine.account;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.pelnemex.common.date.DateShowUtil;
import com.pelnemex.manager.AccountApiManager;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.bean.UserInfo;
import com.belvetro.more.page.help.AccountHelper;
import com.zhy.http.okhttp.api.l;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class SettingNameViewModel extends BaseViewModel {

    public final ObservableBoolean mFlagUpdating = new ObservableBoolean();
    public final ObservableBoolean mFlagStatus = new ObservableBoolean();

    private final String FLAG_SAVE_NAME_DATE = "FLAG_SAVE_NAME_DATE";
    private final String FLAG_SAVE_NAME_COUNT = "FLAG_SAVE_NAME_COUNT";
    /**
     * Saves allowed per day. canSaveName refuses once the stored count reaches this value.
     */
    private static final int SAVE_COUNT_ONE_DAY = 3;

    public SettingNameViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 记录当天修改昵称的次数
     */
    public void addSaveNameCount() {
        String saveDate = SPUtils.getInstance().getString(FLAG_SAVE_NAME_DATE);
        String today = DateShowUtil.getToday();
        // No stored date means no save has been recorded yet, so the date becomes today and the
        // count starts at 1.
        if (TextUtils.isEmpty(saveDate)) {
            SPUtils.getInstance().put(FLAG_SAVE_NAME_DATE, today);
            SPUtils.getInstance().put(FLAG_SAVE_NAME_COUNT, 1);
        } else {
            // On the same day the count is incremented, and a missing or non-positive count
            // becomes 1. For example, a stored 2 becomes 3, after which canSaveName returns false.
            if (saveDate.equals(today)) {
                int count = SPUtils.getInstance().getInt(FLAG_SAVE_NAME_COUNT);
                if (count > 0) {
                    count = count + 1;
                } else {
                    count = 1;
                }
                SPUtils.getInstance().put(FLAG_SAVE_NAME_COUNT, count);
            } else {
                // A different stored day is replaced by today, and the count restarts at 1.
                SPUtils.getInstance().put(FLAG_SAVE_NAME_DATE, today);
                SPUtils.getInstance().put(FLAG_SAVE_NAME_COUNT, 1);
            }
        }
    }

    /**
     * 是否允许更改名称
     */
    public boolean canSaveName() {
        boolean canSaveName = true;
        String saveDate = SPUtils.getInstance().getString(FLAG_SAVE_NAME_DATE);
        // Saving is allowed with no stored date, or when the stored date is not today, whatever
        // the old count. This is how the limit resets when the day changes.
        if (!TextUtils.isEmpty(saveDate)) {
            String today = DateShowUtil.getToday();
            if (saveDate.equals(today)) {
                int count = SPUtils.getInstance().getInt(FLAG_SAVE_NAME_COUNT);
                if (count >= SAVE_COUNT_ONE_DAY) {
                    canSaveName = false;
                }
            }
        }
        return canSaveName;
    }

    @SuppressLint("CheckResult")
    public void saveNickName(String name) {
        // An empty name returns before mFlagUpdating is set, so neither flag changes and the
        // activity gets no callback.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        mFlagUpdating.set(true);

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                AccountHelper.updateName(name, null);
                UserInfo userInfo = LoginManager.getInstance().getCurrentUserInfo();
                try {
                    AccountApiManager
                            .api
                            .forToken(userInfo.getApi_token())
                            .service()
                            .updateNickname(
                                    name,
                                    userInfo.getUser().getUser_id()
                            );
                    // Local state changes only after updateNickname returns without throwing. The
                    // order is: the cached user, the saved login info, then the daily count.
                    userInfo.getUser().setNickname(name);
                    LoginManager.getInstance().setUserInfo(userInfo, true);
                    addSaveNameCount();
                    emitter.onNext(true);
                } catch (l e) {
                    // The caught exception is replaced by a bare Throwable. The subscriber only
                    // reacts to failure and never reads the cause.
                    emitter.tryOnError(new Throwable());
                    e.printStackTrace();
                }
            }
        }).compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) {
                        mFlagUpdating.set(false);
                        // Setting true triggers the activity's callback, which shows a toast, sets
                        // RESULT_OK and finishes.
                        mFlagStatus.set(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mFlagUpdating.set(false);
                        mFlagStatus.set(false);
                        // Forces the callback even when mFlagStatus was already false, so each
                        // failure shows its toast.
                        mFlagStatus.notifyChange();
                    }
                });
    }


}
