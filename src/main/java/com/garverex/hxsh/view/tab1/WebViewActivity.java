package com.garverex.hxsh.view.tab1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.view.shangpin.AkcShareActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;
import com.zendavia.libraryjsbridge.BridgeWebViewHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Shows an H5 page (banners, nav grid, activity notices) in a web view. An empty title is filled
 * from the page's own title; back steps through the page history before closing. Through the JS
 * bridge a flash-sale page hands a product to share ("share") or an order to pay ("pay"); the page
 * reloads once the order is paid (RefressBean 16).
 */
public class WebViewActivity extends BaseActivity {

    public static final String INTENT_WEBVIEWACTIVITY_URL = "url";
    public static final String INTENT_WEBVIEWACTIVITY_TITLE = "title";

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.webView)
    WebView webView;

    private String url;
    private String title;
    private BridgeWebViewHelper bridge;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass the application context.
     */
    public static void startActivity(Context mContext, String url, String title) {
        Intent mIntent = new Intent(mContext, WebViewActivity.class)
                .putExtra(INTENT_WEBVIEWACTIVITY_URL, url)
                .putExtra(INTENT_WEBVIEWACTIVITY_TITLE, title);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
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
        url = getIntent().getStringExtra(INTENT_WEBVIEWACTIVITY_URL);
        title = getIntent().getStringExtra(INTENT_WEBVIEWACTIVITY_TITLE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void configViews() {
        tv_title.setText(NullStr.isEmpty(title) ? "" : title);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        bridge = new BridgeWebViewHelper(webView);
        bridge.registerHandler("share", (data, function) -> {
            JSONObject o = json(data);
            AkcShareActivity.startActivity(this, o.optString(AkcShareActivity.INTENT_AKCSHAREACTIVITY_GID),
                    o.optString(AkcShareActivity.INTENT_AKCSHAREACTIVITY_AID));
        });
        bridge.registerHandler("pay", (data, function) -> {
            JSONObject o = json(data);
            WebPayActivity.startActivity(this, o.optString(WebPayActivity.INTENT_PAYACTIVITY_ORDERID),
                    o.optString(WebPayActivity.INTENT_PAYACTIVITY_PRICE));
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String link) {
                bridge.onPageFinished();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Web links stay in this view; other schemes (shop or payment apps) go to the
                // app that handles them, if any.
                if (link.startsWith("http://") || link.startsWith("https://")) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (Exception ignored) {
                    // No app takes this link; the page stays as it is.
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (NullStr.isEmpty(title) && tv_title != null) {
                    tv_title.setText(pageTitle);
                }
            }
        });
        if (!NullStr.isEmpty(url)) {
            webView.loadUrl(url);
        }
        EventBus.getDefault().register(this);
    }

    /** A bridge call's data: a JSON object, read as empty when it is none. */
    private static JSONObject json(String data) {
        try {
            return new JSONObject(data);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        // 16: the order a page handed to WebPayActivity is paid.
        if (mRefressBean.getType() == 16) {
            webView.reload();
        }
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // The web view is released before the base class clears the bindings.
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
