/*
 * Slows and aligns RecyclerView smooth scrolls: each smoothScrollToPosition call builds a scroller
 * that moves at 150 ms per inch and stops with the target item's top at the list's top.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    private static final float MILLISECONDS_PER_INCH = 150f;
    private final Context context;

    public SmoothScrollLayoutManager(final Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        LinearSmoothScroller smoothScroller =
                new LinearSmoothScroller(context) {

                    @Override
                    protected float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel, slower than the scroller's default of 25 ms per
                        // inch: at 480 dpi this gives 150 / 480 = 0.3125 ms, so a 200 px step
                        // takes about 63 ms.
                        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                    }

                    @Override
                    protected int getVerticalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
