/*
 * Binds menu entries, showing each Tab5Bean's name in tv_name with its icon resource drawn above
 * the text.
 */
package com.garverex.hxsh.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.other.Tab5Bean;

import java.util.List;

public class Tab5Adapter extends BaseQuickAdapter<Tab5Bean, BaseViewHolder> {

    public Tab5Adapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tab5Bean item) {


        helper.setText(R.id.tv_name, item.getName());

        TextView mView = helper.getView(R.id.tv_name);
        // Only the top slot gets item.getIcon(); zeros leave the left, right and bottom slots
        // without a drawable, and the icon is drawn at its own intrinsic size.
        mView.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
    }
}
