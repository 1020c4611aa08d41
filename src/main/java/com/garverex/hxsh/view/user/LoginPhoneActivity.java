/*
 * Runs a phone-number screen that either logs in (type 1) or binds the phone to the nickname,
 * picture URL and open id passed in the launching Intent (any other type). configViews attaches
 * the four injected presenters and fetches a token. Once storage permission is granted, it reads
 * the last known coordinates and asks the location presenter for an address, which showDetail
 * stores as province, city and county. Tapping the code button requests an SMS, and showsms starts
 * a MyCount countdown that keeps the button disabled until it ends. A successful login or bind
 * posts a refresh event and closes the screen, and onDestroy cancels the timer and detaches every
 * presenter.
 */
package com.garverex.hxsh.view.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.bean.LocationDetailBean;
import com.garverex.hxsh.bean.LoginBean;
import com.garverex.hxsh.bean.SmsBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerUserComponent;
import com.garverex.hxsh.dialog.PermissDialog;
import com.garverex.hxsh.util.IMEUtils;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.a_contract.CodeContract;
import com.garverex.hxsh.view.a_contract.LocationContract;
import com.garverex.hxsh.view.a_contract.PhoneLoginContract;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_presenter.CodePresenter;
import com.garverex.hxsh.view.a_presenter.LocationPresenter;
import com.garverex.hxsh.view.a_presenter.PhoneLoginPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.tab5.ShouYiDescActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机号登录
 **/
