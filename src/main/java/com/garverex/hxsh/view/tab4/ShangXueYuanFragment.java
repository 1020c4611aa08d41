/*
 * Shows a paged, searchable article list whose header holds a five-item category grid and a search
 * box. type, page and searchkey together form every request. A category tap sets type and each
 * text change sets searchkey, and both restart from page 1 through getData. Results arrive in
 * showgetAllBusinessSchoolArticle, which rewrites mList. The refresh, load-more and error handlers
 * share page and page_total.
 */
package com.garverex.hxsh.view.tab4;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.ShangXueYuanAdapter;
import com.garverex.hxsh.adapter.ShangXyShaiAdapter;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.GetAllBusinessSchoolArticleBean;
import com.garverex.hxsh.bean.other.ShangXyBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab4Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.view.a_contract.ShangXueYuanContract;
import com.garverex.hxsh.view.a_presenter.ShangXueYuanPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商学院
 */
public class ShangXueYuanFragment extends BaseFragment implements ShangXueYuanContract.View {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    private RecyclerView rv_recycler2;
    private EditText et_search;

    @Inject
    ShangXueYuanPresenter mShangXueYuanPresenter;

    private List<GetAllBusinessSchoolArticleBean.DataBean.ArticlesBean> mList = new ArrayList<>();
    private List<ShangXyBean> mList2 = new ArrayList<>();

    private BaseQuickAdapter mAdapter;
    private BaseQuickAdapter mAdapter2;

    private NoLeakHandler mHandler;
    private int page, page_total;
    /**
     * Sent as it stands with every request, and empty until the search box first changes.
     */
    private String searchkey = "";

    /**
     * Starts at 0 and changes only when a category in the header grid is tapped.
     */
    private int type = 0;//文章分类


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab4_shangxueyuan;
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
        // Five fixed categories with types 1 to 5, and only the first gets true as its third
        // argument. In the three-column grid they fill one full row and two cells of a second.
        mList2.add(new ShangXyBean(1, "新手引导", true));
        mList2.add(new ShangXyBean(2, "店主手册", false));
        mList2.add(new ShangXyBean(3, "盟主手册", false));
        mList2.add(new ShangXyBean(4, "区域手册", false));
        mList2.add(new ShangXyBean(5, "大咖分享", false));
    }

    @Override
    public void configViews() {
        mShangXueYuanPresenter.attachView(this);

        initList();

    }

    private void initList() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new ShangXueYuanAdapter(R.layout.adapter_tab4_shangxueyuan, mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                // Opens the tapped article by its id, only when ClickUtils.isFastClick() returns
                // true.
                ArticleDetailActivity.startActivity(getApplicationContext(), mList.get(position).getId());
            }
        });
        // The header also creates rv_recycler2 and et_search, so their listeners exist only after
        // this call.
        mAdapter.addHeaderView(setHeaderView());

        swipeLayout.setOnRefreshListener(() -> {
            mHandler.postDelayed(() -> {
                swipeLayout.setRefreshing(true);
                page = 1;
                getData();
            }, 500);
        });
        // page is advanced before it is compared with page_total: with page_total 2 and page 2
        // shown, the next scroll gives 3, which is greater than 2, so the footer ends and no
        // request is sent.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            if (page > page_total) {//防止 当前页最后一条加载成功，直接下一页显示字样
                mAdapter.loadMoreEnd();
            } else {
                getData();
            }
        }, rv_recycler);
        page = 1;
        getData();
    }

    private View setHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.header_shangxueyuan, (ViewGroup) rv_recycler.getParent(), false);
        rv_recycler2 = view.findViewById(R.id.rv_recycler);
        et_search = view.findViewById(R.id.et_search);
        rv_recycler2.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        mAdapter2 = new ShangXyShaiAdapter(R.layout.adapter_tab4_shangxueyuan_shai, mList2);
        rv_recycler2.setAdapter(mAdapter2);
        // A category tap restarts from page 1 with the new type and the current searchkey.
        mAdapter2.setOnItemClickListener((adapter, view1, position) -> {
            if (ClickUtils.isFastClick()) {
                type = mList2.get(position).getType();
                page = 1;
                getData();
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change to the text, so each keystroke sends a new page-1 request
                // with the full current text.
                searchkey = s.toString();
                page = 1;
                getData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        return view;
    }

    private void getData() {
        mShangXueYuanPresenter.getAllBusinessSchoolArticle(type, page, searchkey);
    }


    @Override
    public void showgetAllBusinessSchoolArticle(GetAllBusinessSchoolArticleBean data) {
        if (data.getData() != null) {
            page_total = data.getData().getPages();
        }
        // Page 1 with nothing returned clears the list; page 1 with articles replaces it; later
        // pages append and complete the footer. page_total changes only when data is present.
        if (page == 1 && (data.getData() == null || data.getData().getArticles() == null || data.getData().getArticles().size() == 0)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
        } else if (page == 1) {
            if (mList.size() > 0) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mList.addAll(data.getData().getArticles());
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(data.getData().getArticles());
                mAdapter.notifyDataSetChanged();
            }
            swipeLayout.setRefreshing(false);
        } else {
            mList.addAll(data.getData().getArticles());
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void showError(String msg) {
        swipeLayout.setRefreshing(false);
        // Only a failed load-more is rolled back: if page 3 fails, page returns to 2, so the next
        // scroll asks for page 3 again. A failed page-1 request keeps page at 1.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any refresh still waiting in its 500 ms delay, then detaches the presenter.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mShangXueYuanPresenter != null) {
            mShangXueYuanPresenter.detachView();
        }
    }


}
