/*
 * Renders selectable goods rows: picture, title, a two-tone after-coupon price, a
 * coupon-and-commission line coloured by segment, and a check button whose image follows the
 * item's isCheck flag. Taps on ib_check go to the adapter's child-click listener, so the host
 * decides what a tap does; convert only reflects the current isCheck value.
 */
package com.garverex.hxsh.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAllGoodsBean;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class Tab3XuanPinAdapter extends BaseQuickAdapter<GetAllGoodsBean.DataBean.GoodsBean, BaseViewHolder> {

    public Tab3XuanPinAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllGoodsBean.DataBean.GoodsBean item) {
        helper.addOnClickListener(R.id.ib_check);
        ImageLoad.onLoadImage(mContext, helper.getView(R.id.iv_img), item.getPictUrl(), false);
        helper.setText(R.id.tv_name, item.getTitle());

        String price = "券后价￥" + item.getCouponFinalPrice();
        SpannableString s1 = new SpannableString(price);
        // Range 0..3 covers "券后价" in tv_qian colour at normal size; from 3 to the end, "￥" and the
        // amount are light_red, 1.3x and bold.
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)), 0, 3, 0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), 3, price.length(), 0);
        s1.setSpan(new RelativeSizeSpan(1f), 0, 3, 0);
        s1.setSpan(new RelativeSizeSpan(1.3f), 3, price.length(), 0);
        s1.setSpan(new StyleSpan(Typeface.BOLD), 3, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_price, s1);
        String desc = "优惠券￥" + item.getCouponAmount() + "      赚￥" + item.getCommissionMoney();
        SpannableString s2 = new SpannableString(desc);
        s2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)), 0, 3, 0);
        // For "优惠券￥5      赚￥2.3": "优惠券" is tv_qian, "￥5" and the spaces up to "赚￥" are light_red,
        // the single "赚" is tv_qian again, and "￥2.3" is light_red.
        s2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), 3, desc.indexOf("赚￥"), 0);
        s2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)), desc.indexOf("赚￥"), desc.indexOf("赚￥") + 1, 0);
        s2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), desc.indexOf("赚￥") + 1, desc.length(), 0);
        helper.setText(R.id.tv_desc, s2);

        // Both branches set the image, so a recycled cell never keeps another item's check state.
        if (item.isCheck()) {
            helper.setImageResource(R.id.ib_check, R.drawable.icon_login_check);
        } else {
            helper.setImageResource(R.id.ib_check, R.drawable.icon_login_uncheck);
        }
    }
}
