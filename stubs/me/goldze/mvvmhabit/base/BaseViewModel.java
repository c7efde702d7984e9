// Stand-in for MVVMHabit's BaseViewModel: an AndroidViewModel that follows the lifecycle of the page
// that owns it (onCreate/onDestroy), knows that page as a LifecycleProvider for bindToLifecycle,
// and asks the page to show or dismiss its progress dialog through a UIChangeLiveData.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.trello.rxlifecycle3.LifecycleProvider;

import java.lang.ref.WeakReference;

import me.goldze.mvvmhabit.utils.Utils;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleEventObserver {
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private WeakReference<LifecycleProvider> lifecycle;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        Utils.init(application);
    }

    /** Set by BaseActivity / BaseFragment to themselves. */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycle.get();
    }

    /** The owning fragment, or null when an activity owns this view model. */
    public Fragment getFragment() {
        Object owner = getLifecycleProvider();
        return owner instanceof Fragment ? (Fragment) owner : null;
    }

    /** The activity of the page that owns this view model (null while its fragment is detached). */
    public Activity getActivity() {
        Object owner = getLifecycleProvider();
        return owner instanceof Fragment ? ((Fragment) owner).getActivity() : (Activity) owner;
    }

    public Context getContext() {
        return getApplication();
    }

    public UIChangeLiveData getUC() {
        return uc;
    }

    public void showDialog(String title) {
        uc.dialogEvent.postValue(title);
    }

    public void dismissDialog() {
        uc.dialogEvent.postValue(null);
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    /** Requests from the view model to its page: the progress dialog's title, or null to close it. */
    public static final class UIChangeLiveData {
        final MutableLiveData<String> dialogEvent = new MutableLiveData<>();
    }
}
