/*
 * Shows a checkout screen for one order and pays it through the WeChat Pay SDK or the Alipay SDK.
 * The launcher passes an order id plus either a goods bean or a bare price. configViews asks the
 * About presenter which payment channels are open, and showgetContactUs narrows the choice.
 * Tapping pay sends the order id to PayPresenter, whose reply (showweipay or showalipay) hands the
 * server data to the matching SDK. Alipay's outcome returns through mHandler from a worker thread
 * and WeChat's as an EventBus BaseResp; success posts RefressBean(13) and closes, failure reports
 * the trade number through payFail.
 */
package com.garverex.hxsh.view.tab2;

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
import com.garverex.hxsh.bean.GetGoodsInfoByIdBean;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.bean.PayBean;
import com.garverex.hxsh.bean.PayWeiBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab2Component;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.a_contract.AboutContract;
import com.garverex.hxsh.view.a_contract.PayContract;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_presenter.AboutPresenter;
import com.garverex.hxsh.view.a_presenter.PayPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity implements TokenContract.View, PayContract.View, AboutContract.View {

    /**
     * Extra keys written by startActivity and read back in initDatas; a key changed on one side
     * only would silently drop that value.
     */
    public static final String INTENT_PAYACTIVITY_ORDERID = "orderId";
    public static final String INTENT_PAYACTIVITY_MGETMEMBERADDRESSBEAN = "mGetGoodsInfoByIdBean";
    public static final String INTENT_PAYACTIVITY_PRICE = "price";

    /**
     * These presenters stay null until setupActivityComponent runs, which is why onDestroy
     * null-checks each one.
     */
    @Inject
    PayPresenter mPayPresenter;
    @Inject
    TokenPresenter mTokenPresenter;
    @Inject
    AboutPresenter mAboutPresenter;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.iv_img)
    ImageView iv_img;//商品
    @BindView(R.id.tv_sp_name)
    TextView tv_sp_name;//商品名称
    @BindView(R.id.tv_price)
    TextView tv_price;//商品价格
    @BindView(R.id.tv_wxpay)
    TextView tv_wxpay;//微信支付
    @BindView(R.id.tv_alipay)
    TextView tv_alipay;//支付宝支付
    @BindView(R.id.tv_pay)
    TextView tv_pay;//确认支付
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;//支付金额
    /**
     * Goods summary row, shown only when a goods bean came with the intent.
     */
    @BindView(R.id.rl_sp)
    RelativeLayout rl_sp;

    /**
     * Created in initDatas and used only by showweipay to send the PayReq.
     */
    IWXAPI wxApi;
    //订单ID
    private String orderId;
    /**
     * Starts at 2, so Alipay is the choice unless a channel tap or showgetContactUs changes it;
     * the tv_pay branch of onViewClicked dispatches on this value.
     */
    private int payType = 2;//支付方式0=无，1=微信支付，2=支付宝支付
    /**
     * Optional: when present it supplies the image, title and both price labels; when null, the
     * price extra is shown instead.
     */
    private GetGoodsInfoByIdBean.DataBean mGetGoodsInfoByIdBean;
    private String price;

    /**
     * Pass a null bean to get the price-only layout; the price string is then shown as given.
     */
    public static void startActivity(Context mContext, String orderId, String price, GetGoodsInfoByIdBean.DataBean bean) {
        Intent mIntent = new Intent(mContext, PayActivity.class)
                .putExtra(INTENT_PAYACTIVITY_ORDERID, orderId)
                .putExtra(INTENT_PAYACTIVITY_PRICE, price)
                .putExtra(INTENT_PAYACTIVITY_MGETMEMBERADDRESSBEAN, bean);
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_pay;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills the three @Inject presenters; configViews dereferences them, so this has to have
        // run first.
        DaggerTab2Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        orderId = getIntent().getStringExtra(INTENT_PAYACTIVITY_ORDERID);
        // getSerializableExtra yields null when no bean was put, which selects the price-only
        // branch below.
        mGetGoodsInfoByIdBean = (GetGoodsInfoByIdBean.DataBean) getIntent().getSerializableExtra(INTENT_PAYACTIVITY_MGETMEMBERADDRESSBEAN);

        // Example: launched with price "99" and no bean, the goods row is hidden and the total
        // reads ￥99; with a bean, both labels show its coupon final price and the price extra is
        // never read.
        if (mGetGoodsInfoByIdBean == null) {
            gone(rl_sp);
            price = getIntent().getStringExtra(INTENT_PAYACTIVITY_PRICE);
            tv_pay_price.setText(MessageFormat.format("￥{0}", price));
        } else {
            visible(rl_sp);
            ImageLoad.onLoadImage(this, iv_img, mGetGoodsInfoByIdBean.getPictUrl(), false);
            String title = mGetGoodsInfoByIdBean.getTitle();
            tv_sp_name.setText(title);
            tv_price.setText(MessageFormat.format("￥{0}", mGetGoodsInfoByIdBean.getCouponFinalPrice()));
            tv_pay_price.setText(MessageFormat.format("￥{0}", mGetGoodsInfoByIdBean.getCouponFinalPrice()));
        }
    }

    @Override
    public void configViews() {
        // Presenters are attached before the requests below so their replies can reach this view.
        mPayPresenter.attachView(this);
        mTokenPresenter.attachView(this);
        mAboutPresenter.attachView(this);

        // The reply arrives in showgetContactUs, which decides which payment options stay visible.
        mAboutPresenter.getContactUs();
        mTokenPresenter.getToken();

        // Needed for getWXpay to receive WeChat results; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }


    @OnClick({R.id.ib_back, R.id.tv_wxpay, R.id.tv_alipay, R.id.tv_pay})
    public void onViewClicked(View view) {
        // Every tap is handled only when ClickUtils.isFastClick returns true.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.tv_wxpay:
                    // Each channel tap swaps the right-hand check icons so only the chosen channel
                    // shows as checked.
                    payType = 1;
                    tv_wxpay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pay_wx, 0, R.drawable.icon_login_check, 0);
                    tv_alipay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pay_ali, 0, R.drawable.icon_login_uncheck, 0);
                    break;
                case R.id.tv_alipay:
                    payType = 2;
                    tv_wxpay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pay_wx, 0, R.drawable.icon_login_uncheck, 0);
                    tv_alipay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pay_ali, 0, R.drawable.icon_login_check, 0);
                    break;
                case R.id.tv_pay:
                    // payType is 0 only after showgetContactUs found neither channel open.
                    if (payType == 0) {
                        ToastUtils.showSingleToast("暂无可用支付方式！");
                    } else if (payType == 1) {
                        // The presenter's reply lands in showweipay for type 1 or showalipay for
                        // type 2, which launch the SDK.
                        mPayPresenter.pay(orderId);
                    } else if (payType == 2) {
                        mPayPresenter.alipay(orderId);
                    }
                    break;
            }
        }
    }

    @Override
    public void showgetToken(GetTokenBean data) {

    }

    /**
     * Only the exact string "1" counts as open, so null or any other value hides the option.
     * Example: WeChat "1" and Alipay "0" hides Alipay and forces payType 1 with WeChat checked;
     * both "0" hides both, sets payType 0 and shows the toast.
     */
    @Override
    public void showgetContactUs(GetContactUsBean data) {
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
            // The default of 2 would point at a hidden option, so WeChat becomes the selection.
            payType = 1;
            tv_wxpay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pay_wx, 0, R.drawable.icon_login_check, 0);
        }

        // The empty branch means the else runs only when neither flag is "1".
        if ("1".equals(wxpayOpen) || "1".equals(AlipayOpen)) {
        } else {
            // With payType 0, tapping tv_pay shows this same toast instead of paying.
            payType = 0;
            ToastUtils.showSingleToast("暂无可用支付方式！");
        }
    }

    /**
     * Presenter errors only re-request a token; the message is not shown.
     */
    @Override
    public void showError(String msg) {
        mTokenPresenter.getToken();
    }

    @Override
    public void showweipay(PayWeiBean data) {
        mTokenPresenter.getToken();

        // Kept so getWXpay can report the out-trade number when WeChat returns a failure.
        mPayWeiBean = data;
//        wxpay
        PayReq request = new PayReq();
        // Every field except packageValue is copied from the server reply; packageValue is a fixed
        // literal.
        request.appId = data.getData().getAppId();
        request.partnerId = data.getData().getPartnerid();
        request.prepayId = data.getData().getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getData().getNonceStr();
        request.timeStamp = data.getData().getTimeStamp();
        request.sign = data.getData().getPaySign();
        // sendReq only hands off to WeChat; the outcome comes back later through getWXpay, not
        // here.
        wxApi.sendReq(request);
    }

    /**
     * Message code for the Alipay result; handleMessage ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set in showalipay and read in the handler's failure branch for the trade number.
     */
    private PayBean mPayBean;
    private PayWeiBean mPayWeiBean;
    @SuppressLint("HandlerLeak")
    private NoLeakHandler mHandler = new NoLeakHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showSingleToast("支付成功");
                        // Same RefressBean(13) as the WeChat success path in getWXpay, so both
                        // channels notify listeners alike.
                        EventBus.getDefault().post(new RefressBean(13));
                        finish();
                    } else {
                        // Any other status reports the trade number through payFail, whose reply
                        // goes to showpayFail.
                        mPayPresenter.payFail(mPayBean.getData().getOutTradeNo());
                    }
                    break;
                }
            }
        }
    };

    /**
     * 支付宝支付
     */
    @Override
    public void showalipay(PayBean data) {
        mTokenPresenter.getToken();
        // Stored before the thread starts so the handler's failure branch can read the trade
        // number.
        mPayBean = data;
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its result
        // map back through mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayActivity.this);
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
        mTokenPresenter.getToken();
    }

    @Override
    public void complete() {
    }

    /**
     * Unregisters from EventBus and detaches each presenter; the null checks cover a destroy that
     * happens before injection.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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

    /**
     * 微信支付
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWXpay(BaseResp resp) {
        // Only the three listed codes are handled; any other errCode is ignored and the screen
        // stays open.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                ToastUtils.showSingleToast("支付成功");
                EventBus.getDefault().post(new RefressBean(13));
                finish();
                break;
            // Both failure codes report the trade number from mPayWeiBean, which showweipay set
            // before sending the request.
            case BaseResp.ErrCode.ERR_COMM:
                ToastUtils.showSingleToast("支付失败");
                mPayPresenter.payFail(mPayWeiBean.getData().getOutTradeNo());
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showSingleToast("支付失败");
                mPayPresenter.payFail(mPayWeiBean.getData().getOutTradeNo());
                break;
        }
    }
}
