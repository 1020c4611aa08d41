package com.garverex.hxsh.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide.
 */
public class ImageLoad {

    /**
     * Loads url into view, cropped to a circle when circle is true.
     */
    public static void onLoadImage(Context context, ImageView view, String url, boolean circle) {
        RequestOptions options = circle ? RequestOptions.circleCropTransform() : new RequestOptions();
        Glide.with(context).load(url).apply(options).into(view);
    }

    /**
     * Loads a round head picture.
     */
    public static void onLoadImage2(Context context, ImageView view, String url) {
        onLoadImage(context, view, url, true);
    }

    public static void onLoadDrawable(Context context, ImageView view, int resId) {
        Glide.with(context).load(resId).into(view);
    }
}
