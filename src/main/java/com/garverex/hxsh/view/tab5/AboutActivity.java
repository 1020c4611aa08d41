/*
 * Shows the app's version name, plus the values from getPublicNumber and getWebSite fetched
 * through AboutPresenter. initDatas fills tv_banben locally. configViews attaches this view to the
 * presenter and asks for contact data, which comes back through showgetContactUs, and onDestroy
 * detaches the presenter. showError and complete do nothing, so after a failure the two contact
 * fields keep their layout text.
 */
package com.garverex.hxsh.view.tab5;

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
import com.garverex.hxsh.util.AppInfo;
import com.garverex.hxsh.view.a_contract.AboutContract;
import com.garverex.hxsh.view.a_presenter.AboutPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity implements AboutContract.View{

    @Inject
    AboutPresenter mPresenter;

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_gengxin)
    TextView tv_gengxin;
    @BindView(R.id.tv_gongzhong)
    TextView tv_gongzhong;
    @BindView(R.id.tv_guangwang)
    TextView tv_guangwang;
    @BindView(R.id.tv_banben)
    TextView tv_banben;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_about;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab5Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas()
    {
        tv_banben.setText(AppInfo.getVersionName(this));
    }

    @Override
    public void configViews() {
        mPresenter.attachView(this);
        mPresenter.getContactUs();
    }

    @OnClick({R.id.ib_back})
    public void onViewClicked(View view) {
        // The back button acts only when ClickUtils.isFastClick() returns true; any other tap is
        // dropped.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void showgetContactUs(GetContactUsBean data) {
        // Expects data.getData() to be non-null; both texts are read from that one inner object.
        tv_gongzhong.setText(data.getData().getPublicNumber());
        tv_guangwang.setText(data.getData().getWebSite());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in configViews; the null check skips detaching when mPresenter was
        // never set.
        if(mPresenter!=null){
            mPresenter.detachView();
        }
    }

}
