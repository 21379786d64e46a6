/*
 * Converts dp to pixels by the display density, rounding half up: 10 dp at density 2.75 is 27.5 +
 * 0.5, giving 28 px.
 */
package com.melneza.baseutils;

import android.content.Context;

/**
 * dp to px.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
