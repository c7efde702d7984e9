package com.pelnemex.letsview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import standin.server.GatewayServer;

/**
 * The app's start here: runs the manifest's MAIN/LAUNCHER activity under Robolectric (its JUnit runner builds the
 * sandbox) and prints what the first screens show. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMain {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The code's servers are the local stand-in unless GATEWAY_HOST is given; -Dstandin.data=<json> gives its data.
        if (System.getProperty("GATEWAY_HOST") == null) {
            String data = System.getProperty("standin.data");
            System.setProperty("GATEWAY_HOST", GatewayServer.start(0, data == null ? null : new File(data)).url());
        }
        List<Failure> failures = JUnitCore.runClasses(LaunchMain.class).getFailures();
        for (Failure failure : failures) {
            System.out.println(failure.getTrace());
        }
        System.exit(failures.isEmpty() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(intent, 0);
        System.out.println("application: " + context.getClass().getName());
        if (launchers.isEmpty()) {
            System.out.println("no launcher activity in the manifest yet");
            return;
        }
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        show(activity);
        Intent next;
        for (int screens = 1; screens < 4 && (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null
                && next.getComponent() != null; screens++) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            show(activity);
        }
    }

    private static void show(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
