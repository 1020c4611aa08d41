/*
 * Shows a paged, pull-to-refresh member list fetched through YingBangPresenter with the host
 * TuanDuiActivity's search key. Initial load, swipe refresh and a RefressBean of type 11 reset
 * page to 1 and call getData, while reaching the list end increments page. showgetAllMember and
 * showError read that same page field to replace, append or roll back mList. EventBus registration
 * in configViews is undone in onDestroy.
 */
package com.garverex.hxsh.view.tab5.tuandui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.YingBangAdapter;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.GetAllMemberBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.YingBangContract;
import com.garverex.hxsh.view.a_presenter.YingBangPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YingBangFragment extends BaseFragment implements YingBangContract.View {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    /**
     * page is the page last requested; page_total stays 0 until a response supplies the page
     * count.
     */
    private int page, page_total;
    private BaseQuickAdapter mAdapter;
    private List<GetAllMemberBean.DataBean.MembersBean> mList = new ArrayList<>();
    private NoLeakHandler mHandler;

    @Inject
    YingBangPresenter mYingBangPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab5_yingbang;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab5Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        // The refresh listener posts through this handler, so it must exist before a swipe fires.
        mHandler = new NoLeakHandler(getActivity());
    }

    @Override
    public void configViews() {
        mYingBangPresenter.attachView(this);
        initList();
        EventBus.getDefault().register(this);
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new YingBangAdapter(R.layout.adapter_tab5_yingbang, mList);
        rv_recycler.setAdapter(mAdapter);
        // A pull waits 500 ms before reloading page 1; onDestroy drops this pending callback.
        swipeLayout.setOnRefreshListener(() -> mHandler.postDelayed(() -> {
                            swipeLayout.setRefreshing(true);
                            page = 1;
                            getData();
                        }
                , 500));
        mAdapter.setOnLoadMoreListener(() -> {
            // page rises before the check: with page_total 2 and page 2 shown, page becomes 3 and
            // the end state shows with no request.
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
        // A null activity, as when detached, skips the request; a non-null host of another type
        // throws ClassCastException.
        TuanDuiActivity mTuanDuiActivity = (TuanDuiActivity) getActivity();
        if (mTuanDuiActivity != null) {
            mYingBangPresenter.getAllMember(page, mTuanDuiActivity.searchkey);
        }
    }

    @Override
    public void showgetAllMember(GetAllMemberBean data) {
        if (data.getData() != null) {
            page_total = data.getData().getPages();
        }
        // An empty first page clears rows from an earlier search instead of leaving them.
        if (page == 1 && (data.getData() == null || data.getData().getMembers() == null || data.getData().getMembers().size() == 0)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
        } else if (page == 1) {
            if (mList.size() > 0) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mList.addAll(data.getData().getMembers());
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(data.getData().getMembers());
                mAdapter.notifyDataSetChanged();
            }
            swipeLayout.setRefreshing(false);
        } else {
            // Rows are appended only when members arrived, but load-more is marked complete in
            // both cases.
            if (data.getData() != null && data.getData().getMembers() != null) {
                mList.addAll(data.getData().getMembers());
                mAdapter.notifyDataSetChanged();
            }
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // Only a failed load-more is rolled back: a failed page 3 returns page to 2, so the next
        // scroll requests 3 again.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void complete() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        if (mRefressBean.getType() == 11) {
            page = 1;
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in configViews so no event reaches a destroyed fragment.
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mYingBangPresenter != null) {
            mYingBangPresenter.detachView();
        }
    }
}
