package com.dalnora.pack.utils;

import java.util.Random;

/**
 * NumberUtils2's formatting, plus random numbers.
 */
public class NumberUtils extends NumberUtils2 {
    private static final Random RANDOM = new Random();

    /** A random int from min (inclusive) to max (exclusive). */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min);
    }
}
