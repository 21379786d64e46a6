/* Stand-in for the mobilehardware device-info library (no registry serves it), as its caller
 * net.rentarex.DeviceReportCollector uses it:
 * whether the build looks like an emulator's. */
package com.mobile.mobilehardware.emulator;

import android.os.Build;

import org.json.JSONObject;

public final class EmulatorInfo {
    private EmulatorInfo() {
    }

    public static JSONObject get() throws Exception {
        boolean emulator = Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE);
        JSONObject o = new JSONObject();
        o.put("isEmulator", emulator);
        o.put("fingerprint", Build.FINGERPRINT);
        return o;
    }
}
