/*
 * Hosts two ShouYiFragment pages, created with type 1 and type 2, in a ViewPager under a
 * SegmentTabLayout labelled from mTitles. configViews builds the pages and links the tab strip and
 * the pager in both directions, so tapping a tab or swiping a page moves the other. Dagger
 * injection goes through DaggerTab5Component, built on the app-wide component. The back button
 * finishes the activity.
 */
package com.garverex.hxsh.view.tab5.shouyi;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.TabPagerAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

public class ShouYiActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tl_tab4)
    SegmentTabLayout tl_tab4;
    @BindView(R.id.vp_tab4)
    ViewPager vp_tab4;
    /**
     * Page list handed to TabPagerAdapter; its order must match mTitles, with index 0 holding the
     * type 1 page.
     */
    private ArrayList<SupportFragment> mFragments = new ArrayList<>();
    /**
     * The pager adapter and the tab strip both use these labels, so the array length must equal
     * the number of fragments.
     */
    private String[] mTitles = new String[]{"日统计", "月统计"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_shouyi;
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

    }

    @Override
    public void configViews() {

        initTab();

    }

    /**
     * Runs from configViews; each call appends two more pages to mFragments.
     */
    private void initTab() {
        mFragments.add(ShouYiFragment.getInstance(1));
        mFragments.add(ShouYiFragment.getInstance(2));
        vp_tab4.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        tl_tab4.setTabData(mTitles);
        // A tab tap sets the pager item, and the page listener below sets the current tab when the
        // page changes, including by swipe; reselecting a tab does nothing.
        tl_tab4.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_tab4.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vp_tab4.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tl_tab4.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With only two pages, a limit of 2 keeps the other page's fragment alive, so switching
        // tabs does not destroy it or its loaded list.
        vp_tab4.setOffscreenPageLimit(2);
        vp_tab4.setCurrentItem(0);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked(View view) {
        // The click acts only when ClickUtils.isFastClick() returns true; otherwise it is ignored.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
