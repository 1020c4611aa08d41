/*
 * Shows category chips for adding goods; checked chips show the iv_name view and a selected
 * background.
 */
package com.garverex.hxsh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAllMicroShopCatsBean;

import java.util.List;

public class TypeAddGoodAdapter extends BaseQuickAdapter<GetAllMicroShopCatsBean.DataBean, BaseViewHolder> {

    public TypeAddGoodAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllMicroShopCatsBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // Each branch sets both the visibility and the background, so a recycled chip doesn't keep
        // another category's selection.
        if (item.isCheck()){
            helper.setGone(R.id.iv_name,true);
            helper.setBackgroundRes(R.id.tv_name,R.drawable.shape_type_edit_select);
        }else {
            helper.setGone(R.id.iv_name,false);
            helper.setBackgroundRes(R.id.tv_name,R.drawable.shape_type_edit);
        }
    }
}
