/*
 * Binds share targets as a text label in tv_name with the target's icon drawn above the text.
 */
package com.garverex.hxsh.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.other.ShareIconBean;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<ShareIconBean, BaseViewHolder> {
    public ShareAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareIconBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());
        // getIcon is used as a drawable resource id in the top slot; 0 for the left, right and
        // bottom slots means no drawable there.
        tv_name.setCompoundDrawablesWithIntrinsicBounds(0,item.getIcon(),0,0);
    }
}
