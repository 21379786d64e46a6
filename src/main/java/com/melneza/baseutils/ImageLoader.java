/*
 * Wraps Glide loads into an ImageView. The overloads differ in whether one placeholder covers
 * loading, failure and a null url, and in whether the corners are rounded. The loadImage methods
 * only forward to load.
 */
package com.melneza.baseutils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views with Glide; a placeholder also stands for an empty url. Radii are in dp.
 */
public class ImageLoader {

    public static void load(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void load(ImageView view, String url, int placeholder) {
        // The same resource serves as placeholder, error and fallback image, so a failed load or a
        // null url leaves the placeholder showing.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).fallback(placeholder).into(view);
    }

    public static void load(ImageView view, String url, int radius, int placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).fallback(placeholder)
                .apply(rounded(view, radius)).into(view);
    }

    public static void loadRounded(ImageView view, String url, int radius) {
        Glide.with(view).load(url).apply(rounded(view, radius)).into(view);
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url);
    }

    public static void loadImage(ImageView view, String url, int placeholder) {
        load(view, url, placeholder);
    }

    private static RequestOptions rounded(ImageView view, int radius) {
        // The dp radius is converted to pixels and kept at least 1 because Glide's RoundedCorners
        // needs a radius above 0, so a radius of 0 still rounds by one pixel.
        return RequestOptions.bitmapTransform(new RoundedCorners(Math.max(1, DensityUtils.dip2px(view.getContext(), radius))));
    }
}
