/*
 * Converts dp to pixels through DensityUtils, giving the same value as DimenUtils.dp2px.
 */
package com.dalnora.pack.utils;

import android.content.Context;

import com.melneza.baseutils.DensityUtils;

/**
 * dp to px (DensityUtils' one conversion).
 */
public class DisplayUtils {

    public static int dp2px(Context context, int dp) {
        return DensityUtils.dip2px(context, dp);
    }
}
