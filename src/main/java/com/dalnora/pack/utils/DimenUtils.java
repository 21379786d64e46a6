/*
 * Converts dp to pixels, with both method names giving DensityUtils' result, and reads the screen
 * width in dp.
 */
package com.dalnora.pack.utils;

import android.content.Context;

import com.melneza.baseutils.DensityUtils;

/**
 * dp to px (DensityUtils' one conversion) and the screen width in dp.
 */
public class DimenUtils {

    public static int dpToPx(Context context, int dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int dp2px(Context context, int dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int getScreenWidthDp(Context context) {
        // Read from the current configuration, so the value follows rotation.
        return context.getResources().getConfiguration().screenWidthDp;
    }
}
