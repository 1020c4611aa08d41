/*
 * Shows one estimated-income row per asset-log entry: a label chosen from the entry's type, then
 * today's, this month's and the total amount as plain text.
 */
package com.garverex.hxsh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetMemberAssetLogByTypeBean;

import java.util.List;

public class Tab5YuGuAdapter extends BaseQuickAdapter<GetMemberAssetLogByTypeBean.DataBean, BaseViewHolder> {

    public Tab5YuGuAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMemberAssetLogByTypeBean.DataBean item) {

        int type = item.getType();
        // Types 1, 2 and 3 pick the goods, promotion and regional estimate labels; any other type
        // leaves tv_1's text unchanged.
        if (type == 1) {
            helper.setText(R.id.tv_1, "商品预估收入");
        } else if (type == 2) {
            helper.setText(R.id.tv_1, "推广预估收入");
        } else if (type == 3) {
            helper.setText(R.id.tv_1, "区域预估收入");
        }

        // Appending "" turns each number into its string form, e.g. 12.5 becomes "12.5".
        helper.setText(R.id.tv_2, item.getToday() + "");
        helper.setText(R.id.tv_3, item.getMonth() + "");
        helper.setText(R.id.tv_4, item.getTotal() + "");

    }

}
