/*
 * Shows one top-level category's page: a banner and a four-column grid of sub-categories in a list
 * header, then a paged two-column goods grid below them. The category id comes from getInstance's
 * arguments, and each event handler compares incoming events against it. A FenLeiBean event for
 * that id starts the first load: sub-categories, banners and goods page 1. Sub-category taps, sort
 * taps, filter events and pull-to-refresh all reset page to 1 and call getData, and load-more
 * raises it. The presenters call back into the show methods, which fill the three lists behind the
 * adapters and the banner.
 */
package com.garverex.hxsh.view.tab1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.Tab1FenLeiAdapter;
import com.garverex.hxsh.adapter.Tab1FenLeiShangAdapter;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.GetAllGoodsBean;
import com.garverex.hxsh.bean.GetBannerByCidBean;
import com.garverex.hxsh.bean.GetCatsByPidBean;
import com.garverex.hxsh.bean.other.FenLeiBean;
import com.garverex.hxsh.bean.other.ShaiXuanBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.view.a_contract.AllGoodsContract;
import com.garverex.hxsh.view.a_contract.BannerByCidContract;
import com.garverex.hxsh.view.a_contract.Tab1FenLeiContract;
import com.garverex.hxsh.view.a_presenter.AllGoodsPresenter;
import com.garverex.hxsh.view.a_presenter.BannerByCidPresenter;
import com.garverex.hxsh.view.a_presenter.Tab1FenLeiPresenter;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.viewutils.BannerGlideImgLoader2;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//分类界面
public class FenLeiFragment extends BaseFragment implements BannerByCidContract.View, Tab1FenLeiContract.View, AllGoodsContract.View {

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;


    /**
     * Posts the delayed refresh; onDestroy clears its pending callbacks.
     */
    private NoLeakHandler mHandler;

    private Banner banner;
    private RecyclerView rv_recycler_daohang;
    private BaseQuickAdapter mAdapter_shang;
    private BaseQuickAdapter mAdapter_daohang;

    /**
     * Backing lists are kept as fields so adapters and click handlers index the same objects that
     * the show callbacks mutate.
     */
    private List<GetAllGoodsBean.DataBean.GoodsBean> mList_shang = new ArrayList<>();
    private List<GetCatsByPidBean.DataBean.CatsBean> mList_daohang = new ArrayList<>();
    private List<GetBannerByCidBean.DataBean> mList_Banner = new ArrayList<>();

    @Inject
    Tab1FenLeiPresenter mTab1FenLeiPresenter;
    @Inject
    BannerByCidPresenter mBannerByCidPresenter;
    @Inject
    AllGoodsPresenter mAllGoodsPresenter;

    /**
     * One-based page of the goods request; page_total is the page count last reported by the goods
     * response.
     */
    private int page;
    private int page_total;
    /**
     * Fixed for the fragment's life and sent with every goods request, while categoryId starts at
     * 0 and changes only when a sub-category is tapped.
     */
    private int catId;    //分类id
    private int categoryId;  //分类的id -----切换分类时候的id

