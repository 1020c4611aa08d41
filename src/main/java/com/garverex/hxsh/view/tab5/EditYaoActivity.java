/*
 * Lets the user type text into et_name and submit it through EditYaoPresenter.updateMember.
 * configViews attaches the presenter, and tv_ok validates the text and sends it. A successful
 * reply arrives in showupdateMember, which shows the server message and closes the screen.
 * showError and complete do nothing, so after a failed submit the screen stays open with the text
 * still entered.
 */
package com.garverex.hxsh.view.tab5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.util.IMEUtils;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.a_contract.EditYaoContract;
import com.garverex.hxsh.view.a_presenter.EditYaoPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

/**
 * 点击 填写邀请码
 */
public class EditYaoActivity extends BaseActivity implements EditYaoContract.View {

    @Inject
    EditYaoPresenter mEditYaoPresenter;

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.et_name)
    EditText et_name;


    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_edityao;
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

    }

    @Override
    public void configViews() {
        mEditYaoPresenter.attachView(this);
    }

    @OnClick({R.id.ib_back,R.id.tv_ok})
    public void onViewClicked(View view) {
        // Taps are ignored unless ClickUtils.isFastClick() returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                // The soft keyboard is hidden before leaving, both on this back path and on the
                // submit path below.
                IMEUtils.hideSoftInput(this);
                finish();
            break;
            case R.id.tv_ok:
                String _name = et_name.getText().toString();
                // Blank input never reaches the presenter; the user only sees a prompt toast.
                if(NullStr.isEmpty(_name)){
                    ToastUtils.showSingleToast("请输入邀请码");
                }else{
                    IMEUtils.hideSoftInput(this);
                    mEditYaoPresenter.updateMember(_name);
                }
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
    public void showupdateMember(Base data) {
        IMEUtils.hideSoftInput(this);
        // The toast shows data.getMsg() unchanged, then the screen closes.
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in configViews; it is skipped when the presenter was never
        // injected.
        if(mEditYaoPresenter!=null){
            mEditYaoPresenter.detachView();
        }
    }

}
