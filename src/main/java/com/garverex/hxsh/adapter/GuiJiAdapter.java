/*
 * Binds each browsing record to a timeline row. Connector lines above and below are hidden at the
 * ends, the title depends on whether a shop or a product was viewed, and the avatar, a shortened
 * time and the reading duration are shown.
 */
package com.garverex.hxsh.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetReadByTimeBean;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.util.TimeUtilZhuan;

import java.util.List;

public class GuiJiAdapter extends BaseQuickAdapter<GetReadByTimeBean.DataBean, BaseViewHolder> {
    /**
     * Kept only so convert can compare positions against the list size.
     */
    private List data;
    public GuiJiAdapter(int layoutResId, List<GetReadByTimeBean.DataBean> data) {
        super(layoutResId, data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetReadByTimeBean.DataBean item) {
        // Position is compared with 1 and with data.size(), not 0 and size−1, so for a three-item
        // list only positions 1 and 3 hide a line.
        int p=helper.getPosition();
        if (p==1){
            helper.setVisible(R.id.v_1,false);
        }else{
            helper.setVisible(R.id.v_1,true);
        }
        if (p==data.size()){
            helper.setVisible(R.id.v_2,false);
        }else{
            helper.setVisible(R.id.v_2,true);
        }

        //浏览-查看我的店铺   浏览-浏览了我的商品
        int type=item.getType();
        // Type 1 is a shop view; every other type, 0 included, gets the product text.
        if (type==1){
            helper.setText(R.id.tv_title,"查看了您的店铺");
        }else{
            helper.setText(R.id.tv_title,"浏览了您的商品");
        }

        ImageLoad.onLoadImage2(mContext,helper.getView(R.id.iv_head),item.getPic());

         //时间
        String time=item.getCreateDate();
        // For a time shaped "yyyy-MM-dd HH:mm:ss", characters 5..16 give "MM-dd HH:mm"; a time of
        // 16 characters or fewer leaves tv_time unchanged.
        if (!NullStr.isEmpty(time)&&time.length()>16){
            helper.setText(R.id.tv_time,time.substring(5,16));
        }

        //XX浏览XX
        String desc="浏览"+TimeUtilZhuan.parse3(item.getReadSecond())[0]+TimeUtilZhuan.parse3(item.getReadSecond())[1];
        helper.setText(R.id.tv_content,desc);
    }
}
