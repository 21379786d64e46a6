/* Stand-in for the mobilehardware device-info library (no registry serves it), under the obfuscated name its caller
 * net.rentarex.DeviceReportCollector uses:
 * whether the build looks like an emulator's. */
package com.mobile.mobilehardware.emulator;

import android.os.Build;

import org.json.JSONObject;

public final class u3b94_2 {
    private u3b94_2() {
    }

    public static JSONObject 㮔() throws Exception {
        boolean emulator = Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE);
        JSONObject o = new JSONObject();
        o.put("isEmulator", emulator);
        o.put("fingerprint", Build.FINGERPRINT);
        return o;
    }
}
