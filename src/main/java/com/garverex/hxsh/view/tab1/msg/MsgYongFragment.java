/*
 * Loads one commission type's messages from MsgYongPresenter a page at a time and shows them in a
 * pull-to-refresh, load-more RecyclerView. configViews attaches the presenter, reads the type from
 * the arguments, builds the list and requests page 1. The presenter answers through
 * showgetCommissionMsgLog or showError. page holds the page last requested and page_total the page
 * count from the latest reply; both callbacks read page to tell a fresh load from an appended one.
 * mList is the adapter's backing list, changed in place by every path.
 */
package com.garverex.hxsh.view.tab1.msg;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.MsgYongAdapter;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.GetCommissionMsgLogBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.MsgYongContract;
import com.garverex.hxsh.view.a_presenter.MsgYongPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MsgYongFragment extends BaseFragment implements MsgYongContract.View {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @Inject
    MsgYongPresenter mMsgYongPresenter;

    private BaseQuickAdapter mAdapter;
    private List<GetCommissionMsgLogBean.DataBean.MsgsBean> mList = new ArrayList<>();
    private NoLeakHandler mHandler;
    private int page;
    private int page_total;
    /**
     * Also stored in the arguments Bundle. If the framework recreates the fragment without calling
     * getInstance, the field falls back to 1 and the Bundle value is what restores it.
     */
    private int commissionType = 1;//1. 订单佣金 2. 推广佣金 3. 渠道佣金
    public static MsgYongFragment getInstance(int commissionType) {
        MsgYongFragment mMsgYongFragment = new MsgYongFragment();
        // The type is set both on the field and in the Bundle. configViews prefers the Bundle
        // value and keeps the field value only when the key is missing.
        mMsgYongFragment.commissionType = commissionType;
        Bundle args = new Bundle();
        args.putInt("commissionType", commissionType);
        mMsgYongFragment.setArguments(args);
        return mMsgYongFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab1_msg_yong;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        // Must exist before a pull-to-refresh fires, because the refresh listener posts through
        // it.
        mHandler = new NoLeakHandler(getActivity());
    }

    @Override
    public void configViews() {
        mMsgYongPresenter.attachView(this);
        if (getArguments() != null) {
            commissionType = getArguments().getInt("commissionType", commissionType);
        }
        initList();
    }

    /**
     * 初始化列表
     */
    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new MsgYongAdapter(R.layout.adapter_tab1_msgyong, mList, commissionType);
        rv_recycler.setAdapter(mAdapter);
        // The reload runs 500 ms after the pull. It resets to page 1, so the reply replaces the
        // list rather than appending to it. onDestroy drops this callback if it is still pending.
        swipeLayout.setOnRefreshListener(() -> mHandler.postDelayed(() -> {
            swipeLayout.setRefreshing(true);
            page = 1;
            getData();
        }, 500));
        /**
         * 上拉加载更多
         */
        mAdapter.setOnLoadMoreListener(() -> {
            // The counter increments before the check. For example, with page_total 3 and page 3,
            // a scroll makes page 4, which exceeds 3, so load-more ends and no request is sent.
            page++;
            if (page > page_total) {
                mAdapter.loadMoreEnd();
            } else {
                getData();
            }
        }, rv_recycler);
        page = 1;
        getData();
    }

    private void getData() {
        mMsgYongPresenter.getCommissionMsgLog(commissionType, page);
    }

    @Override
    public void showgetCommissionMsgLog(GetCommissionMsgLogBean data) {
        // Updated only when the reply has data, so a reply without data keeps the previous page
        // count.
        if (data.getData() != null) {
            page_total = data.getData().getPages();
        }
        // An empty or missing first page clears the list and stops the refresh spinner. This
        // covers a refresh whose new result is empty.
        if (page == 1 && (data.getData() == null || data.getData().getMsgs()==null || data.getData().getMsgs().size() == 0)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
        } else if (page == 1) {
            // On a refresh, the old rows are cleared before the new page is added. The first load
            // goes straight to the append branch because the list is still empty.
            if (mList.size() > 0) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mList.addAll(data.getData().getMsgs());
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(data.getData().getMsgs());
                mAdapter.notifyDataSetChanged();
            }
            swipeLayout.setRefreshing(false);
        } else {
            // Pages after the first are appended. loadMoreComplete lets the adapter ask for the
            // next page on the next scroll to the bottom.
            mList.addAll(data.getData().getMsgs());
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // A failed later page rolls page back, so the next load-more retries the same number. For
        // example, a failure on page 3 resets page to 2, and the next scroll asks for 3 again. A
        // failed first page only stops the spinner.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removes a pending delayed refresh so it cannot run against a destroyed fragment.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mMsgYongPresenter != null) {
            mMsgYongPresenter.detachView();
        }
    }
}
