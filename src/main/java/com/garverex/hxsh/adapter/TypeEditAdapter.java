/*
 * Shows editable category slots: a slot with a name shows rl_name, while a slot with an empty name
 * shows only the add button. Taps on the name, delete and add views go to the adapter's
 * child-click listener.
 */
package com.garverex.hxsh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.other.WdKaiTongBean;
import com.garverex.hxsh.util.NullStr;

import java.util.List;

public class TypeEditAdapter extends BaseQuickAdapter<WdKaiTongBean, BaseViewHolder> {

    public TypeEditAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, WdKaiTongBean item) {
        helper.addOnClickListener(R.id.tv_name);
        helper.addOnClickListener(R.id.ib_del);
        helper.addOnClickListener(R.id.ib_add);
        // When NullStr.isEmpty reports the name empty, rl_name is GONE and ib_add is visible; the
        // name text is still set afterwards.
        if (NullStr.isEmpty(item.getName())){
            helper.setGone(R.id.rl_name,false);
            helper.setGone(R.id.ib_add,true);
        }else {
            helper.setGone(R.id.rl_name,true);
            helper.setGone(R.id.ib_add,false);
        }
        helper.setText(R.id.tv_name,item.getName());


    }
}
