/* Stand-in for the mobilehardware device-info library (no registry serves it), under the obfuscated name its caller
 * net.rentarex.DeviceReportCollector uses:
 * the memory totals. */
package com.mobile.mobilehardware.memory;

import android.app.ActivityManager;
import android.content.Context;

import com.mobile.mobilehardware.HardwareContext;

import org.json.JSONObject;

public final class u3b94_2 {
    private u3b94_2() {
    }

    public static JSONObject 㮔() throws Exception {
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
