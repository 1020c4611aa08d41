/*
 * Binds category entries to cells that show the category picture, loaded through ImageLoad from
 * its picture URL, and the category name in tv_name.
 */
package com.garverex.hxsh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetCatsByPidBean;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class Tab1FenLeiAdapter extends BaseQuickAdapter<GetCatsByPidBean.DataBean.CatsBean, BaseViewHolder> {
    public Tab1FenLeiAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCatsByPidBean.DataBean.CatsBean item) {
        ImageLoad.onLoadImage(mContext, helper.getView(R.id.iv_img), item.getPicUrl(), false);

        helper.setText(R.id.tv_name,item.getName());
    }
}
