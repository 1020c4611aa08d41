/*
 * Binds one earnings entry: the type chooses the order-category label, and three cells show order
 * count, commission and subsidy, each as a label line above a larger bold value. Types other than
 * 1 to 3 leave tv_name unchanged.
 */
package com.garverex.hxsh.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetMemberAssetLogByTimeBean;

import java.util.List;

public class ShouYiItemAdapter extends BaseQuickAdapter<GetMemberAssetLogByTimeBean.DataBeanX.LogsBean.DataBean, BaseViewHolder> {
    public ShouYiItemAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMemberAssetLogByTimeBean.DataBeanX.LogsBean.DataBean item) {

        int type = item.getType();
        if (type==1) {
            helper.setText(R.id.tv_name,"自购订单");
        } else if (type==2) {
            helper.setText(R.id.tv_name,"微店会员订单");
        } else if (type==3) {
            helper.setText(R.id.tv_name,"渠道订单");
        }

        String huiyuan = "订单笔数\n"+item.getCount();
        SpannableString s2 = new SpannableString(huiyuan);
        // Each label is four characters, so 0..4 keeps normal size and 4..end, which starts at the
        // newline, is 1.3x and bold. For count 7 the text "订单笔数\n7" has length 6 and the styled
        // span is 4..6.
        s2.setSpan(new RelativeSizeSpan(1f), 0, 4, 0);
        s2.setSpan(new RelativeSizeSpan(1.3f), 4, huiyuan.length(), 0);
        // The inclusive-exclusive flag only affects text inserted at the span edges later; here
        // the string is complete before it is set.
        s2.setSpan(new StyleSpan(Typeface.BOLD),4,huiyuan.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_1,s2);

        String dan = "订单佣金\n"+item.getCommission();
        SpannableString s3 = new SpannableString(dan);
        s3.setSpan(new RelativeSizeSpan(1f), 0, 4, 0);
        s3.setSpan(new RelativeSizeSpan(1.3f), 4, dan.length(), 0);
        s3.setSpan(new StyleSpan(Typeface.BOLD),4,dan.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_2,s3);

        String yong = "店铺补贴\n"+item.getSubsidy();
        SpannableString s4 = new SpannableString(yong);
        s4.setSpan(new RelativeSizeSpan(1f), 0, 4, 0);
        s4.setSpan(new RelativeSizeSpan(1.3f), 4, yong.length(), 0);
        s4.setSpan(new StyleSpan(Typeface.BOLD),4,yong.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_3,s4);
    }
}
