/*
 * Stand-in for NewbieGuide's AnimationListenerAdapter (com.app.hubert.guide, not served here): an
 * Animation.AnimationListener whose callbacks do nothing, for subclasses to override the ones they need.
 */
package com.app.hubert.guide.listener;

import android.view.animation.Animation;

public class AnimationListenerAdapter implements Animation.AnimationListener {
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
