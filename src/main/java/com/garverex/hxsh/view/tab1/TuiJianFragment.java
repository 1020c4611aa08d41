/*
 * A recommendation home tab: one vertical list of module rows, topped by two header views, filled
 * from five presenter requests sent once at start-up. The first header holds an image carousel, a
 * four-column navigation grid and one tappable image. The second holds up to six images whose
 * layout is chosen by a server group type. Presenter callbacks replace the shared backing lists
 * and refresh the adapters. The module callback then sends one follow-up request per matching row,
 * keyed by that row's index, and those replies write back into the same row. Every tap ends in
 * tiaoZhuan, which routes on a link-type string. An EventBus event starts a chain of three guide
 * overlays. onDestroy unregisters from EventBus, detaches the presenters and stops the row
 * adapter's timers.
 */
package com.garverex.hxsh.view.tab1;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cw.showcase.showcaseview.ShowcaseView;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.youth.banner.Banner;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.Tab1TuiJianBottomAdapter;
import com.garverex.hxsh.adapter.Tab1TuiJianDaoHangAdapter;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.GetAkcActivityByAidBean;
import com.garverex.hxsh.bean.GetAllAppModuleBean;
import com.garverex.hxsh.bean.GetAllGoodsPhBean;
import com.garverex.hxsh.bean.GetAppModuleByCode2Bean;
import com.garverex.hxsh.bean.GetAppModuleByCode3Bean;
import com.garverex.hxsh.bean.GetAppModuleByCode4Bean;
import com.garverex.hxsh.bean.GetAppModuleByCodeBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.view.a_contract.AkcContract;
import com.garverex.hxsh.view.a_contract.PuHuoContract;
import com.garverex.hxsh.view.a_contract.Tab1TuiJianContract;
import com.garverex.hxsh.view.a_presenter.AkcPresenter;
import com.garverex.hxsh.view.a_presenter.PuHuoPresenter;
import com.garverex.hxsh.view.a_presenter.Tab1TuiJianPresenter;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.viewutils.BannerGlideImgLoader;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three view contracts, so each injected presenter calls back into this fragment with
 * its show… results, or with showError and complete, which do nothing here.
 */
public class TuiJianFragment extends BaseFragment implements Tab1TuiJianContract.View, PuHuoContract.View, AkcContract.View {

    /**
     * Main module list, bound by ButterKnife. Its parent is used as the layout parent when both
     * header views are inflated.
     */
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    /**
     * The three presenters are set by Dagger in setupActivityComponent and are attached in
     * configViews before any request is sent.
     */
    @Inject
    Tab1TuiJianPresenter mTab1TuiJianPresenter;
    @Inject
    PuHuoPresenter mPuHuoPresenter;
    @Inject
    AkcPresenter mAkcPresenter;
    /**
     * Built as a Tab1TuiJianBottomAdapter but held as the base type, so onDestroy casts it back to
     * call cancelTimers.
     */
    private BaseQuickAdapter mAdapter_bottom;
    /**
     * Backing list for the row adapter. Its indices are sent with the follow-up requests and come
     * back in the callbacks, so its order must not change while replies are pending.
     */
    private List<GetAllAppModuleBean.DataBean> mList_bottom = new ArrayList<>();

    private RecyclerView rv_recycler_daohang;
    private BaseQuickAdapter mAdapter_daohang;
    /**
     * mList_Banner feeds the carousel and mList_daohang feeds the navigation grid. Click handlers
     * index into both lists by the tapped position.
     */
    private List<GetAppModuleByCodeBean.DataBean.BannersBean> mList_Banner = new ArrayList<>();
    private List<GetAppModuleByCode2Bean.DataBean.NavbarsBean> mList_daohang = new ArrayList<>();
    /**
     * Each akc callback appends its row index here, so the same index can appear more than once.
     */
    private List<Integer> shua_positions = new ArrayList<>();

