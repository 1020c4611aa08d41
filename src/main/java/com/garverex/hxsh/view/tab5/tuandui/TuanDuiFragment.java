/*
 * Shows a paged, pull-to-refresh member list fetched through TuanDuiPresenter, with a popup
 * offering three sort orders. Every reload path (first load, swipe, sort change, a RefressBean of
 * type 11) sets page to 1 and calls getData, while reaching the list end increments page. The
 * presenter answers through showgetMemberBychief or showError, which read the same page field to
 * choose between replacing and appending mList. The host must be a TuanDuiActivity, whose
 * searchkey goes with every request.
 */
package com.garverex.hxsh.view.tab5.tuandui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.TuanDuiAdapter;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.GetMemberBychiefBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.bean.other.TuanDuiBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.TuanDuiContract;
import com.garverex.hxsh.view.a_presenter.TuanDuiPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;
import com.zyyoona7.popup.EasyPopup;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TuanDuiFragment extends BaseFragment implements TuanDuiContract.View {
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    /**
     * page is the page last requested; page_total comes from the latest response and stays 0 until
     * one arrives.
     */
    private int page, page_total;
    private BaseQuickAdapter mAdapter;
    private List<GetMemberBychiefBean.DataBean.MembersBean> mList = new ArrayList<>();
    private EasyPopup mCirclePop;
    /**
     * Sort code sent with each request; 1, 2 and 3 match the three popup entries.
     */
    private int sort = 1;
    private NoLeakHandler mHandler;

    @Inject
    TuanDuiPresenter mTuanDuiPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab5_tuandui;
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
        initPop();
    }

    @Override
    public void configViews() {
        mTuanDuiPresenter.attachView(this);
        initList();
        EventBus.getDefault().register(this);
    }

    private void initPop() {
        mCirclePop = new EasyPopup(getActivity())
                .setContentView(R.layout.popup_tuandui)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();
        TextView tv_pop_1 = mCirclePop.findViewById(R.id.tv_pop_1);
        TextView tv_pop_2 = mCirclePop.findViewById(R.id.tv_pop_2);
        TextView tv_pop_3 = mCirclePop.findViewById(R.id.tv_pop_3);
        // Each option stores its sort code, updates the label and restarts from page 1, so results
        // of the old order are replaced, not appended.
        tv_pop_1.setOnClickListener(v -> {
            sort = 1;
            tv_sort.setText("注册时间");
            page = 1;
            getData();
            mCirclePop.dismiss();
        });
        tv_pop_2.setOnClickListener(v -> {
            sort = 2;
            tv_sort.setText("佣金排名");
            page = 1;
            getData();
            mCirclePop.dismiss();
        });
        tv_pop_3.setOnClickListener(v -> {
            sort = 3;
            tv_sort.setText("已升级店主");
            page = 1;
            getData();
            mCirclePop.dismiss();
        });
    }

    @OnClick(R.id.tv_sort)
    public void onViewClicked(View view) {
        // 防止多次点击
        if (ClickUtils.isFastClick()) {
            // The popup opens only when ClickUtils.isFastClick() returns true for this tap.
            switch (view.getId()) {
                case R.id.tv_sort:
                    mCirclePop.showAsDropDown(tv_sort);
                    break;
                default:
                    break;
            }
        }
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new TuanDuiAdapter(R.layout.adapter_tab5_tuandui, mList);
        rv_recycler.setAdapter(mAdapter);
        // A pull waits 500 ms before reloading page 1; onDestroy removes this pending callback.
        swipeLayout.setOnRefreshListener(() -> mHandler.postDelayed(() -> {
                            swipeLayout.setRefreshing(true);
                            page = 1;
                            getData();
                        }
                , 500));
        mAdapter.setOnLoadMoreListener(() -> {
            // page rises before the check: with page_total 3 and page 3 shown, page becomes 4 and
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
            mTuanDuiPresenter.getMemberBychief(page, 1, sort, "", mTuanDuiActivity.searchkey);
        }
    }

    @Override
    public void showgetMemberBychief(GetMemberBychiefBean data) {
        if (data.getData() != null) {
            // Posted sticky, so a subscriber that registers later still gets the latest total and
            // nickname.
            EventBus.getDefault().postSticky(new TuanDuiBean(data.getData().getTotal(), data.getData().getChiefNick()));
            tv_num.setText(MessageFormat.format("好友（{0}）", data.getData().getTotal()));
            page_total = data.getData().getPages();
        }
        // An empty first page clears rows left by an earlier sort or search.
        if (page == 1 && (data.getData() == null || data.getData().getMembers() == null || data.getData().getMembers().size() == 0)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
        } else if (page == 1) {
            // setNewData receives the same list instance the adapter already holds.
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
            // Later pages append; load-more is marked complete even when no members came back.
            if (data.getData() != null && data.getData().getMembers() != null) {
                mList.addAll(data.getData().getMembers());
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // Only a failed load-more is rolled back: a failed page 3 returns page to 2, so the next
        // scroll asks for 3 again.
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
        if (mTuanDuiPresenter != null) {
            mTuanDuiPresenter.detachView();
        }
    }
}
