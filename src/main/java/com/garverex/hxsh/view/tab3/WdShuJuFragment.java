/*
 * Shows paged GetAllReadBean entries for the given msid, with pull-to-refresh, load-more, and a
 * tap that opens GuiJiActivity. Requests go through WdShuJuPresenter.getAllRead(msid, page), and
 * results come back in showgetAllRead or showError. Those callbacks share page, page_total and
 * mList with the listeners set up in initList.
 */
package com.garverex.hxsh.view.tab3;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.WdShuJuAdapter;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.GetAllReadBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab3Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.WdShuJuContract;
import com.garverex.hxsh.view.a_presenter.WdShuJuPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description:tab3 微店-数据
 */

public class WdShuJuFragment extends BaseFragment implements WdShuJuContract.View{

    @Inject
    WdShuJuPresenter mWdShuJuPresenter;

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private BaseQuickAdapter mAdapter;
    private List<GetAllReadBean.DataBeanX.DataBean> mList = new ArrayList<>();

    /**
     * page is the last page asked for, starting at 1 in initList. page_total comes from the newest
     * response that had a data block.
     */
    private int msid,page,page_total;
    private NoLeakHandler mHandler;

    /**
     * msid is kept in a field and in the arguments Bundle.
     */
    public static WdShuJuFragment getInstance(int msid){
        WdShuJuFragment mWdShuJuFragment = new WdShuJuFragment();
        mWdShuJuFragment.msid = msid;
        Bundle args = new Bundle();
        args.putInt("msid", msid);
        // The arguments copy outlives the field if the system recreates the fragment; configViews
        // reads it back.
        mWdShuJuFragment.setArguments(args);
        return mWdShuJuFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab3_weidian_shuju;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab3Component.builder().appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {

        mHandler = new NoLeakHandler(getActivity());
    }

    @Override
    public void configViews() {
        mWdShuJuPresenter.attachView(this);

        if(getArguments() != null){
            // Read after attachView and before initList, so the first getData() already uses the
            // argument value. When the key is absent, the field set by getInstance is kept.
            msid = getArguments().getInt("msid", msid);
        }
        initList();
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new WdShuJuAdapter(R.layout.adapter_tab3_wdshuju, mList);
        rv_recycler.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(ClickUtils.isFastClick()){
                // Any child click routed by the adapter opens GuiJiActivity with this msid and the
                // open id of the item at that index in the shared mList.
                GuiJiActivity.startActivity(getApplicationContext(),msid,mList.get(position).getOpenId());
            }
        });

        swipeLayout.setOnRefreshListener(()->{
            // The reset to page 1 and the request run 500 ms after the pull, through mHandler.
            mHandler.postDelayed(()->{
                swipeLayout.setRefreshing(true);
                page = 1;
                getData();
            },500);
        });

        mAdapter.setOnLoadMoreListener(()->{
            page++;
            // Example: with page_total 2 and page 2 shown, load-more sets page to 3, which exceeds
            // the total, so the end state is shown and nothing is fetched.
            if(page > page_total){//没有更多数据
                mAdapter.loadMoreEnd();
            }else{
                getData();
            }
        },rv_recycler);

        page = 1;
        getData();
    }


    private void getData(){
        mWdShuJuPresenter.getAllRead(msid,page);
    }


    @Override
    public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // Only a load-more failure steps page back; for example, a failed page 3 returns page to 2
        // so the next load-more retries page 3.
        if(page > 1){
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void complete() {

    }


    @Override
    public void showgetAllRead(GetAllReadBean data) {
        if(data.getData()!=null){
            page_total = data.getData().getPages();
        }
        // With no data block, no inner list, or an empty inner list on page 1, the old entries are
        // cleared.
        if(page == 1 && (data.getData()==null||data.getData().getData()==null||data.getData().getData().size()==0)){
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
            return;
        }
        // A first page replaces everything shown; any later page is appended and ends the
        // load-more state.
        if(page == 1) {
            if(mList.size()>0){
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mList.addAll(data.getData().getData());
                mAdapter.setNewData(mList);
            }else{
                mList.addAll(data.getData().getData());
                mAdapter.notifyDataSetChanged();
            }
            swipeLayout.setRefreshing(false);
        } else {
            mList.addAll(data.getData().getData());
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mHandler != null){
            // Drops any refresh still waiting on mHandler before the presenter is detached.
            mHandler.removeCallbacksAndMessages(null);
        }
        if(mWdShuJuPresenter != null){
            mWdShuJuPresenter.detachView();
        }
    }

}
