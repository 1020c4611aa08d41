/*
 * Shows a category browser for one shopping source chosen by the LinkType extra. It asks the
 * injected presenter for the category list, then builds one TypeFenFragment page per category,
 * plus a leading "推荐" page with id 0, and links them to a SlidingTabLayout and a drop-down menu.
 * mList, mTitles and mFragments are kept index-aligned, so a tab, page or menu position names the
 * same category in all three. Selecting a tab posts a TypeFenBean with that category's id over
 * EventBus, and the fragment with the matching catId uses it to load its first page.
 */
package com.garverex.hxsh.view.tab1;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.MyPagerAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetCatsByPidBean;
import com.garverex.hxsh.bean.other.TypeFenBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.view.a_contract.Tab1FenLeiContract;
import com.garverex.hxsh.view.a_presenter.Tab1FenLeiPresenter;
import com.garverex.hxsh.view.popup.Tab1TypeMenu;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TypeFenActivity extends BaseActivity implements Tab1FenLeiContract.View{
    /**
     * Set when setupActivityComponent runs the Tab1 component's inject. It must be non-null before
     * configViews calls attachView on it.
     */
    @Inject
    Tab1FenLeiPresenter mTab1FenLeiPresenter;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.ib_title)
    ImageButton ib_title;
    @BindView(R.id.ib_all)
    ImageButton ib_all;
    @BindView(R.id.viewpager_tab1)
    ViewPager viewpager_tab1;
    @BindView(R.id.tl_tab1)
    SlidingTabLayout tl_tab1;

    private String link;
    /**
     * Extra keys shared by startActivity and initDatas. A caller that builds its own Intent must
     * use these same keys.
     */
    public static final String INTENT_TYPEFENACTIVITY_LINK = "link";
    public static final String INTENT_TYPEFENACTIVITY_LINKTYPE = "LinkType";
    private String LinkType;

    private MyPagerAdapter mAdapter;
    /**
     * Pages in tab order. Index 0 is the "推荐" page with catId 0, and showgetCatsByPid fills the
     * rest.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles. The array is empty until showgetCatsByPid sizes it to the category count plus
     * one.
     */
    private String[] mTitles = {};

    /**
     * Index 0 is a placeholder CatsBean named "推荐" whose id is never set, followed by the server
     * categories. This makes mList.get(i) describe tab i for both the menu and the events.
     */
    private List<GetCatsByPidBean.DataBean.CatsBean> mList = new ArrayList<>();

    /**
     * Starts the screen from any Context. FLAG_ACTIVITY_NEW_TASK is what lets a non-Activity
     * context, such as the application context, launch an activity.
     */
    public static void startActivity(Context context,String LinkType,String link) {
        Intent mIntent = new Intent(context, TypeFenActivity.class)
                .putExtra(TypeFenActivity.INTENT_TYPEFENACTIVITY_LINK, link)
                .putExtra(TypeFenActivity.INTENT_TYPEFENACTIVITY_LINKTYPE, LinkType);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_typefen;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {
        initPop();

        ImmersionBar.with(this)
                .statusBarColor(R.color.tv_null)     //状态栏颜色
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.tv_nomal)  //修改flyme OS状态栏字体颜色
                .statusBarColorTransform(R.color.tv_null)
                .navigationBarWithKitkatEnable(true)
                .init();

        // showgetCatsByPid reuses LinkType to pick the type code for every page. A missing or
        // unknown value leaves the layout's default background and title icon.
        link = getIntent().getStringExtra(INTENT_TYPEFENACTIVITY_LINK);
        LinkType = getIntent().getStringExtra(INTENT_TYPEFENACTIVITY_LINKTYPE);

        if("tb".equals(LinkType)){
            ll_all.setBackgroundResource(R.drawable.shape_beijing_tb);
            ib_title.setImageResource(R.drawable.icon_typefen_tb);
        }else if("jd".equals(LinkType)){
            ll_all.setBackgroundResource(R.drawable.shape_beijing_jd);
            ib_title.setImageResource(R.drawable.icon_typefen_jd);
        }else if("pdd".equals(LinkType)){
            ll_all.setBackgroundResource(R.drawable.shape_beijing_pdd);
            ib_title.setImageResource(R.drawable.icon_typefen_pdd);
        }
    }

    /**
     * 筛选弹窗
     */
    private Tab1TypeMenu mTab1TypeMenu;
    /**
     * The menu is created before any data arrives because showgetCatsByPid adds the category list
     * to it. A menu position is an mList index, so it maps straight to the same tab and page.
     */
    private void initPop(){
        mTab1TypeMenu = new Tab1TypeMenu(this);
        mTab1TypeMenu
                .showIcon(false)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .setOnMenuItemClickListener(position -> {
                    tl_tab1.setCurrentTab(position);
                    viewpager_tab1.setCurrentItem(position);

                    mTab1TypeMenu.dismiss();
                });
    }

    @Override
    public void configViews() {
        mTab1FenLeiPresenter.attachView(this);

        // The reply comes back through showgetCatsByPid, which builds the tabs. showError does
        // nothing, so a failed request leaves the screen without tabs.
        mTab1FenLeiPresenter.getCatsByPid(0);
    }

    @OnClick({R.id.ib_all, R.id.ib_back, R.id.tv_search})
    public void onViewClicked(View view) {
        // A click acts only when ClickUtils.isFastClick() returns true, on top of the debouncing
        // set up by the view binding.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_all:
                    // The menu drops below the search box, offset 0 horizontally and 15
                    // vertically.
                    mTab1TypeMenu.showAsDropDown(tv_search, 0, 15);
                    break;
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.tv_search:
                    startActivity(new Intent(getApplicationContext(),SearchActivity.class));
                    break;
            }
        }
    }


    /**
     * Wires an adapter over the current mFragments and mTitles to the pager and tab strip. It must
     * run only after showgetCatsByPid has filled both.
     */
    private void initTab(){
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(),mFragments,mTitles);
        viewpager_tab1.setAdapter(mAdapter);
        tl_tab1.setViewPager(viewpager_tab1);
        tl_tab1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tl_tab1.setCurrentTab(position);
                viewpager_tab1.setCurrentItem(position);

                // Tab 0 is the placeholder, which has no id in mList, so it sends 0 to match the
                // first fragment's catId. With categories A (id 5) and B (id 9), tab 2 posts
                // TypeFenBean(9).
                if(position>0){
                    EventBus.getDefault().post(new TypeFenBean(mList.get(position).getId()));
                }else{
                    EventBus.getDefault().post(new TypeFenBean(0));
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpager_tab1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tl_tab1.setCurrentTab(position);
                // Swiping to page 0 posts nothing. Only the tab-click path sends id 0.
                if(position>0){
                    EventBus.getDefault().post(new TypeFenBean(mList.get(position).getId()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Setting the limit to the page count makes the pager keep every page's fragment instead
        // of destroying pages that are off screen. Each fragment therefore stays registered for
        // TypeFenBean events and keeps its loaded list.
        viewpager_tab1.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * 接口返回
     */
    @Override
    public void showgetCatsByPid(GetCatsByPidBean data) {
        // Maps LinkType to the type code given to every page: tb gives 1, jd gives 2 and pdd gives
        // 3. Anything else, including null, stays 1.
        String type = "1";
        if("tb".equals(LinkType)){
            type = "1";
        }else if("jd".equals(LinkType)){
            type = "2";
        }else if("pdd".equals(LinkType)){
            type = "3";
        }

        // Prepends the "推荐" placeholder so that mList indices line up with tab indices, then hands
        // the whole list to the menu.
        GetCatsByPidBean.DataBean.CatsBean catsBean = new GetCatsByPidBean.DataBean.CatsBean();
        catsBean.setName("推荐");
        mList.add(catsBean);
        mList.addAll(data.getData().getCats());
        mTab1TypeMenu.addMenuList(mList);

        //配置分类
        mTitles= new String[data.getData().getCats().size()+1];
        mFragments.clear();

        // Titles and fragments get one extra slot at index 0 for the "推荐" page with catId 0.
        // Categories with ids 5 and 9 give three titles and three pages with catIds 0, 5 and 9.
        mTitles[0] = "推荐";
        mFragments.add(TypeFenFragment.getInstance(0, type));
        // Starts at 1 because index 0 is taken by the "推荐" page.
        int i = 1;
        for(GetCatsByPidBean.DataBean.CatsBean dataBean : data.getData().getCats()){
            mTitles[i] = dataBean.getName();
            mFragments.add(TypeFenFragment.getInstance(dataBean.getId(), type));
            i++;
        }

        initTab();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTab1FenLeiPresenter != null) {
            mTab1FenLeiPresenter.detachView();
        }
    }
}
