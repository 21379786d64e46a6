/*
 * Reads the CHANNEL meta-data value from the app's manifest once and caches it in a static field,
 * so later calls return at once without asking the PackageManager again.
 */
package com.melneza.baseutils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel, read from the manifest's meta-data "CHANNEL"; never null.
 */
public class ChannelUtils {
    private static final String KEY = "CHANNEL";
    private static String channel;

    public static String getChannel(Context context) {
        if (channel == null) {
            String value = null;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null && info.metaData.get(KEY) != null) {
                    // Bundle.get returns an Object, which may be something other than a String,
                    // such as a number, so it is turned into text.
                    value = String.valueOf(info.metaData.get(KEY));
                }
            } catch (Exception e) {
                AppLogger.e(e);
            }
            // A missing value or a failed lookup is cached as "" rather than left null, so the
            // lookup is tried only once.
            channel = value == null ? "" : value;
        }
        return channel;
    }
}
