package com.garverex.hxsh.viewutils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;
import com.garverex.hxsh.util.ImageLoad;

/**
 * Loads the micro-shop posters: each slide is a plain string, an uploaded poster URL or a local
 * file path of a picked image.
 */
public class BannerGlideImgLoader3 extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoad.onLoadImage(context, imageView, String.valueOf(path), false);
    }
}
