/*
 * Stand-in for NewbieGuide's controller (com.app.hubert.guide, not served by any registry): shows each guide page as a
 * dimmed layer over the activity's content, with a hole over the highlighted view that answers the highlight's click;
 * remove() removes the guide.
 */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {
    private final Activity activity;
    private final String label;
    private final List<GuidePage> pages;
    private int index = -1;
    private Layer layer;

    public Controller(Activity activity, String label, List<GuidePage> pages) {
        this.activity = activity;
        this.label = label;
        this.pages = pages;
    }

    /** Shows the first page, unless the guide was shown before and alwaysShow is off. */
    public void show(boolean alwaysShow) {
        SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (!alwaysShow && sp.getBoolean(label, false)) {
            return;
        }
        sp.edit().putBoolean(label, true).apply();
        showNext();
    }

    private void showNext() {
        removeLayer();
        index++;
        if (index >= pages.size()) {
            return;
        }
        GuidePage page = pages.get(index);
        ViewGroup content = activity.findViewById(android.R.id.content);
        layer = new Layer(activity, page);
        content.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.everywhereCancelable) {
            layer.setOnClickListener(v -> showNext());
        } else {
            layer.setClickable(true);
        }
        if (page.layoutRes != 0) {
            View view = LayoutInflater.from(activity).inflate(page.layoutRes, layer, false);
            layer.addView(view);
            if (page.clickToDismissIds != null) {
                for (int id : page.clickToDismissIds) {
                    View v = view.findViewById(id);
                    if (v != null) {
                        v.setOnClickListener(x -> showNext());
                    }
                }
            }
            if (page.onLayoutInflated != null) {
                page.onLayoutInflated.onLayoutInflated(view, this);
            }
        }
        if (page.highlight != null) {
            View hit = new View(activity);
            layer.addView(hit);
            layer.hit = hit;
            if (page.options != null && page.options.clickListener != null) {
                hit.setOnClickListener(page.options.clickListener);
            }
        }
    }

    /** Removes the guide (NewbieGuide's Controller.remove()). */
    public void remove() {
        index = pages.size();
        removeLayer();
    }

    private void removeLayer() {
        if (layer != null && layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer = null;
    }

    /** The dimmed layer: a hole over the highlighted view, with a clickable view placed on it. */
    private static final class Layer extends FrameLayout {
        private final GuidePage page;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF hole = new RectF();
        View hit;

        Layer(Context context, GuidePage page) {
            super(context);
            this.page = page;
            paint.setColor(0xB3000000);
            setWillNotDraw(false);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (page.highlight == null || hit == null) {
                return;
            }
            int[] mine = new int[2];
            int[] target = new int[2];
            getLocationInWindow(mine);
            page.highlight.getLocationInWindow(target);
            float l = target[0] - mine[0] - page.padding;
            float t = target[1] - mine[1] - page.padding;
            hole.set(l, t, l + page.highlight.getWidth() + 2 * page.padding, t + page.highlight.getHeight() + 2 * page.padding);
            hit.layout((int) hole.left, (int) hole.top, (int) hole.right, (int) hole.bottom);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (page.highlight != null) {
                // The page's shape is never read, so every highlight is cut out as a rounded
                // rectangle; NewbieGuide draws the HighLight.Shape it is given, such as a circle
                // or an oval.
                path.addRoundRect(hole, page.round, page.round, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }
    }
}
