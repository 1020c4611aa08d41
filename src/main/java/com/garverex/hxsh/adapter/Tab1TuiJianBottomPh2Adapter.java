/*
 * Draws one cell of the two-column product grid: commission, title, sales, coupon, a styled
 * after-coupon price, a struck-through original price and a picture sized from half the screen
 * width. A subsidy badge appears for any non-zero rate.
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
import com.garverex.hxsh.bean.GetAllGoodsPhBean;
import com.garverex.hxsh.util.DeviceUtils;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.UIHelper;

import java.text.MessageFormat;
import java.util.List;

public class Tab1TuiJianBottomPh2Adapter extends BaseQuickAdapter<GetAllGoodsPhBean.DataBean.GoodsPhsBean, BaseViewHolder> {
    public Tab1TuiJianBottomPh2Adapter(int layoutResId, List<GetAllGoodsPhBean.DataBean.GoodsPhsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllGoodsPhBean.DataBean.GoodsPhsBean item) {
        helper.setText(R.id.tv_zuan, "店主赚￥"+item.getCommissionMoney());
        helper.setText(R.id.tv_name,item.getTitle());
        helper.setText(R.id.tv_xiao,"销量："+item.getVolume());
        helper.setText(R.id.tv_quan,""+item.getCouponAmount()+"元券");

        // "券后价" is three characters, so indices 0 to 3 keep normal size in tv_qian. The "￥" and
        // the price after it are enlarged 1.3 times in light red. A price of 19.9 gives an
        // 8-character string with red from index 3 to 8.
        String str = "券后价￥"+item.getCouponFinalPrice();
        SpannableString builder = new SpannableString(str);
        builder.setSpan(new RelativeSizeSpan(1.f), 0, 3, 0);
        builder.setSpan(new RelativeSizeSpan(1.3f), 3, str.length(), 0);
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)),  0, 3, 0);
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.light_red)),  3, str.length(), 0);
        helper.setText(R.id.tv_price,builder);

        // 原价
        TextView tv = helper.getView(R.id.tv_old_price);
        // If getReservePrice returns a number, MessageFormat formats it for the default locale,
        // for example with grouping, so 1234.5 shows as "1,234.5".
        tv.setText(MessageFormat.format("原价￥{0} ", item.getReservePrice()));
        // Adds strike-through to the existing paint flags.
        tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);  //中间横线

        ImageView iv_img = helper.getView(R.id.iv_img);
        int width = DeviceUtils.getDisplayMetrics(mContext).widthPixels;
        //调整高
        ViewGroup.LayoutParams para = iv_img.getLayoutParams();
        // Each column gets half the screen width, and 18 dp is subtracted from the picture's
        // height. With a 1080-pixel screen and 18 dp converting to 54 pixels, the height is 540 -
        // 54 = 486 pixels. The width stays as the layout sets it.
        para.height = (width / 2) - UIHelper.dipToPx(mContext,18);
        iv_img.setLayoutParams(para);

        ImageLoad.onLoadImage(mContext, helper.getView(R.id.iv_img), item.getPictUrl(),false);

        double subsidyRate = item.getSubsidyRate();
        // A rate of exactly 0 hides both badge views. Any other value shows them and writes the
        // double as text, so 3 appears as "3.0".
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
