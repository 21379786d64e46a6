/*
 * Stand-in for NewbieGuide's highlight shapes (com.app.hubert.guide, not served by any registry).
 */
package com.app.hubert.guide.model;

public interface HighLight {
    /**
     * Only ROUND_RECTANGLE exists in this stub; the library's Shape also has CIRCLE, RECTANGLE and
     * OVAL.
     */
    enum Shape {
        ROUND_RECTANGLE
    }
}
