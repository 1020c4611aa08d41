package com.garverex.hxsh.viewutils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;
import com.garverex.hxsh.bean.GetBannerByCidBean;
import com.garverex.hxsh.util.ImageLoad;

/**
 * Loads the category banners (category tabs, goods picker, hot-sale list): each slide is a
 * GetBannerByCidBean entry, shown by its picture URL.
 */
public class BannerGlideImgLoader2 extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof GetBannerByCidBean.DataBean) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoad.onLoadImage(context, imageView, ((GetBannerByCidBean.DataBean) path).getPicUrl(), false);
        }
    }
}