    public static FenLeiFragment getInstance(int catId) {
        FenLeiFragment mFenLeiFragment = new FenLeiFragment();
        // The category id is kept in the arguments and read back in initDatas, and every event
        // handler compares against it.
        Bundle args = new Bundle();
        args.putInt("catId", catId);
        mFenLeiFragment.setArguments(args);
        // Set directly as well as in the arguments, so catId already holds the value before
        // initDatas reads it back.
        mFenLeiFragment.catId = catId;
        return mFenLeiFragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab1_fenlei;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder()
                .appComponent(appComponent)
                .build().inject(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        mHandler = new NoLeakHandler(getActivity());
        if (getArguments() != null) {
            // Falls back to the field's current value when the key is absent.
            catId = getArguments().getInt("catId", catId);
        }
    }

    @Override
    public void configViews() {
        // Builds the views first, then attaches the presenters and registers for events.
        initList();
        mTab1FenLeiPresenter.attachView(this);
        mBannerByCidPresenter.attachView(this);
        mAllGoodsPresenter.attachView(this);
        EventBus.getDefault().register(this);
    }

    private LinearLayout ll_1;
    private LinearLayout ll_2;
    private LinearLayout ll_3;
    private LinearLayout ll_4;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private TextView tv_4;

    private void initList() {
        // Header views added later span the full width of this two-column grid.
        rv_recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        mAdapter_shang = new Tab1FenLeiShangAdapter(R.layout.adapter_tab1_fenlei_shang, mList_shang);
        rv_recycler.setAdapter(mAdapter_shang);

        // Position indexes mList_shang directly, which matches the goods order the adapter shows.
        mAdapter_shang.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                GoodDetailActivity.startActivity(getApplicationContext(), mList_shang.get(position).getId(), true, 0, "");
            }
        });

        mAdapter_shang.addHeaderView(setBannerHeaderView());

        // The refresh runs 500 ms after the gesture, through mHandler, and restarts paging at page
        // 1.
        swipeLayout.setOnRefreshListener(() -> mHandler.postDelayed(() -> {
            swipeLayout.setRefreshing(true);
            page = 1;
            getData();
        }, 500));

        // Raises page before checking it, so with page_total 3 the fourth trigger sees page 4 and
        // ends loading instead of requesting; showError lowers page again after a failed page.
        mAdapter_shang.setOnLoadMoreListener(() -> {
            page += 1;
            if (page > page_total) {
                mAdapter_shang.loadMoreEnd();
            } else {
                getData();
            }
        }, rv_recycler);
    }

    /**
     * Last filter event for this category, passed back to ShaiXuanActivity so it can open with
     * that choice.
     */
    private ShaiXuanBean mShaiBean;

    private View setBannerHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.header_tab1_feilei_banner, (ViewGroup) rv_recycler.getParent(), false);

        banner = view.findViewById(R.id.banner);
        // A stored width of 0 falls back to the window's decor view width.
        int width = ShareManeger.getInstance().getWidth();
        if (width == 0) {
            //1125*430
            View decorView = Objects.requireNonNull(getActivity()).getWindow().getDecorView();
            width = decorView.getWidth();
        }
        ViewGroup.LayoutParams para;
        para = banner.getLayoutParams();
        // Keeps a 1125:430 aspect ratio; a 1080 px width gives 1080*430/1125 = 412.8, truncated to
        // 412 px high.
        para.height = width * 430 / 1125;
        para.width = width;
        banner.setLayoutParams(para);

        banner.setImageLoader(new BannerGlideImgLoader2());
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        // Banner positions index mList_Banner, which showgetBannerByCid fills with the same list
        // handed to the banner.
        banner.setOnBannerListener(position -> {
            if (ClickUtils.isFastClick()) {
                tiaoZhuan(mList_Banner.get(position).getLinkType(), mList_Banner.get(position).getLink(), mList_Banner.get(position).getName(), mList_Banner.get(position).getPicUrl());
            }
        });

        rv_recycler_daohang = view.findViewById(R.id.rv_recycler);
        rv_recycler_daohang.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        mAdapter_daohang = new Tab1FenLeiAdapter(R.layout.adapter_tab1_tuijiandaohang, mList_daohang);
        rv_recycler_daohang.setAdapter(mAdapter_daohang);

        // Switches the sub-category and reloads page 1, keeping the current type and sort.
        mAdapter_daohang.setOnItemClickListener((adapter, view1, position) -> {
            if (ClickUtils.isFastClick()) {
                categoryId = mList_daohang.get(position).getId();
                page = 1;
                getData();
            }
        });


        //排序和筛选
        ll_1 = view.findViewById(R.id.ll_1);
        ll_2 = view.findViewById(R.id.ll_2);
        ll_3 = view.findViewById(R.id.ll_3);
        ll_4 = view.findViewById(R.id.ll_4);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_3 = view.findViewById(R.id.tv_3);
        tv_4 = view.findViewById(R.id.tv_4);
        // Resets sort to 0 and marks only the first tab's icon as active.
        ll_1.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                sort = 0;
                tv_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_zong_2, 0);
                tv_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_1, 0);
                tv_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_1, 0);
                tv_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_shaixuan_1, 0);
                page = 1;
                getData();
            }
        });
        ll_2.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {

                // Toggles between 4 and 3; from any other sort the first tap gives 4.
                if (sort == 4) {
                    sort = 3;
                } else {
                    sort = 4;
                }
                tv_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_zong_1, 0);
                tv_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_2, 0);
                tv_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_1, 0);
                tv_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_shaixuan_1, 0);
                page = 1;
                getData();
            }
        });
        ll_3.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                // Toggles between 1 and 2; from any other sort the first tap gives 1.
                if (sort == 1) {
                    sort = 2;
                } else {
                    sort = 1;
                }
                tv_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_zong_1, 0);
                tv_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_1, 0);
                tv_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_2, 0);
                tv_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_shaixuan_1, 0);
                page = 1;
                getData();
            }
        });
        ll_4.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                // Opens the filter screen only; the result comes back as a ShaiXuanBean event
                // handled in getShaiXuanBean.
                ShaiXuanActivity.startActivity(getApplicationContext(), mShaiBean, catId);
            }
        });

        return view;
    }

    private void getData() {
        // Passes the current paging, filter and sort state; the result arrives in showgetAllGoods
        // or showError.
        mAllGoodsPresenter.getAllGoods(page, type, catId, categoryId, "", sort);
    }

    private void tiaoZhuan(String linkType, String link, String name, String image) {
        // Banners without a link do nothing when tapped.
        if (NullStr.isEmpty(link)) {
            return;
        }
        if ("h5".equals(linkType)) {
            // Opens the web page only when getUserId(true) returns a non-zero id.
            if (MyApplication.getsInstance().getUserId(true) != 0) {
                WebViewActivity.startActivity(getApplicationContext(), link, name);
            }
        } else if ("tb".equals(linkType)) {
            TypeFenActivity.startActivity(getActivity(), linkType, link);
        } else if ("jd".equals(linkType)) {
            TypeFenActivity.startActivity(getActivity(), linkType, link);
        } else if ("pdd".equals(linkType)) {
            TypeFenActivity.startActivity(getActivity(), linkType, link);
        } else if ("details".equals(linkType)) {
            // Parses the link as a goods id, so it must be a decimal long, as Long.parseLong
            // requires.
            GoodDetailActivity.startActivity(getApplicationContext(), Long.parseLong(link), true, 0, "");
        } else if ("cats".equals(linkType)) {
            //分类链接在此不处理
        } else if ("new".equals(linkType)) {
            startActivity(new Intent(getApplicationContext(), XinRenActivity.class));
        } else if ("hour".equals(linkType)) {
            startActivity(new Intent(getApplicationContext(), BangDanActivity.class));
        } else if ("live".equals(linkType)) {
            startActivity(new Intent(getApplicationContext(), ZhiBoActivity.class));
        } else if ("theme".equals(linkType)) {
            ZhuTiActivity.startActivity(getApplicationContext(), link, name, image);
        }
    }

    @Override
    public void showgetCatsByPid(GetCatsByPidBean data) {
        // Clears and notifies before adding, so the grid drops the old rows before the new set is
        // shown.
        mList_daohang.clear();
        mAdapter_daohang.notifyDataSetChanged();
        mList_daohang.addAll(data.getData().getCats());
        mAdapter_daohang.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // A failed first page only stops the spinner, while a failed later page steps page back so
        // the next load-more retries that page.
        if (page > 1) {
            page -= 1;
            mAdapter_shang.loadMoreFail();
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void showgetBannerByCid(GetBannerByCidBean data) {
        // Replaces rather than appends, then restarts the banner with the new images.
        mList_Banner.clear();
        mList_Banner.addAll(data.getData());
        banner.setImages(mList_Banner);
        banner.start();
    }

    @Override
    public void showgetAllGoods(GetAllGoodsBean data) {
        // page_total updates only when the response carries data, so an empty body keeps the
        // previous count.
        if (data.getData() != null) {
            page_total = data.getData().getPages();
        }
        // An empty first page clears the grid, leaving an empty list rather than stale goods.
        if (page == 1 && (data.getData() == null || data.getData().getGoods() == null || data.getData().getGoods().size() == 0)) {
            mList_shang.clear();
            mAdapter_shang.notifyDataSetChanged();
            (swipeLayout).setRefreshing(false);
        } else {
            if (page == 1) {
                // Replacing a filled list goes through setNewData, while an empty list just gets
                // the new rows and a notify.
                if (mList_shang.size() > 0) {
                    mList_shang.clear();
                    mAdapter_shang.notifyDataSetChanged();
                    mList_shang.addAll(data.getData().getGoods());
                    mAdapter_shang.setNewData(mList_shang);
                } else {
                    mList_shang.addAll(data.getData().getGoods());
                    mAdapter_shang.notifyDataSetChanged();
                }
                swipeLayout.setRefreshing(false);
            } else {
                // Later pages append and tell the adapter that this load-more finished.
                mList_shang.addAll(data.getData().getGoods());
                mAdapter_shang.notifyDataSetChanged();
                mAdapter_shang.loadMoreComplete();
            }
        }
    }

    /**
     * Filter and sort state sent with every goods request; a filter event sets type or sort, and
     * the sort tabs set sort.
     */
    private String type = "";
    private int sort = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUpdateLastReadBean(FenLeiBean mFenLeiBean) {
        // Ignores events for other category instances.
        if (mFenLeiBean.getId() == catId) {
            // Loads only while the sub-category or banner list is still empty, so repeat events
            // after a successful load do not refetch.
            if (mList_daohang.size() == 0 || mList_Banner.size() == 0) {
                //导航
                mTab1FenLeiPresenter.getCatsByPid(catId);
                mBannerByCidPresenter.getBannerByCid(catId);

                page = 1;
                getData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getShaiXuanBean(ShaiXuanBean mShaiXuanBean) {
        if (mShaiXuanBean.getCatId() == catId) {
            // Kept so the next filter screen opens with this choice.
            mShaiBean = mShaiXuanBean;
            String name = mShaiXuanBean.getName();
            // Maps the three fixed labels to type "1", "2" and "3", and the fourth to sort 6; any
            // other name leaves type and sort unchanged.
            if (name.equals("只看淘宝商品")) {
                type = "1";
            } else if (name.equals("只看京东商品")) {
                type = "2";
            } else if (name.equals("只看拼多多商品")) {
                type = "3";
            } else if (name.equals("只看有佣金商品")) {
                sort = 6;
            }
            // Marks the filter tab active and the three sort tabs inactive.
            tv_1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_zong_1, 0);
            tv_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_1, 0);
            tv_3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_sx_1, 0);
            tv_4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_shaixuan_2, 0);

            page = 1;
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from events and drops pending refreshes before detaching the presenters, so
        // no late callback reaches a torn-down view.
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            // removeCallbacksAndMessages(null) drops every pending post, including a queued
            // refresh.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mTab1FenLeiPresenter != null) {
            mTab1FenLeiPresenter.detachView();
        }
        if (mBannerByCidPresenter != null) {
            mBannerByCidPresenter.detachView();
        }
        if (mAllGoodsPresenter != null) {
            mAllGoodsPresenter.detachView();
        }
    }
}
