/*
 * Withdrawal form with two modes chosen by type: type 1 asks for a name and an account, and any
 * other value withdraws to the bank card stored in the member's asset data. configViews attaches
 * four presenters and requests contact data (fee rate and minimum), member assets and a token.
 * showgetContactUs and showgetMemberAsset store their results in fields that showTi, shouxufei and
 * the click handler read, and those readers allow for data that has not arrived yet. The fragment
 * listens on EventBus and reloads assets when a RefressBean of type 14 arrives, which
 * AddBankActivity posts after saving bank details. Withdrawals are sent through
 * TiXianPresenter.withdraw.
 */
package com.garverex.hxsh.view.tab5.tixian;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseFragment;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetContactUsBean;
import com.garverex.hxsh.bean.GetMemberAssetBean;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.util.IMEUtils;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.a_contract.AboutContract;
import com.garverex.hxsh.view.a_contract.TiXianContract;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_contract.ZiChanContract;
import com.garverex.hxsh.view.a_presenter.AboutPresenter;
import com.garverex.hxsh.view.a_presenter.TiXianPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.ZiChanPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.math.BigDecimal;
import java.text.MessageFormat;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现
 */
public class TiZianFragment extends BaseFragment implements TokenContract.View, TiXianContract.View, ZiChanContract.View, AboutContract.View {

    @Inject
    TokenPresenter mTokenPresenter;
    @Inject
    TiXianPresenter mTiXianPresenter;
    @Inject
    ZiChanPresenter mZiChanPresenter;
    @Inject
    AboutPresenter mAboutPresenter;

