/*
 * Binds shopkeeper privilege entries: each image URL is loaded into iv_img, and tv_name and
 * tv_content get the entry's name and content text.
 */
package com.garverex.hxsh.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetShopkeeperPrivilegeBean;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class Tab2TeQuanAdapter extends BaseQuickAdapter<GetShopkeeperPrivilegeBean.DataBean, BaseViewHolder> {


    public Tab2TeQuanAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetShopkeeperPrivilegeBean.DataBean item) {

        ImageLoad.onLoadImage(mContext,helper.getView(R.id.iv_img),item.getUrl(),false);

        // Name and content are set as given. Convert registers no child click views, so no child
        // clicks from this cell reach an OnItemChildClickListener.
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_content,item.getContent());
    }
}
