/* Stand-in for the mobilehardware device-info library (no registry serves it), as its caller
 * net.rentarex.DeviceReportCollector uses it:
 * the external storage state and size. */
package com.mobile.mobilehardware.sdcard;

import android.os.Environment;
import android.os.StatFs;

import org.json.JSONObject;

public final class SdCardInfo {
    private SdCardInfo() {
    }

    public static JSONObject get() throws Exception {
        JSONObject o = new JSONObject();
        o.put("state", Environment.getExternalStorageState());
        StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        o.put("totalBytes", fs.getTotalBytes());
        o.put("availableBytes", fs.getAvailableBytes());
        return o;
    }
}
