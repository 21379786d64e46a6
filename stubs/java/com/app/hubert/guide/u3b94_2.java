/*
 * Stand-in for NewbieGuide's entry point (com.app.hubert.guide, not served by any registry), under the short names
 * its caller uses: u3b94_2.㮔(activity) starts a builder; .㮔(label), .㮔(alwaysShow), .㮔(page) set it up and .㮔()
 * shows the guide over the activity and returns its controller.
 */
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.u3b94.u114d_2;

import java.util.ArrayList;
import java.util.List;

public final class u3b94_2 {
    private u3b94_2() {
    }

    public static Builder 㮔(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private String label;
        private boolean alwaysShow;
        private final List<com.app.hubert.guide.model.u3b94_2> pages = new ArrayList<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder 㮔(String label) {
            this.label = label;
            return this;
        }

        public Builder 㮔(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder 㮔(com.app.hubert.guide.model.u3b94_2 page) {
            pages.add(page);
            return this;
        }

        public u114d_2 㮔() {
            u114d_2 controller = new u114d_2(activity, label, pages);
            controller.show(alwaysShow);
            return controller;
        }
    }
}
