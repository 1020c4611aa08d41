/*
 * Runs a product-picking screen with a banner, a category tab strip that has one XuanPinFragment
 * page per category, and a running count of picked goods. Two injected presenters load the banner
 * and the categories after configViews attaches this view, and their callbacks fill the banner and
 * build the tabs. Picks arrive over EventBus as GoodsBean or AllXuanBean events and are kept in
 * mListWd. Tab changes and select-all clicks go back out as FenLei2Bean and QuanXuanBean.
 * Confirming copies mListWd into an XuanPinResultBean tagged with the launch position, posts it
 * and closes the screen.
 */
package com.garverex.hxsh.view.tab3;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.youth.banner.Banner;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.MyPagerAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetAllGoodsBean;
import com.garverex.hxsh.bean.GetBannerByCidBean;
import com.garverex.hxsh.bean.GetCatsByPidBean;
import com.garverex.hxsh.bean.other.AllXuanBean;
import com.garverex.hxsh.bean.other.FenLei2Bean;
import com.garverex.hxsh.bean.other.QuanXuanBean;
import com.garverex.hxsh.bean.other.WdKaiTongBean;
import com.garverex.hxsh.bean.other.XuanPinResultBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab3Component;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.view.a_contract.BannerByCidContract;
import com.garverex.hxsh.view.a_contract.Tab1FenLeiContract;
import com.garverex.hxsh.view.a_presenter.BannerByCidPresenter;
import com.garverex.hxsh.view.a_presenter.Tab1FenLeiPresenter;
import com.garverex.hxsh.view.popup.Tab1TypeMenu;
import com.garverex.hxsh.viewutils.BannerGlideImgLoader2;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XuanPinActivity extends BaseActivity implements BannerByCidContract.View, Tab1FenLeiContract.View {

    @BindView(R.id.tl_tab1)
    SlidingTabLayout tl_tab1;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.viewpager_tab1)
    ViewPager viewpager_tab1;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.ib_all)
    ImageButton ib_all;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_addwd)
    TextView tv_addwd;
    /**
     * Filled with mTitles from the same category response, index for index, so page i and title i
     * describe the same category.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private String[] mTitles = {};
    /**
     * Intent extra key for the caller's position, which is sent back unchanged in the result
     * event.
     */
    public static final String INTENT_XUANPINACTIVITY_POSITION = "position";
    @Inject
    Tab1FenLeiPresenter mTab1FenLeiPresenter;
    @Inject
    BannerByCidPresenter mBannerByCidPresenter;
    /**
     * Categories as delivered by the presenter; tab index i is mapped to mList.get(i) whenever a
     * category id is posted.
     */
    private List<GetCatsByPidBean.DataBean.CatsBean> mList = new ArrayList<>();
    private List<GetBannerByCidBean.DataBean> mList_Banner = new ArrayList<>();
    /**
     * Goods currently picked; its size drives the count text and its contents become the result
     * list.
     */
    private List<GetAllGoodsBean.DataBean.GoodsBean> mListWd = new ArrayList<>();
    private Tab1TypeMenu mTab1TypeMenu;
    /**
     * Launch position from the intent, defaulting to 0; it is only carried through to
     * XuanPinResultBean.
     */
    private int position;

    public static void startActivity(Context mContext, int position) {
        Intent mIntent = new Intent(mContext, XuanPinActivity.class)
                .putExtra(INTENT_XUANPINACTIVITY_POSITION, position);
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an activity start this screen.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_xuanpin;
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
        position = getIntent().getIntExtra(INTENT_XUANPINACTIVITY_POSITION, 0);
        // The category callback adds items to mTab1TypeMenu, so the menu must be created here
        // before that response is handled.
        initPop();
        // Shows the starting count, 共计0个商品, before any picks arrive.
        AllGoodsNum();
    }

    @Override
    public void configViews() {
        // Both views are attached before the two requests go out, so their callbacks have a view
        // to deliver to.
        mTab1FenLeiPresenter.attachView(this);
        mBannerByCidPresenter.attachView(this);
        mBannerByCidPresenter.getBannerByCid(-2);
        mTab1FenLeiPresenter.getCatsByPid(0);
        // Registration enables the @Subscribe handlers below; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.ib_all, R.id.ib_back, R.id.tv_addwd, R.id.tv_all})
    public void onViewClicked(View view) {
        // All four buttons act only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_all:
                    // Opens the category menu anchored to the banner, with offsets 0 and 15.
                    mTab1TypeMenu.showAsDropDown(banner, 0, 15);
                    break;
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.tv_all:
                    // The range check keeps mList.get from throwing when no tab is selected or no
                    // categories have loaded.
                    if (tl_tab1.getCurrentTab() >= 0 && tl_tab1.getCurrentTab() < mList.size()) {
                        EventBus.getDefault().post(new QuanXuanBean(mList.get(tl_tab1.getCurrentTab()).getId(), true));
                    }
                    break;
                case R.id.tv_addwd:
                    // Each picked item is copied field by field into a new WdKaiTongBean.GoodsBean
                    // marked as checked; an empty pick list still posts an empty result.
                    List<WdKaiTongBean.GoodsBean> mL = new ArrayList<>();
                    for (GetAllGoodsBean.DataBean.GoodsBean mGoodsBean : mListWd) {
                        WdKaiTongBean.GoodsBean mGoods = new WdKaiTongBean.GoodsBean();
                        mGoods.setCheck(true);
                        mGoods.setVolume(mGoodsBean.getVolume());
                        mGoods.setReservePrice(mGoodsBean.getReservePrice());
                        mGoods.setCommissionMoney(mGoodsBean.getCommissionMoney());
                        mGoods.setCouponAmount(mGoodsBean.getCouponAmount());
                        mGoods.setSubsidyRate(mGoodsBean.getSubsidyRate());
                        mGoods.setPictUrl(mGoodsBean.getPictUrl());
                        mGoods.setCouponFinalPrice(mGoodsBean.getCouponFinalPrice());
                        mGoods.setId(mGoodsBean.getId());
                        mGoods.setType(mGoodsBean.getType());
                        mGoods.setTitle(mGoodsBean.getTitle());
                        mGoods.setMerchantType(mGoodsBean.getMerchantType());
                        mGoods.setZkFinalPrice(mGoodsBean.getZkFinalPrice());
                        mL.add(mGoods);
                    }
                    EventBus.getDefault().post(new XuanPinResultBean(position, mL));
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    private void initPop() {
        mTab1TypeMenu = new Tab1TypeMenu(this);
        mTab1TypeMenu.showIcon(false)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .setOnMenuItemClickListener(position -> {
                    tl_tab1.setCurrentTab(position);
                    viewpager_tab1.setCurrentItem(position);
                    mTab1TypeMenu.dismiss();
                });

        int width = ShareManeger.getInstance().getWidth();
        // Falls back to the screen width when no stored width is available.
        if (width == 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        ViewGroup.LayoutParams para = this.banner.getLayoutParams();
        // The banner keeps a 1125:430 shape; with a width of 1080, the height is 1080*430/1125 =
        // 412 after integer division.
        para.height = width * 430 / 1125;
        para.width = width;
        this.banner.setLayoutParams(para);
        this.banner.setImageLoader(new BannerGlideImgLoader2());
        this.banner.setDelayTime(3000);
        this.banner.setIndicatorGravity(6);
    }

    private void initTab() {
        // Called only once categories arrive; the adapter takes the fragment list and titles built
        // in showgetCatsByPid.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewpager_tab1.setAdapter(mAdapter);
        tl_tab1.setViewPager(viewpager_tab1);

        tl_tab1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Keeps the tab strip and the pager in step when a tab is tapped.
                tl_tab1.setCurrentTab(position);
                viewpager_tab1.setCurrentItem(position);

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
                // A swipe updates the tab and tells subscribers which category id is now showing.
                tl_tab1.setCurrentTab(position);
                EventBus.getDefault().post(new FenLei2Bean(mList.get(position).getId()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // An offscreen limit equal to the page count keeps every category page alive while paging.
        viewpager_tab1.setOffscreenPageLimit(mFragments.size());
        // ViewPager does not call onPageSelected for its first page, so the first category id is
        // posted here; nothing is posted when there are no categories.
        if (!mList.isEmpty()) {
            EventBus.getDefault().post(new FenLei2Bean(mList.get(0).getId()));
        }

    }


    @Override
    public void showgetCatsByPid(GetCatsByPidBean data) {
        // Categories are appended rather than replaced, and the menu and the id lookups in initTab
        // read this same list.
        mList.addAll(data.getData().getCats());
        mTab1TypeMenu.addMenuList(mList);
        // Titles and fragments are rebuilt from this response only, and i walks both in step.
        mTitles = new String[data.getData().getCats().size()];
        mFragments.clear();
        int i = 0;
        for (GetCatsByPidBean.DataBean.CatsBean dataBean : data.getData().getCats()) {
            mTitles[i] = dataBean.getName();
            mFragments.add(XuanPinFragment.getInstance(dataBean.getId()));
            i++;
        }
        initTab();
    }

    @Override
    public void showgetBannerByCid(GetBannerByCidBean data) {
        // Clearing first makes a repeated response replace the slides instead of adding to them.
        mList_Banner.clear();
        mList_Banner.addAll(data.getData());
        this.banner.setImages(mList_Banner);
        this.banner.start();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    /**
     * Builds the count text. With 3 picks it gives 共计3个商品: chars 0 to 2 take tv_nomal, the number
     * from 2 to indexOf(个商品)=3 takes title, and the suffix takes tv_nomal again.
     */
    private void AllGoodsNum() {
        String num = "共计" + mListWd.size() + "个商品";
        SpannableString s2 = new SpannableString(num);
        s2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tv_nomal)), 0, 2, 0);
        s2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.title)), 2, num.indexOf("个商品"), 0);
        s2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tv_nomal)), num.indexOf("个商品"), num.length(), 0);
        tv_num.setText(s2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGoodsBean(GetAllGoodsBean.DataBean.GoodsBean mGoodsBean) {
        // A checked item is appended without an id check; an unchecked one removes every entry
        // with the same id and refreshes the count after each removal.
        if (mGoodsBean.isCheck()) {
            mListWd.add(mGoodsBean);
            AllGoodsNum();
        } else {
            long id2 = mGoodsBean.getId();
            Iterator<GetAllGoodsBean.DataBean.GoodsBean> iterator = mListWd.iterator();
            while (iterator.hasNext()) {
                GetAllGoodsBean.DataBean.GoodsBean mGoods = iterator.next();
                long id = mGoods.getId();
                if (id == id2) {
                    iterator.remove();
                    AllGoodsNum();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGoodsBean(AllXuanBean mAllXuanBean) {
        // Bulk add skips an item whose id is already in mListWd; since mListWd grows inside the
        // loop, an id repeated in the incoming list is added once. The count is refreshed once at
        // the end.
        for (GetAllGoodsBean.DataBean.GoodsBean mGoods : mAllXuanBean.getmGoodsBean()) {
            long id = mGoods.getId();
            boolean has = false;
            for (GetAllGoodsBean.DataBean.GoodsBean mGoods2 : mListWd) {
                long id2 = mGoods2.getId();
                if (id == id2) {
                    has = true;
                }
            }
            if (!has) {
                mListWd.add(mGoods);
            }
        }
        AllGoodsNum();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration and both presenter attachments made in configViews.
        EventBus.getDefault().unregister(this);
        if (mTab1FenLeiPresenter != null) {
            mTab1FenLeiPresenter.detachView();
        }
        if (mBannerByCidPresenter != null) {
            mBannerByCidPresenter.detachView();
        }
    }
}
