/*
 * A paged list of new-people goods with pull-to-refresh and load-more. getData requests the
 * current page from XinRenPresenter. showgetAllGoodsNewPeople replaces mList on page 1, appends on
 * later pages and records the page count, and showError rolls the page back after a failed
 * load-more. Tapping an item or its child view opens GoodDetailActivity for that item's id.
 */
package com.garverex.hxsh.view.tab1;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.XinRenAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetAllGoodsNewPeopleBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.XinRenContract;
import com.garverex.hxsh.view.a_presenter.XinRenPresenter;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class XinRenActivity extends BaseActivity implements XinRenContract.View {
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @Inject
    XinRenPresenter mXinRenPresenter;
    /**
     * Holds every loaded item in display order; click handlers index it by the adapter position.
     */
    private List<GetAllGoodsNewPeopleBean.DataBean.GoodsBean> mList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    private NoLeakHandler mHandler;
    /**
     * One-based number of the page last requested; page_total is the page count from the latest
     * response that had data.
     */
    private int page;
    private int page_total;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_xinren;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // Used only to delay refreshes; onDestroy clears it so a pending refresh does not run
        // after the screen closes.
        mHandler = new NoLeakHandler(this);
    }

    @Override
    public void configViews() {
        mXinRenPresenter.attachView(this);
        initList();
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new XinRenAdapter(R.layout.adapter_tab1_xinren, mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                GoodDetailActivity.startActivity(getApplicationContext(), mList.get(position).getId(), true,0,"");
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                GoodDetailActivity.startActivity(getApplicationContext(), mList.get(position).getId(), true,0,"");
            }
        });
        mAdapter.addHeaderView(setHeaderView());
        //滑动刷新
        swipeLayout.setOnRefreshListener(() -> mHandler.postDelayed(() -> {
            swipeLayout.setRefreshing(true);
            page = 1;
            getData();
        }, 500));
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is raised before the check. For example, with page_total 3 and page 3
            // loaded, page becomes 4, and 4 > 3 ends loading with no request.
            page++;
            if (page > page_total) {
                mAdapter.loadMoreEnd();
            } else {
                getData();
            }
        }, rv_recycler);
        // The first load runs once the adapter and listeners are set up, so the response always
        // has an adapter to notify.
        page = 1;
        getData();
    }


    private View setHeaderView() {
        View view = this.getLayoutInflater().inflate(R.layout.header_tab1_xinren, (ViewGroup) rv_recycler.getParent(), false);
        return view;
    }

    private void getData() {
        mXinRenPresenter.getAllGoodsNewPeople(page);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showgetAllGoodsNewPeople(GetAllGoodsNewPeopleBean data) {
        if (data.getData() != null) {
            page_total = data.getData().getPages();
        }
        // An empty or missing first page clears old items and stops the refresh spinner;
        // page_total has already been updated above when data is present.
        if (page == 1 && (data.getData() == null || data.getData().getGoods() == null || data.getData().getGoods().size() == 0)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
            return;
        }
        if (page == 1) {
            // A refresh that replaces existing items clears and notifies first, then hands the
            // refilled list to setNewData.
            if (mList.size() > 0) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mList.addAll(data.getData().getGoods());
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(data.getData().getGoods());
                mAdapter.notifyDataSetChanged();
            }
            swipeLayout.setRefreshing(false);
        } else {
            if (data.getData() != null && data.getData().getGoods() != null) {
                mList.addAll(data.getData().getGoods());
                mAdapter.notifyDataSetChanged();
            }
            // loadMoreComplete runs even when a later page has no goods, so the load-more footer
            // is always released.
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // Going back one page makes the next load-more ask for the failed page again. For example,
        // if page 3 fails, page returns to 2, and the next scroll requests 3.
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
        // Passing null removes every pending callback and message, including a delayed refresh.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mXinRenPresenter != null) {
            mXinRenPresenter.detachView();
        }
    }
}
