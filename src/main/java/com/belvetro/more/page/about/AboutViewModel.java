/*
 * Page model that builds one version label at construction from a localized prefix and the app
 * version name, in the form prefix, then ": V", then the version name.
 */
package com.belvetro.more.page.about;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.more.StringRes;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AboutViewModel extends BaseViewModel {

    public ObservableField<String> versionCode;

    public AboutViewModel(@NonNull Application application) {
        super(application);
        versionCode = new ObservableField<>();
        // Set only in the constructor, so the label does not change while this model lives.
        versionCode.set(application.getString(StringRes.version_code)+": V" + GlobalApplication.getVersionName());
    }
}
