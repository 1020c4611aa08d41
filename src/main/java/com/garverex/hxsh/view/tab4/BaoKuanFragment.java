/*
 * Shows a paged list of business-school posts, with an auto-scrolling banner header when type is
 * 1, and sends taps to the detail, share, copy and banner targets. configViews attaches four
 * presenters, then initList wires the adapter and requests page 1. Results return through the
 * show* callbacks, which rewrite mList and page_total. page and page_total are shared by the
 * load-more listener, the refresh listener and the result and error callbacks, so each request
 * reads page as the last of these left it.
 */
package com.garverex.hxsh.view.tab4;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.BaoKuanAdapter;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetAllBusinessSchoolBean;
import com.garverex.hxsh.bean.GetBannerByCidBean;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab4Component;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.util.ClipboardManagerUtil;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.util.UIHelper;
import com.garverex.hxsh.view.a_contract.BannerByCidContract;
import com.garverex.hxsh.view.a_contract.BaoKuanContract;
import com.garverex.hxsh.view.a_contract.ShareClickContract;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_presenter.BannerByCidPresenter;
import com.garverex.hxsh.view.a_presenter.BaoKuanPresenter;
import com.garverex.hxsh.view.a_presenter.ShareClickPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.view.shangpin.ShareActivity;
import com.garverex.hxsh.view.tab1.BangDanActivity;
import com.garverex.hxsh.view.tab1.TypeFenActivity;
import com.garverex.hxsh.view.tab1.WebViewActivity;
import com.garverex.hxsh.view.tab1.XinRenActivity;
import com.garverex.hxsh.view.tab1.ZhiBoActivity;
import com.garverex.hxsh.view.tab1.ZhuTiActivity;
import com.garverex.hxsh.viewutils.BannerGlideImgLoader2;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * 爆款
 */
public class BaoKuanFragment extends BaseFragment implements BannerByCidContract.View, BaoKuanContract.View, TokenContract.View, ShareClickContract.View {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    private Banner banner;

    @Inject
    BaoKuanPresenter mBaoKuanPresenter;
    @Inject
    BannerByCidPresenter mBannerByCidPresenter;
    @Inject
    ShareClickPresenter mShareClickPresenter;
    @Inject
    TokenPresenter mTokenPresenter;

    /**
     * Backs the list adapter directly: initList passes this same list to BaoKuanAdapter, so the
     * result callbacks edit it in place and then notify the adapter.
     */
    private List<GetAllBusinessSchoolBean.DataBean.SchoolsBean> mList = new ArrayList<>();
    /**
     * Read by position in the banner click listener, so it must match the images last handed to
     * the banner in showgetBannerByCid.
     */
    private List<GetBannerByCidBean.DataBean> mList_Banner = new ArrayList<>();

    private BaseQuickAdapter mAdapter;

    private NoLeakHandler mHandler;
    /**
     * page is the page last requested, counting from 1 and reset to 1 by refresh. page_total is
     * the page count from the latest response that carried data, and stays 0 until one arrives.
     */
    private int page, page_total;

    /**
     * Set only through getInstance; 1 adds the banner header and requests banners, and any other
     * value shows only the list.
     */
    private int type = 1;//列表类型


    /**
     * Stores the type directly on the new instance before it is attached.
     */
    public static BaoKuanFragment getInstance(int type) {
        BaoKuanFragment mBaoKuanFragment = new BaoKuanFragment();
        mBaoKuanFragment.type = type;
        return mBaoKuanFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab4_baokuan;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab4Component
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        mHandler = new NoLeakHandler(getActivity());

    }

