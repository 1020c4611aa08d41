/*
 * Shows each image URL in a square ImageView whose side is half the screen width, and loads it
 * through ImageLoad.
 */
package com.garverex.hxsh.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.util.DeviceUtils;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class ZhiBoImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int width = 0;

    public ZhiBoImgAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        // The width is read again on every bind. For example, a 1080-pixel-wide screen gives a
        // 540×540 cell, and integer division turns 1081 into 540.
        width = DeviceUtils.getDisplayMetrics(mContext).widthPixels;
        //获取ImageView的布局参数
        ViewGroup.LayoutParams para = iv_img.getLayoutParams();
        //更改控件的长和宽固定
        para.width = (width / 2);
        para.height = (width / 2);
        iv_img.setLayoutParams(para);
        ImageLoad.onLoadImage(mContext, iv_img, item, false);
    }
}
