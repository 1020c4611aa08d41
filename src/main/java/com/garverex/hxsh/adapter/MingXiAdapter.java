/*
 * Binds each asset log entry to a row. Its type becomes a label, which is shown above the time in
 * one styled text, and the change amount is shown beside it.
 */
package com.garverex.hxsh.adapter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetAllMemberAssetLogBean;

import java.util.List;

public class MingXiAdapter extends BaseQuickAdapter<GetAllMemberAssetLogBean.DataBean.LogsBean, BaseViewHolder> {

    public MingXiAdapter(int layoutResId, List<GetAllMemberAssetLogBean.DataBean.LogsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllMemberAssetLogBean.DataBean.LogsBean item) {
        int type=item.getType();
        String t="";
        // Types come in pairs per label, plus 10 alone and 11, 12, 14, 15 together; any other type
        // leaves t empty, so the row shows only the time.
        if (type==1||type==4){
            t="订单佣金";
        }else if (type==2||type==5){
            t="推广佣金";
        }else if (type==3||type==6){
            t="区域佣金";
        }else if (type==10){
            t="提现";
        }else if (type==11||type==12||type==14||type==15){
            t="店主补贴";
        }

        String time=item.getAddTime();

        SpannableString s1=new SpannableString(t+"\n"+time);
        // For type 4, t is four characters: 0..4 is 1.3x in tv_hint, and 4 to the end, newline and
        // time, is 1.0x in tv_qian. An empty t makes the first spans zero-length.
        s1.setSpan(new RelativeSizeSpan(1.3f),0,t.length(), 0);
        s1.setSpan(new RelativeSizeSpan(1.0f),t.length(),s1.length(),0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_hint)),0,t.length(),0);
        s1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tv_qian)),t.length(),s1.length(),0);
        helper.setText(R.id.tv_name,s1);

        // Concatenation with "" turns the amount to text as-is, with no sign or currency added.
        helper.setText(R.id.tv_jine,""+item.getChangeAmount());
    }
}
