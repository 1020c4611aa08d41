/*
 * Binds category entries to rows that show only the category name in tv_name, with no image or
 * selection state set here.
 */
package com.garverex.hxsh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetCatsByPidBean;

import java.util.List;

public class Tab1AllTypeAdapter extends BaseQuickAdapter<GetCatsByPidBean.DataBean.CatsBean, BaseViewHolder> {
    public Tab1AllTypeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCatsByPidBean.DataBean.CatsBean item) {
        helper.setText(R.id.tv_name,item.getName());
    }
}
