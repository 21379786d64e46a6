/* Stand-in for the mobilehardware device-info library (no registry serves it), as its caller
 * net.rentarex.DeviceReportCollector uses it:
 * whether the app is debuggable, a debugger is attached or adb is on. */
package com.mobile.mobilehardware.debug;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.provider.Settings;

import com.mobile.mobilehardware.HardwareContext;

import org.json.JSONObject;

public final class DebugInfo {
    private DebugInfo() {
    }

    public static JSONObject get() throws Exception {
        Context c = HardwareContext.get();
        JSONObject o = new JSONObject();
        o.put("isDebuggable", (c.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        o.put("isDebuggerConnected", Debug.isDebuggerConnected());
        o.put("isAdbEnabled", Settings.Global.getInt(c.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1);
        return o;
    }
}
