/*
 * Shows one tab's paged order list. Its status comes from getInstance and its order type from the
 * host OrderActivity. configViews attaches to AllOrderPresenter, builds the list and loads page 1,
 * then registers for EventBus. The presenter answers through showgetAllOrder or showError.
 * Pull-to-refresh, load-more and a RefressBean of type 10 all set mPage and then call getData.
 * onDestroy undoes the registration, the pending handler posts and the presenter attachment.
 */
package com.garverex.hxsh.view.tab5.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.OrderAdapter;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.GetAllOrderBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.AllOrderContract;
import com.garverex.hxsh.view.a_presenter.AllOrderPresenter;
import com.garverex.hxsh.view.tab5.ShouYiDescActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment implements AllOrderContract.View{

    @BindView(R.id.tv_shuoming)
    TextView          tv_shuoming;
    @BindView(R.id.rv_recycler)
    RecyclerView      rv_recycler;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @Inject
    AllOrderPresenter mAllOrderPresenter;

    private BaseQuickAdapter mAdapter;
    /**
     * The adapter is built on this same list, which is only mutated in place, followed by a notify
     * call.
     */
    private List<GetAllOrderBean.DataBean.OrdersBean> mList = new ArrayList<>();
    /**
     * One-based page cursor. Load-more increments it and showError rolls it back.
     */
    private int                mPage;
    private NoLeakHandler      mHandler;
    /**
     * 代表是哪个tab
     */
    private int status=0;
    /**
     * Total page count from the last response that carried data. It stays 0 until then, so a
     * load-more before any data arrives ends the list.
     */
    private int page_total;


    public static OrderFragment getInstance(int status){
        OrderFragment mOrderFragment=new OrderFragment();
        mOrderFragment.status=status;
        return mOrderFragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab5_order;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab5Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        // Created here because the refresh listener set up in configViews posts through it.
        mHandler = new NoLeakHandler(getActivity());
    }

    @Override
    public void configViews() {
        // The presenter must be attached before initList, because initList ends with the first
        // getData call.
        mAllOrderPresenter.attachView(this);
        initList();

        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.tv_shuoming})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_shuoming:
                    ShouYiDescActivity.startActivity(getApplicationContext(),
                            "订单佣金提现及状态说明");
                    break;
            }
        }
    }

    private void initList() {

        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new OrderAdapter(R.layout.adapter_tab5_order, mList);

        rv_recycler.setAdapter(mAdapter);

        swipeLayout.setOnRefreshListener(() -> {
            // After a 500 ms delay, the refresh restarts from page 1.
            mHandler.postDelayed(() -> {
                swipeLayout.setRefreshing(true);
                mPage = 1;
                getData();
            }, 500L);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            mPage++;
            // For example, with page_total 3, a load-more after page 3 makes mPage 4. Since 4 > 3,
            // loadMoreEnd is called and no request is sent.
            if (mPage>page_total){
                mAdapter.loadMoreEnd();
            }else {
                getData();
            }
        }, rv_recycler);
        mPage=1;
        getData();

    }

    private void getData() {
        // This is null when the fragment is detached. In that case the request falls back to type
        // 0.
        OrderActivity mOrderActivity =(OrderActivity)getActivity();
        int type=0;
        if (mOrderActivity!=null){
            type=mOrderActivity.type ;
        }
        mAllOrderPresenter.getAllOrder(mPage, type, status);
    }


    @Override
    public void showgetAllOrder(GetAllOrderBean data) {
        if (data.getData()!=null){
            // A response without data keeps the previous page_total.
            page_total=data.getData().getPages();
        }
        // Page 1 replaces the list; an empty or missing order list clears it.
        if (mPage==1){
            if (data.getData()==null||
                    data.getData().getOrders()==null||
                    data.getData().getOrders().size()==0){
                mList.clear();
                mAdapter.notifyDataSetChanged();
                swipeLayout.setRefreshing(false);
            }else {
                // When rows already exist, the list is cleared and the adapter notified before the
                // new orders are added and handed to setNewData. An empty list just takes the
                // orders and is notified.
                if (mList.size()>0){
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    mList.addAll(data.getData().getOrders());
                    mAdapter.setNewData(mList);
                }else {
                    mList.addAll(data.getData().getOrders());
                    mAdapter.notifyDataSetChanged();
                }
                swipeLayout.setRefreshing(false);
            }
        }else {
            // Later pages append. Even with no data, loadMoreComplete still ends the loading
            // state.
            if (data.getData()!=null&&data.getData().getOrders()!=null){
                mList.addAll(data.getData().getOrders());
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // For example, a failed load of page 3 resets mPage to 2, so the next load-more asks for
        // page 3 again. A page 1 failure only stops the spinner.
        if (mPage>1){
            mPage--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void complete() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        // Type 10 is the activity's filter-change signal. It reloads page 1 with whatever type the
        // activity now holds.
        if (mRefressBean.getType()==10){
            mPage=1;
          getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in configViews.
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            // Drops any pending delayed refresh, so it cannot touch views after the fragment is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mAllOrderPresenter != null) {
            mAllOrderPresenter.detachView();
        }

    }
}
