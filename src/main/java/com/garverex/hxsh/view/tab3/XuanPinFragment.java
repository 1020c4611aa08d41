/*
 * Shows a paged list of goods for one category id, loaded through the injected AllGoodsPresenter,
 * and lets the user sort, filter and mark goods. Header buttons, pull-to-refresh and load-more set
 * page, sort or type and then call getData. The presenter answers through showgetAllGoods or
 * showError, which update mList_shang, the list the adapter also holds. EventBus links the
 * fragment to other screens: it posts each toggled good, and it reacts to select-all, category and
 * filter events only when their id equals catId. configViews must run before any data or event
 * arrives, since it builds the adapter, attaches the presenter and registers for events.
 */
package com.garverex.hxsh.view.tab3;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.Tab3XuanPinAdapter;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.GetAllGoodsBean;
import com.garverex.hxsh.bean.other.AllXuanBean;
import com.garverex.hxsh.bean.other.FenLei2Bean;
import com.garverex.hxsh.bean.other.QuanXuanBean;
import com.garverex.hxsh.bean.other.ShaiXuanBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab3Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.AllGoodsContract;
import com.garverex.hxsh.view.a_presenter.AllGoodsPresenter;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.view.tab1.ShaiXuanActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XuanPinFragment extends BaseFragment implements AllGoodsContract.View {
    @Inject
    AllGoodsPresenter mAllGoodsPresenter;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Header row views, assigned in setHeaderView when the adapter is built.
     */
    private LinearLayout ll_1, ll_2, ll_3, ll_4;
    private TextView tv_1, tv_2, tv_3, tv_4;
    private BaseQuickAdapter mAdapter_shang;
    /**
     * The adapter keeps this same list object, so every change here is made in place and then
     * announced with a notify call.
     */
    private List<GetAllGoodsBean.DataBean.GoodsBean> mList_shang = new ArrayList<>();
    private NoLeakHandler mHandler;
    /**
     * Current page to request, counting from 1; it is reset to 1 by every sort, refresh, filter
     * and category action.
     */
    private int page;
    /**
     * Page count from the last response that had data; load-more stops once page goes past it.
     */
    private int page_total;
    /**
     * Sent to the presenter as the type argument; it stays empty until a filter event sets "1",
     * "2" or "3".
     */
    private String type = "";
    /**
     * Sort code sent to the presenter, set by the header buttons and by one filter name.
     */
    private int sort = 0;
    private int catId;
    private int categoryId;
    /**
     * Last filter event accepted for this catId, handed to ShaiXuanActivity when ll_4 is tapped;
     * null until the first one arrives.
     */
    private ShaiXuanBean mShaiBean;

    /**
     * catId is set on the instance and also kept in the fragment arguments so a recreated
     * instance reads it back.
     */
    public static XuanPinFragment getInstance(int id) {
        XuanPinFragment mXuanPinFragment = new XuanPinFragment();
        mXuanPinFragment.catId = id;
        Bundle args = new Bundle();
        args.putInt("catId", id);
        mXuanPinFragment.setArguments(args);
        return mXuanPinFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab3_xuanpin;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab3Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void attachView() {
    }

    @Override
    public void initDatas() {
        this.mHandler = new NoLeakHandler(getActivity());
    }

    @Override
    public void configViews() {
        // The stored argument takes priority, and the current field value is the fallback when the
        // key is missing.
        if (getArguments() != null) {
            catId = getArguments().getInt("catId", catId);
        }
        initList();
        // The presenter is attached before registering, so a category or filter event that calls
        // getData at once finds a view to report to.
        mAllGoodsPresenter.attachView(this);
        EventBus.getDefault().register(this);
    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter_shang = new Tab3XuanPinAdapter(R.layout.adapter_tab3_xuanpin, mList_shang);
        rv_recycler.setAdapter(mAdapter_shang);
        mAdapter_shang.setOnItemClickListener((adapter, view, position) -> {
            // A tap is acted on only when ClickUtils.isFastClick returns true.
            if (ClickUtils.isFastClick()) {
                GoodDetailActivity.startActivity(getApplicationContext(), mList_shang.get(position).getId(), true, 0, "");
            }
        });
        mAdapter_shang.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                GetAllGoodsBean.DataBean.GoodsBean mGoodsBean = mList_shang.get(position);
                // Flips the check flag, then posts the bean itself, so subscribers receive the
                // same object the list holds.
                if (mGoodsBean.isCheck()) {
                    mGoodsBean.setCheck(false);
                } else {
                    mGoodsBean.setCheck(true);
                }
                EventBus.getDefault().post(mGoodsBean);
                mAdapter_shang.notifyDataSetChanged();
            }
        });
        mAdapter_shang.addHeaderView(setHeaderView());
        // The refresh runs 500 ms later on mHandler; onDestroy removes it if it is still pending.
        swipeLayout.setOnRefreshListener(() -> mHandler.postDelayed(() -> {
            swipeLayout.setRefreshing(true);
            page = 1;
            getData();
        }, 500));
        mAdapter_shang.setOnLoadMoreListener(() -> {
            // page is raised before the check. For example, with page_total 3 and page 3, page
            // becomes 4, loadMoreEnd is called and no request is sent.
            page++;
            if (page > page_total) {
                mAdapter_shang.loadMoreEnd();
                return;
            } else {
                getData();
            }
        }, rv_recycler);
    }

    private void getData() {
        mAllGoodsPresenter.getAllGoods(page, type, catId, categoryId, "", sort);
    }

    private View setHeaderView() {
        // Inflated against the list's parent for layout parameters but not attached to it; the
        // adapter adds it as the list header.
        View view = getLayoutInflater().inflate(R.layout.header_tab3_xuanpin, (ViewGroup) rv_recycler.getParent(), false);

        ll_1 = view.findViewById(R.id.ll_1);
        ll_2 = view.findViewById(R.id.ll_2);
        ll_3 = view.findViewById(R.id.ll_3);
        ll_4 = view.findViewById(R.id.ll_4);

        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_3 = view.findViewById(R.id.tv_3);
        tv_4 = view.findViewById(R.id.tv_4);

        // Each sort button sets sort, shows its own icon as active and the others as inactive, and
        // reloads from page 1.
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
                // Repeated taps alternate 4 and 3: from any other sort the first tap gives 4, the
                // next 3, then 4 again.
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
                // Same toggle as above, between 1 and 2: the first tap from another sort gives 1.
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
                ShaiXuanActivity.startActivity(getApplicationContext(), mShaiBean, catId);
            }
        });

        return view;
    }

    //取得所有匹配商品
    @Override
    public void showgetAllGoods(GetAllGoodsBean data) {
        // page_total keeps its previous value when the response has no data.
        if (data.getData() != null) {
            page_total = data.getData().getPages();
        }
        // An empty or missing first page clears the list, so an old result does not stay on screen
        // after a sort or filter.
        if (page == 1 && (data.getData() == null || data.getData().getGoods() == null || data.getData().getGoods().size() == 0)) {
            mList_shang.clear();
            mAdapter_shang.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
            return;
        } else if (page == 1) {
            // Replacing a loaded list: it is cleared and notified first, then refilled, and the
            // same list object is handed back through setNewData.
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
            // Later pages are appended; loadMoreComplete is called even when the page brought no
            // goods, which lets load-more fire again.
            if (data.getData() != null && data.getData().getGoods() != null) {
                mList_shang.addAll(data.getData().getGoods());
                mAdapter_shang.notifyDataSetChanged();
            }
            mAdapter_shang.loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // A failed load-more steps page back, so the next attempt asks for the same page. A
        // first-page failure only stops the refresh spinner.
        if (page > 1) {
            page--;
            mAdapter_shang.loadMoreFail();
        }
    }

    @Override
    public void complete() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQuanXuanBean(QuanXuanBean mQuanXuanBean) {
        // Marks every loaded good as checked and posts AllXuanBean with those same objects; with
        // an empty list it posts an empty list.
        if (mQuanXuanBean.getCatId() == catId) {
            List<GetAllGoodsBean.DataBean.GoodsBean> mL = new ArrayList<>();
            for (GetAllGoodsBean.DataBean.GoodsBean mGoodsBean : mList_shang) {
                mGoodsBean.setCheck(true);
                mL.add(mGoodsBean);
                mAdapter_shang.notifyDataSetChanged();
            }
            EventBus.getDefault().post(new AllXuanBean(mL));
        }
    }

    //二级分类选择
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFenLei2Bean(FenLei2Bean mFenLei2Bean) {
        // Loads page 1 only while nothing is loaded, so a category tab that already has goods is
        // not fetched again.
        if (mFenLei2Bean.getId() == catId && mList_shang.size() == 0) {
            page = 1;
            getData();
        }
    }

    //筛选结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getShaiXuanBean(ShaiXuanBean mShaiXuanBean) {
        if (mShaiXuanBean.getCatId() == catId) {
            this.mShaiBean = mShaiXuanBean;
            String name = mShaiXuanBean.getName();
            // The first three names set type, and the fourth sets sort to 6 and leaves type as it
            // was. Any other name changes neither, but still marks the filter icon active and
            // reloads page 1.
            if (name.equals("只看淘宝商品")) {
                type = "1";
            } else if (name.equals("只看京东商品")) {
                type = "2";
            } else if (name.equals("只看拼多多商品")) {
                type = "3";
            } else if (name.equals("只看有佣金商品")) {
                sort = 6;
            }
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
        // Pairs with the register call in configViews.
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mAllGoodsPresenter != null) {
            mAllGoodsPresenter.detachView();
        }
    }
}
