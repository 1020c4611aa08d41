/*
 * Shows a theme screen: a header image and a title from the launch intent, above a two-column
 * paged grid of goods. The goods are fetched through an injected AllGoodsThemePresenter using the
 * intent's link. startActivity packs link, title and image into the intent, and initDatas reads
 * them back. configViews attaches the presenter and builds the grid, which asks for page 1. The
 * presenter replies through showgetAllGoodsTheme or showError, which update mList, the shared page
 * counter and the refresh and load-more states. onDestroy cancels queued handler work and detaches
 * the presenter.
 */
package com.garverex.hxsh.view.tab1;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.Tab1GoodsThemeAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetAllGoodsThemeBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.AllGoodsThemeContract;
import com.garverex.hxsh.view.a_presenter.AllGoodsThemePresenter;
import com.garverex.hxsh.view.shangpin.GoodDetailActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ZhuTiActivity extends BaseActivity implements AllGoodsThemeContract.View  {


    /**
     * Extra keys shared by startActivity, which writes them, and initDatas, which reads them.
     */
    public static final String INTENT_ZHUTIACTIVITY_LINK= "link";
    public static final String INTENT_ZHUTIACTIVITY_TITLE= "title";
    public static final String INTENT_ZHUTIACTIVITY_IMAGE= "image";
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.swipeLayout)  SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ib_back)  ImageButton ib_back;
    @BindView(R.id.tv_title)  TextView tv_title;

    private NoLeakHandler mHandler;
    private BaseQuickAdapter mAdapter;
    /**
     * page is the page last asked for. page_total comes from the newest response and is 0 until
     * then, so a load-more before the first reply ends the list.
     */
    private int page, page_total;

    private String link;
    private String title;
    private String image;

    private List<GetAllGoodsThemeBean.DataBean.GoodsThemesBean> mList = new ArrayList<>();

    @Inject AllGoodsThemePresenter mAllGoodsThemePresenter;

    @Override public int getLayoutId() {   return R.layout.activity_tab1_zhuti;     }

    @Override protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override public void initDatas() {
        mHandler = new NoLeakHandler(this);
        link = getIntent().getStringExtra(INTENT_ZHUTIACTIVITY_LINK);
        title = getIntent().getStringExtra(INTENT_ZHUTIACTIVITY_TITLE);
        image = getIntent().getStringExtra(INTENT_ZHUTIACTIVITY_IMAGE);
        // Needs tv_title bound before initDatas runs.
        tv_title.setText(title);
    }

    @Override public void configViews() {
        mAllGoodsThemePresenter.attachView(this);
        initList();

    }

    private void initList() {

        rv_recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(),2));
        mAdapter = new Tab1GoodsThemeAdapter(R.layout.adapter_tab1_typefen,mList);
        rv_recycler.setAdapter(mAdapter);
        // Opens the detail screen for the tapped goods theme's id, but only when
        // ClickUtils.isFastClick() returns true.
        mAdapter.setOnItemClickListener((adapter,  view,  position) -> {
            if (ClickUtils.isFastClick()){
                GoodDetailActivity.startActivity(getApplicationContext(),mList.get(position).getId(),true,0,"");
            }
        });
        mAdapter.addHeaderView(setHeaderView());
        //刷新
        swipeLayout.setOnRefreshListener(() -> mHandler.postDelayed(() -> {
            // Runs 500 ms after the pull. onDestroy clears mHandler so a delayed refresh does not
            // send a request after the screen closes.
            swipeLayout.setRefreshing(true);
            page = 1;
            getData();
        }, 500));
        //多页
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: with page_total 2 and page 2 loaded, the next scroll makes page 3. That is
            // past the total, so loadMoreEnd is shown and no request is sent.
            ++page;
            if (page > page_total) {
                mAdapter.loadMoreEnd();
            } else {
                getData();
            }
        }, rv_recycler);
        page = 1;
        getData();
    }

    private View setHeaderView() {
        // Inflated against the list's parent for layout params without attaching, since the
        // adapter adds it as a header. The image comes from the intent's image extra.
        View view = getLayoutInflater().inflate(R.layout.header_tab1_zhuti, (ViewGroup)rv_recycler.getParent(),false);
        ImageView iv_img = view.findViewById(R.id.iv_img);
        ImageLoad.onLoadImage(this, iv_img,image,false);
        return  view;
    }

    //请求
    private void getData() {
        // Sends the current page together with the link taken from the intent.
        mAllGoodsThemePresenter.getAllGoodsTheme( page,link);
    }

    @OnClick({ R.id.ib_back,})   public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
            }
        }
    }

    @Override public void complete() { }
    @Override public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // On a failed later page, page steps back so the next load-more retries that page. A
        // failed page 1 only stops the spinner.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    //请求到数据
    @Override
    public void showgetAllGoodsTheme(GetAllGoodsThemeBean data) {
        if (data.getData() != null) {
            page_total = data.getData().getPages();
        }
        // Page 1 with no goods empties the grid. Page 1 with goods replaces the list. Later pages
        // append whatever arrived and close the load-more state.
        if (page == 1 && (data.getData() == null || data.getData().getGoodsThemes() == null ||data.getData().getGoodsThemes().size() == 0)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
        } else if (page == 1) {
            if (mList.size() > 0) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mList.addAll(data.getData().getGoodsThemes());
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(data.getData().getGoodsThemes());
                mAdapter.notifyDataSetChanged();
            }
            swipeLayout.setRefreshing(false);
        } else {
            if (data.getData() != null && data.getData().getGoodsThemes() != null) {
                mList.addAll(data.getData().getGoodsThemes());
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mAllGoodsThemePresenter != null) {
            mAllGoodsThemePresenter.detachView();
        }
    }

    public static void startActivity(Context context, String link,String title, String image) {
        Intent mIntent = new Intent(context, ZhuTiActivity.class)
                .putExtra(INTENT_ZHUTIACTIVITY_LINK,link)
                .putExtra(INTENT_ZHUTIACTIVITY_TITLE,title)
                .putExtra(INTENT_ZHUTIACTIVITY_IMAGE,image);
        // NEW_TASK lets this start from a context that is not an activity.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

}
