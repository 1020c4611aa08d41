/*
 * Shows a paged, pull-to-refresh list of members loaded through TuanDuiPresenter, filtered by a
 * member-type tab and a sort choice, and keyed by the search text held in the host
 * TuanDuiActivity. Picking a filter or a sort option, pulling to refresh, or receiving an EventBus
 * RefressBean of type 11 resets page to 1 and calls getData. Load-more raises page until it passes
 * page_total. Results arrive in showgetMemberBychief, which replaces the list on page 1 and
 * appends otherwise. showError undoes a failed load-more. The fragment registers on EventBus in
 * configViews and unregisters in onDestroy.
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
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.TuanDuiContract;
import com.garverex.hxsh.view.a_presenter.TuanDuiPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuYuFragment extends BaseFragment implements TuanDuiContract.View {
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @Inject
    TuanDuiPresenter mTuanDuiPresenter;
    private BaseQuickAdapter mAdapter;
    private List<GetMemberBychiefBean.DataBean.MembersBean> mList = new ArrayList<>();
    /**
     * page is the 1-based page last requested; page_total is the page count reported by the latest
     * non-null response and bounds load-more.
     */
    private int page;
    private int page_total;
    private NoLeakHandler mHandler;
    /**
     * sort takes 1, 2 or 3 from the popup rows; memberType is "2", "1" or "3" for tv_1, tv_2 and
     * tv_3, and is sent as a string.
     */
    private int sort = 1;
    private String memberType = "2";
    private EasyPopup mCirclePop;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab5_quyu;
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
        // The handler must exist before any pull-to-refresh, because the refresh listener posts
        // its work through it.
        mHandler = new NoLeakHandler(getActivity());
        initPop();
    }

    @Override
    public void configViews() {
        // The view is attached before initList, because initList issues the first request and its
        // reply calls back into this view.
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
        // Each popup row sets sort and the label, then restarts from page 1 so the new order is
        // not mixed with rows already loaded.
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

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_sort})
    public void onViewClicked(View view) {
        // Clicks are acted on only when isFastClick returns true; otherwise the whole switch is
        // skipped.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_1:
                    memberType = "2";
                    tv_1.setTextColor(getResources().getColor(R.color.title));
                    tv_2.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_3.setTextColor(getResources().getColor(R.color.tv_hint));
                    page = 1;
                    getData();
                    break;
                case R.id.tv_2:
                    memberType = "1";
                    tv_1.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_2.setTextColor(getResources().getColor(R.color.title));
                    tv_3.setTextColor(getResources().getColor(R.color.tv_hint));
                    page = 1;
                    getData();
                    break;
                case R.id.tv_3:
                    memberType = "3";
                    tv_1.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_2.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_3.setTextColor(getResources().getColor(R.color.title));
                    page = 1;
                    getData();
                    break;
                case R.id.tv_sort:
                    mCirclePop.showAsDropDown(tv_sort);
                    break;

            }

        }
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new TuanDuiAdapter(R.layout.adapter_tab5_tuandui, mList);
        rv_recycler.setAdapter(mAdapter);
        // Refresh work runs 500 ms later through NoLeakHandler; onDestroy clears any pending
        // callback.
        swipeLayout.setOnRefreshListener(() -> mHandler.postDelayed(() -> {
            swipeLayout.setRefreshing(true);
            page = 1;
            getData();
        }, 500));

        // page is raised before the check, so with page_total 3 a load-more from page 3 makes page
        // 4, which exceeds 3 and ends loading without a request.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            if (page > page_total) {
                mAdapter.loadMoreEnd();
            } else {
                getData();
            }
        }, rv_recycler);
        // First load is page 1 using the initial memberType "2" and sort 1.
        page = 1;
        getData();
    }


    private void getData() {
        // The host must be a TuanDuiActivity or the cast throws; a null activity (detached
        // fragment) skips the request. The second argument is fixed at 2.
        TuanDuiActivity mTuanDuiActivity = (TuanDuiActivity) getActivity();
        if (mTuanDuiActivity != null) {
            mTuanDuiPresenter.getMemberBychief(page, 2,sort,memberType,mTuanDuiActivity.searchkey);
        }
    }

    @Override
    public void showError(String msg) {
        // Decrementing undoes the increment from the load-more listener, so a retry requests the
        // same page again.
        swipeLayout.setRefreshing(false);
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void complete() {

    }


    @Override
    public void showgetMemberBychief(GetMemberBychiefBean data) {
        // page_total keeps its old value when the response has no data block.
        if (data.getData() != null) {
            page_total = data.getData().getPages();
        }
        // On page 1, an empty or missing member list clears the rows so stale results from an
        // earlier filter do not remain.
        if (page == 1 && (data.getData() == null || data.getData().getMembers() == null || data.getData().getMembers().size() == 0)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
        } else if (page == 1) {
            // When rows already exist, the list is cleared and refilled, then handed back through
            // setNewData to reset the adapter's state.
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
            // Pages after the first append only when members exist, but loadMoreComplete always
            // runs so the footer can trigger again.
            if (data.getData() != null && data.getData().getMembers() != null) {
                mList.addAll(data.getData().getMembers());
                mAdapter.notifyDataSetChanged();
            }
            mAdapter.loadMoreComplete();
        }

        // For memberType "1", every loaded row, including rows from earlier pages, is flagged with
        // setShowRen(true), with the adapter notified after each row.
        if ("1".equals(memberType)){
            for (GetMemberBychiefBean.DataBean.MembersBean membersBean : mList){
                membersBean.setShowRen(true);
                mAdapter.notifyDataSetChanged();
            }
        }



    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        // Type 11 is posted by TuanDuiActivity when the search text is cleared or submitted, so
        // this reloads from page 1 with the current searchkey.
        if (mRefressBean.getType() == 11) {
            page = 1;
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mTuanDuiPresenter != null) {
            mTuanDuiPresenter.detachView();
        }
    }
}
