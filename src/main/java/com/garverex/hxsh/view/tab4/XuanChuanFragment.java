/*
 * Shows a two-segment SegmentTabLayout over its own ViewPager, and each page is a BaoKuanFragment
 * built with a different argument. All the setup happens in initTab, reached from configViews. It
 * fills mFragments, attaches a TabPagerAdapter and the segment titles, then links the two widgets
 * so that a segment tap moves the pager and a swipe highlights the segment.
 */
package com.garverex.hxsh.view.tab4;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.TabPagerAdapter;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab4Component;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 宣传素材》》新闻宣传素材
 */
public class XuanChuanFragment extends BaseFragment{

    @BindView(R.id.tl_tab4)
    SegmentTabLayout tl_tab4;
    @BindView(R.id.vp_tab4)
    ViewPager vp_tab4;

    /**
     * Starts empty and is filled only in initTab, so its two entries line up with the two mTitles.
     */
    private ArrayList<SupportFragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"店主说", "每日新语"};


    @Override
    public int getLayoutResId()
    {
        return R.layout.fragment_tab4_xuanchuan;
    }

    //依赖注入的入口
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab4Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        initTab();
    }

    private void initTab() {
        mFragments.add(BaoKuanFragment.getInstance(2));
        mFragments.add(BaoKuanFragment.getInstance(3));
        // Uses the child fragment manager because these pages live inside this fragment, which is
        // itself a page in Tab4Fragment's pager.
        vp_tab4.setAdapter(new TabPagerAdapter(getChildFragmentManager(),mFragments,mTitles));
        tl_tab4.setTabData(mTitles);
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
        // With two pages the farthest neighbour is only 1 away, so a limit of 2 keeps both pages
        // alive.
        vp_tab4.setOffscreenPageLimit(2);
        vp_tab4.setCurrentItem(0);
    }

}
