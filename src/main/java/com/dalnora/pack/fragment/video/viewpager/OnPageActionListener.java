/*
 * Callback contract: toggle or select at a position, or reset.
 */
package com.dalnora.pack.fragment.video.viewpager;

public interface OnPageActionListener {
    void onToggle(boolean isOn, int position);

    void onSelect(int position, boolean isBottom);

    void onReset();
}
