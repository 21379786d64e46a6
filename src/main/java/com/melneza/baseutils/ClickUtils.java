/*
 * Keeps, per view id, the elapsed-realtime of the last click in a static SparseArray, and compares
 * each new click against it with a 600 ms window.
 */
package com.melneza.baseutils;

import android.os.SystemClock;
import android.util.SparseArray;

/**
 * Tells a repeated click on the same view within a short window.
 */
public class ClickUtils {
    private static final long WINDOW_MS = 600;
    private static final SparseArray<Long> lastClicks = new SparseArray<>();

    /** True when the view with this id was clicked less than the window ago. */
    public static boolean isFastClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(viewId);
        // Every call records its time, even a call that counts as fast; clicks at 0, 400 and 800
        // ms give false, true, true.
        lastClicks.put(viewId, now);
        return last != null && now - last < WINDOW_MS;
    }
}
