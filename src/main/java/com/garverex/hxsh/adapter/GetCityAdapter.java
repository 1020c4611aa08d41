/*
 * Binds each city entry to a row by showing only its name in tv_name.
 */
package com.garverex.hxsh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetCityByPidBean;

import java.util.List;

public class GetCityAdapter extends BaseQuickAdapter<GetCityByPidBean.DataBean, BaseViewHolder> {


    public GetCityAdapter(int layoutResId, List<GetCityByPidBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCityByPidBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
    }
}
