/*
 * Binds goods cards: owner earnings, title, sales volume and coupon value as plain text, a
 * two-style coupon price, a struck-through original price, an image whose height follows the
 * screen width, and a subsidy marker shown only for a non-zero subsidy rate.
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
import com.garverex.hxsh.bean.GetAllGoodsBean;
import com.garverex.hxsh.util.DeviceUtils;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.UIHelper;

import java.text.MessageFormat;
import java.util.List;

public class Tab1FenLeiShangAdapter extends BaseQuickAdapter<GetAllGoodsBean.DataBean.GoodsBean, BaseViewHolder> {

    private int width=0;

    public Tab1FenLeiShangAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllGoodsBean.DataBean.GoodsBean item) {
        helper.setText(R.id.tv_zuan,"店主赚￥"+item.getCommissionMoney());

        helper.setText(R.id.tv_name,item.getTitle());
        helper.setText(R.id.tv_xiao,"销量："+item.getVolume());
        helper.setText(R.id.tv_quan,item.getCouponAmount()+"元券");

        String price ="券后价￥"+item.getCouponFinalPrice();
        SpannableString s1 = new SpannableString(price);
        // "券后价" is three characters, so 0..3 is the label in tv_qian colour and 3..end, starting
        // with "￥", is 1.3x in light_red. For final price 9.9 the text "券后价￥9.9" has length 7 and
        // the larger span is 3..7.
        s1.setSpan(new RelativeSizeSpan(1f), 0, 3, 0);
        s1.setSpan(new RelativeSizeSpan(1.3f), 3, price.length(), 0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)), 0, 3, 0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), 3, price.length(), 0);
        helper.setText(R.id.tv_price,s1);

        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        tv_old_price.setText(MessageFormat.format("原价￥{0} ",item.getReservePrice()));
        // The strike-through flag is ORed into the current paint flags, so flags already on the
        // paint stay set.
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView iv_img = helper.getView(R.id.iv_img);
        DisplayMetrics dm = DeviceUtils.getDisplayMetrics(mContext);
        int width = dm.widthPixels;
        ViewGroup.LayoutParams para =  iv_img.getLayoutParams();
        // Half the screen width minus UIHelper.dipToPx(mContext,18); on a 1080-pixel-wide screen
        // where that call returns 54, the image is 540 - 54 = 486 pixels high.
        para.height = width/2- UIHelper.dipToPx(mContext,18); //这里面单位是像素
        iv_img.setLayoutParams(para);

        ImageLoad.onLoadImage(mContext, helper.getView(R.id.iv_img), item.getPictUrl(), false);

        double subsidyRate = item.getSubsidyRate();
        // Exact comparison with 0; any other rate, e.g. 0.5, shows iv_bu and tv_bu, and tv_bu
        // reads "0.5".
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
