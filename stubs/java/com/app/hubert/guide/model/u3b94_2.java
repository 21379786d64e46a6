/*
 * Stand-in for NewbieGuide's guide page (com.app.hubert.guide, not served by any registry), under the short names its
 * caller uses: 㮔() makes a page; .㮔(view, shape, round, padding, options) sets its highlight, .㮔(boolean) whether a
 * tap anywhere dismisses it, .㮔(layoutRes, ids) the layout shown over it, .㮔(listener) the inflated-layout callback.
 */
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.u114d.u43a3_2;

public class u3b94_2 {
    public View highlight;
    public HighLight.Shape shape;
    public int round;
    public int padding;
    public u114d_2 options;
    public boolean everywhereCancelable = true;
    public int layoutRes;
    public int[] clickToDismissIds;
    public u43a3_2 onLayoutInflated;

    public static u3b94_2 㮔() {
        return new u3b94_2();
    }

    public u3b94_2 㮔(View view, HighLight.Shape shape, int round, int padding, u114d_2 options) {
        this.highlight = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
        return this;
    }

    public u3b94_2 㮔(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public u3b94_2 㮔(int layoutRes, int... clickToDismissIds) {
        this.layoutRes = layoutRes;
        this.clickToDismissIds = clickToDismissIds;
        return this;
    }

    public u3b94_2 㮔(u43a3_2 listener) {
        this.onLayoutInflated = listener;
        return this;
    }
}
