/*
 * Binds each message category to a row: a bold name over a lighter title, the category's own icon
 * on the left, an arrow on the right, and a red dot when the count is above zero.
 */
package com.garverex.hxsh.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAllMsgLogBean;

import java.util.List;

import static android.graphics.Typeface.BOLD;

public class MsgAdapter extends BaseQuickAdapter<GetAllMsgLogBean.DataBean, BaseViewHolder> {

    public MsgAdapter(int layoutResId, List<GetAllMsgLogBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllMsgLogBean.DataBean item) {
        String name=item.getName()+"\n"+item.getTite();
        SpannableString s1=new SpannableString(name);
        // The bold, 1.2x and tv_nomal spans cover exactly the first four characters whatever the
        // name's length. A four-character name ends right before the newline, but a two-character
        // name would carry the newline and the first title character into the bold part.
        s1.setSpan(new StyleSpan(BOLD),0,4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        s1.setSpan(new RelativeSizeSpan(1.2f),0,4,0);
        s1.setSpan(new RelativeSizeSpan(1.0f),4,name.length(),0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_nomal)),0,4,0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)),4,name.length(),0);
        helper.setText(R.id.tv_title,s1);

        TextView tv_title=helper.getView(R.id.tv_title);
        // getIcon is used directly as a drawable resource id.
        tv_title.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(),0,R.drawable.icon_more,0);

        // setVisible keeps the red dot's space when hidden, so the row layout does not shift.
        if (item.getCount()>0){
            helper.setVisible(R.id.tv_hongdian,true);
        }else{
            helper.setVisible(R.id.tv_hongdian,false);
        }
    }
}
