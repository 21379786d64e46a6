/*
 * Reads the IMEI through TelephonyManager.getDeviceId. It gives "" when the service is missing, no
 * id is returned, or the call throws.
 */
package com.lannevel.adx.sdk.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    /** The IMEI, or "" where the system withholds it (no permission, Android 10 and later). */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without phone-state permission getDeviceId throws a SecurityException, which the
            // catch below turns into "".
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
