package com.garverex.hxsh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;

import java.util.List;

/**
 * Menu rows of the logged-out Me header; each item is the row's label.
 */
public class Tab5UnLoginAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Tab5UnLoginAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
