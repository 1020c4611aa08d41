/*
 * Shows a paged ranking list of goods with a header, pull-to-refresh and load-more, and opens a
 * goods detail screen on item tap. Every request goes through getData, which asks the injected
 * presenter for the current page; the presenter answers through showgetAllGoodsHour or showError.
 * The page and page_total fields are shared across those paths: refresh resets page to 1,
 * load-more increments it, and an error rolls it back. The presenter is attached in configViews
 * before the first request, and onDestroy drops pending handler work and detaches it.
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
import com.garverex.hxsh.adapter.BangDanAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetAllGoodsHourBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.BangDanContract;
import com.garverex.hxsh.view.a_presenter.BangDanPresenter;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 排行榜
 */
public class BangDanActivity extends BaseActivity implements BangDanContract.View {
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    @Inject
    BangDanPresenter mBangDanPresenter;
    private BaseQuickAdapter mAdapter;
    /**
     * The same list object is handed to the adapter, so changing it and then notifying the adapter
     * is how the screen updates.
     */
    private List<GetAllGoodsHourBean.DataBean.GoodsBean> mList = new ArrayList<>();
    private NoLeakHandler mHandler;
    /**
     * Current 1-based page being requested or shown.
     */
    private int page;
    /**
     * Total page count from the last response that carried data; stays 0 until one arrives.
     */
    private int page_total;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_bangdan;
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
    public void initDatas() {
        mHandler = new NoLeakHandler(this);
    }

    @Override
    public void configViews() {
        mBangDanPresenter.attachView(this);
        initList();
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new BangDanAdapter(R.layout.adapter_tab1_bangdan, mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click is ignored unless ClickUtils.isFastClick() returns true.
            if (!ClickUtils.isFastClick()) return;
            GoodDetailActivity.startActivity(getApplicationContext(), mList.get(position).getId(), true, 0, "");
        });
        // The header sits above the data rows and is built once, when the list is set up.
        mAdapter.addHeaderView(setHeaderView());

        // The refresh work runs after a 500 ms delay through mHandler, so onDestroy can cancel it
        // if the screen closes first.
        swipeLayout.setOnRefreshListener(() -> mHandler.postDelayed(() -> {
            swipeLayout.setRefreshing(true);
            page = 1;
            getData();
        }, 500));


        mAdapter.setOnLoadMoreListener(() -> {
            // Page is raised before the check. With page_total 3 and page 3 shown, page becomes 4,
            // 4 > 3, so the list is marked finished and page stays 4 until a refresh resets it.
            page++;
            if (page > page_total) {
                mAdapter.loadMoreEnd();
            } else {
                getData();
            }
        },rv_recycler);

        // First load always starts at page 1.
        page = 1;
        getData();

    }

    /**
     * 设置Recyclerview的头布局
     */
    private View setHeaderView() {
        // Inflated against the list's parent for layout params but not attached (false), because
        // the adapter adds it itself.
        View view = this.getLayoutInflater().inflate(R.layout.header_tab1_24hours, (ViewGroup) rv_recycler.getParent(), false);
        return view;
    }

    private void getData() {
        mBangDanPresenter.getAllGoodsHour(page);
    }


    @OnClick({R.id.ib_back})
    public void onViewClicked(View view) {
        if (!ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }

    /**
     * 刷新页面
     */
    @Override
    public void showgetAllGoodsHour(GetAllGoodsHourBean data) {
        if (data.getData() != null) {
            // A response without data leaves the previous page_total in place.
            page_total = data.getData().getPages();
        }

        // An empty or missing first page clears any old rows and stops the spinner, so a refresh
        // that returns nothing empties the list.
        if (page == 1 && (data.getData() == null || data.getData().getGoods() == null || data.getData().getGoods().size() == 0)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
        } else {
            if (page == 1) {
                // On a refresh with existing rows the old ones are cleared and notified before the
                // new page is added and handed back to the adapter.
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
                // A later page with no goods adds nothing, but loadMoreComplete still runs so the
                // footer is released.
                if (data.getData() != null && data.getData().getGoods() != null) {
                    mList.addAll(data.getData().getGoods());
                    mAdapter.notifyDataSetChanged();
                }
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // Only load-more failures roll back; with page 3 failing, page returns to 2 and the next
        // scroll asks for 3 again. A failed first page leaves page at 1.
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
            // Removing every callback stops a pending delayed refresh from touching views after
            // destroy.
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mBangDanPresenter != null) {
            mBangDanPresenter.detachView();
        }
    }



}
