/*
 * Binds each collected goods item to a row, with a share button click routed through the adapter.
 * The platform label and icon come from the item's type, and two styled lines show the price after
 * coupon and the coupon amount with commission. Each styled line colors its label parts with
 * tv_qian and its money parts with light_red.
 */
package com.garverex.hxsh.adapter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAllCollectBean;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<GetAllCollectBean.DataBean.CollectsBean, BaseViewHolder> {

    public CollectAdapter(int layoutResId, List<GetAllCollectBean.DataBean.CollectsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllCollectBean.DataBean.CollectsBean item) {
        // Registering the child click lets the adapter's child-click listener receive taps on the
        // share button.
        helper.addOnClickListener(R.id.tv_share);

        //平台来源
        int type=item.getType();
        TextView tv_type=helper.getView(R.id.tv_type);
        // Only types 1, 2 and 3 set text and icon; any other type leaves tv_type showing whatever
        // the view already held.
        if (type==1){
            helper.setText(R.id.tv_type,"淘宝");
            tv_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_shaixuan_tb,0,0,0);
        }else if (type==2){
            helper.setText(R.id.tv_type,"京东");
            tv_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_shaixuan_jingdong,0,0,0);
        }else if (type==3){
            helper.setText(R.id.tv_type,"拼多多");
            tv_type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_shaixuan_pinduoduo,0,0,0);
        }

        //图片
        ImageLoad.onLoadImage(mContext,helper.getView(R.id.iv_img),item.getPictUrl(),false);
        //名称
        helper.setText(R.id.tv_name,item.getTitle());

        //优惠券后价格
        String quanhou="券后价  ￥"+item.getCouponFinalPrice();
        SpannableString s1=new SpannableString(quanhou);
        // In "券后价  ￥…" the label is indices 0..2 and the two spaces are 3 and 4; size stays 1.0x
        // up to index 4 and is 1.3x from the second space on, while color switches at index 3.
        s1.setSpan(new RelativeSizeSpan(1.0f),0,4, 0);
        s1.setSpan(new RelativeSizeSpan(1.3f),4,quanhou.length(), 0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)),0,3,0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)),3,quanhou.length(),0);
        helper.setText(R.id.tv_quanprice,s1);

        //优惠券 佣金
        String desc="优惠券 ￥"+item.getCouponAmount()+"        佣金 ￥"+item.getCommissionMoney();
        SpannableString s2=new SpannableString(desc);
        // "优惠券 " takes indices 0..3, so its color span ends at 4.
        s2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)),0,4,0);
        // The separator is eight spaces plus "佣金 ", 11 characters. For coupon 5 and commission 1.2
        // it starts at 6, so 4..6 is red, 6..17 is grey, and 17 to the end is red.
        s2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)),4,desc.indexOf("        佣金 "),0);
        s2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)),desc.indexOf("        佣金 "),desc.indexOf("        佣金 ")+11,0);
        s2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)),desc.indexOf("        佣金 ")+11,desc.length(),0);
        helper.setText(R.id.tv_desc,s2);
    }
}
