/*
 * Team screen: it builds two or three tab fragments according to the logged-in user's agent type,
 * keeps a CommonTabLayout and a ViewPager in step, and owns the search text that child fragments
 * read through the public searchkey field. Search changes are broadcast as RefressBean(11) over
 * EventBus so the lists reload. A sticky TuanDuiBean received from EventBus fills the header text.
 * EventBus registration happens in configViews and is undone in onDestroy.
 */
package com.garverex.hxsh.view.tab5.tuandui;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.MyPagerAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.bean.other.TabEntity;
import com.garverex.hxsh.bean.other.TuanDuiBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.util.IMEUtils;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TuanDuiActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tl_tab)
    CommonTabLayout tl_tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.et_search)
    EditText et_search;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;


    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_tuandui;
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
        ImmersionBar.with(this)
                .statusBarColor(R.color.tv_null)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.tv_nomal)
                .statusBarColorTransform(R.color.tv_null)
                .navigationBarWithKitkatEnable(true)
                .init();
        // Agent type 0 gets two tabs without the area list; any other value adds QuYuFragment as
        // the middle tab. The call chain assumes a stored login with a data block.
        if (ShareManeger.getInstance().getLogin().getData().getAgentType() == 0) {
            mTitles = new String[]{"我的团队", "英雄榜"};
            // Titles, tab entities and fragments are built in the same order, so a tab index and a
            // pager index name the same page.
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            }
            tl_tab.setTabData(mTabEntities);
            mFragments.add(new TuanDuiFragment());
            mFragments.add(new YingBangFragment());
        } else {
            mTitles = new String[]{"我的团队", "我的区域", "英雄榜"};
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            }
            tl_tab.setTabData(mTabEntities);
            mFragments.add(new TuanDuiFragment());
            mFragments.add(new QuYuFragment());
            mFragments.add(new YingBangFragment());
        }
    }

    /**
     * Public so that QuYuFragment.getData can read the current key on each request; the watcher
     * below updates it on every keystroke.
     */
    public String searchkey = "";

    @Override
    public void configViews() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only updates the key without a request; clearing the box to empty posts a
                // refresh so the lists reload unfiltered.
                searchkey = s.toString();
                if (NullStr.isEmpty(searchkey)) {
                    EventBus.getDefault().post(new RefressBean(11));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // On the keyboard search action the keyboard is hidden, and non-empty text triggers a
        // refresh. Empty text is consumed without a refresh. Other actions return false and fall
        // through to default handling.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                IMEUtils.hideSoftInput(this);
                String content = et_search.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    return true;
                } else {
                    searchkey = content;
                    EventBus.getDefault().post(new RefressBean(11));
                    return true;
                }
            }
            return false;
        });
        initTab();
        EventBus.getDefault().register(this);
    }

    private void initTab() {
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        // This listener and the page listener below keep the tab strip and the pager in sync in
        // both directions.
        tl_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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
        // A limit of 3 covers every page (at most three), so no fragment's view is destroyed while
        // swiping and each list keeps its rows and scroll position.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCurrentItem(0);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked(View view) {
        // The same fast-click guard as the fragments: back is honoured only when isFastClick
        // returns true.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
            }
        }

    }

    /**
     * Sticky delivery means a TuanDuiBean posted before registration in configViews is still
     * received once registration happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getTuanDuiBean(TuanDuiBean mTuanDuiBean) {
        String nike = mTuanDuiBean.getChiefNick();
        String total = mTuanDuiBean.getTotal() + "";
        // With total 25, desc is "我的团队\n25\n\n\n邀请人：nick"; the total starts at index 5, so m = 5 +
        // 2 = 7. The title (0–4) is drawn at 1.2x, the newline and number (4–7) at 2x, both bold,
        // and the rest at normal size.
        String desc = "我的团队" + "\n" + total + "\n\n" + "\n邀请人：" + nike;
        int m = desc.indexOf(total) + total.length();
        SpannableString s1 = new SpannableString(desc);
        s1.setSpan(new RelativeSizeSpan(1.2f), 0, 4, 0);
        s1.setSpan(new RelativeSizeSpan(2f), 4, m, 0);
        s1.setSpan(new StyleSpan(Typeface.BOLD), 0, m, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s1.setSpan(new RelativeSizeSpan(1f), m, desc.length(), 0);
        tv_desc.setText(s1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops sticky and later events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
