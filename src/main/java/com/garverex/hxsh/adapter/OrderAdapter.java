/*
 * Binds order rows: the platform type picks a label and a left-side icon on tv_type, the status
 * picks an image and a description, and the rest sets product image, title, order id, creation
 * time, earnings and a two-style paid price. Type and status values other than 1 to 3 set nothing
 * on those views, so a reused row keeps what it showed before.
 */
package com.garverex.hxsh.adapter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAllOrderBean;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<GetAllOrderBean.DataBean.OrdersBean, BaseViewHolder> {

    public OrderAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllOrderBean.DataBean.OrdersBean item) {
        int type = item.getType();
        TextView tv_type = helper.getView(R.id.tv_type);
        if (type==1) {
            helper.setText(R.id.tv_type,"淘宝");
            // The drawable goes on the left of the text; the zeros leave the other three sides
            // empty.
            tv_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_shaixuan_tb, 0, 0, 0);
        } else if (type==2) {
            helper.setText(R.id.tv_type,"京东");
            tv_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_shaixuan_jingdong, 0, 0, 0);
        } else if (type==3) {
            helper.setText(R.id.tv_type,"拼多多");
            tv_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_shaixuan_pinduoduo, 0, 0, 0);
        }
        int status = item.getStatusX();
        if (status==1) {
            helper.setImageResource(R.id.tv_status,R.drawable.icon_order_daifan);
            helper.setText(R.id.tv_desc,"收货后次月结算");
        } else if (status==2) {
            helper.setImageResource(R.id.tv_status,R.drawable.icon_order_yijie);
            helper.setText(R.id.tv_desc,"请在可提现余额中查看");
        } else if (status==3) {
            helper.setImageResource(R.id.tv_status,R.drawable.icon_order_shixiao);
            helper.setText(R.id.tv_desc,"已失效");
        }
        ImageLoad.onLoadImage(mContext, helper.getView(R.id.iv_img), item.getItemImg(), false);

        helper.setText(R.id.tv_name,item.getItemTitle());
        helper.setText(R.id.tv_order,"订单号："+item.getOrderId());
        helper.setText(R.id.tv_time,"下单时间："+item.getCreateTime());
        helper.setText(R.id.tv_zuan,"赚"+item.getMemberCommissionPrice()+"元");
        String price ="付款："+item.getPayPrice()+"元";
        SpannableString s1 = new SpannableString(price);
        // "付款：" is three characters, so 0..3 is the label at normal size in tv_hint colour and
        // 3..end is the amount plus "元" at 1.5x in light_red. For pay price 12.5 the text
        // "付款：12.5元" has length 8, so the larger span covers 3..8.
        s1.setSpan(new RelativeSizeSpan(1f), 0, 3, 0);
        s1.setSpan(new RelativeSizeSpan(1.5f), 3, price.length(), 0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_hint)), 0, 3, 0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), 3, price.length(), 0);
        helper.setText(R.id.tv_price,s1);
    }
}
