/*
 * Shows the order list as three OrderFragment pages in a ViewPager tied to a tab bar, plus a popup
 * under the title that picks an order-type filter. initDatas fills mTabEntities and mFragments,
 * and initTab (from configViews) hands mFragments to the pager adapter, so the data must be filled
 * before configViews runs. A popup choice sets the public `type` field, retitles the screen and
 * posts RefressBean(10) on EventBus. Each fragment then reloads page 1 and reads `type` back from
 * this activity in its getData.
 */
package com.garverex.hxsh.view.tab5.order;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.MyPagerAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.bean.other.TabEntity;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton       ib_back;
    @BindView(R.id.tv_title)
    TextView          tv_title;
    @BindView(R.id.tl_tab)
    CommonTabLayout   tl_tab;
    @BindView(R.id.viewpager)
    ViewPager         viewpager;
    /**
     * These titles feed both the tab entities and MyPagerAdapter. Their count of three must match
     * the three fragments added in initDatas, so that tab i, page i and fragment status i line up.
     */
    private String[]  mTitles = {"全部", "待返佣", "已结算"};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment>        mFragments   = new ArrayList<>();

    /**
     * Built once in initPop. A click on tv_title shows it as a drop-down below the title.
     */
    private EasyPopup mCirclePop;
    /**
     * 默认0全部订单  1-淘宝订单 2-京东订单 3-拼多多订单
     */
    public  int type    = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_order;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab5Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        for (int i = 0; i < mTitles.length; i++) {
            // One entity per title, in the same order as the fragments, so that tab position i
            // selects page i.
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        tl_tab.setTabData(mTabEntities);

        // The argument becomes the fragment's status, which is sent with every getAllOrder
        // request. Each page therefore filters the same order type by a different status.
        mFragments.add(OrderFragment.getInstance(0));
        mFragments.add(OrderFragment.getInstance(1));
        mFragments.add(OrderFragment.getInstance(2));

        //初始化 popup
        initPop();
    }

    @Override
    public void configViews() {
        initTab();
    }

    /**
     * 初始化 圆圈 popup
     */
    private void initPop() {
        mCirclePop = new EasyPopup(this)
                .setContentView(R.layout.popup_order)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();


        TextView tv_pop_1 = mCirclePop.findViewById(R.id.tv_pop_1);
        TextView tv_pop_2 = mCirclePop.findViewById(R.id.tv_pop_2);
        TextView tv_pop_3 = mCirclePop.findViewById(R.id.tv_pop_3);
        TextView tv_pop_4 = mCirclePop.findViewById(R.id.tv_pop_4);
        // Each option assigns type before posting, because subscribers respond by calling getData,
        // which reads type. Without this they would reload with the old filter.
        tv_pop_1.setOnClickListener(v -> {
            type = 0;
            EventBus.getDefault().post(new RefressBean(10));
            tv_title.setText("全部订单");
            mCirclePop.dismiss();
        });
        tv_pop_2.setOnClickListener(v -> {
            type = 1;
            EventBus.getDefault().post(new RefressBean(10));
            tv_title.setText("淘宝订单");
            mCirclePop.dismiss();
        });
        tv_pop_3.setOnClickListener(v -> {
            type = 2;
            EventBus.getDefault().post(new RefressBean(10));
            tv_title.setText("京东订单");
            mCirclePop.dismiss();
        });
        tv_pop_4.setOnClickListener(v -> {
            type = 3;
            EventBus.getDefault().post(new RefressBean(10));
            tv_title.setText("拼多多订单");
            mCirclePop.dismiss();
        });
    }

    @OnClick({R.id.ib_back, R.id.tv_title})
    public void onViewClicked(View view) {
        // The click is handled only when ClickUtils.isFastClick() returns true; otherwise it is
        // ignored.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.tv_title:
                    // Anchoring on tv_title places the popup directly below the title.
                    mCirclePop.showAsDropDown(tv_title);
                    break;
            }
        }
    }

    private void initTab() {
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));

        tl_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager. onPageSelected below does the reverse, so swipes and
                // taps keep both widgets on the same index.
                tl_tab.setCurrentTab(position);
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tl_tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With three pages, a limit of 3 keeps every fragment alive. Each one therefore stays
        // registered on EventBus and reloads when a popup option is chosen.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCurrentItem(0);
    }
}
