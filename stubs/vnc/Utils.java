// Stand-in for the VNC viewer helper vnc.Utils (open-source VNC viewer lineage, no artefact).
package vnc;

import android.app.ActivityManager;
import android.content.Context;

public class Utils {
    public static ActivityManager getActivityManager(Context context) {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }
}
