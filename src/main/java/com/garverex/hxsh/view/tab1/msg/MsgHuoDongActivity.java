/*
 * Shows a paged, pull-to-refresh list of message entries from MsgHuoDongPresenter, and opens a
 * destination chosen by each entry's link type. getData sends page to getActivityMsgLog, and the
 * presenter answers through showgetActivityMsgLog or showError. Page 1 replaces mList and later
 * pages append to it. A failed later page rolls page back so that it is retried. onDestroy drops
 * pending handler work and detaches the presenter.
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
import com.garverex.hxsh.adapter.MsgHuoDongAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetActivityMsgLogBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.MsgHuoDongContract;
import com.garverex.hxsh.view.a_presenter.MsgHuoDongPresenter;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.view.tab1.TypeFenActivity;
import com.garverex.hxsh.view.tab1.WebViewActivity;
import com.garverex.hxsh.view.tab1.ZhuTiActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 活动公告
 */
public class MsgHuoDongActivity extends BaseActivity implements MsgHuoDongContract.View {
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    @Inject
    MsgHuoDongPresenter mMsgHuoDongPresenter;
    private BaseQuickAdapter mAdapter;
    private List<GetActivityMsgLogBean.DataBean.MsgsBean> mList = new ArrayList<>();
    /**
     * 1-based page of the latest request. Refresh and the first load set it to 1, load-more raises
     * it, and showError lowers it.
     */
    private int page;
    private NoLeakHandler mHandler;
    /**
     * Page count from the latest response that carried a data object. It stays 0 until one
     * arrives, so a load-more before then sees page 2 > 0 and ends at once.
     */
    private int page_total;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_msg_huodong;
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
        mMsgHuoDongPresenter.attachView(this);
        initList();
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new MsgHuoDongAdapter(R.layout.adapter_tab1_msghuodong, mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                // Open the target according to linkType: web page, category, details or theme
                String linkType = mList.get(position).getLinkType();
                String link = mList.get(position).getLink();
                if ("h5".equals(linkType)) {
                    String title = mList.get(position).getTitle();
                    WebViewActivity.startActivity(getApplicationContext(), link, title);
                } else if ("tb".equals(linkType)) {
                    // The "tb", "jd" and "pdd" branches pass the link type itself along with the
                    // link to TypeFenActivity, and use this activity as the context.
                    TypeFenActivity.startActivity(this, linkType, link);
                } else if ("jd".equals(linkType)) {
                    TypeFenActivity.startActivity(this, linkType, link);
                } else if ("pdd".equals(linkType)) {
                    TypeFenActivity.startActivity(this, linkType, link);
                } else if ("details".equals(linkType)) {
                    // link must hold a decimal number here, because Long.parseLong throws
                    // NumberFormatException otherwise.
                    GoodDetailActivity.startActivity(getApplicationContext(), Long.parseLong(link), true, 0, "");
                } else if ("cats".equals(linkType)) {
                    // no action
                } else if ("theme".equals(linkType)) {
                    String title = mList.get(position).getTitle();
                    String thumbnail = mList.get(position).getThumbnail();
                    ZhuTiActivity.startActivity(getApplicationContext(), link, title, thumbnail);
                }
            }
        });
        // A pull waits 500 ms on mHandler, then shows the spinner, resets to page 1 and requests
        // again. The response or showError turns the spinner off.
        swipeLayout.setOnRefreshListener(() -> {
            mHandler.postDelayed(() -> {
                swipeLayout.setRefreshing(true);
                page = 1;
                getData();
            }, 500);
        });
        // Load-more advances page first, then stops if it has passed page_total. With page_total 3
        // and page 3, page becomes 4 and loadMoreEnd is called without a request, leaving page at
        // 4 until the next refresh.
        mAdapter.setOnLoadMoreListener(() -> {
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
        mMsgHuoDongPresenter.getActivityMsgLog(page);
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
        // A failed later page is undone so the next load-more asks for the same page again. A
        // failure on page 3 sets page to 2, and the next scroll raises it back to 3. A failure on
        // page 1 only stops the spinner.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void showgetActivityMsgLog(GetActivityMsgLogBean data) {
        if (data.getData() != null) {
            page_total = data.getData().getPages();
        }
        // An empty or missing first page empties the list instead of keeping old rows.
        if (page == 1 && (data.getData() == null || data.getData().getMsgs() == null || data.getData().getMsgs().size() == 0)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
        } else {
            if (page == 1) {
                // When rows already exist, they are cleared and notified before the new page is
                // added, and setNewData receives the same list.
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
        // Passing null drops every pending callback, including a refresh still waiting out its 500
        // ms, before the presenter is detached.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        if (mMsgHuoDongPresenter != null) mMsgHuoDongPresenter.detachView();
    }
}
