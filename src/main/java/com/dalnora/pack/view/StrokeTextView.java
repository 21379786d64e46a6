/*
 * Draws outlined text by keeping a second TextView with a stroked paint, outside the view tree,
 * and drawing it beneath this view's own filled text. Measure copies the text over and measures
 * both with the same specs, layout gives both the same size, and draw paints the outline first.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnora.pack.R;

public class StrokeTextView extends TextView {
    public TextView strokeView = null;

    public StrokeTextView(Context context) {
        super(context);
        strokeView = new TextView(context);
        initStroke(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeView = new TextView(context, attrs);
        initStroke(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        strokeView = new TextView(context, attrs, defStyle);
        initStroke(context, attrs);
    }


    public void initStroke(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Index 0 holds the outline colour as a string for Color.parseColor, which throws on
            // an unparseable value; without it the text_stroke colour is used. Without attrs none
            // of this runs, so the copy keeps an unstroked paint.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeStr);
            boolean isNormal = ta.getBoolean(1, false);
            TextPaint paint = strokeView.getPaint();
            paint.setStrokeWidth(7);
            paint.setStyle(Paint.Style.STROKE);
            String strokeColor = ta.getString(0);
            if (strokeColor != null) {
                strokeView.setTextColor(Color.parseColor(strokeColor));
            } else {
                strokeView.setTextColor(getResources().getColor(R.color.text_stroke));
            }
            strokeView.setGravity(getGravity());
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        strokeView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence strokeText = strokeView.getText();
        CharSequence selfText = getText();
        // Copies the text only when it differs, so the outline follows setText without extra work
        // on every pass.
        if (strokeText == null || !strokeText.equals(selfText)) {
            strokeView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        strokeView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The copy is drawn straight onto this view's canvas, so only its size matters here, not
        // these parent coordinates.
        strokeView.layout(left, top, right, bottom);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Outline first, then the normal text over it, so the stroke shows only around the glyph
        // edges.
        strokeView.draw(canvas);
        super.onDraw(canvas);

    }
}
