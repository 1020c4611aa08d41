/*
 * Shows one business-school article by id and lets the user like, share or comment. Like state is
 * kept locally in isSupport and supportNum. It is set from the article reply and adjusted after
 * each like or unlike reply, without reloading the article. The token presenter fetches a token at
 * start, after every like reply, and after every error.
 */
package com.garverex.hxsh.view.tab4;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetBusinessSchoolArticleBean;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.bean.ShareArticleBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab4Component;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.a_contract.ArticledetailContract;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_presenter.ArticleDetailPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

/**
 * One business-school article: title, time, read and like counts and the HTML body. The like
 * button toggles the user's like, 分享 fetches the share data and opens the WeChat sheet, 评论
 * opens the comment list.
 */
public class ArticleDetailActivity extends BaseActivity implements ArticledetailContract.View, TokenContract.View {

    /**
     * Key of the int article id extra.
     */
    public static final String INTENT_ARTICLEDETAILACTIVITY_ID = "id";

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_art_title)
    TextView tv_art_title;
    @BindView(R.id.tv_art_time)
    TextView tv_art_time;
    @BindView(R.id.tv_read_num)
    TextView tv_read_num;
    @BindView(R.id.tv_support_num)
    TextView tv_support_num;
    @BindView(R.id.web_content)
    WebView web_content;
    @BindView(R.id.ll_support)
    LinearLayout ll_support;
    @BindView(R.id.iv_support)
    ImageView iv_support;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;

    @Inject
    ArticleDetailPresenter mArticleDetailPresenter;
    @Inject
    TokenPresenter mTokenPresenter;

    /**
     * Article id from the intent; 0 if the extra is missing.
     */
    private int aid;
    /** 1 = liked by this user; anything else = not liked. */
    private int isSupport;
    /**
     * Like count shown on screen, taken from the article reply and then changed locally by one per
     * like or unlike.
     */
    private int supportNum;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the list pass the application context. The article id travels
     * as an int extra under "id".
     */
    public static void startActivity(Context mContext, int id) {
        Intent mIntent = new Intent(mContext, ArticleDetailActivity.class).putExtra(INTENT_ARTICLEDETAILACTIVITY_ID, id);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detail;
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
        aid = getIntent().getIntExtra(INTENT_ARTICLEDETAILACTIVITY_ID, 0);
    }

    @Override
    public void configViews() {
        tv_title.setText("文章详情");
        // Both presenters are attached before the first request; the like calls need the token.
        mArticleDetailPresenter.attachView(this);
        mTokenPresenter.attachView(this);
        // Token and article requests both start here; their replies can arrive in either order.
        mTokenPresenter.getToken();
        mArticleDetailPresenter.getBusinessSchoolArticle(aid);
    }

    @OnClick({R.id.ib_back, R.id.ll_support, R.id.ll_share, R.id.ll_comment})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.ll_support:
                    // Only isSupport 1 sends an unlike. The initial 0, or 2 after an unlike, sends
                    // a like.
                    if (isSupport == 1) {
                        mArticleDetailPresenter.delectArticleSupport(aid);
                    } else {
                        mArticleDetailPresenter.insertArticleSupport(aid);
                    }
                    break;
                case R.id.ll_share:
                    mArticleDetailPresenter.shareArticle(aid);
                    break;
                case R.id.ll_comment:
                    // Opens the comment list for the same article id.
                    ArtCommentActivity.startActivity(getApplicationContext(), aid);
                    break;
            }
        }
    }

    /**
     * Redraws the count and the icon from the two fields; called after loading and after each like
     * change.
     */
    private void showSupport() {
        tv_support_num.setText(String.valueOf(supportNum));
        iv_support.setImageResource(isSupport == 1 ? R.drawable.icon_detail_collect : R.drawable.icon_detail_uncollect);
    }

    @Override
    public void showgetBusinessSchoolArticle(GetBusinessSchoolArticleBean data) {
        GetBusinessSchoolArticleBean.DataBean article = data.getData();
        // With no article data nothing is drawn and isSupport stays 0, so a like tap would send a
        // like.
        if (article == null) {
            return;
        }
        tv_art_title.setText(article.getTitle());
        tv_art_time.setText(article.getAddTime());
        tv_read_num.setText("阅读 " + article.getReadNum());
        isSupport = article.getIsSupport();
        supportNum = article.getSupportNum();
        showSupport();
        // A null body becomes an empty string. With a null base URL, relative links in the body
        // have nothing to resolve against.
        String content = article.getContent() == null ? "" : article.getContent();
        web_content.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    public void showinsertArticleSupport(Base data) {
        // Each like write uses up the token, so a new one is fetched.
        mTokenPresenter.getToken();
        // Updates locally instead of reloading: a count of 5 becomes 6 and the icon switches to
        // the liked picture.
        isSupport = 1;
        supportNum++;
        showSupport();
        ToastUtils.showSingleToast(data.getMsg());
    }

    @Override
    public void showdelectArticleSupport(Base data) {
        mTokenPresenter.getToken();
        // 2 marks not liked. The count floors at 0, so 0 stays 0 rather than becoming -1.
        isSupport = 2;
        supportNum = Math.max(0, supportNum - 1);
        showSupport();
        ToastUtils.showSingleToast(data.getMsg());
    }

    @Override
    public void showshareArticle(ShareArticleBean data) {
        // The share bean from the presenter is passed through unchanged.
        ArticleShareActivity.startActivity(getApplicationContext(), data);
    }

    /**
     * No view change is needed for a new token.
     */
    @Override
    public void showgetToken(GetTokenBean data) {

    }

    @Override
    public void showError(String msg) {
        // The presenter reports a refused or failed like as "token": fetch a fresh token.
        mTokenPresenter.getToken();
    }

    @Override
    public void complete() {

    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before super.onDestroy; the presenters are detached after it.
        if (web_content != null) {
            web_content.destroy();
        }
        super.onDestroy();
        if (mArticleDetailPresenter != null) {
            mArticleDetailPresenter.detachView();
        }
        if (mTokenPresenter != null) {
            mTokenPresenter.detachView();
        }
    }
}
