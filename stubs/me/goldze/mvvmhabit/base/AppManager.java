// Stand-in for MVVMHabit's AppManager: the stack of open activities (filled by BaseActivity).
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /** Closes every activity and ends the process. */
    public void AppExit() {
        finishAllActivity();
        Process.killProcess(Process.myPid());
    }
}
