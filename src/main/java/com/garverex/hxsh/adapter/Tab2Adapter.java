/*
 * Binds shopkeeper goods images: each picture URL is loaded into iv_img, and the iv_desc view is
 * shown only on the row whose holder position is 1.
 */
package com.garverex.hxsh.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetShopkeeperGoodsInfoBean;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class Tab2Adapter extends BaseQuickAdapter<GetShopkeeperGoodsInfoBean.DataBean, BaseViewHolder> {

    public Tab2Adapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetShopkeeperGoodsInfoBean.DataBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageLoad.onLoadImage(mContext, iv_img, item.getPicUrl(), false);

        // setGone with true makes iv_desc visible and false makes it GONE. Both branches set it,
        // so a recycled cell never keeps the description from another position.
        if (helper.getPosition()==1){
            helper.setGone(R.id.iv_desc,true);
        }else {
            helper.setGone(R.id.iv_desc,false);
        }
    }
}
