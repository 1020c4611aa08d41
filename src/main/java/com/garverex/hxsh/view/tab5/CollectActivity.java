/*
 * Lists collected items in a RecyclerView with pull-to-refresh and load-more paging through
 * GetCollectPresenter. initList wires the adapter and listeners and then requests page 1. Every
 * request goes through getData, and the presenter answers with showgetAllCollect or showError,
 * which adjust page, mList and the refresh and load-more indicators. mList is the same list object
 * the adapter displays, so it is changed in place and each change is followed by a notify call.
 */
package com.garverex.hxsh.view.tab5;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.CollectAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetAllCollectBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.GetCollectContract;
import com.garverex.hxsh.view.a_presenter.GetCollectPresenter;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.view.shangpin.ShareActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 点击 我的收藏
 */
public class CollectActivity extends BaseActivity implements GetCollectContract.View{

    @Inject
    GetCollectPresenter mGetCollectPresenter;

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;


    private BaseQuickAdapter mAdapter;
    private NoLeakHandler mHandler;
    private List<GetAllCollectBean.DataBean.CollectsBean> mList = new ArrayList<>();
    /**
     * page is the page last requested and page_total is the page count from the response.
     * page_total stays 0 until a response with data arrives, so a load-more before then ends the
     * list at once, because page 2 is greater than 0.
     */
    private int page;
    private int page_total;



    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_collect;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab5Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas()
    {
        mHandler=new NoLeakHandler(this);
    }

    @Override
    public void configViews() {
        mGetCollectPresenter.attachView(this);
        initList();
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new CollectAdapter(R.layout.adapter_tab5_collect,mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter,  view,position) -> {
            // Opens GoodDetailActivity for the tapped item's id; item-child taps below open
            // ShareActivity with the same id.
            if(ClickUtils.isFastClick()){
                GoodDetailActivity.startActivity(getApplicationContext(),mList.get(position).getId(),true,0,"");
            }
        });
        mAdapter.setOnItemChildClickListener((adapter,v,position) -> {
            if(ClickUtils.isFastClick()){
                GetAllCollectBean.DataBean.CollectsBean collectsBean = mList.get(position);
                ShareActivity.startActivity(getApplicationContext(),collectsBean.getId());
            }
        });
        //设置下拉刷新
        swipeLayout.setOnRefreshListener(()->mHandler.postDelayed(() -> {
            // Runs 500 ms after the pull, through mHandler from initDatas. Resetting page to 1
            // makes showgetAllCollect replace mList instead of appending to it.
            swipeLayout.setRefreshing(true);
            page=1;
            getData();
        }, 500));
        //设置加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // page is bumped before the check and stays bumped on the end branch. With page_total
            // 3, the fourth load-more sets page to 4 and calls loadMoreEnd, and only a refresh
            // resets page.
            page++;
            if (page > page_total) {
                mAdapter.loadMoreEnd();
            } else {
                getData();
            }
        },rv_recycler);
        page = 1;
        getData();
    }

    private void getData() {
        mGetCollectPresenter.getAllCollect(page);
    }

    @OnClick({R.id.ib_back})
    public void onViewClicked(View view) {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }

    @Override
    public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // Only a failed load-more rolls back. A failed page 2 returns page to 1, so the next
        // load-more asks for page 2 again; a failed page 1 just stops the spinner.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void showgetAllCollect(GetAllCollectBean data) {
        if(data.getData()!=null){
            page_total = data.getData().getPages();
        }
        // Page 1 with no data, no collects or an empty list clears the screen. Any other page-1
        // response replaces mList, and later pages append to it.
        if(page==1&&(data.getData()==null||data.getData().getCollects()==null||data.getData().getCollects().size()==0))
        {
            //刷新
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);

        }else if(page==1){
            //刷新
            if(mList.size()>0){
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mList.addAll(data.getData().getCollects());
                // setNewData receives the same mList object, already refilled above.
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(data.getData().getCollects());
                mAdapter.notifyDataSetChanged();
            }
            swipeLayout.setRefreshing(false);
        }else{
            //加载更多
            mList.addAll(data.getData().getCollects());
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mHandler!=null){
            // Removes every pending callback, so a delayed refresh cannot run after the activity
            // is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        if(mGetCollectPresenter!=null){
            mGetCollectPresenter.detachView();
        }
    }

}
