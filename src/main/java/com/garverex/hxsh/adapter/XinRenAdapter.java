/*
 * Binds new-user goods cards: image, title, final price, commission and coupon amount, each
 * prefixed with the currency sign. A subsidy badge is added only when the rate is non-zero.
 */
package com.garverex.hxsh.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAllGoodsNewPeopleBean;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class XinRenAdapter extends BaseQuickAdapter<GetAllGoodsNewPeopleBean.DataBean.GoodsBean, BaseViewHolder> {

    public XinRenAdapter(int layoutResId, @Nullable List<GetAllGoodsNewPeopleBean.DataBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllGoodsNewPeopleBean.DataBean.GoodsBean item) {
        ImageLoad.onLoadImage(mContext, helper.getView(R.id.iv_img), item.getPictUrl(), false);
        helper.setText(R.id.tv_name, item.getTitle());
        String price = "￥" + item.getCouponFinalPrice();
        helper.setText(R.id.tv_price, price);
        helper.setText(R.id.tv_zuan, "￥" + item.getCommissionMoney());
        helper.setText(R.id.tv_quan, "￥" + item.getCouponAmount());

        double subsidyRate = item.getSubsidyRate();
        // Exactly zero hides both badge views. Any other rate shows them, with the double printed
        // through string concatenation, so a rate of 5 appears as 5.0.
        if (subsidyRate == 0) {
            helper.setGone(R.id.iv_bu, false);
            helper.setGone(R.id.tv_bu, false);
        } else {
            helper.setGone(R.id.iv_bu, true);
            helper.setGone(R.id.tv_bu, true);
            helper.setText(R.id.tv_bu, subsidyRate + "");
        }
    }
}
