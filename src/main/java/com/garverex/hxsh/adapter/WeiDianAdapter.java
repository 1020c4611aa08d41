/*
 * Binds one shop section per WdKaiTongBean: its name, outer add and delete buttons, and a
 * horizontal list of its goods shown through a fresh WdXpAdapter. The inner adapter is built over
 * the bean's own goods list, so removing an entry there also changes the bean. Item clicks open
 * the goods detail page. Child clicks either post a XuanPinBean carrying the section id on the
 * default EventBus or delete a goods entry.
 */
package com.garverex.hxsh.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.other.WdKaiTongBean;
import com.garverex.hxsh.bean.other.XuanPinBean;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeiDianAdapter extends BaseQuickAdapter<WdKaiTongBean, BaseViewHolder> {

    public WeiDianAdapter(int layoutResId, @Nullable List<WdKaiTongBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WdKaiTongBean item) {

        helper.setText(R.id.tv_name, item.getName());

        helper.addOnClickListener(R.id.ib_add);
        helper.addOnClickListener(R.id.ib_del);

        // A null or empty goods list hides the strip and shows the empty placeholder instead.
        if (item.getGoodsBeans() != null && item.getGoodsBeans().size() > 0) {
            helper.setGone(R.id.rv_recycler, true);
            helper.setGone(R.id.ll_null, false);
        } else {
            helper.setGone(R.id.rv_recycler, false);
            helper.setGone(R.id.ll_null, true);
        }

        RecyclerView rv_recycler = helper.getView(R.id.rv_recycler);
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous section's goods.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext.getApplicationContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_recycler.setLayoutManager(mLinearLayoutManager);
        BaseQuickAdapter mAdapter = new WdXpAdapter(R.layout.adapter_wd_xuanpin, item.getGoodsBeans());
        rv_recycler.setAdapter(mAdapter);

        // Both handlers act only when ClickUtils.isFastClick() returns true.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                GoodDetailActivity.startActivity(mContext, item.getGoodsBeans().get(position).getId(),
                        true, 0, "");
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                switch (view.getId()) {
                    case R.id.ib_add:
                        EventBus.getDefault().post(new XuanPinBean(item.getId()));
                        break;
                    case R.id.ib_del:
                        // The position indexes the same list the inner adapter shows, so the view
                        // is refreshed right after the removal.
                        item.getGoodsBeans().remove(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }
}
