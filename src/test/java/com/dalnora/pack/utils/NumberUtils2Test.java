package com.dalnora.pack.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberUtils2Test {

    @Test
    public void formatNumberTruncatesTheDecimalDigitsShown() {
        assertEquals("4.1", NumberUtils2.formatNumber(4.1));
        assertEquals("8.2", NumberUtils2.formatNumber(8.2));
        assertEquals("2.01", NumberUtils2.formatNumber(2.01));
        assertEquals("3.14", NumberUtils2.formatNumber(3.1499));
        assertEquals("3", NumberUtils2.formatNumber(3.001));
        assertEquals("0", NumberUtils2.formatNumber(0.004));
        assertEquals("5", NumberUtils.formatNumber(5.0));
    }
}
