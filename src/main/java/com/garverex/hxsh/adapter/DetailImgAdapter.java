/*
 * Binds each image URL string in the list to one row's image view, loaded with the last argument
 * false.
 */
package com.garverex.hxsh.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class DetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DetailImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoad.onLoadImage(mContext,helper.getView(R.id.iv_img),item,false);
    }
}
