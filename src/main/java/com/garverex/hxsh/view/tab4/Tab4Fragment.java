/*
 * Hosts a three-page ViewPager under a CommonTabLayout and a title TextView, and keeps all three
 * in step. initDatas builds the tab entries and the page fragments from mTitles. configViews then
 * hands those fragments to a MyPagerAdapter and wires listeners in both directions: a tab tap
 * moves the pager, a swipe moves the tab, and either one copies the matching title into tv_title.
 * The second page is a XuanChuanFragment that holds its own nested pager.
 */
package com.garverex.hxsh.view.tab4;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.MyPagerAdapter;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.other.TabEntity;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab4Component;

import java.util.ArrayList;

public class Tab4Fragment extends BaseFragment{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tl_tab)
    CommonTabLayout tl_tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    /**
     * Index i of mTitles, mTabEntities and mFragments must describe the same page, because both
     * listeners look titles up by pager position.
     */
    private String[] mTitles = {"爆款推荐", "宣传素材","商学院"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    @Override
    public int getLayoutResId()
    {
        return R.layout.fragment_tab4;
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
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i],0,0));
        }
        tl_tab.setTabData(mTabEntities);
        // The argument 1 sets this BaoKuanFragment apart from the instances built with 2 and 3
        // inside XuanChuanFragment.
        mFragments.add(BaoKuanFragment.getInstance(1)); //爆款推荐
        mFragments.add(new XuanChuanFragment()); //宣传素材 带有二级tab
        mFragments.add(new ShangXueYuanFragment());
        tv_title.setText("爆款推荐");
    }

    @Override
    public void configViews() {
        initTab();
    }

    private void initTab() {
        // Relies on initDatas having already filled mFragments; with an empty list the pager would
        // have no pages.
        viewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager(),mFragments,mTitles));
        tl_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tl_tab.setCurrentTab(position);
                viewpager.setCurrentItem(position);
                tv_title.setText(mTitles[position]);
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
                tv_title.setText(mTitles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 3 is at least the largest distance between pages, which is 2 with three
        // pages, so no page is torn down while swiping.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCurrentItem(0);
        tv_title.setText("爆款推荐");
    }

}
