/* Stand-in for the mobilehardware device-info library (no registry serves it), as its caller
 * net.rentarex.DeviceReportCollector uses it:
 * whether the device is rooted (an su binary on the usual paths). */
package com.mobile.mobilehardware.root;

import java.io.File;

public final class RootCheck {
    private static final String[] SU = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su"};

    private RootCheck() {
    }

    public static boolean isRooted() {
        for (String path : SU) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
