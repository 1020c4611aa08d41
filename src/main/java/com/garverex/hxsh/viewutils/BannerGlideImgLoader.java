package com.garverex.hxsh.viewutils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;
import com.garverex.hxsh.bean.GetAppModuleByCodeBean;
import com.garverex.hxsh.util.ImageLoad;

/**
 * Loads the home page banner: each slide is a module banner entry, shown by its picture URL.
 */
public class BannerGlideImgLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof GetAppModuleByCodeBean.DataBean.BannersBean) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoad.onLoadImage(context, imageView, ((GetAppModuleByCodeBean.DataBean.BannersBean) path).getPicUrl(), false);
        }
    }
}
