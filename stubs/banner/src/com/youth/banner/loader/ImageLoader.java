package com.youth.banner.loader;

/*
 * Stand-in for youth Banner 1.x, which is not served: a loader whose slides are ImageViews.
 */

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
