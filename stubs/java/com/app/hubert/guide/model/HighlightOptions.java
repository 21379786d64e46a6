/*
 * Stand-in for NewbieGuide's highlight options (com.app.hubert.guide, not served by any registry):
 * new HighlightOptions.Builder().setOnClickListener(clickListener).build() builds options whose listener answers a tap
 * on the highlight.
 */
package com.app.hubert.guide.model;

import android.view.View;

public class HighlightOptions {
    public View.OnClickListener clickListener;

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setOnClickListener(View.OnClickListener listener) {
            options.clickListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