    @BindView(R.id.tv_yin)
    TextView tv_yin;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_ali)
    EditText et_ali;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_shouxu)
    TextView tv_shouxu;
    @BindView(R.id.tv_keti)
    TextView tv_keti;
    @BindView(R.id.ll_ali)
    LinearLayout ll_ali;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    private int type;
    private GetMemberAssetBean mGetMemberAssetBean;
    private GetContactUsBean mGetContactUsBean;

    /**
     * type is kept both in the field and in the arguments Bundle. The field resets to 0 if the
     * system rebuilds the fragment, but the arguments are kept.
     */
    public static TiZianFragment getInstance(int type) {
        TiZianFragment mTiZianFragment = new TiZianFragment();
        mTiZianFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        mTiZianFragment.setArguments(args);
        return mTiZianFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab5_tixian;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab5Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        // The stored argument takes priority, and the current field is used only as the default.
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        // Type 1 shows the account row and hides the bank row; every other type does the opposite.
        if (type == 1) {
            visible(ll_ali);
            gone(tv_yin);
        } else {
            gone(ll_ali);
            visible(tv_yin);
        }
        et_name.addTextChangedListener(new TextWatcher() {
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
        et_ali.addTextChangedListener(new TextWatcher() {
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
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showTi();
                shouxufei();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Fee equals the entered amount times withdrawRate. For example, "200" with a rate of "0.006"
     * gives 1.200, which shows as 1.2. Text that cannot be parsed, such as ".", or a rate that has
     * not loaded yet, shows a fee of 0.
     */
    private void shouxufei() {
        String money = et_money.getText().toString();
        if (!NullStr.isEmpty(money) && mGetContactUsBean != null) {
            BigDecimal bd_money;
            try {
                bd_money = new BigDecimal(money);
            } catch (NumberFormatException e) {
                tv_shouxu.setHint("手续费￥0");
                return;
            }
            BigDecimal bd_withdrawRate = new BigDecimal(mGetContactUsBean.getData().getWithdrawRate());
            BigDecimal bd_money_result = bd_money.multiply(bd_withdrawRate);
            // doubleValue drops the BigDecimal scale, so 1.200 is shown as 1.2 and a whole result
            // such as 2 is shown as 2.0.
            String zuidi = "手续费￥" + bd_money_result.doubleValue();
            tv_shouxu.setHint(zuidi);
        } else {
            tv_shouxu.setHint("手续费￥0");
        }
    }


    /**
     * Type 1 needs name, account and amount to be non-empty. Other types need a loaded bank name
     * and an amount. This only sets the style; the click handler validates again.
     */
    private void showTi() {
        String name = et_name.getText().toString();
        String ali = et_ali.getText().toString();
        String money = et_money.getText().toString();
        if (type == 1) {
            if (!NullStr.isEmpty(name) && !NullStr.isEmpty(ali) && !NullStr.isEmpty(money)) {
                tv_ok.setTextColor(getActivity().getResources().getColor(R.color.white));
                tv_ok.setBackgroundResource(R.drawable.shape_beijing_tijiao);
            } else {
                tv_ok.setTextColor(getActivity().getResources().getColor(R.color.tv_hint));
                tv_ok.setBackgroundResource(R.drawable.shape_beijing_tijiao2);

            }
        } else {
            // asset info may not have loaded yet
            String yinname = mGetMemberAssetBean != null ? mGetMemberAssetBean.getData().getBankName() : null;
            if (!NullStr.isEmpty(yinname) && !NullStr.isEmpty(money)) {
                tv_ok.setTextColor(getActivity().getResources().getColor(R.color.white));
                tv_ok.setBackgroundResource(R.drawable.shape_beijing_tijiao);
            } else {
                tv_ok.setTextColor(getActivity().getResources().getColor(R.color.tv_hint));
                tv_ok.setBackgroundResource(R.drawable.shape_beijing_tijiao2);

            }
        }
    }


    @Override
    public void configViews() {
        mTiXianPresenter.attachView(this);
        mTokenPresenter.attachView(this);
        mZiChanPresenter.attachView(this);
        mAboutPresenter.attachView(this);
        // All three requests are sent together and their replies can arrive in any order, which is
        // why the cached beans are checked for null everywhere.
        mAboutPresenter.getContactUs();
        mZiChanPresenter.getMemberAsset();
        mTokenPresenter.getToken();
        // Registration here is balanced by unregister in onDestroy; EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.tv_yin, R.id.tv_all, R.id.tv_ok})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_yin:
                    if (mGetMemberAssetBean != null) {
                        IMEUtils.hideSoftInput(et_ali);
                        // Passes the application context, which works only because
                        // AddBankActivity.startActivity adds FLAG_ACTIVITY_NEW_TASK.
                        AddBankActivity.startActivity(getApplicationContext(), mGetMemberAssetBean);
                    }
                    break;
                case R.id.tv_all:
                    if (mGetMemberAssetBean != null) {
                        // Joining with "" prints the double as is, so 12.5 becomes "12.5" and 100
                        // becomes "100.0". Setting the text also fires the amount watcher, which
                        // updates the button style and the fee.
                        et_money.setText("" + mGetMemberAssetBean.getData().getCash());
                    }
                    break;
                case R.id.tv_ok:
                    String money = et_money.getText().toString();
                    if (type == 1) {
                        String name = et_name.getText().toString();
                        String ali = et_ali.getText().toString();
                        if (NullStr.isEmpty(money)) {
                            ToastUtils.showSingleToast("请输入提现金额");
                        } else if (NullStr.isEmpty(name)) {
                            ToastUtils.showSingleToast("请输入您的真实姓名");
                        } else if (NullStr.isEmpty(ali)) {
                            ToastUtils.showSingleToast("请输入手机号格式或邮箱账号");
                        } else {
                            mTiXianPresenter.withdraw(type, money, name, ali);
                        }
                    } else {
                        // A missing bank card is found by comparing tv_yin's text with the
                        // placeholder set in showgetMemberAsset, so the two strings must match
                        // exactly. Before assets load, tv_yin shows its layout text, which does
                        // not match this check.
                        if ("添加银行卡信息".equals(tv_yin.getText().toString())) {
                            ToastUtils.showSingleToast("请先添加银行卡信息");
                        } else {
                            if (NullStr.isEmpty(money)) {
                                ToastUtils.showSingleToast("请输入提现金额");
                            } else {
                                // The bank mode sends empty strings for name and account.
                                mTiXianPresenter.withdraw(type, money, "", "");
                            }
                        }


                    }
                    break;

            }
        }
    }

    @Override
    public void showgetToken(GetTokenBean data) {

    }

    /**
     * Only the server message is shown; the form is not cleared and the asset balance is not
     * reloaded here.
     */
    @Override
    public void showwithdraw(Base data) {
        ToastUtils.showSingleToast(data.getMsg());
    }

    @Override
    public void showgetMemberAsset(GetMemberAssetBean data) {
        mGetMemberAssetBean = data;
        double cash = mGetMemberAssetBean.getData().getCash();
        // MessageFormat formats the double with the default locale's number format, so 1234.5 may
        // show with grouping, for example 1,234.5, and at most three decimal places.
        tv_keti.setText(MessageFormat.format("可提现￥{0}", cash));
        // Only the bank mode rewrites tv_yin, so the account mode never gets the placeholder text.
        if (type == 2) {
            String yinname = mGetMemberAssetBean.getData().getBankName();
            if (!NullStr.isEmpty(yinname)) {
                String yinnum = data.getData().getBankCard();
                // Shows only the last four characters, for example "12345678" becomes "5678"; a
                // card of four characters or fewer is shown whole.
                if (yinnum.length() > 4) {
                    yinnum = yinnum.substring(yinnum.length() - 4);
                }
                tv_yin.setText(MessageFormat.format("{0}（{1}）", yinname, yinnum));
            } else {
                tv_yin.setText("添加银行卡信息");
            }
        }
    }

    @Override
    public void showgetContactUs(GetContactUsBean data) {
        mGetContactUsBean = data;
        // The minimum is divided by 100 before display, so 1000 shows as 10.0. Dividing by 100
        // always gives a terminating decimal, so divide needs no rounding mode and cannot throw
        // here.
        BigDecimal bd_zuidi = new BigDecimal(mGetContactUsBean.getData().getMinAccount());
        BigDecimal bd_100 = new BigDecimal("100");
        BigDecimal bd_zuidi_result = bd_zuidi.divide(bd_100);
        String zuidi = "最低提现金额" + bd_zuidi_result.doubleValue() + "元";
        et_money.setHint(zuidi);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        // Other event types are ignored; type 14 triggers a fresh asset request, which reruns
        // showgetMemberAsset and updates the bank row.
        if (mRefressBean.getType() == 14) {
            mZiChanPresenter.getMemberAsset();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment unregisters before the presenters are detached, so no event can start a
        // request on a detached presenter.
        EventBus.getDefault().unregister(this);
        if (mTiXianPresenter != null) {
            mTiXianPresenter.detachView();
        }
        if (mTokenPresenter != null) {
            mTokenPresenter.detachView();
        }
        if (mZiChanPresenter != null) {
            mZiChanPresenter.detachView();
        }
        if (mAboutPresenter != null) {
            mAboutPresenter.detachView();
        }
    }
}
