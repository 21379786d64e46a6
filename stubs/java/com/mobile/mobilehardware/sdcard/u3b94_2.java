/* Stand-in for the mobilehardware device-info library (no registry serves it), under the obfuscated name its caller
 * net.rentarex.DeviceReportCollector uses:
 * the external storage state and size. */
package com.mobile.mobilehardware.sdcard;

import android.os.Environment;
import android.os.StatFs;

import org.json.JSONObject;

public final class u3b94_2 {
    private u3b94_2() {
    }

    public static JSONObject 㮔() throws Exception {
        JSONObject o = new JSONObject();
        o.put("state", Environment.getExternalStorageState());
        StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        o.put("totalBytes", fs.getTotalBytes());
        o.put("availableBytes", fs.getAvailableBytes());
        return o;
    }
}
