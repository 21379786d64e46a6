/* Stand-in for the mobilehardware device-info library (no registry serves it), under the obfuscated name its caller
 * net.rentarex.DeviceReportCollector uses:
 * the baseband (radio) version. */
package com.mobile.mobilehardware.band;

import android.os.Build;

import org.json.JSONObject;

public final class u3b94_2 {
    private u3b94_2() {
    }

    public static JSONObject 㮔() throws Exception {
        JSONObject o = new JSONObject();
        o.put("baseBand", String.valueOf(Build.getRadioVersion()));
        return o;
    }
}
