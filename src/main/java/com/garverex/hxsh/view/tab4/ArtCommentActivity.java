/*
 * Shows the paginated comments of one article, whose integer id arrives in the launch Intent, and
 * lets the user post a new comment. configViews attaches both presenters, asks for a token and
 * builds the list. Building the list requests page 1 from ArtCommentPresenter, and each page's
 * result arrives in showgetAllArticleComment, which replaces or appends rows in mList, the list
 * the adapter displays. Pull-to-refresh and a successful post both reset page to 1, while
 * scrolling to the end advances page until it passes page_total. onDestroy drops pending handler
 * work and detaches the comment presenter.
 */
package com.garverex.hxsh.view.tab4;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.ArtCommentAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.bean.getAllArticleCommentBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab4Component;
import com.garverex.hxsh.util.IMEUtils;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.a_contract.ArtCommentContract;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_presenter.ArtCommentPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArtCommentActivity extends BaseActivity implements TokenContract.View, ArtCommentContract.View {

    /**
     * Intent extra key for the article id; initDatas reads it with a default of 0.
     */
    public static final String INTENT_ARTCOMMENTACTIVITY_AID = "aid";

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_num)
    TextView tv_num;

    /**
     * The same list instance is handed to ArtCommentAdapter, so showgetAllArticleComment changes
     * the rows by mutating mList and then notifying the adapter.
     */
    private List<getAllArticleCommentBean.DataBean.CommentsBean> mList = new ArrayList<>();

    private BaseQuickAdapter mAdapter;
    /**
     * page is the page number last requested, counted from 1. page_total is the page count from
     * the latest response that carried data, and it stays 0 until such a response arrives.
     */
    private int page;
    private int page_total;

    private NoLeakHandler mHandler;

    @Inject
    TokenPresenter mTokenPresenter;
    @Inject
    ArtCommentPresenter mArtCommentPresenter;

    private int aid;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity, such as the application context.
     */
    public static void startActivity(Context mContext, int aid) {
        Intent mIntent = new Intent(mContext, ArtCommentActivity.class).putExtra(INTENT_ARTCOMMENTACTIVITY_AID, aid);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tab4_artcomment;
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
    public void initDatas() {
        mHandler = new NoLeakHandler(this);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColor(R.color.title)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .flymeOSStatusBarFontColor(R.color.tv_nomal)
                .statusBarColorTransform(R.color.tv_null)
                .navigationBarWithKitkatEnable(true)
                .init();
        // A missing extra yields aid 0, which is then passed to the presenter unchanged.
        aid = getIntent().getIntExtra(INTENT_ARTCOMMENTACTIVITY_AID, 0);

    }

    @Override
    public void configViews() {
        // Both presenters are attached before any request, because initList at the end calls
        // getData at once and the results come back to this view.
        mArtCommentPresenter.attachView(this);
        mTokenPresenter.attachView(this);
        mTokenPresenter.getToken();
        initList();

    }


    @OnClick({R.id.ib_back, R.id.tv_send})
    public void onViewClicked(View view) {
        // A click is acted on only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    IMEUtils.hideSoftInput(this);
                    finish();
                    break;
                case R.id.tv_send:
                    String comment = et_comment.getText().toString();
                    // Empty input only shows a toast asking for text, and nothing is sent.
                    if (NullStr.isEmpty(comment)) {
                        ToastUtils.showSingleToast("请先输入评论内容！");
                    } else {
                        IMEUtils.hideSoftInput(this);
                        mArtCommentPresenter.insertArticleComment(aid, comment);
                    }
                    break;
            }
        }
    }


    private void initList() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets that
        // parent's layout params without being added to it. The adapter shows it while mList is
        // empty.
        View notDataView = getLayoutInflater().inflate(R.layout.nodata_comment, (ViewGroup) rv_recycler.getParent(), false);
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new ArtCommentAdapter(R.layout.adapter_tab4_artcomment, mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(notDataView);

        // The refresh work is posted through mHandler with a 500 ms delay. onDestroy clears the
        // handler, so a pending refresh does not run after the activity is gone.
        swipeLayout.setOnRefreshListener(() -> mHandler.postDelayed(() -> {
            swipeLayout.setRefreshing(true);
            page = 1;
            getData();

        }, 500));

        mAdapter.setOnLoadMoreListener(() -> {
            // page is advanced before the check. With page_total 3, scrolling fetches pages 2 and
            // 3; the next scroll makes page 4, which ends loading without a request.
            page++;
            if (page > page_total) {
                mAdapter.loadMoreEnd();
            } else {
                getData();
            }
        }, rv_recycler);

        page = 1;
        getData();
    }


    private void getData() {
        mArtCommentPresenter.getAllArticleComment(page, aid);

    }


    /**
     * After a successful post, the input is cleared, the server's message is shown and the list is
     * reloaded from page 1.
     */
    @Override
    public void showinsertArticleComment(Base data) {
        mTokenPresenter.getToken();
        IMEUtils.hideSoftInput(this);
        et_comment.setText("");
        ToastUtils.showSingleToast(data.getMsg());
        page = 1;
        getData();
    }

    @Override
    public void showgetAllArticleComment(getAllArticleCommentBean data) {
        // The counter text and page_total change only when the response carries data; otherwise
        // the previous values stay.
        if (data.getData() != null) {
            tv_num.setText(MessageFormat.format("全部评论（{0}条）", data.getData().getTotal()));
            page_total = data.getData().getPages();
        }
        // On the first page with nothing to show, the list is emptied so the empty view appears,
        // and the refresh spinner stops.
        if (page == 1 && (data.getData() == null || data.getData().getComments() == null || data.getData().getComments().size() == 0)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            swipeLayout.setRefreshing(false);
        } else if (page == 1) {
            if (mList.size() > 0) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mList.addAll(data.getData().getComments());
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(data.getData().getComments());
                mAdapter.notifyDataSetChanged();
            }
            swipeLayout.setRefreshing(false);
        } else if (data.getData() == null || data.getData().getComments() == null) {
            mAdapter.loadMoreEnd();
        } else {
            mList.addAll(data.getData().getComments());
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void showgetToken(GetTokenBean data) {

    }

    /**
     * Errors reported to this view only lead to a new token request.
     */
    @Override
    public void showError(String msg) {
        mTokenPresenter.getToken();
    }

    @Override
    public void complete() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including a delayed refresh.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mArtCommentPresenter != null) {
            mArtCommentPresenter.detachView();
        }
    }
}
