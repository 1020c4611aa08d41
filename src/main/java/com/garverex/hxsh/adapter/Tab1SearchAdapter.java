/*
 * Fills one search-result row from a goods item: the picture, the title, a styled price-and-sales
 * line, the commission and coupon amounts, and a subsidy badge. The rows come from a
 * BaseQuickAdapter, which calls convert once for each bound position.
 */
package com.garverex.hxsh.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetGoodsInfoByTypeBean;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

/**
 * @描述 搜索列表
 */
public class Tab1SearchAdapter extends BaseQuickAdapter<GetGoodsInfoByTypeBean.DataBean.GoodsBean, BaseViewHolder> {
    public Tab1SearchAdapter(int layoutResId, List<GetGoodsInfoByTypeBean.DataBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsInfoByTypeBean.DataBean.GoodsBean item) {
        ImageLoad.onLoadImage(mContext, helper.getView(R.id.iv_img), item.getPictUrl(),false);
        helper.setText(R.id.tv_name,item.getTitle());

        // The four spaces split the line into a price part and a sales part, and every span below
        // is placed by finding them. For example, price 9.9 and volume 120 give "￥9.9    月销120",
        // and the four spaces start at index 4.
        String str = "￥"+item.getCouponFinalPrice() +"    月销"+ item.getVolume();
        SpannableString builder = new SpannableString(str);
        // Indices 0 to 4 (the "￥9.9" part) are enlarged, coloured light red and made bold.
        // Everything from the four spaces to the end keeps normal size and the tv_qian colour.
        builder.setSpan(new RelativeSizeSpan(1.5f), 0, str.indexOf("    "), 0);
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)),  0, str.indexOf("    "), 0);
        builder.setSpan(new StyleSpan(Typeface.BOLD),0, str.indexOf("    "), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new RelativeSizeSpan(1.0f), str.indexOf("    "), str.length(), 0);
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)),  str.indexOf("    "), str.length(), 0);
        helper.setText(R.id.tv_price,builder);

        helper.setText(R.id.tv_zuan, "￥"+item.getCommissionMoney());
        helper.setText(R.id.tv_quan, "￥"+item.getCouponAmount());

        double subsidyRate = item.getSubsidyRate();
        // A rate of exactly 0 hides both the badge icon and its text. Any other value shows them,
        // and the text is the double as Java prints it, so 5 shows as "5.0".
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
