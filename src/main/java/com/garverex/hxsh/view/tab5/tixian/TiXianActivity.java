package com.garverex.hxsh.view.tab5.tixian;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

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

/**
 * 提现: hosts two TiZianFragment pages behind a segment tab bar, type 1 to Alipay and type 2 to
 * the bank card.
 */
public class TiXianActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tl_tixian)
    SegmentTabLayout tl_tixian;
    @BindView(R.id.vp_tixian)
    ViewPager vp_tixian;

    private ArrayList<SupportFragment> mFragments = new ArrayList<>();
    /** Index 0 is type 1 (Alipay), index 1 is type 2 (bank), matching mFragments. */
    private String[] mTitles = new String[]{"支付宝", "银行卡"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_ti_xian;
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
        tv_title.setText("提现");
        mFragments.add(TiZianFragment.getInstance(1));
        mFragments.add(TiZianFragment.getInstance(2));
        vp_tixian.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        tl_tixian.setTabData(mTitles);
        // Tab taps move the pager and swipes move the tab, so both show the same page.
        tl_tixian.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp_tixian.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vp_tixian.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tl_tixian.setCurrentTab(position);
            }
        });
        // Both pages stay alive, so typed input survives a tab switch.
        vp_tixian.setOffscreenPageLimit(2);
        vp_tixian.setCurrentItem(0);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            finish();
        }
    }
}
