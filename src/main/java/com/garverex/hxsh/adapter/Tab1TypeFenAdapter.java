/*
 * Renders a goods card for each row: commission, title, sales volume, coupon amount, a two-tone
 * after-coupon price, a struck-through original price, a picture sized from the screen width and
 * an optional subsidy badge. Every value is set again in each convert call, so a recycled cell
 * always shows the current item.
 */
package com.garverex.hxsh.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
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

public class Tab1TypeFenAdapter extends BaseQuickAdapter<GetAllGoodsBean.DataBean.GoodsBean, BaseViewHolder> {

    private int width = 0;


    public Tab1TypeFenAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllGoodsBean.DataBean.GoodsBean item) {


        // Numbers are appended straight into the text, e.g. a commission of 2.5 shows "店主赚￥2.5".
        helper.setText(R.id.tv_zuan, "店主赚￥" + item.getCommissionMoney());
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_xiao, "销量：" + item.getVolume());
        helper.setText(R.id.tv_quan, item.getCouponAmount() + "元券");
        String price = "券后价￥" + item.getCouponFinalPrice();
        SpannableString s1 = new SpannableString(price);
        // The first three characters "券后价" keep normal size and the tv_qian colour. From index 3
        // on, "￥" and the amount are 1.3x and light_red, e.g. "券后价￥19.9" gives a styled range of
        // 3..8.
        s1.setSpan(new RelativeSizeSpan(1f), 0, 3, 0);
        s1.setSpan(new RelativeSizeSpan(1.3f), 3, price.length(), 0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)), 0, 3, 0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)), 3, price.length(), 0);
        helper.setText(R.id.tv_price, s1);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        tv_old_price.setText(MessageFormat.format("原价￥{0} ", item.getReservePrice()));
        // OR-ing STRIKE_THRU_TEXT_FLAG into the paint's current flags keeps the flags already set.
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView iv_img = helper.getView(R.id.iv_img);
        int width = DeviceUtils.getDisplayMetrics(mContext).widthPixels;
        ViewGroup.LayoutParams para = iv_img.getLayoutParams();
        // The image height is half the screen width in pixels minus 18 dp, converted by
        // UIHelper.dipToPx; a 1080 px wide screen starts from 540 px before the subtraction.
        para.height = width/2-UIHelper.dipToPx(mContext,18);
        iv_img.setLayoutParams(para);
        ImageLoad.onLoadImage(mContext, helper.getView(R.id.iv_img), item.getPictUrl(), false);

        double subsidyRate = item.getSubsidyRate();
        // The rate is compared exactly against 0, which hides both subsidy views. Any other rate,
        // e.g. 0.5, shows them, with the rate's decimal text "0.5".
        if (subsidyRate == 0) {
            //0补贴比例，即没有补贴
            helper.setGone(R.id.iv_bu, false);
            helper.setGone(R.id.tv_bu, false);
        } else {
            helper.setGone(R.id.iv_bu, true);
            helper.setGone(R.id.tv_bu, true);
            helper.setText(R.id.tv_bu, "" + subsidyRate);
        }


    }


}
