/*
 * Shows a two-column, paged product grid for one category (catId) and type code, loaded through
 * the injected AllGoodsPresenter. getData requests a page from the current page and sort values.
 * The reply comes back in showgetAllGoods or showError, which replace or append to mList_shang and
 * drive the swipe-refresh and load-more states. The page with catId 0 loads as soon as its list is
 * set up. Every other page waits for a TypeFenBean event carrying its catId and loads only while
 * its list is empty.
 */
package com.garverex.hxsh.view.tab1;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.Tab1TypeFenAdapter;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.GetAllGoodsBean;
import com.garverex.hxsh.bean.other.TypeFenBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.AllGoodsContract;
import com.garverex.hxsh.view.a_presenter.AllGoodsPresenter;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TypeFenFragment extends BaseFragment implements AllGoodsContract.View{
    /**
     * getInstance sets the type code and category id, and both go unchanged into every request.
     */
    private String type;
    private int catId;

    @Inject
    AllGoodsPresenter mAllGoodsPresenter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    private BaseQuickAdapter mAdapter_shang;
    private List<GetAllGoodsBean.DataBean.GoodsBean> mList_shang = new ArrayList<>();

    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.tv_4)
    TextView tv_4;
    /**
     * The sort code sent with each request is 0 from ll_1, 1 or 2 from ll_2, 4 or 3 from ll_3, and
     * 6 or 5 from ll_4.
     */
    private int sort = 0;

    private NoLeakHandler mHandler;
    /**
     * page is the page last requested. page_total is the page count from the latest reply that
     * carried data, and it stays 0 until one arrives.
     */
    private int page;
    private int page_total;

    public static TypeFenFragment getInstance(int catId,String type) {
        TypeFenFragment mTypeFenFragment = new TypeFenFragment();

        mTypeFenFragment.type = type;
        mTypeFenFragment.catId = catId;
        return mTypeFenFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab1_typefen;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        // The handler is tied to the host activity and carries the delayed refresh. onDestroy
        // clears its pending callbacks.
        mHandler = new NoLeakHandler(getActivity());
    }

    @Override
    public void configViews() {
        mAllGoodsPresenter.attachView(this);

        initList();

        // Registration comes after initList, so the catId 0 page has already asked for its data
        // before events can arrive.
        EventBus.getDefault().register(this);//订阅
    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4})
    public void onViewClicked(View view) {
        // Each column tap resets to page 1 and refetches, so showgetAllGoods replaces the list.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ll_1:
                    sort = 0;
                    tv_1.setTextColor(getResources().getColor(R.color.light_red));
                    tv_2.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_sx_1,0);
                    tv_3.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_sx_1,0);
                    tv_4.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_sx_1,0);

                    page = 1;
                    getData();
                    break;
                case R.id.ll_2:
                    // Repeated taps on ll_2 give 1, then 2, then 1 again. Coming from any other
                    // sort code, the first tap gives 1.
                    if(sort == 1){
                        sort = 2;
                    }else{
                        sort = 1;
                    }
                    tv_1.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_2.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_sx_2,0);
                    tv_3.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_sx_1,0);
                    tv_4.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_sx_1,0);

                    page = 1;
                    getData();
                    break;
                case R.id.ll_3:
                    // ll_3 starts at 4 and flips to 3 on a repeat tap. ll_4 below does the same
                    // with 6 and 5.
                    if(sort == 4){
                        sort = 3;
                    }else{
                        sort = 4;
                    }
                    tv_1.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_2.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_sx_1,0);
                    tv_3.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_sx_2,0);
                    tv_4.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_sx_1,0);

                    page = 1;
                    getData();
                    break;
                case R.id.ll_4:
                    if(sort == 6){
                        sort = 5;
                    }else{
                        sort = 6;
                    }
                    tv_1.setTextColor(getResources().getColor(R.color.tv_hint));
                    tv_2.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_sx_1,0);
                    tv_3.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_sx_1,0);
                    tv_4.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_sx_2,0);

                    page = 1;
                    getData();
                    break;
            }
        }
    }

    private void initList(){
        //商品list
        rv_recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        mAdapter_shang = new Tab1TypeFenAdapter(R.layout.adapter_tab1_typefen, mList_shang);
        rv_recycler.setAdapter(mAdapter_shang);
        mAdapter_shang.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                GoodDetailActivity.startActivity(getApplicationContext(),mList_shang.get(position).getId(), true, 0,"");
            }
        });
        // The refresh reloads page 1 500 ms after the pull, posted through mHandler. onDestroy
        // removes it if it is still pending.
        swipeLayout.setOnRefreshListener(() -> mHandler.postDelayed(() -> {
            swipeLayout.setRefreshing(true);
            page = 1;
            getData();
        },500));
        // Load-more moves to the next page first, then stops once past page_total. With page_total
        // 3 and page 3, page becomes 4 and loadMoreEnd is called without a request.
        mAdapter_shang.setOnLoadMoreListener(() -> {
            page++;
            if(page>page_total){
                mAdapter_shang.loadMoreEnd();
            }else{
                getData();
            }
        },rv_recycler);

        // Only the catId 0 page loads here. The other pages load on their TypeFenBean event.
        if(this.catId == 0){
            page = 1;
            getData();
        }
    }

    /**
     * 接口请求
     */
    private void getData(){
        mAllGoodsPresenter.getAllGoods(page, type, catId, 0, "", sort);
    }

    /**
     * 接口返回
     */
    @Override
    public void showgetAllGoods(GetAllGoodsBean data) {
        // page_total changes only when the reply has data, so a reply without data keeps the
        // previous count.
        if (data.getData() != null) {
            page_total = data.getData().getPages();
        }
        // An empty first page clears any older items, so a sort change with no results shows an
        // empty grid instead of the previous goods.
        if (page == 1 && (data.getData() == null || data.getData().getGoods() == null || data.getData().getGoods().size() == 0)) {
            //当第一次进入，直接刷新，请求接口数据为空时
            mList_shang.clear();
            mAdapter_shang.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
        } else if (page == 1) {
            // When items are already shown, the list is cleared and notified before refilling, and
            // setNewData is given the same list object.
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
            // Later pages are appended, and load-more is marked complete so the next scroll to the
            // end can fetch again.
            mList_shang.addAll(data.getData().getGoods());
            mAdapter_shang.notifyDataSetChanged();
            mAdapter_shang.loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // A failed later page rolls page back so the next load-more retries it. If page 3 fails,
        // page returns to 2 and the next load-more asks for 3 again. A failed first page keeps
        // page at 1.
        if (page > 1) {
            page--;
            mAdapter_shang.loadMoreFail();
        }
    }

    @Override
    public void complete() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTypeFenBean(TypeFenBean mTypeFenBean) {
        // Every fragment still registered gets every event, but only the one with a matching catId
        // and an empty list fetches. Returning to a tab that already loaded does not reload it.
        if(mTypeFenBean.getId() == this.catId && mList_shang.size() == 0){
            page = 1;
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and clearing the handler stop the destroyed fragment from receiving events
        // or running the delayed refresh.
        EventBus.getDefault().unregister(this);
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mAllGoodsPresenter != null) {
            mAllGoodsPresenter.detachView();
        }
    }
}
