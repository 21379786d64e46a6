/*
 * Turns doubles into short display strings. Whole values print with no decimals; other values are
 * cut (formatNumber) or rounded (formatNumberRounded) to two places, then printed with one or two
 * decimals as needed. Also draws random ints from one shared Random.
 */
package com.dalnora.pack.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.Random;

/**
 * Formats doubles for display, dropping a trailing zero so at most two decimals show; the decimal
 * separator follows the default locale. Also gives random numbers.
 */
public class NumberUtils {
    private static final Random RANDOM = new Random();

    /** A random int from min (inclusive) to max (exclusive). */
    public static int randomInt(int min, int max) {
        // max must be greater than min, since nextInt throws on a bound of zero or less;
        // randomInt(3, 6) gives 3, 4 or 5.
        return min + RANDOM.nextInt(max - min);
    }

    /**
     * 3.0 >>> 3, 3.1415926 >>> 3.14, 3.14  >>> 3.14, 3.10  >>> 3.1
     */
    public static String formatNumber(double number) {
        // Whole input prints through an int cast, so 3.0 gives "3".
        if (Math.ceil(number) == Math.floor(number)) {
            return (int) number + "";
        }
        // Truncates rather than rounds: 3.1499 becomes 3.14, and a value in (0, 0.01) becomes 0
        // and returns "0". It cuts the decimal digits themselves, so 4.1 stays 4.1 and 3.001 prints "3".
        number = BigDecimal.valueOf(number).setScale(2, RoundingMode.DOWN).doubleValue();
        if (number == 0) {
            return "0";
        }
        if (Math.ceil(number) == Math.floor(number)) {
            return (int) number + "";
        }
        // Checks whether one decimal is enough: 3.10 times 10 is 31.0, which equals its long cast,
        // so this prints "3.1".
        if (number * 10 == (long) (number * 10)) {
            return String.format(Locale.getDefault(),"%.1f", number);
        } else {
            // 3.14159 is cut to 3.14; 31.4 is not whole, so two decimals show.
            return String.format(Locale.getDefault(),"%.2f", number);
        }
    }
    public static String formatNumberRounded(double number, boolean upOrDown) {
        if (Math.ceil(number) == Math.floor(number)) {
            return (int) number + "";
        }
        // Rounds half up to two decimals: 3.145 gives 314.5, which rounds to 315, then 3.15. The
        // upOrDown flag is not read.
        number = Math.round(number * 100) / 100.0;
        // 2.456 rounds to 2.46, while 0.004 rounds to 0 and prints "0".
        if (number == 0) {
            return "0";
        }
        if (number * 10 == (long) (number * 10)) {
            return String.format(Locale.getDefault(),"%.1f", number);
        } else {
            return String.format(Locale.getDefault(),"%.2f", number);
        }
    }
}
