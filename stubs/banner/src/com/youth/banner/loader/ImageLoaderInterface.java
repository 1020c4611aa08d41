package com.youth.banner.loader;

/*
 * Stand-in for youth Banner 1.x, which is not served: makes the view of one slide and fills it
 * from the slide's item.
 */

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
