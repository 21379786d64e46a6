/* Stand-in for the mobilehardware device-info library (no registry serves it), as its caller
 * net.rentarex.DeviceReportCollector uses it:
 * the CPU (hardware name, ABIs, cores). */
package com.mobile.mobilehardware.cpu;

import android.os.Build;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CpuInfo {
    private CpuInfo() {
    }

    public static JSONObject get() throws Exception {
        JSONObject o = new JSONObject();
        o.put("hardware", Build.HARDWARE);
        o.put("abis", new JSONArray(Build.SUPPORTED_ABIS));
        o.put("cores", Runtime.getRuntime().availableProcessors());
        return o;
    }
}
