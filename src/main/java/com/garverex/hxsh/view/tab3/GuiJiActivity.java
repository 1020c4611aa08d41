/*
 * Shows a calendar together with a list of records, fetched either for a whole month or for a
 * single day, for a given msid and openId. startActivity puts both ids into the Intent, and
 * initDatas styles the status bar and reads them back. configViews attaches the presenter before
 * building the list and the calendar, because the calendar setup asks the presenter for the
 * current month straight away. Selecting a month page or tapping a day calls getReadByTime, and
 * the presenter answers through showgetReadByTime, which replaces the list rows. A toggle in the
 * list header switches the calendar between a single week row and a full month.
 */
package com.garverex.hxsh.view.tab3;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ldf.calendar.Utils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.GuiJiAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetReadByTimeBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab3Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.GuiJiContract;
import com.garverex.hxsh.view.a_presenter.GuiJiPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class GuiJiActivity extends BaseActivity implements GuiJiContract.View {

    @BindView(R.id.content)
    CoordinatorLayout content;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.ib_1)
    ImageButton ib_1;
    @BindView(R.id.tv_curyue)
    TextView tv_curyue;
    @BindView(R.id.ib_2)
    ImageButton ib_2;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    private ImageView iv_updown;

    @Inject
    GuiJiPresenter mGuiJiPresenter;
    @BindView(R.id.calendar_view)
    MonthPager monthPager;
    /**
     * The rows shown by the adapter; the list is changed in place and never reassigned.
     */
    private List<GetReadByTimeBean.DataBean> mList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;

    private HashMap<String, String> markData = new HashMap<>();

    private CalendarViewAdapter calendarAdapter;  // 日历代理
    private OnSelectDateListener onSelectDateListener;  //点击选中日期监听
    /**
     * Starts as a new CalendarDate in initMonthPager and is replaced by the seed date of each
     * month page that gets selected.
     */
    private CalendarDate currentDate;   //当前选中的日期
    /**
     * The month number of currentDate, zero-padded into the month string used in requests and in
     * the header label.
     */
    private int m;

    private NoLeakHandler mHandler;

    public static void startActivity(Context mContext, int msid, String openId) {
        Intent mIntent = new Intent(mContext, GuiJiActivity.class)
                .putExtra(INTENT_GUIJIACTIVITY_MSID, msid)
                .putExtra(INTENT_GUIJIACTIVITY_OPENID, openId);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    //传入微店的id
    public static final String INTENT_GUIJIACTIVITY_MSID = "msid";
    //用户的openId
    public static final String INTENT_GUIJIACTIVITY_OPENID = "openId";
    private int msid;
    private String openId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_weidian_guiji;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab3Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.tv_null)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.tv_nomal)
                .statusBarColorTransform(R.color.tv_null)
                .navigationBarWithKitkatEnable(true).init();

        // msid falls back to 0 when the extra is missing; openId may be null.
        msid = getIntent().getIntExtra(INTENT_GUIJIACTIVITY_MSID, 0);
        openId = getIntent().getStringExtra(INTENT_GUIJIACTIVITY_OPENID);
    }

    @Override
    public void configViews() {
        // This must run before initMonthPager, which sends the first request through the
        // presenter.
        mGuiJiPresenter.attachView(this);

        initList();
        initMonthPager();
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new GuiJiAdapter(R.layout.adapter_tab1_1guiji, mList);
        rv_recycler.setAdapter(mAdapter);
        // The header goes in after the adapter is set, so it sits above every record row.
        mAdapter.addHeaderView(setHeaderView());
    }

    private View setHeaderView() {
        // Inflating against the RecyclerView's parent with attachToRoot false gives the header
        // that parent's layout params without adding it there.
        View mView = getLayoutInflater().inflate(R.layout.header_tab1_1guiji, (ViewGroup) rv_recycler.getParent(), false);
        iv_updown = mView.findViewById(R.id.iv_updown);

        iv_updown.setOnClickListener(v -> {
            // In week mode a tap scrolls by the pager's full view height and switches to month
            // mode. Otherwise it scrolls by one cell height and switches to week mode, keeping the
            // pager's current row.
            if (calendarAdapter.getCalendarType() == CalendarAttr.CalendarType.WEEK) {
                Utils.scrollTo(content, rv_recycler, monthPager.getViewHeight(), 200);

                calendarAdapter.switchToMonth();
                iv_updown.setImageResource(R.drawable.icon_month_1);
            } else {
                Utils.scrollTo(content, rv_recycler, monthPager.getCellHeight(), 200);

                calendarAdapter.switchToWeek(monthPager.getRowIndex());
                iv_updown.setImageResource(R.drawable.icon_month_2);
            }
        });

        return mView;
    }

    @OnClick({R.id.ib_back, R.id.ib_1, R.id.ib_2})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.ib_1:
                    // ib_1 and ib_2 step the pager one page back or forward. onPageSelected then
                    // loads that page's month.
                    monthPager.setCurrentItem(monthPager.getCurrentPosition() - 1);
                    break;
                case R.id.ib_2:
                    monthPager.setCurrentItem(monthPager.getCurrentPosition() + 1);
                    break;
            }
        }
    }

    private void initMonthPager() {
        // Fixes the calendar height at 270 dp, converted to pixels for the screen's density.
        monthPager.setViewHeight(Utils.dpi2px(this, 270));
        rv_recycler.setHasFixedSize(true);

        currentDate = new CalendarDate();
        m = currentDate.getMonth();
        String month = "" + m;
        // Zero-pads the month: 3 becomes "03" and 12 stays "12", so the request string has the
        // form year-"03".
        if (m < 10) {
            month = "0" + m;
        }
        // A whole-month request uses mode 1 and a year-month string, while onSelectDate uses mode
        // 2 and a year-month-day string.
        mGuiJiPresenter.getReadByTime(msid, 1, openId, currentDate.getYear() + "-" + month);
        tv_curyue.setText(MessageFormat.format("{0}年{1}月", String.valueOf(currentDate.getYear()), month));

        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                // This local m hides the field m, so selecting a day leaves the field and the
                // header label unchanged.
                int m = date.getMonth();
                String month = "" + m;
                if (m < 10) {
                    month = "0" + m;
                }

                int d = date.getDay();
                String day = "" + d;
                if (d < 10) {
                    day = "0" + d;
                }

                // For example, month 7 and day 5 are padded to "07" and "05" before the request is
                // built.
                mGuiJiPresenter.getReadByTime(msid, 2, openId, date.getYear() + "-" + month + "-" + day);
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                //偏移量 -1表示刷新成上一个月数据 ， 1表示刷新成下一个月数据
                monthPager.selectOtherMonth(offset);
            }
        };

        CustomDayView customDayView = new CustomDayView(this, R.layout.custom_day);
        //初始化日历数据适配器
        calendarAdapter = new CalendarViewAdapter(
                this,
                onSelectDateListener,
                CalendarAttr.CalendarType.WEEK,
                CalendarAttr.WeekArrayType.Sunday,
                customDayView);

        // The list returns to the top and the header icon is reset on every type change, not only
        // on taps in the header, so the icon stays in step with the mode.
        calendarAdapter.setOnCalendarTypeChangedListener(calendarType -> {
            rv_recycler.scrollToPosition(0);
            if (calendarType == CalendarAttr.CalendarType.WEEK) {
                iv_updown.setImageResource(R.drawable.icon_month_1);
            } else {
                iv_updown.setImageResource(R.drawable.icon_month_2);
            }
        });


        monthPager.setAdapter(calendarAdapter);
        // The pager opens on MonthPager.CURRENT_DAY_INDEX, so its first page matches the month
        // requested just above.
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        // Alpha is sqrt(1 - |position|): 1 when a page is centred, about 0.71 at half a page away,
        // and 0 at a full page away.
        monthPager.setPageTransformer(false,
                (page, position) -> page.setAlpha(
                        (float) Math.sqrt(1 - Math.abs(position))));

        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ArrayList<Calendar> currentCalendars = calendarAdapter
                        .getPagers();
                // getPagers holds fewer pages than there are pager positions, so the position
                // modulo its size picks the page; with 3 pages, position 1001 gives index 2.
                if (currentCalendars.get(
                        position % currentCalendars.size()) != null) {
                    CalendarDate date = currentCalendars
                            .get(position % currentCalendars.size())
                            .getSeedDate();
                    currentDate = date;
                    m = date.getMonth();
                    String month = "" + m;
                    if (m < 10) {
                        month = "0" + m;
                    }
                    // Each newly selected page reloads its whole month, as the first load in this
                    // method does.
                    mGuiJiPresenter.getReadByTime(msid, 1, openId, date.getYear() + "-" + month);
                    tv_curyue.setText(MessageFormat.format("{0}年{1}月", String.valueOf(date.getYear()), month));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void showgetReadByTime(GetReadByTimeBean data) {
        // The old rows are cleared and the change is signalled before the new rows are added, so
        // nothing from the previous request stays on screen.
        mList.clear();
        mAdapter.notifyDataSetChanged();

        mList.addAll(data.getData());

        mAdapter.notifyDataSetChanged();
    }


    /**
     * An error changes nothing, so the list keeps the rows from the last successful response.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mGuiJiPresenter != null) {
            // Detaching pairs with the attachView call in configViews.
            mGuiJiPresenter.detachView();
        }
    }


}
