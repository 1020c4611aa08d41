/*
 * Binds micro-shop order rows: a platform label chosen by order type, the product image and title,
 * order number, creation time, commission earned and a paid amount styled with spans. Every bind
 * sets each field again, so values left in a recycled row are overwritten.
 */
package com.garverex.hxsh.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetMicroShopOrderBean;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class WdOrderAdapter extends BaseQuickAdapter<GetMicroShopOrderBean.DataBean.OrdersBean, BaseViewHolder> {

    public WdOrderAdapter(int layoutResId, @Nullable List<GetMicroShopOrderBean.DataBean.OrdersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMicroShopOrderBean.DataBean.OrdersBean item) {

        // Types other than 1, 2 and 3 hide the label, so a recycled view shows no earlier platform.
        int type = item.getType();
        TextView tv_type = helper.getView(R.id.tv_type);
        // Types 1, 2 and 3 each set their own label text and left icon, and each makes the label
        // visible again in case an earlier row hid it.
        if (type == 1) {
            tv_type.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_type, "淘宝");
            tv_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_shaixuan_tb, 0, 0, 0);
        } else if (type == 2) {
            tv_type.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_type, "京东");
            tv_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_shaixuan_jingdong, 0, 0, 0);
        } else if (type == 3) {
            tv_type.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_type, "拼多多");
            tv_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_shaixuan_pinduoduo, 0, 0, 0);
        } else {
            tv_type.setVisibility(View.GONE);
        }

        ImageLoad.onLoadImage(mContext, helper.getView(R.id.iv_img), item.getItemImg(), false);
        helper.setText(R.id.tv_name, item.getItemTitle());
        helper.setText(R.id.tv_order, "订单号：" + String.valueOf(item.getOrderId()));
        helper.setText(R.id.tv_time, "下单时间：" + item.getCreateTime());
        helper.setText(R.id.tv_zuan, "赚" + item.getMemberCommissionPrice() + "元");
        // The label 付款： is exactly three characters, so index 3 is where the amount begins. For
        // example, a pay price of 12.5 gives the 8-character string 付款：12.5元. Its first three
        // characters keep normal size in the hint colour, and its last five are enlarged 1.5 times
        // in light red.
        String price = "付款：" + item.getPayPrice() + "元";
        SpannableString s1 = new SpannableString(price);
        s1.setSpan(new RelativeSizeSpan(1f), 0, 3, 0);
        s1.setSpan(new RelativeSizeSpan(1.5f), 3, price.length(), 0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_hint)), 0, 3, 0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), 3, price.length(), 0);
        helper.setText(R.id.tv_price, s1);
    }
}
