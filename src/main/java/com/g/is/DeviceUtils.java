/*
 * Gives out device identifiers. The id and Android id come from the shared DeviceInfo instance,
 * which info() first gives a context if it has none. Model and serial are read from
 * android.os.Build.
 */
package com.g.is;

import android.annotation.SuppressLint;
import android.os.Build;

import app.deviceinfo.DeviceInfo;

/** Device ids of the device SDK: the id kept by DeviceInfo, the Android id, the model and the serial number. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    private static DeviceInfo info() {
        // DeviceInfo gets the context from ContextProvider only when none is set yet. This happens
        // before getInstance() is asked for the instance.
        if (DeviceInfo.mContext == null) {
            DeviceInfo.mContext = ContextProvider.getContext();
        }
        return DeviceInfo.getInstance();
    }

    public static String getDeviceId() {
        // String.valueOf turns the stored deviceUuid into text, whatever type it holds.
        return String.valueOf(info().deviceUuid);
    }

    public static String getAndroidId() {
        return info().androidId;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerialNumber() {
        try {
            // If Build.getSerial() throws an exception, such as a SecurityException when
            // phone-state permission is missing, the older Build.SERIAL field is returned instead.
            return Build.getSerial();
        } catch (Exception e) {
            return Build.SERIAL;
        }
    }
}
