/*
 * Shows a paged, filterable log of account fund movements. The caller passes a preformatted total
 * string, which is styled into tv_zijin. Date and type pickers set the date and type filters. Pull
 * to refresh, picker choices and load-more all set page and call getData, and every request goes
 * through MingXiPresenter. Its reply lands in showgetAllMemberAssetLog, which updates page_total
 * and either replaces or extends mList depending on whether page is 1. showError undoes a failed
 * page increment.
 */
package com.garverex.hxsh.view.tab5;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.MingXiAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetAllMemberAssetLogBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.util.TimeFormate;
import com.garverex.hxsh.view.a_contract.MingXiContract;
import com.garverex.hxsh.view.a_presenter.MingXiPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;
import com.garverex.hxsh.viewutils.picker.DatePicker;
import com.garverex.hxsh.viewutils.picker.OptionPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class MingXiActivity extends BaseActivity implements MingXiContract.View {

    /**
     * The intent extra key for the summary text; initDatas reads it back and requires it to be
     * present.
     */
    public static final String INTENT_MINGXIACTIVITY_LEIJI = "leiji";

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.ib_shuoming)
    ImageButton ib_shuoming;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.tv_zijin)
    TextView tv_zijin;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_date)
    TextView tv_date;

    private NoLeakHandler mHandler;
    private BaseQuickAdapter mAdapter;
    private List<GetAllMemberAssetLogBean.DataBean.LogsBean> mList = new ArrayList<>();

    /**
     * page is the page being requested and page_total the server's page count from the last reply;
     * load-more compares the two.
     */
    private int page;
    private int page_total;
    /**
     * An empty date means no date filter is sent; the date picker fills it on first use.
     */
    private String date = "";
    /**
     * typeString holds the picker label last chosen, and type holds the code sent to the server,
     * empty for the first option.
     */
    private String typeString = "";
    private String[] types = {"全部", "订单佣金", "推广佣金", "区域佣金", "提现", "店铺补贴"};
    private String type = "";

    @Inject
    MingXiPresenter mMingXiPresenter;

    private String leiji;

    public static void startActivity(Context context, String leiji) {
        Intent mIntent = new Intent(context, MingXiActivity.class).putExtra(INTENT_MINGXIACTIVITY_LEIJI, leiji);
        // NEW_TASK lets a non-activity context, such as the application context, start this
        // screen.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_mingxi;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab5Component
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.tv_null)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.tv_nomal)
                .statusBarColorTransform(R.color.tv_null)
                .navigationBarWithKitkatEnable(true)
                .init();
        // The handler delays the refresh work; its callbacks are cleared in onDestroy.
        mHandler = new NoLeakHandler(this);

        leiji = getIntent().getStringExtra(INTENT_MINGXIACTIVITY_LEIJI);

        // leiji must be non-null and must contain the label line; otherwise indexOf returns -1 and
        // setSpan throws. The text before the label is enlarged by 1.5 and made bold, and the
        // label through the end keeps normal size.
        SpannableString s1 = new SpannableString(leiji);
        s1.setSpan(new RelativeSizeSpan(1.5f), 0, leiji.indexOf("\n累计预估收益（元）"), 0);
        s1.setSpan(new StyleSpan(Typeface.BOLD), 0, leiji.indexOf("\n累计预估收益（元）"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s1.setSpan(new RelativeSizeSpan(1.0f), leiji.indexOf("\n累计预估收益（元）"), s1.length(), 0);
        tv_zijin.setText(s1);

    }

    @Override
    public void configViews() {

        mMingXiPresenter.attachView(this);

        initList();
    }

    @OnClick({R.id.ib_back, R.id.ib_shuoming, R.id.tv_date, R.id.tv_type})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.ib_shuoming:
                    ShouYiDescActivity.startActivity(getApplicationContext(), "资金明细说明");
                    break;
                case R.id.tv_date:
                    // With no date chosen yet, the picker starts from TimeFormate.curTime22(),
                    // parsed below by fixed character positions.
                    if ("".equals(date)) {
                        date = TimeFormate.curTime22();
                    }
                    DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                    picker.setRange(1940, Calendar.getInstance().get(Calendar.YEAR));
                    // The date must be yyyy-MM-dd shaped: characters 0–3 give the year, 5–6 the
                    // month and 8–9 the day, so parseInt fails on any other layout.
                    int y = Integer.parseInt(date.substring(0, 4));
                    int m = Integer.parseInt(date.substring(5, 7));
                    int d = Integer.parseInt(date.substring(8, 10));
                    picker.setSelectedItem(y, m, d);
                    picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
                        date = String.format("%s-%s-%s", year, month, day);
                        tv_date.setText(date);
                        // A new filter restarts paging, so the reply replaces the list instead of
                        // appending to it.
                        page = 1;
                        getData();
                    });
                    picker.show();
                    break;
                case R.id.tv_type:
                    showPicker();
                    break;
            }
        }
    }

    private void showPicker() {
        OptionPicker picker = new OptionPicker(this, types);
        // Sets the picker's offset value to 2.
        picker.setOffset(2);
        // With nothing chosen yet, the first option is preselected; later, the last choice is
        // restored by its label.
        if ("".equals(typeString)) {
            picker.setSelectedIndex(0);
        } else {
            picker.setSelectedItem(typeString);
        }
        picker.setTextSize(18);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {
                typeString = option;
                // Each label maps to a server type code: the first option clears the filter and
                // resets tv_type's prompt, and the rest send 1, 2, 3, 10 or 11 and show the label.
                // An option matching no branch leaves type unchanged.
                if ("全部".equals(typeString)) {
                    type = "";
                    tv_type.setText("选择资金类型");
                } else if ("订单佣金".equals(typeString)) {
                    type = "1";
                    tv_type.setText(option);
                } else if ("推广佣金".equals(typeString)) {
                    type = "2";
                    tv_type.setText(option);
                } else if ("区域佣金".equals(typeString)) {
                    type = "3";
                    tv_type.setText(option);
                } else if ("提现".equals(typeString)) {
                    type = "10";
                    tv_type.setText(option);
                } else if ("店铺补贴".equals(typeString)) {
                    type = "11";
                    tv_type.setText(option);
                }
                // Any choice, including the same one, reloads from page 1.
                page = 1;
                getData();
            }
        });
        picker.show();
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new MingXiAdapter(R.layout.adapter_tab5_mingxi, mList);
        rv_recycler.setAdapter(mAdapter);

        // 刷新
        swipeLayout.setOnRefreshListener(() -> mHandler.postDelayed(() -> {
            swipeLayout.setRefreshing(true);
            page = 1;
            getData();
        }, 500));

        // 加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: with page_total 3 and pages 1 to 3 loaded, the next scroll makes page 4,
            // which is past the total, so load-more ends without a request.
            page++;
            if (page > page_total) {
                mAdapter.loadMoreEnd();
            } else {
                getData();
            }
        }, rv_recycler);

        // 首次加载
        page = 1;
        getData();
    }

    private void getData() {
        mMingXiPresenter.getAllMemberAssetLog(page, type, date);
    }

    @Override
    public void showgetAllMemberAssetLog(GetAllMemberAssetLogBean data) {
        // A missing data object gives page_total 0, so any later load-more stops at once.
        page_total = data.getData() == null ? 0 : data.getData().getPages();
        // Page 1 with no logs clears the list, which shows an empty state after a filter change.
        if (page == 1 && (data.getData() == null || data.getData().getLogs() == null || data.getData().getLogs().size() == 0)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
        } else if (page == 1) {
            // On a refresh over existing rows, the list is cleared first and then handed back
            // through setNewData, which also resets the adapter's load-more state.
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
            // Later pages append only when logs exist; loadMoreComplete runs either way so the
            // footer can trigger again.
            if (data.getData() != null && data.getData().getLogs() != null) {
                mList.addAll(data.getData().getLogs());
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // On a failed load-more, page is stepped back so the next attempt requests the same page;
        // a failed page 1 just stops the spinner.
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
        // Dropping pending callbacks stops a queued refresh from reaching the presenter after it
        // has been detached.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        if (mMingXiPresenter != null) {
            mMingXiPresenter.detachView();
        }
    }
}
