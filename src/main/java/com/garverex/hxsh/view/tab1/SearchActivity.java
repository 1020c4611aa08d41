/*
 * Hosts a product search screen: a search field above three tab pages, each a SearchFragment built
 * with type 1, 2 or 3. The activity keeps the current query in the public searchKey field, and
 * each fragment reads that field when it fetches, so the key is never passed to the fragments
 * directly. A query change is announced by posting RefressBean(12) on the default EventBus, which
 * the fragments treat as a restart from page one. The activity also subscribes to SearchKeyBean
 * events so the field can be filled from elsewhere; it registers in configViews and unregisters in
 * onDestroy.
 */
package com.garverex.hxsh.view.tab1;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.MyPagerAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.bean.other.SearchKeyBean;
import com.garverex.hxsh.bean.other.TabEntity;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.util.IMEUtils;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tl_tab)
    CommonTabLayout tl_tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * SearchFragment.getData reads this field, so it must be assigned before the refresh event is
     * posted, as each handler below does.
     */
    public String searchKey;

    private String[] mTitles = {"淘宝", "京东", "拼多多"};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_search;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including deleting back to empty; an empty key makes each
                // fragment clear its list instead of sending a request, so emptying the field also
                // empties the results.
                searchKey = et_search.getText().toString();
                EventBus.getDefault().post(new RefressBean(12));//刷新内容
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only the keyboard's search action is handled; returning true consumes it, and returning
        // false for any other action leaves the default handling in place.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = et_search.getText().toString();
                // Empty input shows a toast and posts nothing, so any results already shown stay
                // on screen.
                if (NullStr.isEmpty(searchKey)) {
                    ToastUtils.showSingleToast("请输入商品名称或者粘贴商品标题");
                } else {
                    IMEUtils.hideSoftInput(SearchActivity.this);
                    EventBus.getDefault().post(new RefressBean(12));//刷新内容
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void configViews() {
        initTab();
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.ib_back, R.id.tv_search})
    public void onViewClicked(View view) {
        // The click body runs only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    IMEUtils.hideSoftInput(SearchActivity.this);
                    finish();
                    break;
                case R.id.tv_search:
                    // Follows the same path as the keyboard search action: refresh the key, reject
                    // empty input, otherwise hide the keyboard and post the refresh.
                    searchKey = et_search.getText().toString();
                    if (NullStr.isEmpty(searchKey)) {
                        ToastUtils.showSingleToast("请输入商品名称或者粘贴商品标题");
                    } else {
                        IMEUtils.hideSoftInput(SearchActivity.this);
                        EventBus.getDefault().post(new RefressBean(12));//刷新内容
                    }
                    break;
            }
        }
    }

    private void initTab() {
        // Adds one tab entry per title, in the same order as the fragments below, so tab index i
        // and page index i always refer to the same page.
        for (int j = 0; j < mTitles.length; j++) {
            mTabEntities.add(new TabEntity(mTitles[j], 0, 0));
        }
        tl_tab.setTabData(mTabEntities);
        /** 给  ViewPager  设置 适配器  */
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(SearchFragment.getInstance(1));
        mFragments.add(SearchFragment.getInstance(2));
        mFragments.add(SearchFragment.getInstance(3));
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        /** Tablayout 点击  */
        tl_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps and page swipes each update the other widget, which keeps the tab and
                // page indexes in step.
                tl_tab.setCurrentTab(position);
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        /** ViewPager 滑动   */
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
        // With three pages, a limit of 3 keeps every created page alive when it scrolls away, so
        // each page stays registered for refresh events while off screen.
        viewpager.setOffscreenPageLimit(3);//设置预加载
        viewpager.setCurrentItem(0);  //  显示哪一个页面

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchKeyBean(SearchKeyBean mSearchKeyBean) {
        String key = mSearchKeyBean.getKey();
        if (!NullStr.isEmpty(key)) {
            et_search.setText(key);
            // Places the cursor after the last character.
            et_search.setSelection(key.length());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in configViews.
        EventBus.getDefault().unregister(this);
    }
}
