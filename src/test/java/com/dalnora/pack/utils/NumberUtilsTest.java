/*
 * Pins NumberUtils.formatNumber to at most two decimal places, cut rather than rounded, with
 * trailing zeros dropped: 3.1499 gives "3.14", 3.001 gives "3" and 0.004 gives "0".
 */
package com.dalnora.pack.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberUtilsTest {

    @Test
    public void formatNumberTruncatesTheDecimalDigitsShown() {
        assertEquals("4.1", NumberUtils.formatNumber(4.1));
        assertEquals("8.2", NumberUtils.formatNumber(8.2));
        assertEquals("2.01", NumberUtils.formatNumber(2.01));
        assertEquals("3.14", NumberUtils.formatNumber(3.1499));
        assertEquals("3", NumberUtils.formatNumber(3.001));
        assertEquals("0", NumberUtils.formatNumber(0.004));
        assertEquals("5", NumberUtils.formatNumber(5.0));
    }
}
