/*
 * Draws one filter-option row: the option's name, its own icon on the left, and a checked or
 * unchecked mark on the right chosen by the item's select flag.
 */
package com.garverex.hxsh.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.other.ShaiXuanBean;

import java.util.List;

public class Tab1ShaiXuanAdapter extends BaseQuickAdapter<ShaiXuanBean, BaseViewHolder> {
    public Tab1ShaiXuanAdapter(int layoutResId, List<ShaiXuanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShaiXuanBean item) {
        boolean select = item.isSelect();

        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        // Only the right-hand drawable depends on select, so changing an option's flag and
        // rebinding it switches the mark.
        if (select){
            tv_name.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, R.drawable.icon_login_check, 0);
        } else {
            tv_name.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, R.drawable.icon_login_uncheck, 0);
        }
    }
}
