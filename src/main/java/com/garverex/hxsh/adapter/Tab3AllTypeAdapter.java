package com.garverex.hxsh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.other.WdKaiTongBean;

import java.util.List;

/**
 * Shows each micro-shop category's name in the drop-down grid. Same layout as Tab1AllTypeAdapter.
 */
public class Tab3AllTypeAdapter extends BaseQuickAdapter<WdKaiTongBean, BaseViewHolder> {
    public Tab3AllTypeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WdKaiTongBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
