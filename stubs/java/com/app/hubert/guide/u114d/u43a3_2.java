/*
 * Stand-in for NewbieGuide's layout-inflated listener (com.app.hubert.guide, not served by any registry), under the
 * short names its caller uses: 㮔(view, controller) runs once a guide page's layout is inflated.
 */
package com.app.hubert.guide.u114d;

import android.view.View;

import com.app.hubert.guide.u3b94.u114d_2;

public interface u43a3_2 {
    void 㮔(View view, u114d_2 controller);
}
