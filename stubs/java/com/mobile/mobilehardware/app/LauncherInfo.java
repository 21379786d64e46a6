/* Stand-in for the mobilehardware device-info library (no registry serves it), as its caller
 * net.rentarex.DeviceReportCollector uses it:
 * the launcher (home) app of this device. */
package com.mobile.mobilehardware.app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.mobile.mobilehardware.HardwareContext;

import org.json.JSONObject;

public final class LauncherInfo {
    private LauncherInfo() {
    }

    public static JSONObject get() throws Exception {
        PackageManager pm = HardwareContext.get().getPackageManager();
        ResolveInfo home = pm.resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
        JSONObject o = new JSONObject();
        o.put("launcherPackageName", home == null ? "" : home.activityInfo.packageName);
        o.put("launcherAppName", home == null ? "" : String.valueOf(home.loadLabel(pm)));
        return o;
    }
}
