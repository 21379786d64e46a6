/*
 * Stand-in for NewbieGuide's animation listener adapter (com.app.hubert.guide, not served by any registry): an
 * Animation.AnimationListener whose methods do nothing, for callers to override the ones they need.
 */
package com.app.hubert.guide.u114d;

import android.view.animation.Animation;

public class u3b94_2 implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
