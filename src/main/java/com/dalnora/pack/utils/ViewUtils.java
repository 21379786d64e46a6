/*
 * Gives any view a press effect: it shrinks while touched, springs back when the finger leaves,
 * cancels or lifts, and plays a click sound only when released inside its bounds.
 */
package com.dalnora.pack.utils;

import android.view.MotionEvent;
import android.view.View;

import com.melneza.baseutils.AppContext;
import com.dalnora.pack.R;
import com.dalnora.pack.sound.SoundPlayer;

public class ViewUtils {

    public static void attachClickEffect(View target) {
        // The touch listener holds the target view and reads its size on each event.
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        target.setScaleX(0.85f);
                        target.setScaleY(0.85f);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Sliding out restores full size, but sliding back inside does not shrink
                        // it again.
                        if (!isInside(event.getX(), event.getY(), target)) {
                            target.setScaleX(1f);
                            target.setScaleY(1f);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        target.setScaleX(1f);
                        target.setScaleY(1f);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Release at (120, 10) on a 100 by 50 view fails the x test, so no sound
                        // plays.
                        if (isInside(event.getX(), event.getY(), target)) {
                            //松开时在控件范围内，播放按钮声音
                            SoundPlayer.getInstance().playRawResource(AppContext.getInstance().getContext(), R.raw.click);
                        }
                        target.setScaleX(1f);
                        target.setScaleY(1f);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still receives it.
                return false;
            }
        });
    }

    /**
     * 判断坐标是否在view范围内
     *
     * @param x    x坐标
     * @param y    y坐标
     * @param view view
     * @return true说明x, y在view内
     */
    private static boolean isInside(float x, float y, View view) {
        // Coordinates are relative to the view, so its bounds run from 0 to its width and height,
        // edges included.
        return x >= 0 && y >= 0 && x <= view.getWidth() && y <= view.getHeight();
    }
}
