/*
 * A checkout screen that pays one order, given by id and price in the launching intent, through
 * WeChat Pay or Alipay. On start it asks AboutPresenter which payment methods are switched on and
 * shows only those, which also sets payType. The pay button asks PayPresenter for WeChat prepay
 * fields or an Alipay order string, and the matching show callback hands them to that SDK.
 * Alipay's result comes back through mHandler from a worker thread, and WeChat's arrives over
 * EventBus as a BaseResp. Success posts a RefressBean and closes the screen, and failure reports
 * payFail with the order's out-trade number.
 */
package com.garverex.hxsh.view.tab1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetContactUsBean;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.bean.PayBean;
import com.garverex.hxsh.bean.PayWeiBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab1Component;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.a_contract.AboutContract;
import com.garverex.hxsh.view.a_contract.PayContract;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_presenter.AboutPresenter;
import com.garverex.hxsh.view.a_presenter.PayPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.tab2.PayResult;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebPayActivity extends BaseActivity implements TokenContract.View, PayContract.View, AboutContract.View {
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_wxpay)
    TextView tv_wxpay;
    @BindView(R.id.tv_alipay)
    TextView tv_alipay;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_sp_name)
    TextView tv_sp_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R.id.rl_sp)
    RelativeLayout rl_sp;

    /**
     * Created in initDatas and used only by showweipay to pass the PayReq to the WeChat app.
     */
    IWXAPI wxApi;
    public static final String INTENT_PAYACTIVITY_ORDERID = "orderId";
    public static final String INTENT_PAYACTIVITY_PRICE = "price";
    @Inject
    TokenPresenter mTokenPresenter;
    @Inject
    PayPresenter mPayPresenter;
    @Inject
    AboutPresenter mAboutPresenter;
    /**
     * Read by the tv_pay click to choose the request; 0 means no method is available, set by
     * showgetContactUs when both flags are off.
     */
    private int payType = 2;//1:微信支付 2：支付宝支付
    private String orderId;
    private String price;
    /**
     * Kept so getWXpay can report a failure with this response's out-trade number; it is assigned
     * only in showweipay.
     */
    private PayWeiBean mPayWeiBean;
    /**
     * Kept so the Alipay failure branch in mHandler can report payFail; it is assigned only in
     * showalipay.
     */
    private PayBean mPayBean;
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private NoLeakHandler mHandler = new NoLeakHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showSingleToast("支付成功");
                        // Posts the same RefressBean(16) as the WeChat success path in getWXpay,
                        // so subscribers see one event whichever method paid.
                        EventBus.getDefault().post(new RefressBean(16));
                        finish();
                    } else {
                        // Any status other than the success code, cancel included, is reported to
                        // the server with the Alipay order's out-trade number.
                        mPayPresenter.payFail(mPayBean.getData().getOutTradeNo());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void startActivity(Context context, String odid, String price) {
        Intent mIntent = new Intent(context, WebPayActivity.class);
        mIntent.putExtra(INTENT_PAYACTIVITY_ORDERID, odid);
        mIntent.putExtra(INTENT_PAYACTIVITY_PRICE, price);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_pay;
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
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        orderId = getIntent().getStringExtra(INTENT_PAYACTIVITY_ORDERID);
        // The goods row is always hidden here; only the price is shown, for example a price of
        // "12.50" is displayed as "￥12.50".
        gone(rl_sp);
        price = getIntent().getStringExtra(INTENT_PAYACTIVITY_PRICE);
        tv_pay_price.setText(MessageFormat.format("￥{0}", price));
    }

    @Override
    public void configViews() {
        // Presenters are attached before their requests so the callbacks have a view; registering
        // with EventBus is what lets getWXpay receive the WeChat result.
        mPayPresenter.attachView(this);
        mTokenPresenter.attachView(this);
        mAboutPresenter.attachView(this);
        mAboutPresenter.getContactUs();
        mTokenPresenter.getToken();
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.ib_back, R.id.tv_wxpay, R.id.tv_pay, R.id.tv_alipay})
    public void onViewClicked(View view) {
        // Clicks act only when ClickUtils.isFastClick returns true, so a rejected click does
        // nothing, including back.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.tv_pay:
                    if (payType == 0) {
                        ToastUtils.showSingleToast("暂无可用支付方式！");
                    } else if (payType == 1) {
                        mPayPresenter.pay(orderId);
                    } else if (payType == 2) {
                        mPayPresenter.alipay(orderId);
                    }
                    break;
                case R.id.tv_alipay:
                    payType = 2;
                    // The two method rows act as a radio pair: the chosen one gets the check
                    // drawable on the right and the other gets the uncheck drawable.
                    tv_wxpay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pay_wx, 0, R.drawable.icon_login_uncheck, 0);
                    tv_alipay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pay_ali, 0, R.drawable.icon_login_check, 0);
                    break;
                case R.id.tv_wxpay:
                    payType = 1;
                    tv_wxpay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pay_wx, 0, R.drawable.icon_login_check, 0);
                    tv_alipay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pay_ali, 0, R.drawable.icon_login_uncheck, 0);
                    break;
            }
        }
    }

    @Override
    public void showgetToken(GetTokenBean data) {

    }

    @Override
    public void showweipay(PayWeiBean data) {
        // Each presenter callback here asks for a fresh token first, then copies the server's
        // prepay fields into a PayReq with the fixed package value that WeChat Pay expects.
        mTokenPresenter.getToken();
        mPayWeiBean = data;
        PayReq request = new PayReq();
        request.appId = data.getData().getAppId();
        request.partnerId = data.getData().getPartnerid();
        request.prepayId = data.getData().getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getData().getNonceStr();
        request.timeStamp = data.getData().getTimeStamp();
        request.sign = data.getData().getPaySign();
        wxApi.sendReq(request);
    }

    @Override
    public void showalipay(PayBean data) {
        mTokenPresenter.getToken();
        mPayBean = data;
        // PayTask.payV2 blocks until the user finishes in Alipay, so it runs on a new thread and
        // its result is handed to mHandler under SDK_PAY_FLAG; the true argument lets the SDK show
        // its loading UI.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(WebPayActivity.this);
            Map<String, String> result = alipay.payV2(data.getData().getAlipayData(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showpayFail(Base data) {
        // A failed-payment report only refreshes the token; the user stays on this screen to try
        // again.
        mTokenPresenter.getToken();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWXpay(BaseResp resp) {
        switch (resp.errCode) {
            case 0:
                ToastUtils.showSingleToast("支付成功");
                EventBus.getDefault().post(new RefressBean(16));
                finish();
                break;
            case -1:
                ToastUtils.showSingleToast("支付失败");
                mPayPresenter.payFail(mPayWeiBean.getData().getOutTradeNo());
                break;
            case -2:
                ToastUtils.showSingleToast("支付失败");
                mPayPresenter.payFail(mPayWeiBean.getData().getOutTradeNo());
                break;
        }
    }

    @Override
    public void showgetContactUs(GetContactUsBean data) {
        // Each method is shown only when its flag equals "1"; a null flag counts as off because
        // "1".equals(null) is false.
        String wxpayOpen = data.getData().getWxpayOpen();
        if ("1".equals(wxpayOpen)) {
            visible(tv_wxpay);
        } else {
            gone(tv_wxpay);
        }

        String AlipayOpen = data.getData().getAlipayOpen();
        if ("1".equals(AlipayOpen)) {
            visible(tv_alipay);
        } else {
            gone(tv_alipay);
            // With Alipay off, WeChat becomes the default. For example, wxpay "1" and alipay "0"
            // give payType 1 with WeChat checked.
            payType = 1;
            tv_wxpay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pay_wx, 0, R.drawable.icon_login_check, 0);
        }

        if (!"1".equals(wxpayOpen) && !"1".equals(AlipayOpen)) {
            // Both flags off overrides the WeChat default above with 0, so the pay button only
            // repeats this toast.
            payType = 0;
            ToastUtils.showSingleToast("暂无可用支付方式！");
        }

    }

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
        // Undoes the EventBus registration from configViews and detaches every presenter so late
        // responses do not reach a destroyed view.
        EventBus.getDefault().unregister(this);
        if (mPayPresenter != null) {
            mPayPresenter.detachView();
        }
        if (mTokenPresenter != null) {
            mTokenPresenter.detachView();
        }
        if (mAboutPresenter != null) {
            mAboutPresenter.detachView();
        }
    }


}
