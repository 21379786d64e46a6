/* Stand-in for the mobilehardware device-info library (no registry serves it), as its caller
 * net.rentarex.DeviceReportCollector uses it:
 * whether the app runs as a clone (in another Android user, or from a data folder not its own). */
package com.mobile.mobilehardware.moreopen;

import android.content.Context;
import android.os.Process;

import com.mobile.mobilehardware.HardwareContext;

import org.json.JSONObject;

public final class MoreOpenInfo {
    private MoreOpenInfo() {
    }

    public static JSONObject get() throws Exception {
        Context c = HardwareContext.get();
        String dataDir = c.getApplicationInfo().dataDir;
        JSONObject o = new JSONObject();
        o.put("dataDir", dataDir);
        o.put("isMoreOpen", Process.myUid() / 100000 != 0 || dataDir == null || !dataDir.endsWith(c.getPackageName()));
        return o;
    }
}