public class LoginPhoneActivity extends BaseActivity implements LocationContract.View, CodeContract.View, PhoneLoginContract.View, TokenContract.View {
    /**
     * Extra keys shared by startActivity and initDatas, so the writer and the reader of the Intent
     * always agree on the names.
     */
    public static final String INTENT_LOGINPHONEACTIVITY_TYPE = "type";
    public static final String INTENT_LOGINPHONEACTIVITY_NICKNAME = "nickName";
    public static final String INTENT_LOGINPHONEACTIVITY_PICURL = "picUrl";
    public static final String INTENT_LOGINPHONEACTIVITY_WXOPENID = "wxOpenId";
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_qita)
    TextView tv_qita;

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_phone_tishi)
    TextView tv_phone_tishi;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code_tishi)
    TextView tv_code_tishi;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.ib_xieyi)
    ImageButton ib_xieyi;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_login)
    TextView tv_login;

    /**
     * 1 selects plain login and any other value selects phone binding; initDatas defaults it to 1
     * when the extra is absent.
     */
    private int type;
    private String nickName;
    private String picUrl;
    private String wxOpenId;

    /**
     * State of the agreement toggle, flipped by ib_xieyi; a login tap is not submitted while it is
     * false.
     */
    private boolean xieYi = false;
    private String phone;
    private String code;
    /**
     * Filled asynchronously by showDetail; they stay null if the address lookup has not answered
     * before login is tapped, and they are sent as they are.
     */
    private String province;
    private String city;
    private String county;

    /**
     * The running SMS countdown; showsms replaces it and onDestroy cancels it so no tick updates
     * tv_code after the screen is gone.
     */
    private MyCount mc;

    /**
     * Set by the injector during setupActivityComponent; each presenter is attached in configViews
     * and detached in onDestroy.
     */
    @Inject
    CodePresenter mCodePresenter;
    @Inject
    LocationPresenter mLocationPresenter;
    @Inject
    PhoneLoginPresenter mPhoneLoginPresenter;
    @Inject
    TokenPresenter mTokenPresenter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as the application
     * context, to startActivity.
     */
    public static void startActivity(Context context, int type, String nickName, String picUrl, String wxOpenId) {
        Intent mIntent = new Intent(context, LoginPhoneActivity.class)
                .putExtra(INTENT_LOGINPHONEACTIVITY_NICKNAME, nickName)
                .putExtra(INTENT_LOGINPHONEACTIVITY_PICURL, picUrl)
                .putExtra(INTENT_LOGINPHONEACTIVITY_WXOPENID, wxOpenId)
                .putExtra(INTENT_LOGINPHONEACTIVITY_TYPE, type);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login_phone;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // The nickname, picture URL and open id are only read by the bind branch, so they may be
        // null for type 1.
        type = getIntent().getIntExtra(INTENT_LOGINPHONEACTIVITY_TYPE, 1);
        nickName = getIntent().getStringExtra(INTENT_LOGINPHONEACTIVITY_NICKNAME);
        picUrl = getIntent().getStringExtra(INTENT_LOGINPHONEACTIVITY_PICURL);
        wxOpenId = getIntent().getStringExtra(INTENT_LOGINPHONEACTIVITY_WXOPENID);

        if (type == 1) {
            tv_title.setText("手机号登录");
        } else {
            tv_title.setText("绑定手机号");
        }

        // Both links are found by indexOf in this same string, and each span covers exactly the
        // four characters of its phrase, so both phrases must stay in the text.
        String str = "登录即代表同意惠享生活的用户协议和隐私政策";
        SpannableString spannableString = new SpannableString(str);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@Nullable View widget) {
                ShouYiDescActivity.startActivity(getApplicationContext(), "用户协议");
            }
        };
        // Each link opens ShouYiDescActivity with its own phrase as the argument, using the
        // application context.
        spannableString.setSpan(clickableSpan1, str.indexOf("用户协议"), str.indexOf("用户协议") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@Nullable View widget) {
                ShouYiDescActivity.startActivity(getApplicationContext(), "隐私政策");
            }
        };
        spannableString.setSpan(clickableSpan2, str.indexOf("隐私政策"), str.indexOf("隐私政策") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // would not respond.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        // The colour spans reuse the same ranges as the click spans, so the highlighted text is
        // exactly the clickable text.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA616")), str.indexOf("用户协议"), str.indexOf("用户协议") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA616")), str.indexOf("隐私政策"), str.indexOf("隐私政策") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_xieyi.setText(spannableString);
    }

    @Override
    public void configViews() {
        mLocationPresenter.attachView(this);
        mPhoneLoginPresenter.attachView(this);
        mCodePresenter.attachView(this);
        mTokenPresenter.attachView(this);
        // The token is fetched here at start and again after each SMS in showsms; showgetToken
        // ignores the result.
        mTokenPresenter.getToken();

        RxPermissions rxPermissions = new RxPermissions(this);
        // The address lookup only runs after both storage permissions are granted; on denial the
        // missing-permission dialog is shown and province, city and county stay null.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // beginLocatioon returns "lat,lng" or an empty string, and either value is
                        // passed on to the presenter.
                        mLocationPresenter.getDetail(beginLocatioon());
                    } else {
                        PermissDialog.showMissingPermissionDialog(this);
                    }
                });
    }

    @OnClick({R.id.ib_back, R.id.tv_qita, R.id.tv_code, R.id.ib_xieyi, R.id.tv_login})
    public void onViewClicked(View v) {
        // Every button is gated by isFastClick. The phone field is read before the switch so each
        // branch sees its current text.
        if (ClickUtils.isFastClick()) {
            phone = et_phone.getText().toString();
            switch (v.getId()) {
                case R.id.ib_back:
                case R.id.tv_qita:
                    IMEUtils.hideSoftInput(this);
                    finish();
                    break;
                case R.id.tv_code:
                    if (NullStr.isEmpty(phone)) {
                        ToastUtils.showSingleToast("请输入手机号");
                        break;
                    }
                    // The button is disabled before the request so repeated taps cannot send
                    // again; showError or MyCount.onFinish enables it again.
                    tv_code.setEnabled(false);
                    mCodePresenter.sms(phone, "1");
                    break;
                case R.id.ib_xieyi:
                    if (xieYi) {
                        xieYi = false;
                        ib_xieyi.setImageResource(R.drawable.icon_login_uncheck);
                    } else {
                        xieYi = true;
                        ib_xieyi.setImageResource(R.drawable.icon_login_check);
                    }
                    break;
                case R.id.tv_login:
                    code = et_code.getText().toString();
                    if (NullStr.isEmpty(phone)) {
                        ToastUtils.showSingleToast("请输入手机号");
                        break;
                    }
                    if (NullStr.isEmpty(code)) {
                        ToastUtils.showSingleToast("请输入验证码");
                        break;
                    }
                    // Without the agreement ticked, the login tap opens the TiShiActivity prompt
                    // and nothing is submitted.
                    if (!xieYi) {
                        startActivity(new Intent(getApplicationContext(), TiShiActivity.class));
                    } else {
                        IMEUtils.hideSoftInput(this);
                        // The login and bind branches both send the UUID from Constant and the
                        // location fields, which may be null.
                        if (type == 1) {
                            mPhoneLoginPresenter.login(phone, code, Constant.UUID, province, city, county);
                        } else {
                            mPhoneLoginPresenter.bindPhone(phone, code, wxOpenId, nickName, picUrl,
                                    Constant.UUID, province, city, county);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Counts down the resend wait on tv_code, with the total and the tick length given in
     * milliseconds by showsms.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_code.setEnabled(true);
            tv_code.setText("重新获取");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining time, so 59 600 ms left shows as 59.
            tv_code.setText(millisUntilFinished / 1000 + "s后重新获取");
        }
    }

    /**
     * 判断Location Provider
     */
    private String judgeProvider(LocationManager locationManager) {
        // Only enabled providers are listed. The network provider is preferred over GPS, and the
        // result is an empty string when neither is enabled.
        List<String> prodiverlist = locationManager.getProviders(true);
        if (prodiverlist.contains(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        } else if (prodiverlist.contains(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return "";
    }

    /**
     * 开启定位
     */
    public String beginLocatioon() {
        // Returns "lat,lng" from the cached last fix of the chosen provider and does not request a
        // new fix.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        String provider = judgeProvider(locationManager);
        if (provider != null) {
            // Returns an empty string unless fine or coarse location permission is granted, since
            // getLastKnownLocation needs one of them.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            Location mLocation = locationManager.getLastKnownLocation(provider);
            if (mLocation != null) {
                // For example, a fix at latitude 30.5 and longitude 114.3 yields "30.5,114.3".
                return mLocation.getLatitude() + "," + mLocation.getLongitude();
            }
        }
        return "";
    }

    @Override
    public void showDetail(LocationDetailBean.ResultBean data) {
        // The district component is stored as county; these values feed the next login or bind
        // call.
        province = data.getAddressComponent().getProvince();
        city = data.getAddressComponent().getCity();
        county = data.getAddressComponent().getDistrict();
    }

    @Override
    public void showsms(SmsBean data) {
        // Cancelling the earlier timer keeps two countdowns from writing to tv_code at once.
        if (mc != null) {
            mc.cancel();
        }
        // re_time is in seconds, so a value of 60 gives a 60 000 ms countdown that ticks every
        // 1000 ms.
        mc = new MyCount(data.getData().getRe_time() * 1000, 1000);
        mc.start();
        mTokenPresenter.getToken();
    }

    @Override
    public void showlogin(LoginBean data) {
        IMEUtils.hideSoftInput(this);
        // Before finishing, it posts RefressBean 6 on the default EventBus so that subscribers
        // elsewhere are notified of the login.
        EventBus.getDefault().post(new RefressBean(6));
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    @Override
    public void showbindPhone(LoginBean data) {
        IMEUtils.hideSoftInput(this);
        EventBus.getDefault().post(new RefressBean(6));
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    @Override
    public void showError(String msg) {
        // Any presenter error restores the code button and its label, including errors that come
        // from login, bind or location calls.
        tv_code.setEnabled(true);
        tv_code.setText("重新获取");
    }

    @Override
    public void complete() {

    }

    @Override
    public void showgetToken(GetTokenBean data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled and cleared before the presenters are detached, so no later tick
        // touches the views.
        if (mc != null) {
            mc.cancel();
            mc = null;
        }
        if (mLocationPresenter != null) {
            mLocationPresenter.detachView();
        }
        if (mPhoneLoginPresenter != null) {
            mPhoneLoginPresenter.detachView();
        }
        if (mCodePresenter != null) {
            mCodePresenter.detachView();
        }
        if (mTokenPresenter != null) {
            mTokenPresenter.detachView();
        }
    }
}
