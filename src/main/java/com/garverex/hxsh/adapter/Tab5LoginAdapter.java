/*
 * Binds Tab5Bean entries the same way as Tab5Adapter, with the name in tv_name and the icon drawn
 * above it; the layout used comes from the caller's layoutResId.
 */
package com.garverex.hxsh.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.other.Tab5Bean;

import java.util.List;

public class Tab5LoginAdapter extends BaseQuickAdapter<Tab5Bean, BaseViewHolder> {

    public Tab5LoginAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tab5Bean item) {


        helper.setText(R.id.tv_name, item.getName());

        TextView mView = helper.getView(R.id.tv_name);
        // The icon is a drawable resource id placed in the top compound slot at its intrinsic
        // size; 0 in the other slots means no drawable there.
        mView.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
    }
}
