/*
 * Shows the user's micro shop: a header with name, description, avatar and a poster banner, then
 * one recycler row per shop category holding that category's goods, plus a tab strip and a
 * drop-down menu for moving between categories. Data arrives through a chain across the two
 * presenters. onResume asks for the shop, and showgetMicroShopByMid stores its id and asks for
 * categories. showgetAllMicroShopCats rebuilds mList, the tabs and the menu, and asks for each
 * category's goods by index. showgetAllGoodsInfoMicroShop then fills the row at that index. mList
 * is shared by the adapter, the menu and the edit screen launch, so its order must match the
 * request indexes.
 */
package com.garverex.hxsh.view.tab3;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.youth.banner.Banner;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.MyPagerAdapter;
import com.garverex.hxsh.adapter.WeiDianAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetAllGoodsInfoMicroShopBean;
import com.garverex.hxsh.bean.GetAllMicroShopCatsBean;
import com.garverex.hxsh.bean.GetMicroShopByMidBean;
import com.garverex.hxsh.bean.ShareArticleBean;
import com.garverex.hxsh.bean.other.WdKaiTongBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab3Component;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.util.IMEUtils;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.view.a_contract.WDdescContract;
import com.garverex.hxsh.view.a_contract.WeiDianContract;
import com.garverex.hxsh.view.a_presenter.WDdescPresenter;
import com.garverex.hxsh.view.a_presenter.WeiDianPresenter;
import com.garverex.hxsh.view.popup.Tab3TypeMenu;
import com.garverex.hxsh.view.tab4.ArticleShareActivity;
import com.garverex.hxsh.viewutils.BannerGlideImgLoader3;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements both view contracts so each presenter calls back into this one screen; configViews
 * attaches it to both.
 */
public class WeiDianActivity extends BaseActivity implements WeiDianContract.View, WDdescContract.View {
    @Inject
    WeiDianPresenter mWeiDianPresenter;
    @Inject
    WDdescPresenter mWDdescPresenter;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    /**
     * Header views are found by hand in setHeaderView rather than bound by annotation, because
     * they live in the separately inflated header layout.
     */
    private LinearLayout ll_haibao;
    private Banner banner;

