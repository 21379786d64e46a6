/*
 * Stand-in for NewbieGuide's highlight options (com.app.hubert.guide, not served by any registry), under the short
 * names its caller uses: new u114d_2.u3b94_2().㮔(clickListener).㮔() builds options whose listener answers a tap on
 * the highlight.
 */
package com.app.hubert.guide.model;

import android.view.View;

public class u114d_2 {
    public View.OnClickListener clickListener;

    public static class u3b94_2 {
        private final u114d_2 options = new u114d_2();

        public u3b94_2 㮔(View.OnClickListener listener) {
            options.clickListener = listener;
            return this;
        }

        public u114d_2 㮔() {
            return options;
        }
    }
}
