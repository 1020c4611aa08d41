/*
 * Lets a member enter or change their bank name, card number and bank phone, then saves them
 * through AddBankPresenter. It is started with a GetMemberAssetBean whose stored bank values fill
 * in the matching fields. initDatas reads that bean and adds text watchers that restyle the submit
 * view. configViews attaches both presenters and requests a token. After a successful save,
 * showupdateBankInfo posts a RefressBean of type 14 on EventBus, shows the server message and
 * closes the screen, and TiZianFragment reloads its asset data when that event arrives.
 */
package com.garverex.hxsh.view.tab5.tixian;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetMemberAssetBean;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.util.IMEUtils;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.a_contract.AddBankContract;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_presenter.AddBankPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加银行信息
 */
public class AddBankActivity extends BaseActivity implements TokenContract.View, AddBankContract.View {

    /**
     * Key for the Serializable extra: startActivity writes it and initDatas reads it, so both must
     * use this constant.
     */
    public static final String INTENT_ADDBANKACTIVITY_GETMEMBERASSETBEAN = "GetMemberAssetBean";

    @Inject
    TokenPresenter mTokenPresenter;
    @Inject
    AddBankPresenter mAddBankPresenter;

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.et_kahao)
    EditText et_kahao;
    @BindView(R.id.et_yinname)
    EditText et_yinname;
    @BindView(R.id.et_sfz)
    EditText et_sfz;
    @BindView(R.id.et_sfz_name)
    EditText et_sfz_name;
    @BindView(R.id.et_yinphone)
    EditText et_yinphone;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    private GetMemberAssetBean mGetMemberAssetBean;


    /**
     * FLAG_ACTIVITY_NEW_TASK is set because callers may pass a non-Activity context, and
     * TiZianFragment passes the application context. Android refuses to start an activity from
     * such a context unless this flag is set.
     */
    public static void startActivity(Context context, GetMemberAssetBean mGetMemberAssetBean) {
        Intent mIntent = new Intent(context, AddBankActivity.class).putExtra(INTENT_ADDBANKACTIVITY_GETMEMBERASSETBEAN, mGetMemberAssetBean);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_addbank;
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
        // Precondition: the activity must be launched through startActivity with a non-null bean
        // whose getData() is non-null, because both are used here without checks.
        mGetMemberAssetBean = (GetMemberAssetBean) getIntent().getSerializableExtra(INTENT_ADDBANKACTIVITY_GETMEMBERASSETBEAN);
        String yinname = mGetMemberAssetBean.getData().getBankName();
        String kahao = mGetMemberAssetBean.getData().getBankCard();
        String yinphone = mGetMemberAssetBean.getData().getBankPhone();
        // Only non-empty stored values are copied in, so an empty field keeps its layout hint
        // instead of showing blank text.
        if (!NullStr.isEmpty(yinname)) {
            et_yinname.setText(yinname);
        }
        if (!NullStr.isEmpty(kahao)) {
            et_kahao.setText(kahao);
        }
        if (!NullStr.isEmpty(yinphone)) {
            et_yinphone.setText(yinphone);
        }
        // Each of the three watched fields calls showTi on every change, so the submit style
        // always reflects the current text.
        et_kahao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showTi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_yinname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showTi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_yinphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showTi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Called once after prefilling, so the submit view starts in the right style: if all three
        // values were prefilled, it is shown active before any typing.
        showTi();
    }

    /**
     * Only changes the look of tv_ok, white text with the filled background when card, bank name
     * and phone are all non-empty. It never disables the view, so onViewClicked checks the fields
     * again.
     */
    private void showTi() {
        String kahao = et_kahao.getText().toString();
        String yinname = et_yinname.getText().toString();
        String yinphone = et_yinphone.getText().toString();
        if (!NullStr.isEmpty(kahao) && !NullStr.isEmpty(yinname) && !NullStr.isEmpty(yinphone)) {
            tv_ok.setTextColor(getResources().getColor(R.color.white));
            tv_ok.setBackgroundResource(R.drawable.shape_beijing_tijiao);
        } else {
            tv_ok.setTextColor(getResources().getColor(R.color.tv_hint));
            tv_ok.setBackgroundResource(R.drawable.shape_beijing_tijiao2);

        }
    }

    @Override
    public void configViews() {
        // Presenters are attached before getToken so its result has a view to report to.
        mAddBankPresenter.attachView(this);
        mTokenPresenter.attachView(this);
        mTokenPresenter.getToken();
    }

    @OnClick({R.id.ib_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        // A click is handled only when ClickUtils.isFastClick() returns true; otherwise it is
        // ignored.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    IMEUtils.hideSoftInput(this);
                    finish();
                    break;
                case R.id.tv_ok:
                    String kahao = et_kahao.getText().toString();
                    String yinname = et_yinname.getText().toString();
                    String yinphone = et_yinphone.getText().toString();
                    // Fields are checked in order card, bank name, phone, and only the first empty
                    // one gets a toast. Nothing is sent until all three are filled.
                    if (NullStr.isEmpty(kahao)) {
                        ToastUtils.showSingleToast("请输入对私卡号");
                    } else if (NullStr.isEmpty(yinname)) {
                        ToastUtils.showSingleToast("请输入发卡银行");
                    } else if (NullStr.isEmpty(yinphone)) {
                        ToastUtils.showSingleToast("请输入银行预留手机号");
                    } else {
                        IMEUtils.hideSoftInput(this);
                        // The presenter takes bank name, card and phone in that order, which is
                        // not the order of the checks above.
                        mAddBankPresenter.updateBankInfo(yinname, kahao, yinphone);
                    }
                    break;
            }
        }
    }

    @Override
    public void showgetToken(GetTokenBean data) {

    }

    /**
     * The error message is not shown; each error only starts a new token request.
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
        // Null checks allow for the case where injection never ran before destruction.
        if (mAddBankPresenter != null) {
            mAddBankPresenter.detachView();
        }
        if (mTokenPresenter != null) {
            mTokenPresenter.detachView();
        }
    }

    @Override
    public void showupdateBankInfo(Base data) {
        // Type 14 is the value TiZianFragment.getRefressBean checks before reloading member
        // assets. It is posted before finish so the fragment refreshes while this screen closes.
        EventBus.getDefault().post(new RefressBean(14));
        ToastUtils.showSingleToast(data.getMsg());
        IMEUtils.hideSoftInput(this);
        finish();
    }
}
