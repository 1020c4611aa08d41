/*
 * Runs the login screen, offering WeChat sign-in or a switch to phone login. configViews attaches
 * the three presenters, requests storage permissions, sends the last known coordinates for reverse
 * geocoding and registers with EventBus. WeChat sign-in is a chain of callbacks: a WXloginBean
 * event gives a code, showgetaccess_token turns its result into a user-info request, and
 * showuserinfo submits the final login. wxOpenId, nickName, picUrl and the region fields are set
 * by earlier callbacks and read by later ones, so the steps must run in that order. onDestroy
 * unregisters from EventBus and detaches every presenter.
 */
package com.garverex.hxsh.view.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.bean.Getaccess_tokenBean;
import com.garverex.hxsh.bean.LocationDetailBean;
import com.garverex.hxsh.bean.LoginBean;
import com.garverex.hxsh.bean.UserinfoBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.bean.other.WXloginBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerUserComponent;
import com.garverex.hxsh.dialog.PermissDialog;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.a_contract.LocationContract;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_contract.WxLoginContract;
import com.garverex.hxsh.view.a_presenter.LocationPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.WxLoginPresenter;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements LocationContract.View, TokenContract.View, WxLoginContract.View {
    @Inject
    LocationPresenter mLocationPresenter;
    @Inject
    TokenPresenter mTokenPresenter;
    @Inject
    WxLoginPresenter mWxLoginPresenter;
    @BindView(R.id.ib_close)
    ImageButton ib_close;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Created on each WeChat tap and used only to send the authorization request.
     */
    private IWXAPI api;//获取code
    /**
     * Set from the access-token response, then reused for the user-info request, the login call
     * and the phone-binding screen.
     */
    private String wxOpenId;
    private ProgressDialog mProgressDialog;
    /**
     * Filled by showDetail and null until the reverse-geocode result arrives; showuserinfo sends
     * whatever is stored at that moment.
     */
    private String province, city, county;//省市县
    private String nickName, picUrl;//微信昵称，微信头像

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        mWxLoginPresenter.attachView(this);
        mTokenPresenter.attachView(this);
        mLocationPresenter.attachView(this);
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {//同意
                        // When both permissions are granted, beginLocatioon supplies either
                        // "lat,lng" or an empty string, and the resolved address comes back
                        // through showDetail.
                        mLocationPresenter.getDetail(beginLocatioon());
                    } else {
                        PermissDialog.showMissingPermissionDialog(LoginActivity.this);
                    }
                });
        // Needed so that getWxLogin and getRefressBean receive events; onDestroy unregisters to
        // match.
        EventBus.getDefault().register(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ib_close, R.id.tv_wx, R.id.tv_phone})
    public void onViewClicked(View view) {
        // The switch runs only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick())
            switch (view.getId()) {
                //关闭
                case R.id.ib_close:
                    finish();
                    break;
                //微信登录
                case R.id.tv_wx:
                    // The token result goes to showgetToken, which does nothing with it.
                    mTokenPresenter.getToken();
                    // sendReq only sends the request; the flow continues in getWxLogin once a
                    // WXloginBean carrying a code is posted.
                    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                    SendAuth.Req req = new SendAuth.Req();
                    //授权读取用户信息
                    req.scope = "snsapi_userinfo";
                    //自定义信息
                    req.state = "wechat_sdk_demo_test";
                    //向微信发送请求
                    api.sendReq(req);
                    break;
                //电话登录
                case R.id.tv_phone:
                    // Mode 1 opens plain phone login with no WeChat profile; mode 2 in
                    // getRefressBean passes the WeChat nickname, avatar and openid.
                    LoginPhoneActivity.startActivity(getApplicationContext(), 1, null, null, null);
                    break;
            }
    }

    @Override
    public void showgetToken(GetTokenBean data) {
    }

    @Override
    public void showwxLogin(LoginBean data) {
        // The dialog exists only if getWxLogin has run, so it is checked for null first.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Type 6 is the close-login signal; this activity's own getRefressBean also receives it.
        EventBus.getDefault().post(new RefressBean(6));
        ToastUtils.showSingleToast(data.getMsg());
        this.finish();
    }

    @Override
    public void showbindWx(Base data) {
    }

    @Override
    public void showgetaccess_token(Getaccess_tokenBean data) {
        wxOpenId = data.getOpenid();
        // The openid is stored before the request because showuserinfo needs it for the login
        // call.
        mWxLoginPresenter.userinfo(data.getAccess_token(), wxOpenId);
    }

    @Override
    public void showuserinfo(UserinfoBean data) {
        nickName = data.getNickname();
        picUrl = data.getHeadimgurl();
        mWxLoginPresenter.wxLogin(wxOpenId, nickName, picUrl, Constant.UUID, province, city, county);
    }

    @Override
    public void showDetail(LocationDetailBean.ResultBean data) {
        // The district is stored as the county.
        province = data.getAddressComponent().getProvince();
        city = data.getAddressComponent().getCity();
        county = data.getAddressComponent().getDistrict();
    }

    @Override
    public void showError(String msg) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // The server message meaning "bind phone" opens TiShiBangActivity; every error, including
        // that one, then requests a new token.
        if ("绑定手机".equals(msg)) {
            startActivity(new Intent(getApplicationContext(), TiShiBangActivity.class));
        }
        mTokenPresenter.getToken();
    }

    @Override
    public void complete() {

    }

    /**
     * 判断哪种定位方式
     */
    private String judgeProvider(LocationManager locationManager) {
        // getProviders(true) lists only enabled providers; network is preferred over GPS, and an
        // empty string means neither is enabled.
        @SuppressLint("WrongConstant") List<String> prodiverlist = locationManager.getProviders(true);
        if (prodiverlist.contains(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        } else if (prodiverlist.contains(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        } else {
            return "";
        }
    }

    /**
     * 获取定位信息
     */
    public String beginLocatioon() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        String provider = judgeProvider(locationManager);
        if (provider != null) {
            // 未授予定位权限时返回空
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            // This returns a cached fix and null when none exists; a fix at latitude 39.9 and
            // longitude 116.4 becomes "39.9,116.4".
            Location mLocation = locationManager.getLastKnownLocation(provider);
            if (mLocation != null) {
                return mLocation.getLatitude() + "," + mLocation.getLongitude();
            }

        } else {
            return "";
        }
        return "";
    }

    /*获取微信信息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxLogin(WXloginBean mWXloginBean) {
        // The dialog cannot be cancelled, so it stays until showwxLogin, showError or onDestroy
        // dismisses it.
        mProgressDialog = ProgressDialog.show(this, "请稍后...", "登录中...", false, false);
        // The code is exchanged for an access token, which arrives in showgetaccess_token.
        mWxLoginPresenter.getaccess_token(mWXloginBean.getCode());
    }

    /*刷新*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        if (mRefressBean.getType() == 6) {//关闭登录页面
            finish();
        } else if (mRefressBean.getType() == 9) {//绑定手机
            // Sends the profile saved by showuserinfo; if type 9 arrives before that callback,
            // these values are still null.
            LoginPhoneActivity.startActivity(getApplicationContext(), 2, nickName, picUrl, wxOpenId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismissing here keeps a showing dialog from outliving the window.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (mWxLoginPresenter != null) {
            mWxLoginPresenter.detachView();
        }
        if (mLocationPresenter != null) {
            mLocationPresenter.detachView();
        }
        if (mTokenPresenter != null) {
            mTokenPresenter.detachView();
        }
    }
}
