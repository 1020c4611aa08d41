/*
 * Binds earnings rows grouped by time: each row shows its date and fills a nested vertical list
 * with that group's entries through ShouYiItemAdapter.
 */
package com.garverex.hxsh.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetMemberAssetLogByTimeBean;

import java.util.List;

public class ShouYiAdapter extends BaseQuickAdapter<GetMemberAssetLogByTimeBean.DataBeanX.LogsBean, BaseViewHolder> {
    public ShouYiAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMemberAssetLogByTimeBean.DataBeanX.LogsBean item) {
        helper.setText(R.id.tv_date,item.getTime());

        RecyclerView rv_recycler = helper.getView(R.id.rv_recycler);
        // A new layout manager and a new adapter are created on every bind, so a reused row shows
        // only the current group's entries; the layout manager gets the application context.
        rv_recycler.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
        BaseQuickAdapter<GetMemberAssetLogByTimeBean.DataBeanX.LogsBean.DataBean, BaseViewHolder> mAdapter =
                new ShouYiItemAdapter(R.layout.adapter_tab5_shouyi_item, item.getData());
        rv_recycler.setAdapter(mAdapter);
    }
}
