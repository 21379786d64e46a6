/* Stand-in for the mobilehardware device-info library (no registry serves it), under the obfuscated name its caller
 * net.rentarex.DeviceReportCollector uses:
 * whether the device is rooted (an su binary on the usual paths). */
package com.mobile.mobilehardware.u3b94;

import java.io.File;

public final class u3b94_2 {
    private static final String[] SU = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su"};

    private u3b94_2() {
    }

    public static boolean 㮔() {
        for (String path : SU) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
