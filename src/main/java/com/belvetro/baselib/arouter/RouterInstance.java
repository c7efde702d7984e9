/*
 * Static shortcuts over ARouter that build a route for a path, can attach a Bundle, intent flags
 * and enter and exit animations, and then start navigation. Overloads without a Context call
 * navigation without one, while the Context overloads pass the given context along. goWithResult
 * passes an Activity and a request code, so ARouter starts the target for a result and delivers
 * that result back to the activity.
 */
package com.belvetro.baselib.arouter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouterInstance {

    public static void go(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void goWithResult(Activity activity, String path, Bundle bundle, int requestCode) {
        // The same requestCode comes back to the activity with the result, which lets it tell this
        // navigation apart from others.
        ARouter.getInstance().build(path).with(bundle).navigation(activity,requestCode);
    }

    public static void go(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    /**
     * flags are Intent flags for the started activity, for example Intent.FLAG_ACTIVITY_NEW_TASK
     * when starting from outside an activity.
     */
    public static void go(String path, int flags) {
        ARouter.getInstance().build(path).withFlags(flags).navigation();
    }

    public static void go(String path, Bundle bundle, int flags) {
        ARouter.getInstance().build(path).with(bundle).withFlags(flags).navigation();
    }

    public static void go(Context c, String path) {
        ARouter.getInstance().build(path).navigation(c);
    }

    public static void go(Context c, String path, int flags) {
        ARouter.getInstance().build(path).withFlags(flags).navigation(c);
    }

    public static void go(Context c, String path, Bundle bundle, int flags) {
        ARouter.getInstance().build(path).with(bundle).withFlags(flags).navigation(c);
    }

    /**
     * enterAnim and exitAnim are animation resource ids, and ARouter applies them only when the
     * context is an Activity.
     */
    public static void go(Context c, String path, int enterAnim, int exitAnim) {
        ARouter.getInstance().build(path).withTransition(enterAnim, exitAnim).navigation(c);
    }

    public static void go(Context c, String path, Bundle bundle, int enterAnim, int exitAnim) {
        ARouter.getInstance().build(path).with(bundle).withTransition(enterAnim, exitAnim).navigation(c);
    }

    public static void go(Context c, String path, int flags, int enterAnim, int exitAnim) {
        ARouter.getInstance().build(path).withFlags(flags).withTransition(enterAnim, exitAnim).navigation(c);
    }

    public static void go(Context c, String path, Bundle bundle, int flags, int enterAnim, int exitAnim) {
        ARouter.getInstance().build(path).with(bundle).withFlags(flags).withTransition(enterAnim, exitAnim).navigation(c);
    }

}
