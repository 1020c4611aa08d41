/*
 * Shows a paged, pull-to-refresh list of message entries from MsgXiTongPresenter. Tapping a row
 * does nothing. getData sends page to getSystemMsgLog, and the presenter answers through
 * showgetSystemMsgLog or showError. Page 1 replaces mList and later pages append to it. A failed
 * later page lowers page so the next load-more retries it.
 */
package com.garverex.hxsh.view.tab1.msg;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.MsgXiTongAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetSystemMsgLogBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.MsgXiTongContract;
import com.garverex.hxsh.view.a_presenter.MsgXiTongPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 系统公告
 */
public class MsgXiTongActivity extends BaseActivity implements MsgXiTongContract.View {
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    @Inject
    MsgXiTongPresenter mMsgXiTongPresenter;
    private BaseQuickAdapter mAdapter;
    private List<GetSystemMsgLogBean.DataBean.MsgsBean> mList = new ArrayList<>();
    /**
     * 1-based page of the latest request. Refresh and the first load reset it to 1, load-more
     * raises it, and a failed later page lowers it.
     */
    private int page;
    private NoLeakHandler mHandler;
    /**
     * Page count from the last response with a data object. While it is still 0, the first
     * load-more sees page 2 > 0 and ends without a request.
     */
    private int page_total;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_msg_xitong;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder()
                .appComponent(appComponent)
                .build().inject(this);
    }

    @Override
    public void initDatas() {
        mHandler = new NoLeakHandler(this);

    }

    @Override
    public void configViews() {
        mMsgXiTongPresenter.attachView(this);
        initList();
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new MsgXiTongAdapter(R.layout.adapter_tab1_msgxitong, mList);
        rv_recycler.setAdapter(mAdapter);
        swipeLayout.setOnRefreshListener(() -> {
            // The refresh waits 500 ms on mHandler before restarting at page 1. onDestroy clears
            // this callback if it is still pending.
            mHandler.postDelayed(() -> {
                swipeLayout.setRefreshing(true);
                page = 1;
                getData();
            }, 500);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            // With page_total 2, a load-more after page 2 sets page to 3, calls loadMoreEnd and
            // sends nothing. page stays at 3 until a refresh.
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
        mMsgXiTongPresenter.getSystemMsgLog(page);
    }

    @OnClick({R.id.ib_back})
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
    public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // Only later pages are rolled back. A failure on page 4 sets page to 3, so the next
        // load-more asks for 4 again. A page-1 failure just stops the spinner.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void showgetSystemMsgLog(GetSystemMsgLogBean data) {
        if (data.getData() != null) {
            page_total = data.getData().getPages();
        }
        // An empty or missing first page clears the list, so rows from an earlier load do not stay
        // on screen.
        if (page == 1 && (data.getData() == null || data.getData().getMsgs() == null || data.getData().getMsgs().size() == 0)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
        } else {
            if (page == 1) {
                // When rows are already shown, they are cleared and notified before the new page
                // is added, and the same list is passed to setNewData.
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
                // Later pages are appended, and then the adapter's load-more is marked complete.
                mList.addAll(data.getData().getMsgs());
                mAdapter.notifyDataSetChanged();
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        if (mMsgXiTongPresenter != null) mMsgXiTongPresenter.detachView();
    }
}
