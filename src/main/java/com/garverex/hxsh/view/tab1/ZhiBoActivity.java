/*
 * Shows a paged list of live entries with pull-to-refresh and load-more, fetched through an
 * injected ZhiBoPresenter. configViews attaches the presenter and builds the list, which requests
 * page 1. The presenter answers through showgetAllLive or showError, which update mList, the page
 * counter and the adapter's refresh and load-more states. page and page_total are shared by the
 * refresh, load-more and callback paths. onDestroy cancels pending handler work and detaches the
 * presenter.
 */
package com.garverex.hxsh.view.tab1;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.ZhiBoAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetAllLiveBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.ZhiBoContract;
import com.garverex.hxsh.view.a_presenter.ZhiBoPresenter;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ZhiBoActivity extends BaseActivity implements ZhiBoContract.View {

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.swipeLayout)  SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ib_back)  ImageButton ib_back;

    private NoLeakHandler mHandler;
    private BaseQuickAdapter mAdapter;
    /**
     * page is the page last requested. page_total comes from the latest response and stays 0 until
     * one arrives, so a load-more before that ends the list.
     */
    private int page, page_total;

    /**
     * Backing list handed to the adapter and changed in place, so the adapter and the click
     * handler read the same items.
     */
    private List<GetAllLiveBean.DataBean.LivesBean> mList = new ArrayList<>();

    @Inject ZhiBoPresenter mZhiBoPresenter;

    @Override public int getLayoutId() {   return R.layout.activity_tab1_zhibo;    }

    @Override protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override public void initDatas() {
        mHandler = new NoLeakHandler(this);
    }

    @Override public void configViews() {
        mZhiBoPresenter.attachView(this);
        initList();

    }

    private void initList() {

        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new ZhiBoAdapter(R.layout.adapter_tab1_zhibo,mList);
        rv_recycler.setAdapter(mAdapter);
        rv_recycler.setFocusableInTouchMode(false);

        // Opens the detail screen for the tapped item's id, but only when ClickUtils.isFastClick()
        // returns true.
        mAdapter.setOnItemChildClickListener((adapter,  view,  position) -> {
            if (ClickUtils.isFastClick()){
                GoodDetailActivity.startActivity(getApplicationContext(),mList.get(position).getId(),true,0,"");
            }
        });

        //刷新
        swipeLayout.setOnRefreshListener(() -> mHandler.postDelayed(() -> {
            // Runs 500 ms after the pull on mHandler. onDestroy clears that handler so no request
            // fires after the screen is gone. Resetting to page 1 makes showgetAllLive replace the
            // list.
            swipeLayout.setRefreshing(true);
            page = 1;
            getData();
        }, 500));
        //多页
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: with page_total 3 and page 3 shown, the next scroll makes page 4. That is
            // past the total, so loadMoreEnd stops further loads without a request.
            ++page;
            if (page > page_total) {
                mAdapter.loadMoreEnd();
            } else {
                getData();
            }
        }, rv_recycler);
        page = 1;
        getData();
    }

    //请求
    private void getData() {
        mZhiBoPresenter.getAllLive( page);
    }

    @OnClick({ R.id.ib_back,})   public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
            }
        }
    }

    @Override public void complete() { }
    @Override public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // A failed later page steps page back, so the next load-more asks for the same page again.
        // A failed page 1 only stops the spinner.
        if (page > 1) {
            --page;
            mAdapter.loadMoreFail();
        }
    }

    //请求到数据
    @Override
    public void showgetAllLive(GetAllLiveBean data) {
        if (data.getData() != null) {
            page_total = data.getData().getPages();
        }
        // Three cases. Page 1 with nothing returned empties the list. Page 1 with items replaces
        // the list. Any later page appends whatever arrived and marks that load done.
        if (page == 1 && (data.getData() == null || data.getData().getLives() == null ||data.getData().getLives().size() == 0)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
        } else if (page == 1) {
            // When old items exist, they are cleared and the adapter is told before the new page
            // is added and set as the adapter's data again.
            if (mList.size() > 0) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mList.addAll(data.getData().getLives());
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(data.getData().getLives());
                mAdapter.notifyDataSetChanged();
            }
            swipeLayout.setRefreshing(false);
        } else {
            if (data.getData() != null && data.getData().getLives() != null) {
                mList.addAll(data.getData().getLives());
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mZhiBoPresenter != null) {
            mZhiBoPresenter.detachView();
        }
    }
}
