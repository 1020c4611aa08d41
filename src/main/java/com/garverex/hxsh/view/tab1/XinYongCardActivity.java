/*
 * Opens a credit-card page in the X5 web view, but only after two backend round trips. First the
 * member info supplies the phone, then the phone is encrypted. The page address is then built from
 * the launch link (or the backend's kdf/home), with openUserID and encrypt query parameters, and
 * loaded. The page can call the "android" bridge, which sends its URL to XinYongPresenter. The
 * returned link goes into a ShareArticleBean that is passed to ArticleShareActivity. The back
 * button and the hardware back key both walk the web history before the screen closes.
 */
package com.garverex.hxsh.view.tab1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.garverex.hxsh.R;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetEncryptBean;
import com.garverex.hxsh.bean.GetMemberInfoBean;
import com.garverex.hxsh.bean.KdfShareBean;
import com.garverex.hxsh.bean.ShareArticleBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.view.a_contract.MemberMsgContract;
import com.garverex.hxsh.view.a_contract.XinYongKaContract;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.XinYongPresenter;
import com.garverex.hxsh.view.tab4.ArticleShareActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

/**
 * Credit-card service (kdf) page in the X5 web view. The member's phone is encrypted by the
 * backend and handed to the page with the member id. When the page asks to share, the backend
 * makes the member's share link and the WeChat share sheet opens with it.
 */
public class XinYongCardActivity extends BaseActivity implements XinYongKaContract.View, MemberMsgContract.View {

    /**
     * Extra keys; startActivity writes them and initDatas reads them back.
     */
    public static final String INTENT_XINYONGCARDACTIVITY_LINK = "link";
    public static final String INTENT_XINYONGCARDACTIVITY_TITLE = "title";

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bridgeWebView)
    WebView bridgeWebView;

    @Inject
    XinYongPresenter mXinYongPresenter;
    @Inject
    MemberMsgPresenter mMemberMsgPresenter;

    private String link;
    private String title;

    /**
     * link is the card page's address (home nav grid); the Me grid passes a page name instead, and
     * then the backend's own card page is opened.
     */
    public static void startActivity(Context mContext, String link, String title) {
        Intent mIntent = new Intent(mContext, XinYongCardActivity.class)
                .putExtra(INTENT_XINYONGCARDACTIVITY_LINK, link)
                .putExtra(INTENT_XINYONGCARDACTIVITY_TITLE, title);
        // NEW_TASK lets callers start this screen from a non-activity context.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xin_yong_card;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        link = getIntent().getStringExtra(INTENT_XINYONGCARDACTIVITY_LINK);
        title = getIntent().getStringExtra(INTENT_XINYONGCARDACTIVITY_TITLE);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void configViews() {
        // A null or empty title falls back to "信用卡". The header text is also reused as the share
        // title in showkdfShare.
        tv_title.setText(NullStr.isEmpty(title) ? "信用卡" : title);
        WebSettings settings = bridgeWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        bridgeWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every link inside this web view instead of handing it to
                // another app.
                return false;
            }
        });
        // The page calls window.android.share(url) to share the card page it shows.
        bridgeWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void share(String kdfHomeUrl) {
                // Bridge methods are called off the main thread, so the share request is posted to
                // the UI thread before it touches the presenter.
                runOnUiThread(() -> mXinYongPresenter.kdfShare(
                        String.valueOf(MyApplication.getsInstance().getUserId(false)), kdfHomeUrl));
            }
        }, "android");

        // Both presenters are attached before the first request, so the member-info reply has a
        // view to arrive at.
        mXinYongPresenter.attachView(this);
        mMemberMsgPresenter.attachView(this);
        // The page needs the member's phone, so it opens once the member info is back.
        mMemberMsgPresenter.getMemberInfo();
    }

    @Override
    public void showgetMemberInfo(GetMemberInfoBean data) {
        // The phone goes to the encryption call; the encrypted value comes back in showgetEncrypt,
        // which builds and loads the page.
        mXinYongPresenter.getEncrypt(data.getData().getPhone());
    }

    @Override
    public void showgetEncrypt(GetEncryptBean data) {
        String page = link != null && (link.startsWith("http://") || link.startsWith("https://"))
                ? link : getString(R.string.base_url) + "kdf/home";
        // appendQueryParameter encodes the values and keeps any query the page already has. For
        // example, kdf/home becomes kdf/home?openUserID=<id>&encrypt=<encoded value>.
        String url = Uri.parse(page).buildUpon()
                .appendQueryParameter("openUserID", String.valueOf(MyApplication.getsInstance().getUserId(false)))
                .appendQueryParameter("encrypt", data.getData())
                .build().toString();
        bridgeWebView.loadUrl(url);
    }

    @Override
    public void showkdfShare(KdfShareBean data) {
        ShareArticleBean.DataBean share = new ShareArticleBean.DataBean();
        share.setShareTitle(tv_title.getText().toString());
        share.setShareDesc("办信用卡，就在这里");
        // The backend's reply data is the member's share link and becomes the share URL.
        share.setShareUrl(data.getData());
        ShareArticleBean bean = new ShareArticleBean();
        bean.setData(share);
        ArticleShareActivity.startActivity(getApplicationContext(), bean);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked(View view) {
        // Acts only when ClickUtils.isFastClick() returns true. It then goes back one page in the
        // web history, or closes the screen when there is none.
        if (ClickUtils.isFastClick()) {
            if (bridgeWebView.canGoBack()) {
                bridgeWebView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while the web view has history; otherwise the default handling
        // closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && bridgeWebView != null && bridgeWebView.canGoBack()) {
            bridgeWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Errors are not shown. If the member-info or encryption call fails, showgetEncrypt never runs
     * and the page is never loaded.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before super.onDestroy, and the presenters are detached
        // afterwards.
        if (bridgeWebView != null) {
            bridgeWebView.destroy();
        }
        super.onDestroy();
        if (mXinYongPresenter != null) {
            mXinYongPresenter.detachView();
        }
        if (mMemberMsgPresenter != null) {
            mMemberMsgPresenter.detachView();
        }
    }
}
