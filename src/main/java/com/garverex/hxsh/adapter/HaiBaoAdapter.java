/*
 * Builds each poster page from a background image URL. The page is overlaid with a code image
 * generated from the share URL and the invite code text, and the share URL and invite code are
 * shared by every page.
 */
package com.garverex.hxsh.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.util.CodeUtils;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class HaiBaoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Passed in with the URL and code but not read by convert.
     */
    private int width;
    private String shareUrl;
    private String InviteCode;

    public HaiBaoAdapter(int layoutResId, List<String> data, int width, String shareUrl,String InviteCode) {
        super(layoutResId, data);
        this.width=width;
        this.shareUrl=shareUrl;
        this.InviteCode=InviteCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_pifu=helper.getView(R.id.iv_pifu);
        ImageLoad.onLoadImage(mContext,iv_pifu,item,false);

        ImageView iv_erwei=helper.getView(R.id.iv_erwei);
        //二维码
        Bitmap bmp2= CodeUtils.createImage(shareUrl,150,150,null);
        iv_erwei.setImageBitmap(bmp2);

        helper.setText(R.id.tv_yqm,InviteCode);
    }
}
