package com.dalnora.pack.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * TimeUtils2's formatting, plus the current time of day.
 */
public class TimeUtils extends TimeUtils2 {

    /** The current time as HH:mm. */
    public static String getCurrentTime() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }
}
