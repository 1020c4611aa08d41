/*
 * Binds goods cards for a horizontal strip with both action buttons hidden and the goods block
 * always shown. Only the add button is registered for child clicks. The image is made square at
 * two fifths of the screen width, and title, commission, coupon amount and final price are filled
 * in.
 */
package com.garverex.hxsh.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.other.WdKaiTongBean;
import com.garverex.hxsh.util.DeviceUtils;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class WdXpAdapter extends BaseQuickAdapter<WdKaiTongBean.GoodsBean, BaseViewHolder> {

    private int width = 0;//适配

    public WdXpAdapter(int layoutResId, @Nullable List<WdKaiTongBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WdKaiTongBean.GoodsBean item) {

        helper.addOnClickListener(R.id.ib_add);

        helper.setGone(R.id.ib_add,false);
        helper.setGone(R.id.ib_del,false);
        helper.setGone(R.id.ll_shang,true);

        if (width == 0) {
            width = DeviceUtils.getDisplayMetrics(mContext).widthPixels;
        }
        ImageView iv_img = helper.getView(R.id.iv_img);
        width = DeviceUtils.getDisplayMetrics(mContext).widthPixels;
        ViewGroup.LayoutParams para = iv_img.getLayoutParams();
        // Integer arithmetic on the pixel width: a 1080-pixel screen gives 1080 * 2 / 5 = 432
        // pixels per side, and 1079 gives 431.
        para.height = width * 2 / 5;
        para.width = width * 2 / 5;
        iv_img.setLayoutParams(para);

        ImageLoad.onLoadImage(mContext, helper.getView(R.id.iv_img), item.getPictUrl(), false);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_zuan, "￥" + item.getCommissionMoney());
        helper.setText(R.id.tv_quan, item.getCouponAmount() + "元券");
        helper.setText(R.id.tv_price, "￥" + item.getCouponFinalPrice());
    }
}
