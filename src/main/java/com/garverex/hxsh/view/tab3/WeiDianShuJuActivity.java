/*
 * Shows statistics for one micro shop in two swipeable pages under a segment tab strip. The shop
 * id arrives as an int extra through startActivity, is read in initDatas and is handed to both
 * fragments when the pages are built. The strip and the pager listen to each other so that either
 * one moves the other.
 */
package com.garverex.hxsh.view.tab3;

import android.content.Context;
import android.content.Intent;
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
import com.garverex.hxsh.component.DaggerTab3Component;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

public class WeiDianShuJuActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tl_tab4)
    SegmentTabLayout tl_tab4;
    @BindView(R.id.vp_tab4)
    ViewPager vp_tab4;
    private ArrayList<SupportFragment> mFragments = new ArrayList<>();
    /**
     * Extra key shared by startActivity and initDatas.
     */
    public static final String INTENT_WEIDIANSHUJUACTIVITY_MSID = "msid";
    /**
     * Titles in page order: index 0 goes with WdShuJuFragment and index 1 with WdOrderFragment, so
     * both arrays must keep the same order.
     */
    private String[] mTitles = {"店铺数据", "订单数据"};
    private int msid;

    public static void startActivity(Context context, int msid) {
        Intent mIntent = new Intent(context, WeiDianShuJuActivity.class).putExtra(INTENT_WEIDIANSHUJUACTIVITY_MSID, msid);
        // Needed because callers may pass a non-activity context, such as the application context
        // WeiDianActivity uses.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_weidian_shuju;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab3Component
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // Falls back to 0 when the extra is missing, and both fragments then receive 0.
        msid = getIntent().getIntExtra(INTENT_WEIDIANSHUJUACTIVITY_MSID, 0);
        initTab();
    }

    @Override
    public void configViews() {
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked(View view) {
        if (!ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Fragments are added before the adapter is created from the list; calling this twice would
     * append a second pair.
     */
    private void initTab() {
        mFragments.add(WdShuJuFragment.getInstance(msid));
        mFragments.add(WdOrderFragment.getInstance(msid));
        vp_tab4.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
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
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate them.
        vp_tab4.setOffscreenPageLimit(2);
        vp_tab4.setCurrentItem(0);
    }
}
