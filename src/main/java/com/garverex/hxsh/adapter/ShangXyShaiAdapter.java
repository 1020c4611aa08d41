/*
 * Binds each ShangXyBean to a row that shows only its name in tv_name; no other view in the item
 * layout is set here.
 */
package com.garverex.hxsh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.other.ShangXyBean;

import java.util.List;

public class ShangXyShaiAdapter extends BaseQuickAdapter<ShangXyBean, BaseViewHolder> {
    public ShangXyShaiAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangXyBean item) {
        helper.setText(R.id.tv_name,item.getName());
    }
}
