/*
 * Binds each product of an activity to one list row. The row and its image are sized from the
 * screen width on every bind, the picture is loaded, and price, discount and shop-owner commission
 * texts are filled in.
 */
package com.garverex.hxsh.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAkcActivityByAidBean;
import com.garverex.hxsh.util.DeviceUtils;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class AkcAdapter extends BaseQuickAdapter<GetAkcActivityByAidBean.DataBean.ProductsBean,BaseViewHolder> {


    public AkcAdapter(int layoutResId, List<GetAkcActivityByAidBean.DataBean.ProductsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAkcActivityByAidBean.DataBean.ProductsBean item) {
        LinearLayout ll_all= helper.getView(R.id.ll_all);
        ImageView iv_img=helper.getView(R.id.iv_img);

        // Integer division sets the row width and a square image side; on a 1081-pixel-wide screen
        // both are 1081/4 = 270 pixels.
        int width=DeviceUtils.getDisplayMetrics(mContext).widthPixels;
        ViewGroup.LayoutParams para1=ll_all.getLayoutParams();
        para1.width=width/4;
        ll_all.setLayoutParams(para1);

        ViewGroup.LayoutParams para=iv_img.getLayoutParams();
        para.width=width/4;
        para.height=width/4;
        iv_img.setLayoutParams(para);


        // The image view is fetched again by id; it is the same view resized just above.
        ImageLoad.onLoadImage2(mContext,helper.getView(R.id.iv_img),item.getPicture());
        helper.setText(R.id.tv_price,"￥"+item.getPrice());
        // The discount value is shown as-is with the 折 suffix, so 8.5 appears as 8.5折.
        helper.setText(R.id.tv_zhe,item.getDiscount()+"折");
        helper.setText(R.id.tv_zuan,"店主赚￥"+item.getCommissionMoney());
    }
}