    private Banner banner;//轮播
    /**
     * These views are all created while the header views are inflated in initList. Callbacks that
     * arrive before then would find them null.
     */
    private ImageView iv_zhanggui, iv_1, iv_2, iv_3, iv_4, iv_5, iv_6;
    private LinearLayout ll_1, ll_2, ll_3;
    /**
     * Stays null until showgetAppModuleByCode4 runs, so every image click handler checks it before
     * reading goods groups.
     */
    private GetAppModuleByCode4Bean mGetAppModuleByCode4Bean;
    @BindView(R.id.ib_kefu)
    ImageButton ib_kefu;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab1_tuijian;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder()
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
        // initList must run first, because the presenter callbacks write into the banner, the
        // navigation adapter and the footer images that it creates.
        initList();
        mTab1TuiJianPresenter.attachView(this);
        mPuHuoPresenter.attachView(this);
        mAkcPresenter.attachView(this);
        // Five independent requests, answered through the matching show… methods. The last one,
        // getAllAppModule, triggers further per-row requests.
        mTab1TuiJianPresenter.getAppModuleByCode();
        mTab1TuiJianPresenter.getAppModuleByCode2();
        mTab1TuiJianPresenter.getAppModuleByCode3();
        mTab1TuiJianPresenter.getAppModuleByCode4();
        mTab1TuiJianPresenter.getAllAppModule();
        // Registers for getRefressBean; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter_bottom = new Tab1TuiJianBottomAdapter(R.layout.adapter_tab1_tuijian_bottom, mList_bottom);
        rv_recycler.setAdapter(mAdapter_bottom);
        rv_recycler.setFocusableInTouchMode(false);
        // Row tap branches on the row code. For "theme" it opens ZhuTiActivity with the row id as
        // a string, for example id 12 gives "12". For "h5" it appends "?mid=" and the user id to
        // themeHead, so X with user 42 becomes "X?mid=42". Any other code does nothing.
        mAdapter_bottom.setOnItemClickListener((adapter, itemView, position) -> {
            if (ClickUtils.isFastClick()) {
                //点击面板，加载不同活动
                String code = mList_bottom.get(position).getCodeX();
                if ("theme".equals(code)) {
                    String name = mList_bottom.get(position).getName();
                    String image = mList_bottom.get(position).getThemeHead();
                    String link = mList_bottom.get(position).getId() + "";
                    ZhuTiActivity.startActivity(getApplicationContext(), link, name, image);
                } else if ("h5".equals(code)) {
                    String LinkUrl = mList_bottom.get(position).getThemeHead();
                    LinkUrl = LinkUrl + "?mid=" + MyApplication.getsInstance().getUserId(false);
                    tiaoZhuan(code, LinkUrl, mList_bottom.get(position).getName(), "");
                }
            }
        });
        // Child-view tap opens the activity URL from the row's akc data, which
        // showgetAkcActivityByAid stored. It only opens when getUserId(true) returns non-zero.
        mAdapter_bottom.setOnItemChildClickListener((adapter, childView, position) -> {
            if (ClickUtils.isFastClick()) {
                //打开活动页面
                String url = mList_bottom.get(position).getmGetAkcActivityByAidBean().getData().getActivityUrl();
                if (MyApplication.getsInstance().getUserId(true) != 0) {
                    WebViewActivity.startActivity(mContext, url, "");
                }
            }
        });

