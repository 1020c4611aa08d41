/*
 * Binds business-school article rows with a thumbnail loaded through ImageLoad, the title, the add
 * time as given, and one line combining comment and like counts.
 */
package com.garverex.hxsh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAllBusinessSchoolArticleBean;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

public class ShangXueYuanAdapter extends BaseQuickAdapter<GetAllBusinessSchoolArticleBean.DataBean.ArticlesBean, BaseViewHolder> {
    public ShangXueYuanAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllBusinessSchoolArticleBean.DataBean.ArticlesBean item) {
        ImageLoad.onLoadImage(mContext, helper.getView(R.id.iv_img), item.getThumbnail(), false);

        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time,item.getAddTime());
        // Counts are concatenated as they are, giving text such as "3 评论  12 点赞" with two spaces
        // between the parts; a count of 0 shows as "0 评论".
        String s=item.getCommentNum()+" 评论  "
                 +item.getSupportNum()+" 点赞";
        helper.setText(R.id.tv_desc,s);
    }
}
