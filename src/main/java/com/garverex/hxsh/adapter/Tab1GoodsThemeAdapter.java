/*
 * Binds goods-theme cards with the same rules as the goods list: text for earnings, title, sales
 * and coupon, a coupon price in two styles, a struck-through original price, an image height
 * derived from screen width, and a subsidy marker hidden when the rate is zero.
 */
package com.garverex.hxsh.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAllGoodsThemeBean;
import com.garverex.hxsh.util.DeviceUtils;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.UIHelper;

import java.text.MessageFormat;
import java.util.List;

public class Tab1GoodsThemeAdapter extends BaseQuickAdapter<GetAllGoodsThemeBean.DataBean.GoodsThemesBean, BaseViewHolder> {
    private int width=0;

    public Tab1GoodsThemeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllGoodsThemeBean.DataBean.GoodsThemesBean item) {
        helper.setText(R.id.tv_zuan,"店主赚￥"+item.getCommissionMoney());

        helper.setText(R.id.tv_name,item.getTitle());
        helper.setText(R.id.tv_xiao,"销量："+item.getVolume());
        helper.setText(R.id.tv_quan,item.getCouponAmount()+"元券");

        String price ="券后价￥"+item.getCouponFinalPrice();
        SpannableString s1 = new SpannableString(price);
        // The three-character label "券后价" keeps size 1 in tv_qian colour; from index 3 the "￥" and
        // amount are 1.3x in light_red, e.g. "券后价￥25" has length 6 and the large span is 3..6.
        s1.setSpan(new RelativeSizeSpan(1f), 0, 3, 0);
        s1.setSpan(new RelativeSizeSpan(1.3f), 3, price.length(), 0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)), 0, 3, 0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), 3, price.length(), 0);
        helper.setText(R.id.tv_price,s1);

        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        // If getReservePrice returns a number, MessageFormat formats it with the default locale's
        // number format, so 1234 can appear as "1,234".
        tv_old_price.setText(MessageFormat.format("原价￥{0} ",item.getReservePrice()));
        // ORing keeps the paint's existing flags while adding strike-through; reused rows already
        // have the flag and ORing again changes nothing.
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView iv_img = helper.getView(R.id.iv_img);
        DisplayMetrics dm = DeviceUtils.getDisplayMetrics(mContext);
        int width = dm.widthPixels;
        ViewGroup.LayoutParams para =  iv_img.getLayoutParams();
        // Height in pixels is half the screen width minus dipToPx(18); with width 720 and that
        // call returning 36 the image is 360 - 36 = 324 high.
        para.height = width/2-UIHelper.dipToPx(mContext,18); //这里面单位是像素
        iv_img.setLayoutParams(para);

        ImageLoad.onLoadImage(mContext, helper.getView(R.id.iv_img), item.getPictUrl(), false);

        double subsidyRate = item.getSubsidyRate();
        // Only an exact 0 hides the marker; a rate such as 1.2 shows iv_bu and sets tv_bu to
        // "1.2".
        if (subsidyRate==0) {
            helper.setGone(R.id.iv_bu,false);
            helper.setGone(R.id.tv_bu,false);
        } else {
            helper.setGone(R.id.iv_bu,true);
            helper.setGone(R.id.tv_bu,true);
            helper.setText(R.id.tv_bu,subsidyRate+"");
        }
    }
}
