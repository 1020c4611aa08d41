/*
 * Binds each navigation-bar entry to a list cell: the entry's icon URL is loaded into iv_img and
 * its name is shown in tv_name.
 */
package com.garverex.hxsh.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAppModuleByCode2Bean;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class Tab1TuiJianDaoHangAdapter extends BaseQuickAdapter<GetAppModuleByCode2Bean.DataBean.NavbarsBean, BaseViewHolder> {

    public Tab1TuiJianDaoHangAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAppModuleByCode2Bean.DataBean.NavbarsBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        // ImageLoad.onLoadImage fetches the icon from its URL into the view, using the adapter's
        // mContext and the same false flag the goods and privilege adapters here pass.
        ImageLoad.onLoadImage(mContext, ivImg, item.getIconUrl(), false);
        helper.setText(R.id.tv_name, item.getName());

    }
}