        //banner
        mAdapter_bottom.addHeaderView(setBannerHeaderView());
        //底部图片分组
        mAdapter_bottom.addHeaderView(setFooterView());
    }

    /**
     * Inflates the first header, sizes and configures the carousel, builds the navigation grid
     * inside it and wires the single image. It returns the view to be added as a header.
     */
    private View setBannerHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.header_tab1_banner, (ViewGroup) rv_recycler.getParent(), false);
        banner = view.findViewById(R.id.banner);
        // Uses the stored screen width. If that is 0, it falls back to the activity's decor view
        // width, which requireNonNull demands be attached.
        int width = ShareManeger.getInstance().getWidth();
        if (width == 0) {
            View decorView = Objects.requireNonNull(getActivity()).getWindow().getDecorView();
            width = decorView.getWidth();
        }
        ViewGroup.LayoutParams para = banner.getLayoutParams();
        // Keeps a 1125:430 aspect ratio using integer division. For example, width 1080 gives
        // 1080*430/1125 = 464400/1125 = 412 pixels high.
        para.height = width * 430 / 1125;
        para.width = width;
        banner.setLayoutParams(para);
        //设置图片加载器
        banner.setImageLoader(new BannerGlideImgLoader());
        // Each slide shows for 3000 ms before advancing.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        // The carousel position indexes mList_Banner, and the banner's own link type and link go
        // straight to tiaoZhuan.
        banner.setOnBannerListener(position -> {
            if (ClickUtils.isFastClick()) {
                //点击轮播,打开新页面
                tiaoZhuan(mList_Banner.get(position).getLinkType(), mList_Banner.get(position).getLink(), mList_Banner.get(position).getName(), mList_Banner.get(position).getPicUrl());
            }
        });

        // This rv_recycler id is looked up inside the header view, so it finds the grid in the
        // header layout and not the main list.
        rv_recycler_daohang = view.findViewById(R.id.rv_recycler);
        rv_recycler_daohang.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        mAdapter_daohang = new Tab1TuiJianDaoHangAdapter(R.layout.adapter_tab1_tuijiandaohang, mList_daohang);
        rv_recycler_daohang.setAdapter(mAdapter_daohang);
        rv_recycler_daohang.setFocusableInTouchMode(false);
        // Unlike the other handlers, this one has no fast-click check. Only "h5" links get the
        // "?mid=" user-id suffix before routing; other types pass the raw link.
        mAdapter_daohang.setOnItemClickListener((adapter, itemView, position) -> {
            //跳转
            String linkType = mList_daohang.get(position).getLinkType();
            String LinkUrl = mList_daohang.get(position).getLinkUrl();
            if ("h5".equals(linkType)) {
                LinkUrl = LinkUrl + "?mid=" + MyApplication.getsInstance().getUserId(false);
            }
            tiaoZhuan(linkType, LinkUrl, mList_daohang.get(position).getName(), mList_daohang.get(position).getIconUrl());
        });

        iv_zhanggui = view.findViewById(R.id.iv_zhanggui);
        // Posts two RefressBean events, type 15 then type 1, for other subscribers to handle.
        iv_zhanggui.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                EventBus.getDefault().post(new RefressBean(15));
                EventBus.getDefault().post(new RefressBean(1));
            }
        });
        return view;
    }

    /**
     * Only the customer-service button is bound. It opens the consult screen with a fixed source
     * built from literal strings.
     */
    @OnClick({R.id.ib_kefu})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_kefu:
                    //打开客服
                    ConsultSource source = new ConsultSource("来自首页", "首页", "custom information string");
                    Unicorn.openServiceActivity(getActivity(), "客服", source);
                    break;
            }
        }
    }

    /**
     * Inflates the second header: three rows (ll_1 to ll_3) holding six images. Each image's click
     * picks a goods group by index, and that index must match what showgetAppModuleByCode4 loaded
     * into the image.
     */
    private View setFooterView() {
        View view = getLayoutInflater().inflate(R.layout.footer_tab1_tuijian, (ViewGroup) rv_recycler.getParent(), false);
        ll_1 = view.findViewById(R.id.ll_1);
        ll_2 = view.findViewById(R.id.ll_2);
        ll_3 = view.findViewById(R.id.ll_3);
        iv_1 = view.findViewById(R.id.iv_1);
        iv_2 = view.findViewById(R.id.iv_2);
        iv_3 = view.findViewById(R.id.iv_3);
        iv_4 = view.findViewById(R.id.iv_4);
        iv_5 = view.findViewById(R.id.iv_5);
        iv_6 = view.findViewById(R.id.iv_6);
        // iv_1 always shows goods group 0, whatever the group type.
        iv_1.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                //点击，有1个，打开新页面
                if (mGetAppModuleByCode4Bean != null) {
                    int index = 0;
                    List<GetAppModuleByCode4Bean.DataBean.GoodsGroupsBean> goodsGroupsBeans = mGetAppModuleByCode4Bean.getData().getGoodsGroups();
                    tiaoZhuan(goodsGroupsBeans.get(index).getLinkType(), goodsGroupsBeans.get(index).getLink(), goodsGroupsBeans.get(index).getTitle(), goodsGroupsBeans.get(index).getPicUrl());
                }
            }
        });
        // iv_2 shows group 1 in every layout where it is visible (types 2, 6 and 7).
        iv_2.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                //点击，有2个，打开新页面
                if (mGetAppModuleByCode4Bean != null) {
                    int index = 1;
                    List<GetAppModuleByCode4Bean.DataBean.GoodsGroupsBean> goodsGroupsBeans = mGetAppModuleByCode4Bean.getData().getGoodsGroups();
                    tiaoZhuan(goodsGroupsBeans.get(index).getLinkType(), goodsGroupsBeans.get(index).getLink(), goodsGroupsBeans.get(index).getTitle(), goodsGroupsBeans.get(index).getPicUrl());
                }
            }
        });
        iv_3.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                //点击，有3个，打开新页面
                if (mGetAppModuleByCode4Bean != null) {
                    // Maps the group type to the group that was loaded into iv_3. Types 3 and 4
                    // give 1, and types 6 and 7 give 2. Any other type keeps the default of 1.
                    int index = 1;
                    int groupType = mGetAppModuleByCode4Bean.getData().getGroupType();
                    List<GetAppModuleByCode4Bean.DataBean.GoodsGroupsBean> goodsGroupsBeans = mGetAppModuleByCode4Bean.getData().getGoodsGroups();
                    if (groupType == 3) {
                        index = 1;
                    } else if (groupType == 4) {
                        index = 1;
                    } else if (groupType == 6) {
                        index = 2;
                    } else if (groupType == 7) {
                        index = 2;
                    }
                    tiaoZhuan(goodsGroupsBeans.get(index).getLinkType(), goodsGroupsBeans.get(index).getLink(), goodsGroupsBeans.get(index).getTitle(), goodsGroupsBeans.get(index).getPicUrl());
                }
            }
        });
        iv_4.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                //点击，打开新页面
                if (mGetAppModuleByCode4Bean != null) {
                    // Maps the group type to the group loaded into iv_4. Type 4 gives 2, and types
                    // 6 and 7 give 3. Any other type keeps the default of 1.
                    int index = 1;
                    int groupType = mGetAppModuleByCode4Bean.getData().getGroupType();
                    List<GetAppModuleByCode4Bean.DataBean.GoodsGroupsBean> goodsGroupsBeans = mGetAppModuleByCode4Bean.getData().getGoodsGroups();
                    if (groupType == 4) {
                        index = 2;
                    } else if (groupType == 6) {
                        index = 3;
                    } else if (groupType == 7) {
                        index = 3;
                    }

                    tiaoZhuan(goodsGroupsBeans.get(index).getLinkType(), goodsGroupsBeans.get(index).getLink(), goodsGroupsBeans.get(index).getTitle(), goodsGroupsBeans.get(index).getPicUrl());
                }
            }
        });
        iv_5.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                //点击，打开新页面
                if (mGetAppModuleByCode4Bean != null) {
                    // iv_5 is shown only for types 6 and 7, where it holds group 4, so at least
                    // five groups must exist.
                    int index = 4;
                    List<GetAppModuleByCode4Bean.DataBean.GoodsGroupsBean> goodsGroupsBeans = mGetAppModuleByCode4Bean.getData().getGoodsGroups();
                    tiaoZhuan(goodsGroupsBeans.get(index).getLinkType(), goodsGroupsBeans.get(index).getLink(), goodsGroupsBeans.get(index).getTitle(), goodsGroupsBeans.get(index).getPicUrl());
                }
            }
        });
        iv_6.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                //点击，打开新页面
                if (mGetAppModuleByCode4Bean != null) {
                    // iv_6 is shown only for type 7, which needs six groups.
                    int index = 5;
                    List<GetAppModuleByCode4Bean.DataBean.GoodsGroupsBean> goodsGroupsBeans = mGetAppModuleByCode4Bean.getData().getGoodsGroups();
                    tiaoZhuan(goodsGroupsBeans.get(index).getLinkType(), goodsGroupsBeans.get(index).getLink(), goodsGroupsBeans.get(index).getTitle(), goodsGroupsBeans.get(index).getPicUrl());
                }
            }
        });
        return view;
    }

    /**
     * Routes a tap by link type. "h5" and "card" open only when getUserId(true) returns non-zero.
     * "tb", "jd" and "pdd" all open TypeFenActivity with the type passed through. "details" parses
     * the link as a goods id, and a parse failure is caught so nothing opens. "cats" and any
     * unknown type do nothing. "new", "hour" and "live" ignore the link entirely.
     */
    private void tiaoZhuan(String linkType, String link, String name, String image) {
        if ("h5".equals(linkType)) {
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
            try {
                GoodDetailActivity.startActivity(getApplicationContext(), Long.parseLong(link), true, 0, "");
            } catch (Exception e) {
            }
        } else if ("cats".equals(linkType)) {
        } else if ("card".equals(linkType)) {
            if (MyApplication.getsInstance().getUserId(true) != 0) {
                XinYongCardActivity.startActivity(getApplicationContext(), link, name);
            }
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
    public void showgetAppModuleByCode(GetAppModuleByCodeBean data) {
        // Replaces the carousel items and restarts it, so a repeated response does not append
        // duplicates.
        mList_Banner.clear();
        mList_Banner.addAll(data.getData().getBanners());
        banner.setImages(mList_Banner);
        banner.start();
    }

    @Override
    public void showgetAppModuleByCode2(GetAppModuleByCode2Bean data) {
        // Clears the list and notifies before adding the new items, so the grid never binds
        // against stale positions. The second notify shows the new items.
        mList_daohang.clear();
        mAdapter_daohang.notifyDataSetChanged();
        mList_daohang.addAll(data.getData().getNavbars());
        mAdapter_daohang.notifyDataSetChanged();
    }

    @Override
    public void showgetAppModuleByCode3(GetAppModuleByCode3Bean data) {
        // The third response only sets the image for iv_zhanggui from its background URL.
        ImageLoad.onLoadImage(getActivity(), iv_zhanggui, data.getData().getBackgroundUrl(), false);
    }

    @Override
    public void showgetAppModuleByCode4(GetAppModuleByCode4Bean data) {
        // Stored so the footer click handlers can resolve goods groups later.
        mGetAppModuleByCode4Bean = data;
        //动态布局，显示
        int groupType = mGetAppModuleByCode4Bean.getData().getGroupType();
        // Each group type shows a fixed set of rows and images and loads groups in order. Type 1
        // needs 1 group, types 2 and 3 need 2, type 4 needs 3, type 6 needs 5 and type 7 needs 6.
        // Any other value leaves visibility and images as they were.
        if (groupType == 1) {
            //一个图，占满
            visible(ll_1, iv_1);
            gone(ll_2, ll_3, iv_2, iv_3, iv_4, iv_5, iv_6);
            ImageLoad.onLoadImage(getActivity(), iv_1, data.getData().getGoodsGroups().get(0).getPicUrl(), false);
        } else if (groupType == 2) {
            visible(ll_1, iv_1, iv_2);
            gone(ll_2, ll_3, iv_3, iv_4, iv_5, iv_6);
            ImageLoad.onLoadImage(getActivity(), iv_1, data.getData().getGoodsGroups().get(0).getPicUrl(), false);
            ImageLoad.onLoadImage(getActivity(), iv_2, data.getData().getGoodsGroups().get(1).getPicUrl(), false);
        } else if (groupType == 3) {
            visible(ll_1, iv_1, ll_2, iv_3);
            gone(ll_3, iv_2, iv_4, iv_5, iv_6);
            ImageLoad.onLoadImage(getActivity(), iv_1, data.getData().getGoodsGroups().get(0).getPicUrl(), false);
            ImageLoad.onLoadImage(getActivity(), iv_3, data.getData().getGoodsGroups().get(1).getPicUrl(), false);
        } else if (groupType == 4) {
            visible(ll_1, iv_1, ll_2, iv_3, iv_4);
            gone(ll_3, iv_2, iv_5, iv_6);
            ImageLoad.onLoadImage(getActivity(), iv_1, data.getData().getGoodsGroups().get(0).getPicUrl(), false);
            ImageLoad.onLoadImage(getActivity(), iv_3, data.getData().getGoodsGroups().get(1).getPicUrl(), false);
            ImageLoad.onLoadImage(getActivity(), iv_4, data.getData().getGoodsGroups().get(2).getPicUrl(), false);
        } else if (groupType == 6) {
            visible(ll_1, iv_1, ll_2, iv_2, ll_3, iv_3, iv_4, iv_5);
            gone(iv_6);
            ImageLoad.onLoadImage(getActivity(), iv_1, data.getData().getGoodsGroups().get(0).getPicUrl(), false);
            ImageLoad.onLoadImage(getActivity(), iv_2, data.getData().getGoodsGroups().get(1).getPicUrl(), false);
            ImageLoad.onLoadImage(getActivity(), iv_3, data.getData().getGoodsGroups().get(2).getPicUrl(), false);
            ImageLoad.onLoadImage(getActivity(), iv_4, data.getData().getGoodsGroups().get(3).getPicUrl(), false);
            ImageLoad.onLoadImage(getActivity(), iv_5, data.getData().getGoodsGroups().get(4).getPicUrl(), false);
        } else if (groupType == 7) {
            visible(ll_1, iv_1, ll_2, iv_2, ll_3, iv_3, iv_4, iv_5, iv_6);
            ImageLoad.onLoadImage(getActivity(), iv_1, data.getData().getGoodsGroups().get(0).getPicUrl(), false);
            ImageLoad.onLoadImage(getActivity(), iv_2, data.getData().getGoodsGroups().get(1).getPicUrl(), false);
            ImageLoad.onLoadImage(getActivity(), iv_3, data.getData().getGoodsGroups().get(2).getPicUrl(), false);
            ImageLoad.onLoadImage(getActivity(), iv_4, data.getData().getGoodsGroups().get(3).getPicUrl(), false);
            ImageLoad.onLoadImage(getActivity(), iv_5, data.getData().getGoodsGroups().get(4).getPicUrl(), false);
            ImageLoad.onLoadImage(getActivity(), iv_6, data.getData().getGoodsGroups().get(5).getPicUrl(), false);
        }
    }

    @Override
    public void showgetAllAppModule(GetAllAppModuleBean data) {
        // Same clear, notify, add, notify sequence as the navigation list. After it, the i-th
        // element of the response is row i of mList_bottom.
        mList_bottom.clear();
        mAdapter_bottom.notifyDataSetChanged();
        mList_bottom.addAll(data.getData());
        mAdapter_bottom.notifyDataSetChanged();
        //请求商品数据，
        int index = 0;
        // index follows response order, so it matches the row index. For example, codes [theme,
        // puhuo, akc] send getAllGoodsPh(1, id, 1) and getAkcActivityByAid(themeHead, 2). For akc
        // rows, themeHead is sent as the activity id.
        for (GetAllAppModuleBean.DataBean dataBean : data.getData()) {
            if ("puhuo".equals(dataBean.getCodeX())) {
                //请求铺货
                mPuHuoPresenter.getAllGoodsPh(1, dataBean.getId(), index);
            }
            if ("akc".equals(dataBean.getCodeX())) {
                //请求活动数据
                mAkcPresenter.getAkcActivityByAid(dataBean.getThemeHead(), index);
            }
            index++;
        }
    }

    @Override
    public void showgetAkcActivityByAid(GetAkcActivityByAidBean data, int position) {
        // The returned position must still be a valid index into mList_bottom, or get throws. This
        // can happen if the module list is reloaded before the reply arrives.
        shua_positions.add(position);
        mList_bottom.get(position).setmGetAkcActivityByAidBean(data);
        //绑定
        mAdapter_bottom.notifyDataSetChanged();
    }

    @Override
    public void showgetAllGoodsPh(GetAllGoodsPhBean data, int position) {
        // Same write-back as the akc callback, using the position sent with getAllGoodsPh.
        mList_bottom.get(position).setmGetAllGoodsPhBean(data);
        //绑定
        mAdapter_bottom.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    /**
     * Runs on the main thread because it builds overlays. Only type 101 is handled, and other
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        switch (mRefressBean.getType()) {
            case 101:
                //第一个引导
                yindao();
                break;
        }
    }

    /**
     * First of three chained overlays on ib_kefu. Dismissing it by touch starts yindao2, and each
     * builder uses its own tag string.
     */
    private void yindao() {
        //通用引导
        new ShowcaseView.Builder(getActivity())
                .setOnlyOneTag("icon_iv_2")
                .setMaskColor("#cc222222")
                .setDismissOnTouch(true)
                .setDuration(100, 100)

                .setTargetPadding(2)
                .addImage(R.drawable.icon_iv_2, 5, 4.8f, 1, true)
                .addTarget(ib_kefu, 0)
                .addShowcaseListener(new ShowcaseView.ShowcaseListener() {
                    @Override
                    public void onDisplay(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onDismiss(ShowcaseView showcaseView) {
                        yindao2();
                    }
                })
                .build()
                .show();
    }

    /**
     * Second overlay, again targeting ib_kefu but with -30 target padding. Dismissing it starts
     * yindao3.
     */
    private void yindao2() {
        //通用引导
        new ShowcaseView.Builder(getActivity())
                .setOnlyOneTag("icon_iv_3")
                .setMaskColor("#cc222222")
                .setDismissOnTouch(true)
                .setDuration(100, 100)

                .setTargetPadding(-30)
                .addImage(R.drawable.icon_iv_3, 4.8f, 5.4f, 1, true)
                .addTarget(ib_kefu, 0)
                .addShowcaseListener(new ShowcaseView.ShowcaseListener() {
                    @Override
                    public void onDisplay(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onDismiss(ShowcaseView showcaseView) {
                        yindao3();
                    }
                })
                .build()
                .show();
    }

    /**
     * Last overlay, on iv_zhanggui. Its dismissal posts RefressBean type 103, which ends the chain
     * here.
     */
    private void yindao3() {
        //通用引导
        new ShowcaseView.Builder(getActivity())
                .setOnlyOneTag("icon_iv_7")
                .setMaskColor("#cc222222")
                .setDismissOnTouch(true)
                .setDuration(100, 100)

                .setTargetPadding(2)
                .addImage(R.drawable.icon_iv_7, 5, 5.3f, 1.4f, true)
                .addTarget(iv_zhanggui, 1)
                .addShowcaseListener(new ShowcaseView.ShowcaseListener() {
                    @Override
                    public void onDisplay(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onDismiss(ShowcaseView showcaseView) {
                        EventBus.getDefault().post(new RefressBean(103));
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in configViews. After this, no more guide events
        // reach the fragment.
        EventBus.getDefault().unregister(this);
        // Null checks cover the case where injection never ran. Each presenter is detached so late
        // replies do not call back into this fragment.
        if (mTab1TuiJianPresenter != null)
            mTab1TuiJianPresenter.detachView();
        if (mPuHuoPresenter != null)
            mPuHuoPresenter.detachView();
        if (mAkcPresenter != null)
            mAkcPresenter.detachView();
        // Casts back to the concrete adapter to stop its timers when the fragment is destroyed.
        if (mAdapter_bottom != null)
            ((Tab1TuiJianBottomAdapter) mAdapter_bottom).cancelTimers();
    }
}
