/*
 * Binds each article comment to a row. The nickname and time are shown in one text view with
 * different styling, the content goes in a second view, and the avatar is loaded from the
 * comment's picture URL.
 */
package com.garverex.hxsh.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.getAllArticleCommentBean;
import com.garverex.hxsh.util.ImageLoad;

import java.util.List;

import static android.graphics.Typeface.BOLD;

public class ArtCommentAdapter extends BaseQuickAdapter<getAllArticleCommentBean.DataBean.CommentsBean, BaseViewHolder> {

    public ArtCommentAdapter(int layoutResId, List<getAllArticleCommentBean.DataBean.CommentsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, getAllArticleCommentBean.DataBean.CommentsBean item) {
        // The eight trailing spaces are part of name, so they fall inside the bold, enlarged span
        // and push the time to the right.
        String name=item.getNickName()+"        ";
        String time=item.getAddTime();
        SpannableString s2=new SpannableString(name+time);
        // Spans are measured from name's length; for a nickname "Amy", name is 11 characters, so
        // 0..11 is bold at 1.2x and 11 to the end is the time at normal size.
        s2.setSpan(new RelativeSizeSpan(1.2f),0,name.length(),0);
        s2.setSpan(new StyleSpan(BOLD),0,name.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        s2.setSpan(new RelativeSizeSpan(1.0f),name.length(),s2.length(),0);
        helper.setText(R.id.tv_name,s2);

        helper.setText(R.id.tv_content,item.getContent());

        ImageLoad.onLoadImage2(mContext,helper.getView(R.id.iv_head),item.getPicUrl());
    }
}
