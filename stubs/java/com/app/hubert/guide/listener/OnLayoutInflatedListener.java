/*
 * Stand-in for NewbieGuide's layout-inflated listener (com.app.hubert.guide, not served by any registry):
 * onLayoutInflated(view, controller) runs once a guide page's layout is inflated.
 */
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
