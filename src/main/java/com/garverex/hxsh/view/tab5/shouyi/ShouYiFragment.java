/*
 * Shows member asset log records as a paged, pull-to-refresh list, filtered by type and by a
 * chosen date string; type 1 picks a day and any other value picks a month. Every load goes
 * through getData, which asks ShouYiPresenter for the current page. Results come back through
 * showgetMemberAssetLogByTime or showError, which fill mList, stop the refresh spinner and settle
 * the adapter's load-more state. page, page_total and date are the shared state: a refresh or a
 * new date resets page to 1, and load-more increases it. The presenter is attached in configViews
 * before the first request and detached in onDestroy.
 */
package com.garverex.hxsh.view.tab5.shouyi;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.ShouYiAdapter;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.GetMemberAssetLogByTimeBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.util.TimeFormate;
import com.garverex.hxsh.view.a_contract.ShouYiContract;
import com.garverex.hxsh.view.a_presenter.ShouYiPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;
import com.garverex.hxsh.viewutils.picker.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class ShouYiFragment extends BaseFragment implements ShouYiContract.View {

    /**
     * 1 selects the day view and any other value the month view; the value is also stored in the
     * arguments so it survives re-creation.
     */
    private int type;

    @Inject
    ShouYiPresenter mShouYiPresenter;

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_date)
    TextView tv_date;

    private List<GetMemberAssetLogByTimeBean.DataBeanX.LogsBean> mList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    private NoLeakHandler mHandler;
    /**
     * page is the 1-based page being requested; page_total comes from the last response's
     * getPages() and caps load-more.
     */
    private int page, page_total;
    /**
     * Empty until the user opens the picker, so the first loads send an empty date; the picker
     * then seeds it from TimeFormate.curTime22().
     */
    private String date = "";

    /**
     * Sets type both on the field and in the arguments Bundle, because a fragment the system
     * re-creates gets only its arguments back, and initDatas reads type from there.
     */
    public static ShouYiFragment getInstance(int type) {
        ShouYiFragment mShouYiFragment = new ShouYiFragment();
        mShouYiFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        mShouYiFragment.setArguments(args);
        return mShouYiFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab5_shouyi;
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
        mHandler = new NoLeakHandler(getActivity());
        if (getArguments() != null) {
            // Falls back to the current field value when the argument is absent.
            type = getArguments().getInt("type", type);
        }
        if (type == 1) {
            tv_date.setText("选择日期");
        } else {
            tv_date.setText("选择月份");
        }
    }

    @Override
    public void configViews() {
        // Must come before initList, which ends by sending a request through the presenter.
        mShouYiPresenter.attachView(this);
        initList();
    }

    @OnClick(R.id.tv_date)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_date:
                    if (type == 1) {
                        if ("".equals(date)) {
                            date = TimeFormate.curTime22();
                        }
                        // mode 0: year-month-day picker
                        DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH_DAY);
                        Calendar c = Calendar.getInstance();
                        picker.setRange(1940, c.get(Calendar.YEAR));
                        // Parsing relies on fixed positions: the year in characters 0–3, the month
                        // in 5–6 and the day in 8–9, as in a yyyy-MM-dd string; the month branch
                        // reads only the year and month.
                        int y = Integer.parseInt(date.substring(0, 4));
                        int m = Integer.parseInt(date.substring(5, 7));
                        int d = Integer.parseInt(date.substring(8, 10));
                        picker.setSelectedItem(y, m, d);
                        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
                            date = String.format("%s-%s-%s", year, month, day);
                            tv_date.setText(date);
                            // A new date restarts paging at page 1, so the response replaces mList
                            // instead of appending to it.
                            page = 1;
                            getData();
                        });
                        picker.show();
                    } else {
                        if ("".equals(date)) {
                            date = TimeFormate.curTime22();
                        }
                        // mode 1: year-month picker
                        DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH);
                        Calendar c = Calendar.getInstance();
                        picker.setRange(1940, c.get(Calendar.YEAR));
                        int y = Integer.parseInt(date.substring(0, 4));
                        int m = Integer.parseInt(date.substring(5, 7));
                        picker.setSelectedItem(y, m);
                        picker.setOnDatePickListener((DatePicker.OnYearMonthPickListener) (year, month) -> {
                            date = String.format("%s-%s", year, month);
                            tv_date.setText(date);
                            page = 1;
                            getData();
                        });
                        picker.show();
                    }

                    break;
                default:
                    break;
            }
        }
    }

    private void initList() {

        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        mAdapter = new ShouYiAdapter(R.layout.adapter_tab5_shouyi, mList);
        rv_recycler.setAdapter(mAdapter);
        // The reload is posted 500 ms later through mHandler, and onDestroy clears any pending
        // callbacks.
        swipeLayout.setOnRefreshListener(() -> mHandler.postDelayed(() -> {
            swipeLayout.setRefreshing(true);
            page = 1;
            getData();
        }, 500));
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            // Example: with page_total 3, a load-more at page 3 makes page 4, ends load-more and
            // sends no request; page stays 4 until a refresh or a new date sets it back to 1.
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
        mShouYiPresenter.getMemberAssetLogByTime(page, type, date);
    }

    @Override
    public void showgetMemberAssetLogByTime(GetMemberAssetLogByTimeBean data) {
        // When data is null, page_total keeps the value from the previous response.
        if (data.getData() != null) {
            page_total = data.getData().getPages();
        }
        // An empty first page clears the list instead of keeping old rows from an earlier date.
        if (page == 1 && (data.getData() == null || data.getData().getLogs() == null || data.getData().getLogs().size() == 0)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
            return;
        }
        // Page 1 replaces the list's contents; later pages append and mark the load-more as
        // complete.
        if (page == 1) {
            if (mList.size() > 0) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mList.addAll(data.getData().getLogs());
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(data.getData().getLogs());
                mAdapter.notifyDataSetChanged();
            }
            swipeLayout.setRefreshing(false);
        } else {
            mList.addAll(data.getData().getLogs());
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // A failed load-more steps page back so the next attempt asks for the same page; a failed
        // first page only stops the spinner.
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
        // Drops a pending delayed refresh so that it cannot call getData after the fragment is
        // destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mShouYiPresenter != null) {
            mShouYiPresenter.detachView();
        }
    }
}
