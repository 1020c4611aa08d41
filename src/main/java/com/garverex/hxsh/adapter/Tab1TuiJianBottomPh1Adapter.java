/*
 * Draws one cell of the horizontal product strip: the current price, the coupon amount, the title,
 * the picture and a subsidy badge. The cell and a square picture are both sized to one third of
 * the screen width, so about three cells fit across.
 */
package com.garverex.hxsh.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAllGoodsPhBean;
import com.garverex.hxsh.util.DeviceUtils;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class Tab1TuiJianBottomPh1Adapter extends BaseQuickAdapter<GetAllGoodsPhBean.DataBean.GoodsPhsBean, BaseViewHolder> {
    public Tab1TuiJianBottomPh1Adapter(int layoutResId, List<GetAllGoodsPhBean.DataBean.GoodsPhsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllGoodsPhBean.DataBean.GoodsPhsBean item) {
        //现价
        helper.setText(R.id.tv_price, "￥" + item.getZkFinalPrice());
        //优惠券价格
        helper.setText(R.id.tv_quan, item.getCouponAmount() + "元券");
        helper.setText(R.id.tv_name, item.getTitle());

        LinearLayout ll_all = helper.getView(R.id.ll_all);
        ImageView iv_img = helper.getView(R.id.iv_img);
        // The width is the full display width in pixels, not the width of the strip's own view.
        int width = DeviceUtils.getDisplayMetrics(mContext).widthPixels;

        //调整宽
        ViewGroup.LayoutParams para1 = ll_all.getLayoutParams();
        // With a 1080-pixel screen, the cell is 360 pixels wide and the picture is 360 by 360. The
        // layout params are changed in place and set again so that the view lays out with the new
        // size.
        para1.width = width / 3;
        ll_all.setLayoutParams(para1);

        //调整高和宽
        ViewGroup.LayoutParams para = iv_img.getLayoutParams();
        para.width = width / 3;
        para.height = width / 3;
        iv_img.setLayoutParams(para);

        ImageLoad.onLoadImage(mContext, helper.getView(R.id.iv_img), item.getPictUrl(),false);

        double subsidyRate = item.getSubsidyRate();

        // Same rule as the search list: a rate of exactly 0 hides the badge, and any other value
        // shows it with the double printed as text.
        if (subsidyRate == 0){
            helper.setGone(R.id.iv_bu,false);
            helper.setGone(R.id.tv_bu,false);
        }else {
            helper.setGone(R.id.iv_bu,true);
            helper.setGone(R.id.tv_bu,true);
            helper.setText(R.id.tv_bu,subsidyRate+"");
        }
    }
}
