/*
 * Shows three commission-message lists in a ViewPager under a tab strip, one MsgYongFragment for
 * each commission type 1 to 3. initDatas builds the tab entries and the fragments. configViews
 * then hands both lists to the pager adapter, so the lists must already be filled by then. Two
 * listeners keep the tab strip and the pager in step in both directions: picking a tab moves the
 * pager, and swiping the pager moves the tab indicator. The back button finishes the activity, but
 * only when ClickUtils.isFastClick returns true.
 */
package com.garverex.hxsh.view.tab1.msg;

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
import com.garverex.hxsh.bean.other.TabEntity;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;

public class MsgYongActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tl_tab)
    CommonTabLayout tl_tab;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Title order must match fragment order: title index i goes with the fragment created for
     * commission type i + 1.
     */
    private String[] mTitles = {"订单佣金", "推广佣金", "渠道佣金"};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_msg_yong;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        tl_tab.setTabData(mTabEntities);
        // Type values 1, 2 and 3 line up with positions 0, 1 and 2 in mTitles and in the tab
        // strip.
        mFragments.add(MsgYongFragment.getInstance(1));
        mFragments.add(MsgYongFragment.getInstance(2));
        mFragments.add(MsgYongFragment.getInstance(3));
    }

    @Override
    public void configViews() {
        initTab();
    }

    private void initTab() {
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        tl_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moving the pager also fires onPageSelected below, which sets this same tab
                // again.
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
                // Keeps the tab indicator in step when the user swipes the pager instead of
                // tapping a tab.
                tl_tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With only three pages, a limit of 3 keeps every fragment alive. Each list therefore
        // keeps its loaded pages and is not rebuilt when swiped out of view.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCurrentItem(0);
    }

    @OnClick({R.id.ib_back})
    public void onViewClicked(View view) {
        // Any click for which isFastClick returns false is ignored entirely.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
            }
        }
    }
}
