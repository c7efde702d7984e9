/*
 * Uploads a new avatar for the current user, then refetches the user to learn the avatar URL the
 * server stored. Both network calls run in one RxJava chain on the io scheduler, and the result is
 * delivered on the main thread. There mFlagUpdating is cleared, mFlagStatus records success or
 * failure, and avatarUri receives the new URL for EditAccountActivity to display. The subscription
 * is kept in disposable so onDestroy can cancel a call that is still running.
 */
package com.belvetro.more.page.mine.account;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.pelnemex.manager.AccountApiManager;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.bean.UserInfo;
import com.dratalor.commondata.bean.BaseUser;
import com.zhy.http.okhttp.api.l;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class EditAccountModel extends BaseViewModel {
    /**
     * Holds the most recent updateAvatar subscription. A later call overwrites it, so onDestroy
     * disposes only the latest one.
     */
    private Disposable disposable;
    /**
     * True while an upload is in flight. EditAccountActivity reads it and refuses to open the
     * picker while it is set.
     */
    public final ObservableBoolean mFlagUpdating = new ObservableBoolean(false);
    /**
     * Outcome of the last upload. The failure path also calls notifyChange, because
     * ObservableBoolean.set only notifies when the value actually changes, and a second failure in
     * a row would otherwise go unseen.
     */
    public final ObservableBoolean mFlagStatus = new ObservableBoolean();
    public final MutableLiveData<String> avatarUri = new MutableLiveData<>();

    public EditAccountModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    public void updateAvatar(File avatarFile) {

        mFlagUpdating.set(true);
        // userInfo is captured once here. The same object is later mutated and saved inside the
        // flatMap step.
        UserInfo userInfo = LoginManager.getInstance().getCurrentUserInfo();
        disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                try {
                    String token = userInfo.getApi_token();
                    boolean resp = AccountApiManager
                            .api
                            .forToken(token)
                            .service()
                            .uploadAvatar(
                                    userInfo.getUser().getUser_id(),
                                    avatarFile.getAbsolutePath()
                            );
                    // A false answer from uploadAvatar becomes an error with no message. This
                    // sends the chain to the error subscriber, and the refetch step never starts.
                    if (resp) {
                        emitter.onNext(true);
                    } else {
                        emitter.tryOnError(new Throwable());
                    }
                } catch (Exception e) {
                    emitter.tryOnError(e);
                    e.printStackTrace();
                } finally {
                    // The picked file is deleted in every outcome: success, false answer or
                    // exception. A retry therefore needs a new pick.
                    if (avatarFile != null) {
                        avatarFile.delete();
                    }
                }
            }
        })
                .compose(getLifecycleProvider().bindToLifecycle())
                .flatMap(new io.reactivex.functions.Function<Boolean, Observable<String>>() {
                    @Override
                    public Observable<String> apply(Boolean resp) {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) {
                                try {
                                    BaseUser fetchedUser = AccountApiManager
                                            .api
                                            .forToken(userInfo.getApi_token())
                                            .service()
                                            .fetchUser(userInfo.getUser().getUser_id(), null);
                                    // The URL is emitted first. It is then written into the cached
                                    // user and saved through LoginManager, so later reads of the
                                    // current user see the new avatar.
                                    emitter.onNext(fetchedUser.getAvatar());
                                    userInfo.getUser().setAvatar(fetchedUser.getAvatar());
                                    LoginManager.getInstance().setUserInfo(userInfo, true);
                                } catch (l e) {
                                    emitter.tryOnError(e);
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String avatar) {
                                   mFlagUpdating.set(false);
                                   mFlagStatus.set(true);
                                   avatarUri.setValue(avatar);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                e.printStackTrace();
                                mFlagUpdating.set(false);
                                mFlagStatus.set(false);
                                mFlagStatus.notifyChange();
                            }
                        });
    }
}
