/* Stand-in for the mobilehardware device-info library (no registry serves it), as its caller
 * net.rentarex.DeviceReportCollector uses it:
 * the memory totals. */
package com.mobile.mobilehardware.memory;

import android.app.ActivityManager;
import android.content.Context;

import com.mobile.mobilehardware.HardwareContext;

import org.json.JSONObject;

public final class MemoryInfo {
    private MemoryInfo() {
    }

    public static JSONObject get() throws Exception {
        ActivityManager am = (ActivityManager) HardwareContext.get().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        JSONObject o = new JSONObject();
        o.put("totalMem", mi.totalMem);
        o.put("availMem", mi.availMem);
        o.put("lowMemory", mi.lowMemory);
        return o;
    }
}
