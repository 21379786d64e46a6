/*
 * Stand-in for NewbieGuide's guide page (com.app.hubert.guide, not served by any registry): newInstance() makes a page;
 * .addHighLightWithOptions(view, shape, round, padding, options) sets its highlight, .setEverywhereCancelable(boolean)
 * whether a tap anywhere dismisses it, .setLayoutRes(layoutRes, ids) the layout shown over it,
 * .setOnLayoutInflatedListener(listener) the inflated-layout callback.
 */
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

public class GuidePage {
    public View highlight;
    public HighLight.Shape shape;
    public int round;
    public int padding;
    public HighlightOptions options;
    public boolean everywhereCancelable = true;
    public int layoutRes;
    public int[] clickToDismissIds;
    public OnLayoutInflatedListener onLayoutInflated;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        this.highlight = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes, int... clickToDismissIds) {
        this.layoutRes = layoutRes;
        this.clickToDismissIds = clickToDismissIds;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflated = listener;
        return this;
    }
}
