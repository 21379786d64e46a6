/* Stand-in for the mobilehardware device-info library (no registry serves it), as its caller
 * net.rentarex.DeviceReportCollector uses it:
 * the baseband (radio) version. */
package com.mobile.mobilehardware.band;

import android.os.Build;

import org.json.JSONObject;

public final class BandInfo {
    private BandInfo() {
    }

    public static JSONObject get() throws Exception {
        JSONObject o = new JSONObject();
        o.put("baseBand", String.valueOf(Build.getRadioVersion()));
        return o;
    }
}
