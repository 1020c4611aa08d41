/*
 * Shows one backend profile text chosen by the launch title. Every open fetches the whole profile
 * through getContactUs. The reply picks one field by exact title match, with the order-status text
 * as the fallback, and renders it as HTML.
 */
package com.garverex.hxsh.view.tab5;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.GetContactUsBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.view.a_contract.AboutContract;
import com.garverex.hxsh.view.a_presenter.AboutPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

/**
 * Shows one of the texts kept in the backend profile (agreement, privacy policy, income and fund
 * explanations, order status explanation), chosen by the title it is opened with.
 */
public class ShouYiDescActivity extends BaseActivity implements AboutContract.View {

    /**
     * Key of the title extra, which both labels the screen and selects the text.
     */
    public static final String INTENT_SHOUYIDESCACTIVITY_TITLE = "title";

    @Inject
    AboutPresenter mPresenter;

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;

    private String title;

    public static void startActivity(Context mContext, String title) {
        Intent mIntent = new Intent(mContext, ShouYiDescActivity.class).putExtra(INTENT_SHOUYIDESCACTIVITY_TITLE, title);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shou_yi_desc;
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
        title = getIntent().getStringExtra(INTENT_SHOUYIDESCACTIVITY_TITLE);
        // A null title leaves the header empty and later falls through to the order text.
        tv_title.setText(title);
    }

    @Override
    public void configViews() {
        mPresenter.attachView(this);
        // A single profile request; its reply arrives in showgetContactUs.
        mPresenter.getContactUs();
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            finish();
        }
    }

    @Override
    public void showgetContactUs(GetContactUsBean data) {
        GetContactUsBean.DataBean profile = data.getData();
        if (profile == null) {
            return;
        }
        String text;
        // Titles must match these strings exactly; for example, "收益说明" picks the income text, and
        // any other or misspelt title shows the order text.
        if ("用户协议".equals(title)) {
            text = profile.getUserAgreement();
        } else if ("隐私政策".equals(title)) {
            text = profile.getPrivacyPolicy();
        } else if ("收益说明".equals(title)) {
            text = profile.getIncomeDesc();
        } else if ("资金明细说明".equals(title)) {
            text = profile.getAssetLogDesc();
        } else {
            // 订单佣金提现及状态说明
            text = profile.getOrderDesc();
        }
        // The texts are stored as simple HTML (paragraphs, bold).
        tv_content.setText(NullStr.isEmpty(text) ? "" : Html.fromHtml(text));
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void onDestroy() {
        // There is no web view here, so only the presenter is detached.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
