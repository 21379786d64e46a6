/*
 * Null-tolerant emptiness check: null and "" are empty, but " " is not.
 */
package com.elravo.baseutil;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