    @Override
    public void configViews() {
        // All four presenters are attached before any of them is asked for data.
        mBaoKuanPresenter.attachView(this);
        mBannerByCidPresenter.attachView(this);
        mShareClickPresenter.attachView(this);
        mTokenPresenter.attachView(this);
        mTokenPresenter.getToken();

        initList();

        // Runs after initList so the banner field, set while the header is built, exists before
        // showgetBannerByCid calls setImages on it.
        if (type == 1) {
            mBannerByCidPresenter.getBannerByCid(-1);
        }

    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new BaoKuanAdapter(R.layout.adapter_tab4_baokuan, mList);
        rv_recycler.setAdapter(mAdapter);
        if (type == 1) {
            mAdapter.addHeaderView(setBannerHeaderView());
        }
        // Every child click shares one lookup: a null gid becomes -1, which the share case treats
        // as a post with no linked product. Each branch acts only when ClickUtils.isFastClick()
        // returns true.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                long gid = mList.get(position).getGid()==null?-1:mList.get(position).getGid();
                switch (view.getId()) {
                    case R.id.tv_detail://详情
                        GoodDetailActivity.startActivity(getApplicationContext(), gid, true, 0, "");
                        break;
                    case R.id.tv_share_num://分享
                        // The share is recorded through mShareClickPresenter before either branch
                        // runs; its success callback then requests a new token.
                        mShareClickPresenter.insertBusinessSchool(mList.get(position).getId());
                        if (gid == -1) {//没有商品id，直接复制内容
                            // Html.fromHtml removes the markup so the clipboard gets plain text;
                            // requireNonNull throws if the fragment no longer has an activity.
                            ClipboardManagerUtil.fuzhi(Objects.requireNonNull(getActivity()), Html.fromHtml(mList.get(position).getContent()).toString());
                        } else {
                            ShareActivity.startActivity(getApplicationContext(), gid);
                        }
                        break;
                    case R.id.tv_fuzhi:
                        ClipboardManagerUtil.fuzhi(Objects.requireNonNull(getActivity()), mList.get(position).getComment());
                        break;
                }
            }
        });

        // The 500 ms delay runs on mHandler, whose pending callbacks onDestroy removes. The list
        // then reloads from page 1, and the result replaces the rows instead of appending.
        swipeLayout.setOnRefreshListener(() -> {
            mHandler.postDelayed(() -> {
                swipeLayout.setRefreshing(true);
                page = 1;
                getData();
            }, 500);
        });
        // page is advanced before the check. With page_total 3 and page 3 shown, the next scroll
        // makes page 4, which is greater than 3, so the footer is ended and no request is sent; a
        // later refresh resets page to 1.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            if (page > page_total) {//防止 当前页最后一条加载成功，直接下一页显示字样
                mAdapter.loadMoreEnd();
            } else {
                getData();
            }
        }, rv_recycler);
        // First load of page 1, made only after the click, refresh and load-more listeners are in
        // place.
        page = 1;
        getData();
    }

    private View setBannerHeaderView() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params are
        // created but the view is added only by addHeaderView.
        View view = getLayoutInflater().inflate(R.layout.header_baokuan_banner, (ViewGroup) rv_recycler.getParent(), false);
        banner = view.findViewById(R.id.banner);
        // The shared width is used when it is nonzero; 0 falls back to the width of the activity
        // window's decor view.
        int width = ShareManeger.getInstance().getWidth();
        if (width == 0) {
            View decorView = Objects.requireNonNull(getActivity()).getWindow().getDecorView();
            width = decorView.getWidth();
        }
        // Subtracts what UIHelper.dipToPx returns for 24, then sets height to width*430/1125.
        // Example: if dipToPx returns 72, 1080 becomes 1008, and 1008*430/1125 = 433440/1125,
        // which truncates to 385. Multiplying first stops integer division from reducing the ratio
        // to 0.
        width = width - UIHelper.dipToPx(getActivity(), 24);
        ViewGroup.LayoutParams para = banner.getLayoutParams();
        para.height = width * 430 / 1125;
        para.width = width;
        banner.setLayoutParams(para);

        banner.setImageLoader(new BannerGlideImgLoader2());
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);//设置指示器位置
        // position indexes mList_Banner, so each click maps to the entry loaded by the last
        // showgetBannerByCid.
        banner.setOnBannerListener(position -> {
            if (ClickUtils.isFastClick()) {
                tiaoZhuan(mList_Banner.get(position).getLinkType(), mList_Banner.get(position).getLink(), mList_Banner.get(position).getName(), mList_Banner.get(position).getPicUrl());
            }
        });
        return view;
    }

    /**
     * Every list request goes through here with the current type and page, so callers set page
     * before calling.
     */
    private void getData() {
        mBaoKuanPresenter.getAllBusinessSchool(type, page);
    }

    /**
     * banner跳转
     */
    private void tiaoZhuan(String linkType, String link, String name, String image) {
        // The constant is always the receiver of equals, so a null linkType matches nothing and
        // nothing opens, as with unknown values and cats. The h5 case opens the page only when
        // getUserId(true) returns nonzero.
        if ("h5".equals(linkType)) {
            if (MyApplication.getsInstance().getUserId(true) != 0) {
                WebViewActivity.startActivity(getApplicationContext(), link, name);
            }
        } else if ("tb".equals(linkType)) {
            // tb, jd and pdd all open the same screen and pass linkType unchanged.
            TypeFenActivity.startActivity(getActivity(), linkType, link);
        } else if ("jd".equals(linkType)) {
            TypeFenActivity.startActivity(getActivity(), linkType, link);
        } else if ("pdd".equals(linkType)) {
            TypeFenActivity.startActivity(getActivity(), linkType, link);
        } else if ("details".equals(linkType)) {
            // link must parse as a decimal long here; otherwise Long.parseLong throws
            // NumberFormatException.
            GoodDetailActivity.startActivity(getApplicationContext(), Long.parseLong(link), true, 0, "");
        } else if ("cats".equals(linkType)) {
            //分类不跳转
        } else if ("new".equals(linkType)) {//新人福利
            Intent intent = new Intent(getApplicationContext(), XinRenActivity.class);
            startActivity(intent);
        } else if ("hour".equals(linkType)) {
            Intent intent = new Intent(getApplicationContext(), BangDanActivity.class);
            startActivity(intent);
        } else if ("live".equals(linkType)) {
            Intent intent = new Intent(getApplicationContext(), ZhiBoActivity.class);
            startActivity(intent);
        } else if ("theme".equals(linkType)) {
            ZhuTiActivity.startActivity(getApplicationContext(), link, name, image);
        }
    }


    @Override
    public void showgetBannerByCid(GetBannerByCidBean data) {
        // Replaces the banner entries as a whole, then hands the banner that same list, so image
        // order matches click positions.
        mList_Banner.clear();
        mList_Banner.addAll(data.getData());
        banner.setImages(mList_Banner);
        banner.start();
    }

    @Override
    public void showgetAllBusinessSchool(GetAllBusinessSchoolBean data) {
        // page_total changes only when the response has data, so a response without data keeps the
        // previous total.
        if (data.getData() != null) {
            page_total = data.getData().getPages();
        }
        // Three cases: page 1 with no items clears the list; page 1 with items replaces the list;
        // any later page appends and completes the footer. Example: a refresh with 10 rows shown
        // that returns 5 leaves 5.
        if (page == 1 && (data.getData() == null || data.getData().getSchools() == null || data.getData().getSchools().size() == 0)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
        } else if (page == 1) {
            // Rows already shown are cleared and notified before the new rows go in, and
            // setNewData then receives the same list the adapter already holds.
            if (mList.size() > 0) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mList.addAll(data.getData().getSchools());
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(data.getData().getSchools());
                mAdapter.notifyDataSetChanged();
            }
            swipeLayout.setRefreshing(false);
        } else {
            // Pages after the first rely on the response carrying data and a schools list.
            mList.addAll(data.getData().getSchools());
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        }

    }

    @Override
    public void showinsertBusinessSchool(Base data) {
        // A recorded share is followed by a new token request, whose result showgetToken ignores.
        mTokenPresenter.getToken();
    }

    @Override
    public void showgetToken(GetTokenBean data) {

    }

    @Override
    public void showError(String msg) {
        // A failed list request stops the spinner, and a failed page lets the footer ask for the
        // same page again. Any presenter error also triggers a new token request.
        swipeLayout.setRefreshing(false);
        if (mAdapter.isLoading()) {
            page -= 1;
            mAdapter.loadMoreFail();
        }
        mTokenPresenter.getToken();
    }

    @Override
    public void complete() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any refresh still waiting in its 500 ms delay so it cannot reach views after
        // destruction, then detaches each presenter. The null checks cover the case where
        // injection never ran.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mBaoKuanPresenter != null) {
            mBaoKuanPresenter.detachView();
        }
        if (mShareClickPresenter != null) {
            mShareClickPresenter.detachView();
        }
        if (mBannerByCidPresenter != null) {
            mBannerByCidPresenter.detachView();
        }
        if (mTokenPresenter != null) {
            mTokenPresenter.detachView();
        }
    }


}
