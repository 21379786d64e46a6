/*
 * Formats times for display: the current clock time and date, a second count as a clock-style
 * duration, and a millisecond timestamp as a full date and time. Each call builds its own
 * formatter, so no formatter is shared between threads.
 */
package com.dalnora.pack.utils;

import com.melneza.baseutils.AppLogger;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers for formatting durations, dates and timestamps as display strings, plus the current
 * time of day.
 */
public class TimeUtils {

    /** The current time as HH:mm. */
    public static String getCurrentTime() {
        // HH is the 24-hour clock, so a quarter past three in the afternoon prints "15:15".
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    /**
     * 指的是总时长
     */
    public static String formatDuration(long totalSecond) {
        StringBuilder dataBuilder = new StringBuilder();
        // Splits the count by unit: 3725 s gives 0 days, 1 hour, 2 minutes and 5 seconds, and
        // prints "01:02:05".
        long days = totalSecond / (60 * 60 * 24);
        long hours = (totalSecond % (60 * 60 * 24)) / (60 * 60);
        long minutes = (totalSecond % (60 * 60)) / 60;
        long seconds = totalSecond % 60;
        // Pads each part to two digits, so 5 becomes "05".
        DecimalFormat format = new DecimalFormat("00");
        AppLogger.d("Time","--days:"+days+"--hours:"+hours+"--minutes:"+minutes+"--seconds:"+seconds);
        // Days are folded away rather than shown: 90061 s (1 d 1 h 1 m 1 s) prints "01:01:01".
        // Under a minute prints the bare seconds, e.g. "5", with no padding.
        if (days > 0 || hours > 0) {
            dataBuilder.append(format.format(hours)).append(":").append(format.format(minutes)).append(":").append(format.format(seconds));
        }else if (minutes > 0){
            // For example, 125 s prints "02:05".
            dataBuilder.append(format.format(minutes)).append(":").append(format.format(seconds));
        }else{
            dataBuilder.append(seconds);
        }
        AppLogger.d("Time","--data:"+dataBuilder.toString());
        return dataBuilder.toString();
    }

    /**
     * Today's date in the default time zone, with a two-digit month and day.
     */
    public static String getCurrentDate() {
        Date date = new Date(); // 获取当前时间
        // Uses the default locale and time zone; the pattern is fixed Chinese year, month and day
        // text.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日"); // 创建日期格式化对象
        String dateStr = dateFormat.format(date); // 格式化日期
        return dateStr;
    }

    /**
     * 格式化时间戳，转成指定格式的str,
     */
    public static String formatTimestamp(long timestamp) {

        // 创建一个日期对象，将时间戳转换为 Date 对象
        Date date = new Date(timestamp);

        // 创建一个日期格式化器，设置日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        // 使用日期格式化器将日期对象格式化为字符串
        return dateFormat.format(date);
    }
}
