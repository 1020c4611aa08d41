/*
 * Binds system message rows: each row shows a title, a shortened time and HTML content rendered
 * through Html.fromHtml, and hides v_1 on the first row and v_2 on the last row of the list held
 * in data.
 */
package com.garverex.hxsh.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetSystemMsgLogBean;
import com.garverex.hxsh.util.NullStr;

import java.util.List;

public class MsgXiTongAdapter extends BaseQuickAdapter<GetSystemMsgLogBean.DataBean.MsgsBean, BaseViewHolder> {
    /**
     * Same list reference that is passed to super, kept so convert can read its current size to
     * find the last row.
     */
    private List data;

    public MsgXiTongAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSystemMsgLogBean.DataBean.MsgsBean item) {
        // The position decides visibility; with a single item p is 0 and also equals size - 1, so
        // both v_1 and v_2 are hidden.
        int p = helper.getPosition();
        if (p == 0) {
            helper.setVisible(R.id.v_1, false);
        } else {
            helper.setVisible(R.id.v_1, true);
        }

        if (p == data.size()-1) {
            helper.setVisible(R.id.v_2, false);
        } else {
            helper.setVisible(R.id.v_2, true);
        }
        helper.setText(R.id.tv_title, item.getTitle());

        String time = item.getAddTime();
        // Cleared first because row views are reused; without this a row with no usable time would
        // keep the previous item's time.
        helper.setText(R.id.tv_time, "");
        if (!NullStr.isEmpty(time)) {
            // Only times longer than 16 characters are shown. substring(5,16) turns "yyyy-MM-dd
            // HH:mm:ss" into "MM-dd HH:mm". Shorter or empty times leave tv_time
            // blank.
            if (time.length()>16) {
                helper.setText(R.id.tv_time, time.substring(5,16));
            }
        }
        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setText(Html.fromHtml(item.getContent()));
    }
}
