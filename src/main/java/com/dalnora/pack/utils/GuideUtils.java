/*
 * Shows a hint view with an endless pulsing scale animation and hides it again.
 */
package com.dalnora.pack.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class GuideUtils {

    public static boolean enabled = true;

    public static void startPulse(View view) {
        view.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        // Each cycle grows the view by 15 percent and shrinks it back, both axes in step.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.15f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.15f, 1f);

        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        // The set's 500 ms overrides both children's durations, so one pulse lasts half a second
        // and repeats forever.
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }

    public static void hideView(View view) {
        // Null or already hidden views are left as they are.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            //移除绑定的动画
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
    }

}
