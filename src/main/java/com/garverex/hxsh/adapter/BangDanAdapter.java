/*
 * Binds each ranked goods item to a row: picture, title, final price after coupon, commission and
 * coupon amount. A subsidy icon and label are shown only when the item has a non-zero subsidy
 * rate.
 */
package com.garverex.hxsh.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAllGoodsHourBean;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class BangDanAdapter extends BaseQuickAdapter<GetAllGoodsHourBean.DataBean.GoodsBean, BaseViewHolder> {

    public BangDanAdapter(int layoutResId, List<GetAllGoodsHourBean.DataBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllGoodsHourBean.DataBean.GoodsBean item) {
        //商品图片
        String pictUrl=item.getPictUrl();
        // The last argument to onLoadImage is false for this picture.
        ImageLoad.onLoadImage(mContext,helper.getView(R.id.iv_img),pictUrl,false);
        //商品标题
        helper.setText(R.id.tv_name,item.getTitle());
        //预估价格
        String price="￥"+item.getCouponFinalPrice();
        helper.setText(R.id.tv_price,price);
        //预估赚
        helper.setText(R.id.tv_zuan,"￥"+item.getCommissionMoney());
        //优惠券￥
        helper.setText(R.id.tv_quan,"￥"+item.getCouponAmount());

        //补
        double bu=item.getSubsidyRate();
        // Only a rate of exactly 0 hides both subsidy views; any other value, negatives included,
        // shows them.
        if (bu==0){
            helper.setGone(R.id.iv_bu,false);
            helper.setGone(R.id.tv_bu,false);
        }else{
            helper.setGone(R.id.iv_bu,true);
            helper.setGone(R.id.tv_bu,true);
            // The double is turned to text by concatenation, so a rate of 5 shows as 5.0.
            helper.setText(R.id.tv_bu,bu+"");
        }
    }
}
