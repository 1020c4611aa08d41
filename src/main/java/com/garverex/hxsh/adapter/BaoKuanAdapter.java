package com.garverex.hxsh.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAllBusinessSchoolBean;
import com.garverex.hxsh.util.NullStr;

import java.util.List;

/**
 * One hot-sale or promotion post per row: the post text, the comment text that 复制 copies, and
 * the 详情 / 分享 / 复制 buttons, whose taps go to the item child click listener.
 */
public class BaoKuanAdapter extends BaseQuickAdapter<GetAllBusinessSchoolBean.DataBean.SchoolsBean, BaseViewHolder> {

    public BaoKuanAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllBusinessSchoolBean.DataBean.SchoolsBean item) {
        helper.addOnClickListener(R.id.tv_detail);
        helper.addOnClickListener(R.id.tv_share_num);
        helper.addOnClickListener(R.id.tv_fuzhi);
        // The content is HTML from the server; the comment is plain text.
        String content = item.getContent() == null ? "" : item.getContent();
        helper.setText(R.id.tv_content, Html.fromHtml(content));
        String comment = item.getComment() == null ? "" : item.getComment();
        helper.setText(R.id.tv_comment, comment);
        helper.setGone(R.id.tv_comment, !NullStr.isEmpty(comment));
        helper.setGone(R.id.tv_fuzhi, !NullStr.isEmpty(comment));
        // 详情 only makes sense for a post that names a goods item.
        helper.setGone(R.id.tv_detail, item.getGid() != null);
    }
}
