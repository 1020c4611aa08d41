/*
 * Lists opened shop categories, each with a horizontal nested list of its goods, or an empty
 * placeholder when it has none. Add taps inside the nested list post a XuanPinBean carrying the
 * category id on the default EventBus; delete taps remove goods from the category's own list and
 * refresh. Outer ib_add and ib_del clicks go to this adapter's child-click listener.
 */
package com.garverex.hxsh.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.other.WdKaiTongBean;
import com.garverex.hxsh.bean.other.XuanPinBean;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WdKaiTongAdapter extends BaseQuickAdapter<WdKaiTongBean, BaseViewHolder> {

    public WdKaiTongAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WdKaiTongBean item) {

        helper.setText(R.id.tv_name,item.getName());
        helper.addOnClickListener(R.id.ib_add);
        helper.addOnClickListener(R.id.ib_del);

        // A null or empty goods list shows ll_null instead of rv_recycler.
        if (item.getGoodsBeans()!=null&&item.getGoodsBeans().size()>0) {
            helper.setGone(R.id.rv_recycler, true);
            helper.setGone(R.id.ll_null, false);

        }else {
            helper.setGone(R.id.rv_recycler, false);
            helper.setGone(R.id.ll_null, true);
        }

        RecyclerView rv_recycler = helper.getView(R.id.rv_recycler);
        // A new layout manager and nested adapter are created on every bind. The adapter wraps
        // item.getGoodsBeans() directly, so removals change the category's own data.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext.getApplicationContext());
        mLinearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rv_recycler.setLayoutManager(mLinearLayoutManager);

        BaseQuickAdapter mAdapter = new WdKaiTongXpAdapter(R.layout.adapter_wd_xuanpin, item.getGoodsBeans());

        rv_recycler.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A child click is acted on only when ClickUtils.isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                int id = view.getId();
                if (id == R.id.ib_add) {
                    EventBus.getDefault().post(new XuanPinBean(item.getId()));

                } else if (id == R.id.ib_del) {
                    // The good at the clicked position is removed, then the nested list refreshes.
                    // If exactly one good remains, it is removed too and the outer list refreshes,
                    // so the rebind shows ll_null. With 3 goods, one delete leaves 2; with 2
                    // goods, one delete clears both.
                    item.getGoodsBeans().remove(position);
                    mAdapter.notifyDataSetChanged();
                    if (item.getGoodsBeans().size() == 1) {
                        //只剩一条数据时，一并清除并刷新外层列表
                        item.getGoodsBeans().remove(0);
                        mAdapter.notifyDataSetChanged();
                        notifyDataSetChanged();
                    }
                }
            }


        });
    }
}
