/*
 * Binds each activity message to a timeline row. Connector lines are hidden at the first and last
 * positions, and a date header appears only when the date differs from the previous item's. The
 * row also shows the hour and minute, an optional thumbnail and HTML content. The stored list is
 * read both for its size and for the previous item.
 */
package com.garverex.hxsh.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetActivityMsgLogBean;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.NullStr;

import java.util.List;

public class MsgHuoDongAdapter extends BaseQuickAdapter<GetActivityMsgLogBean.DataBean.MsgsBean,BaseViewHolder> {
    /**
     * Holds the same list given to the base adapter so the previous item can be read by position.
     */
    private List data;

    public MsgHuoDongAdapter(int layoutResId, List<GetActivityMsgLogBean.DataBean.MsgsBean> data) {
        super(layoutResId, data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetActivityMsgLogBean.DataBean.MsgsBean item) {
        // Positions here run from 0, so with three items 0 hides v_1 and 2 hides v_2.
        int p=helper.getPosition();
        if (p==0){
            helper.setVisible(R.id.v_1,false);
        }else{
            helper.setVisible(R.id.v_1,true);
        }
        if (p==data.size()-1){
            helper.setVisible(R.id.v_2,false);
        }else{
            helper.setVisible(R.id.v_2,true);
        }

        helper.setText(R.id.tv_title,item.getTitle());

        String time=item.getAddTime();

        // The first 11 characters, for "yyyy-MM-dd HH:mm" shapes the date and a space, are
        // compared with the previous item's. Equal dates hide and clear the header.
        if (p>0){
            GetActivityMsgLogBean.DataBean.MsgsBean item1=(GetActivityMsgLogBean.DataBean.MsgsBean) data.get(p-1);
            String prevTime=item1.getAddTime();
            // A missing or short time becomes "", so two such neighbours count as the same date
            // and the header stays hidden.
            String t1=(!NullStr.isEmpty(prevTime)&&prevTime.length()>=11)?prevTime.substring(0,11):"";
            String t2=(!NullStr.isEmpty(time)&&time.length()>=11)?time.substring(0,11):"";
            if (t1.equals(t2)){
                helper.setVisible(R.id.tv_time,false);
                helper.setText(R.id.tv_time,"");
            }else{
                helper.setVisible(R.id.tv_time,true);
                // The header needs more than 16 characters, while tv_time2 below needs only 16, so
                // a 16-character time gets the hour and minute but no date text.
                if (!NullStr.isEmpty(time)&&time.length()>16){
                    helper.setText(R.id.tv_time,time.substring(0,11));
                }
            }
            if (!NullStr.isEmpty(time)&&time.length()>=16){
                helper.setText(R.id.tv_time2,time.substring(11,16));
            }
        }else{
            // The first item always shows its date header.
            helper.setVisible(R.id.tv_time,true);
            if (!NullStr.isEmpty(time)&&time.length()>16){
                helper.setText(R.id.tv_time,time.substring(0,11));
                helper.setText(R.id.tv_time2,time.substring(11,16));
            }
        }

        String thumbnail=item.getThumbnail();
        // An empty thumbnail removes the image view from layout instead of leaving a blank space.
        if (NullStr.isEmpty(thumbnail)){
            helper.setGone(R.id.iv_img,false);
        }else{
            helper.setGone(R.id.iv_img,true);
            ImageLoad.onLoadImage(mContext,helper.getView(R.id.iv_img),thumbnail,false);
        }

        String content=item.getContent();
        if (!NullStr.isEmpty(content)){
            TextView tv_content=helper.getView(R.id.tv_content);
            // Content is HTML; an empty content clears the view's text.
            tv_content.setText(Html.fromHtml(content));
        }else{
            helper.setText(R.id.tv_content,"");
        }
    }
}
