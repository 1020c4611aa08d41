/*
 * Loads the authorisation URL from the intent and watches each finished page. The redirect_uri is
 * parsed from that URL once, in initDatas. When a finished page starts with it, the binding is
 * requested from BindPresenter. Any getBind reply shows a success or failure toast and closes the
 * screen.
 */
package com.garverex.hxsh.view.tab5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetBindBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.a_contract.BindContract;
import com.garverex.hxsh.view.a_presenter.BindPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

/**
 * Taobao authorisation page (the authorizeUrl from member/getBind) in a web view. When the page
 * lands on the redirect_uri named in that URL, the backend has received the grant; the binding is
 * then read back through the presenter and the screen closes once it shows as bound.
 */
public class AuthActivity extends BaseActivity implements BindContract.View {

    /**
     * Key of the authorisation URL extra.
     */
    public static final String INTENT_AUTHACTIVITY_URL = "url";

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.webView)
    WebView webView;

    @Inject
    BindPresenter mBindPresenter;

    private String url;
    /** Where the authorisation page sends the browser back to; null if the URL names none. */
    private String redirectUri;

    public static void startActivity(Context mContext, String url) {
        Intent mIntent = new Intent(mContext, AuthActivity.class).putExtra(INTENT_AUTHACTIVITY_URL, url);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab5Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        url = getIntent().getStringExtra(INTENT_AUTHACTIVITY_URL);
        if (!NullStr.isEmpty(url)) {
            // getQueryParameter decodes the percent-encoded value, so it can be compared with the
            // plain URLs the web view reports.
            redirectUri = Uri.parse(url).getQueryParameter("redirect_uri");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void configViews() {
        tv_title.setText("淘宝授权");
        // Attached before any page loads, so a getBind reply always finds this view.
        mBindPresenter.attachView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Returning false keeps the redirect inside this web view, so its finish reaches
                // onPageFinished below.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String link) {
                super.onPageFinished(view, link);
                // The callback page has been served, so the backend holds the grant by now.
                if (!NullStr.isEmpty(redirectUri) && link != null && link.startsWith(redirectUri)) {
                    mBindPresenter.getBind();
                }
            }
        });
        // With an empty URL nothing loads, and the back button is the only way out.
        if (!NullStr.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            finish();
        }
    }

    @Override
    public void showgetBind(GetBindBean data) {
        // A null data block or any isBindTb other than 1 counts as a failure.
        if (data.getData() != null && data.getData().getIsBindTb() == 1) {
            ToastUtils.showSingleToast("授权成功");
        } else {
            ToastUtils.showSingleToast("授权失败，请重试");
        }
        // The screen closes after either toast; retrying means opening it again.
        finish();
    }

    @Override
    public void showunBind(Base base) {

    }

    /**
     * Errors are not shown; if getBind fails, the screen stays open on the callback page.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
        if (mBindPresenter != null) {
            mBindPresenter.detachView();
        }
    }
}
