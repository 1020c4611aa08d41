package com.garverex.hxsh.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.other.SmallImgBean;

import java.util.List;

/**
 * Grid of the goods' small images for the share picture. Each cell loads its image as a bitmap
 * and keeps a copy in the bean, which the share screen stacks into one picture; a tap on the image
 * or its check mark goes to the item child click listener, which flips the bean's select flag.
 */
public class DetailShareAdapter extends BaseQuickAdapter<SmallImgBean, BaseViewHolder> {

    public DetailShareAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallImgBean item) {
        helper.addOnClickListener(R.id.iv_img);
        helper.addOnClickListener(R.id.ib_check);
        helper.setImageResource(R.id.ib_check, item.isSelect() ? R.drawable.icon_login_check : R.drawable.icon_login_uncheck);

        ImageView iv_img = helper.getView(R.id.iv_img);
        String url = item.getUrl();
        // The tag ties a late answer to the row it was asked for, since rows are reused.
        iv_img.setTag(R.id.iv_img, url);
        Glide.with(mContext).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (url != null && url.equals(iv_img.getTag(R.id.iv_img))) {
                    iv_img.setImageBitmap(resource);
                }
                // The share screen scales and recycles the bean's bitmap, so it gets its own copy
                // and keeps it once set.
                if (item.getmBitmap() == null) {
                    item.setmBitmap(resource.copy(Bitmap.Config.ARGB_8888, false));
                }
            }
        });
    }
}