    private Tab3TypeMenu mTab3TypeMenu;
    private MyPagerAdapter mMyPagerAdapter;
    @BindView(R.id.ib_all)
    ImageButton ib_all;
    @BindView(R.id.tl_fenlei)
    SlidingTabLayout tl_fenlei;
    @BindView(R.id.viewpager_tab1)
    ViewPager viewpager_tab1;
    /**
     * Tab titles, replaced by a new array sized to the category count on every category load;
     * mFragments holds one page per title.
     */
    private String[] mTitles = {};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    /**
     * One entry per category in server order; index i here is the i passed to
     * getAllGoodsInfoMicroShop, and its adapter row is i+1 because the header takes position 0.
     */
    private List<WdKaiTongBean> mList = new ArrayList<>();
    private List<String> mListHaiBao = new ArrayList<>();
    private List<GetAllMicroShopCatsBean.DataBean> mListFenLei = new ArrayList<>();
    /**
     * Shop id from the latest shop response; 0 until it arrives, then passed to the category,
     * goods and statistics requests.
     */
    private int msid;
    /**
     * Null until the first shop response, which is what both edit actions check before launching.
     */
    private GetMicroShopByMidBean mGetMicroShopByMidBean;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_shuju)
    TextView tv_shuju;


    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_weidian;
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
        initPop();
    }

    @Override
    public void configViews() {
        initList();
        mWeiDianPresenter.attachView(this);
        mWDdescPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen reloads the shop and, through
        // the callback chain, rebuilds categories and goods; relies on configViews having attached
        // the presenter first.
        mWeiDianPresenter.getMicroShopByMid();
    }

    /**
     * Builds the category popup once; its items are only added later in showgetAllMicroShopCats,
     * and picking item n selects tab n and closes the popup.
     */
    private void initPop() {
        mTab3TypeMenu = new Tab3TypeMenu(this, false);
        mTab3TypeMenu.showIcon(false).dimBackground(false).needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .setOnMenuItemClickListener(position -> {
                    tl_fenlei.setCurrentTab(position);
                    mTab3TypeMenu.dismiss();
                });
    }


    @OnClick({2131296439, 2131296855, 2131296795, 2131296825, 2131296790, 2131296438, 2131296868})
    public void onViewClicked(View view) {
        // Continues only when ClickUtils.isFastClick() returns true; the list's child clicks use
        // the same gate.
        if (!ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ib_back:
                IMEUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.ib_all:
                // Drops the category popup below the tab strip, shifted 15 pixels down.
                mTab3TypeMenu.showAsDropDown(tl_fenlei, 0, 15);
                break;
            case R.id.tv_shuju:
                // Launched with the application context, which is why the statistics screen's
                // launcher adds FLAG_ACTIVITY_NEW_TASK; msid is still 0 if the shop has not
                // loaded.
                WeiDianShuJuActivity.startActivity(getApplicationContext(), msid);
                break;
            case R.id.tv_save:
                // The share result comes back in showShopShare.
                mWDdescPresenter.ShopShare();
                break;
            case R.id.tv_edit:
                // Skipped until the shop has loaded; passes the current mList so the edit screen
                // gets the same categories and goods shown here.
                if (mGetMicroShopByMidBean != null) {
                    WdKaiTongActivity.startActivity(getApplicationContext(), mGetMicroShopByMidBean.getData().getTitle(),
                            mGetMicroShopByMidBean.getData().getDescription(), mGetMicroShopByMidBean.getData().getPosters()
                            , mList, true);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Sets up a vertical list over mList and adds the poster header, so every adapter position is
     * one more than the matching mList index.
     */
    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new WeiDianAdapter(R.layout.adapter_wd_kaitong, mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.addHeaderView(setHeaderView());
        // A tap on any child view of any category row opens the same edit screen as tv_edit,
        // whichever row or view was tapped.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!ClickUtils.isFastClick()) return;
                if (mGetMicroShopByMidBean != null) {
                    WdKaiTongActivity.startActivity(getApplicationContext(), mGetMicroShopByMidBean.getData().getTitle(),
                            mGetMicroShopByMidBean.getData().getDescription(), mGetMicroShopByMidBean.getData().getPosters()
                            , mList, true);
                }
            }
        });
    }

    private View setHeaderView() {
        // Inflated against the recycler's parent without attaching, so layout params exist and can
        // be resized before the adapter adds the view.
        View view = mContext.getLayoutInflater().inflate(R.layout.header_wd_haibao,
                (ViewGroup) rv_recycler.getParent(), false);
        ll_haibao = view.findViewById(R.id.ll_haibao);
        banner = view.findViewById(R.id.banner);
        // Width comes from ShareManeger; when that is 0 the decor view's width is used instead,
        // which is itself 0 before the window has been laid out.
        int width = ShareManeger.getInstance().getWidth();
        if (width == 0) {
            View decorView = getWindow().getDecorView();
            width = decorView.getWidth();
        }
        // Banner and placeholder are both made square at width minus 60 pixels, e.g. 1080 becomes
        // 1020 by 1020, so swapping one for the other keeps the header height.
        width = width - 60;
        ViewGroup.LayoutParams para = banner.getLayoutParams();
        para.height = width;
        para.width = width;
        banner.setLayoutParams(para);

        ViewGroup.LayoutParams para2 = ll_haibao.getLayoutParams();
        para2.height = width;
        para2.width = width;
        ll_haibao.setLayoutParams(para2);
        banner.setImageLoader(new BannerGlideImgLoader3());
        // Banner pages advance every 3000 ms.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        return view;
    }

    /**
     * Called after each category load with fresh mFragments and mTitles; it creates a new pager
     * adapter and links the strip to it. The pages are bare Fragments, so the pager only drives
     * the strip while the content sits in the recycler.
     */
    private void initTab() {
        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewpager_tab1.setAdapter(mMyPagerAdapter);
        tl_fenlei.setViewPager(viewpager_tab1);
        tl_fenlei.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab selection moves the pager and scrolls the list to that category's row, one
                // past its index because of the header: tab 0 scrolls to adapter position 1.
                tl_fenlei.setCurrentTab(position);
                viewpager_tab1.setCurrentItem(position);
                tl_fenlei.notifyDataSetChanged();
                rv_recycler.scrollToPosition(position + 1);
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
                // Keeps the strip in step when the pager is swiped.
                tl_fenlei.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void complete() {

    }

    @Override
    public void showgetMicroShopByMid(GetMicroShopByMidBean
                                              data) {
        this.mGetMicroShopByMidBean = data;
        msid = data.getData().getId();
        // Category loading starts as soon as the id is known, before the header views are filled.
        mWDdescPresenter.getAllMicroShopCats(msid);
        tv_name.setText(data.getData().getTitle());
        tv_desc.setText(data.getData().getDescription());
        ImageLoad.onLoadImage2(this, iv_head, data.getData().getPicUrl());
        // Posters are copied into a list the banner owns; with at least one poster the banner is
        // shown and started, otherwise the placeholder layout takes its place.
        mListHaiBao.clear();
        mListHaiBao.addAll(data.getData().getPosters());
        if (mListHaiBao.size() > 0) {
            visible(banner);
            gone(ll_haibao);
            banner.setImages(mListHaiBao);
            banner.start();
        } else {
            gone(banner);
            visible(ll_haibao);
        }
    }

    @Override
    public void showgetAllMicroShopCats(GetAllMicroShopCatsBean data) {
        // Categories, rows, pages and titles are all cleared first, so a reload from onResume
        // replaces them rather than appending duplicates.
        mListFenLei.clear();
        mListFenLei.addAll(data.getData());
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mFragments.clear();
        mTitles = null;
        mTitles = new String[mListFenLei.size()];
        int i = 0;
        for (GetAllMicroShopCatsBean.DataBean data1 : mListFenLei) {
            mFragments.add(new Fragment());
            mTitles[i] = data1.getName();
            WdKaiTongBean mWdKaiTongBean = new WdKaiTongBean();
            mWdKaiTongBean.setName(data1.getName());
            mWdKaiTongBean.setId(data1.getId());
            mWdKaiTongBean.setMsid(data1.getMsid());
            mList.add(mWdKaiTongBean);
            mAdapter.notifyDataSetChanged();
            // Requests this category's goods with index i, which returns as the position argument
            // of showgetAllGoodsInfoMicroShop; the third category is requested with 2 and filled
            // into mList.get(2).
            mWDdescPresenter.getAllGoodsInfoMicroShop(i, msid, data1.getId());
            i++;
        }
        // Tabs and popup items are built only after the loop, once mTitles is full; the menu
        // receives mList itself.
        initTab();
        mTab3TypeMenu.addMenuList(mList);
    }

    @Override
    public void showgetAllGoodsInfoMicroShop(int position, GetAllGoodsInfoMicroShopBean data) {
        // Copies each server goods item field by field into a WdKaiTongBean.GoodsBean marked
        // checked, then attaches the list to the row at position.
        List<WdKaiTongBean.GoodsBean> mL = new ArrayList<>();
        for (GetAllGoodsInfoMicroShopBean.DataBean.GoodsBean mGoodsBean : data.getData().getGoods()) {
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
        // position must index the mList built by the most recent category load.
        mList.get(position).setGoodsBeans(mL);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showShopShare(ShareArticleBean data) {
        // Opens the article share screen with the share data returned by the presenter.
        ArticleShareActivity.startActivity(getApplicationContext(), data);
    }

    @Override
    public void onDestroy() {
        // Detaches both presenters; the null checks cover the case where injection never ran.
        super.onDestroy();
        if (mWeiDianPresenter != null) {
            mWeiDianPresenter.detachView();
        }
        if (mWDdescPresenter != null) {
            mWDdescPresenter.detachView();
        }
    }
}
