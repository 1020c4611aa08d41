/*
 * Shows one tab of search results as a paged list with a sort bar and pull-to-refresh. Every fetch
 * goes through getData, which reads the query from the host SearchActivity and asks
 * SearchPresenter for a page using this fragment's type and the current sort; the presenter
 * answers through showgetGoodsInfoByType or showError. Three triggers reset page to 1 and fetch: a
 * sort tap, a pull-down, and a RefressBean of type 12 on EventBus. Load-more advances page
 * instead. The fields page, sort and page_total are shared by all these paths and by the
 * callbacks.
 */
package com.garverex.hxsh.view.tab1;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.Tab1SearchAdapter;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.GetGoodsInfoByTypeBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.view.a_contract.SearchContract;
import com.garverex.hxsh.view.a_presenter.SearchPresenter;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends BaseFragment implements SearchContract.View {

    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.tv_4)
    TextView tv_4;
    private BaseQuickAdapter mAdapter;
    private List<GetGoodsInfoByTypeBean.DataBean.GoodsBean> mList = new ArrayList<>();
    /**
     * Holds the page number of the last request and is 1 after any reset; load-more raises it
     * before fetching, and showError lowers it again on failure.
     */
    private int page;
    private int type;
    /**
     * Holds the total item count from the last response that had data; load-more compares it with
     * a page size of 20 to decide when to stop.
     */
    private int page_total;//总数量
    /**
     * Holds the sort code sent with each request: 0 from the first sort item, or one of the pairs
     * 3/4, 1/2 and 5/6 toggled by the other three items.
     */
    private int sort = 0;//排序类型

    public static SearchFragment getInstance(int type) {
        SearchFragment mSearchFragment = new SearchFragment();
        // The type is both set on the field and stored in the arguments; when the system recreates
        // the fragment without this factory, initDatas restores it from the arguments.
        mSearchFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        mSearchFragment.setArguments(args);
        return mSearchFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab1_search;
    }

    @Inject
    SearchPresenter mSearchPresenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void attachView() {

    }

    private NoLeakHandler mHandler;

    @Override
    public void initDatas() {
        // Used to post the delayed refresh work; any pending callbacks are dropped in onDestroy.
        mHandler = new NoLeakHandler(getActivity());
        if (getArguments() != null) {
            // Falls back to the current field value if the key is absent.
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public void configViews() {
        // Attaching lets the presenter deliver results to showgetGoodsInfoByType and showError;
        // detachView in onDestroy ends this link.
        mSearchPresenter.attachView(this);
        initList();
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4})
    public void onViewClicked(View view) {
        // The click is handled only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ll_1:
                    sort = 0;
                    tv_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_zong_2, 0);
                    tv_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_1, 0);
                    tv_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_1, 0);
                    tv_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_1, 0);
                    page = 1;
                    getData();
                    break;
                case R.id.ll_2:
                    // Repeated taps on this item alternate its code: from any other sort the first
                    // tap gives 4, the next gives 3, then 4 again. Each tap gives its own label
                    // the _2 icon and the others _1, then restarts from page 1.
                    if (sort == 4) {
                        sort = 3;
                    } else {
                        sort = 4;
                    }
                    tv_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_zong_1, 0);
                    tv_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_2, 0);
                    tv_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_1, 0);
                    tv_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_1, 0);
                    page = 1;
                    getData();
                    break;
                case R.id.ll_3:
                    // Uses the same toggle with codes 1 and 2; from any other sort the first tap
                    // gives 1.
                    if (sort == 1) {
                        sort = 2;
                    } else {
                        sort = 1;
                    }
                    tv_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_zong_1, 0);
                    tv_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_1, 0);
                    tv_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_2, 0);
                    tv_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_1, 0);
                    page = 1;
                    getData();
                    break;
                case R.id.ll_4:
                    // Uses the same toggle with codes 6 and 5; from any other sort the first tap
                    // gives 6.
                    if (sort == 6) {
                        sort = 5;
                    } else {
                        sort = 6;
                    }
                    tv_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_zong_1, 0);
                    tv_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_1, 0);
                    tv_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_1, 0);
                    tv_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_2, 0);
                    page = 1;
                    getData();
                    break;
            }
        }
    }

    private void initList() {
        /** recycler的一些初始化 */
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new Tab1SearchAdapter(R.layout.adapter_tab1_search, mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                // Items of type 1 open the detail screen with their item URL; other types pass
                // their item id as a string.
                int mType = mList.get(position).getType();
                String url;
                if (mType == 1) {
                    url = mList.get(position).getItemUrl();
                } else {
                    url = mList.get(position).getItemId() + "";
                }
                GoodDetailActivity.startActivity(getApplicationContext(), 0L, true, mType, url);
            }
        });
        swipeLayout.setOnRefreshListener(() -> {
            // Posted through mHandler so that onDestroy can cancel a refresh that is still
            // pending.
            mHandler.postDelayed(() -> {
                swipeLayout.setRefreshing(true);
                page = 1;
                getData();
            }, 500);//延迟0.5秒弹起加载
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // page is raised first so that both the check below and getData see the page about to
            // load. For example, with a total of 45: after two pages, page becomes 3, 40 < 45, so
            // a fetch runs; next, page becomes 4, 60 >= 45, so loading ends.
            page++;
            // Once every earlier page of 20 covers the total, e.g. 15, loading more ends without a request.
            if ((page - 1) * 20 >= page_total) {
                mAdapter.loadMoreEnd();
            } else {
                getData();
            }
        }, rv_recycler);
    }

    private void getData() {
        // The cast assumes the host is SearchActivity; when the fragment is detached,
        // getActivity() returns null and the key stays empty.
        SearchActivity mSearchActivity = (SearchActivity) getActivity();
        String key = "";
        if (mSearchActivity != null) {
            key = mSearchActivity.searchKey;
        }
        // With no key, the list is cleared and the refresh spinner stopped, and no request is
        // sent.
        if (NullStr.isEmpty(key)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
        } else {
            // The type is sent as a string, for example "2" for the second tab.
            mSearchPresenter.getGoodsInfoByType(page, type + "", key, sort);
        }
    }


    @Override
    public void showgetGoodsInfoByType(GetGoodsInfoByTypeBean data) {
        if (data.getData() != null) {
            // Keeps the previous total when the response has no data object.
            page_total = data.getData().getTotal();
        }
        // A first page with no goods empties the list, so a new search with no hits removes the
        // old results.
        if (page == 1 && (data.getData() == null || data.getData().getGoods() == null || data.getData().getGoods().size() == 0)) {//无数据
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
        } else if (page == 1) {
            //下拉刷新
            if (mList.size() > 0) {
                // Replaces the earlier results: the list is cleared, refilled with this page's
                // goods, and handed back to the adapter.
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
            //上拉加载
            mList.addAll(data.getData().getGoods());
            mAdapter.notifyDataSetChanged();
            // Ends the adapter's loading state so load-more can fire again.
            mAdapter.loadMoreComplete();
        }
        if (mList.size() > 0) {
            // The sort bar appears once any results exist.
            visible(ll_sort);
        }
    }

    @Override
    public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // A failed load-more rolls page back so the next attempt asks for the same page; a failed
        // first page only stops the spinner.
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
        // Other RefressBean types are ignored; type 12 is the one SearchActivity posts on every
        // query change.
        if (mRefressBean.getType() == 12) {
            page = 1;
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            // Stops a pending delayed refresh from calling getData after the fragment is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mSearchPresenter != null) {
            mSearchPresenter.detachView();
        }
    }
}
