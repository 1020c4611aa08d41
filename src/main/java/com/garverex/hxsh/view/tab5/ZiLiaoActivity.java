/*
 * Shows the signed-in member's profile screen (avatar, nickname, phone, invite code, and whether
 * the tb and WeChat accounts are bound) and lets the user bind or unbind those accounts, open
 * addresses, enter an invite code, or log out. Five injected presenters are attached in
 * configViews and reply through the contract callbacks below. onResume reloads bind state, member
 * info and token each time. WeChat binding is a chain: the click sends a SendAuth request,
 * getWxLogin gets the code from an EventBus event, and then showgetaccess_token, showuserinfo and
 * showbindWx each start the next step. The fields isBindTb, isBindWx, authorizeUrl and inviteCode
 * hold the last server answers and decide what a click does.
 */
package com.garverex.hxsh.view.tab5;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.login.LoginService;
import com.ali.auth.third.login.callback.LogoutCallback;
import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.GetBindBean;
import com.garverex.hxsh.bean.GetMemberInfoBean;
import com.garverex.hxsh.bean.GetTokenBean;
import com.garverex.hxsh.bean.Getaccess_tokenBean;
import com.garverex.hxsh.bean.LoginBean;
import com.garverex.hxsh.bean.UserinfoBean;
import com.garverex.hxsh.bean.other.RefressBean;
import com.garverex.hxsh.bean.other.WXloginBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab5Component;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.util.ImageLoad;
import com.garverex.hxsh.util.NoLeakHandler;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.view.a_contract.BindContract;
import com.garverex.hxsh.view.a_contract.LogoutContract;
import com.garverex.hxsh.view.a_contract.MemberMsgContract;
import com.garverex.hxsh.view.a_contract.TokenContract;
import com.garverex.hxsh.view.a_contract.WxLoginContract;
import com.garverex.hxsh.view.a_presenter.BindPresenter;
import com.garverex.hxsh.view.a_presenter.LogoutPresenter;
import com.garverex.hxsh.view.a_presenter.MemberMsgPresenter;
import com.garverex.hxsh.view.a_presenter.TokenPresenter;
import com.garverex.hxsh.view.a_presenter.WxLoginPresenter;
import com.garverex.hxsh.view.tab5.address.AddressActivity;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.text.MessageFormat;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing five view contracts lets every presenter report to this one activity; showError and
 * complete are shared by all of them.
 */
public class ZiLiaoActivity extends BaseActivity implements MemberMsgContract.View, TokenContract.View, BindContract.View, LogoutContract.View, WxLoginContract.View {

    @Inject
    MemberMsgPresenter mMemberMsgPresenter;
    @Inject
    TokenPresenter mTokenPresenter;
    @Inject
    BindPresenter mBindPresenter;
    @Inject
    LogoutPresenter mLogoutPresenter;
    @Inject
    WxLoginPresenter mWxLoginPresenter;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nike)
    TextView tv_nike;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.iv_tb)
    ImageView iv_tb;
    @BindView(R.id.iv_wx)
    ImageView iv_wx;
    @BindView(R.id.tv_exit)
    TextView tv_exit;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_yaoqingma)
    TextView tv_yaoqingma;
    /**
     * Created only in getWxLogin, so it stays null until the first WeChat auth event; dismissed in
     * showError, showbindWx and onDestroy.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Drives the delayed bind-state polling in showgetBind; its pending posts are cleared in
     * onDestroy.
     */
    private NoLeakHandler mHandler;
    /**
     * authorizeUrl is refreshed by showgetBind and inviteCode by showgetMemberInfo; an empty
     * inviteCode means none is set yet.
     */
    private String  authorizeUrl, inviteCode;
    /**
     * 1 means bound and 2 unbound; both start at 2, so a click before the first getBind reply
     * takes the bind path.
     */
    private int isBindTb = 2, isBindWx = 2;
    private IWXAPI api;
    /**
     * Number of polling rounds already scheduled by showgetBind while tb is unbound.
     */
    private int count = 0;
    /**
     * wxOpenId is kept between the access-token step and the userinfo step because bindWx needs it
     * at the end.
     */
    private String wxOpenId, nickName, picUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab5_ziliao;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills the five @Inject presenter fields through the generated members injector.
        DaggerTab5Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        mHandler = new NoLeakHandler(this);
    }

    @Override
    public void configViews() {
        // Attaching routes each presenter's callbacks to this activity; the calls that follow
        // depend on it.
        mMemberMsgPresenter.attachView(this);
        mTokenPresenter.attachView(this);
        mBindPresenter.attachView(this);
        mLogoutPresenter.attachView(this);
        mWxLoginPresenter.attachView(this);
        // 注册
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        // Running on every resume reloads state after returning from AuthActivity, AddressActivity
        // or EditYaoActivity.
        mBindPresenter.getBind();
        mMemberMsgPresenter.getMemberInfo();
        mTokenPresenter.getToken();
        super.onResume();
    }

    @OnClick({R.id.ib_back, R.id.tv_exit, R.id.iv_tb, R.id.iv_wx, R.id.ll_address, R.id.tv_yaoqingma})
    public void onViewClicked(View view) {
        // The switch runs only when ClickUtils.isFastClick() returns true; any other click is
        // dropped.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    finish();
                    break;
                case R.id.iv_tb:
                    // Opening the authorize page needs both "unbound" and a known URL; unbound with
                    // no URL yet does nothing. Every other case takes the unbind branch.
                    if (isBindTb == 2) {
                        if (!NullStr.isEmpty(authorizeUrl)) {
                            AuthActivity.startActivity(getApplicationContext(),authorizeUrl);
                        }
                    } else {
                        // Ends the auth SDK's login session; both callbacks are empty, so
                        // unBind(1) is sent without waiting for the result.
                        LoginService loginService = MemberSDK.getService(com.ali.auth.third.login.LoginService.class);
                        loginService.logout(new LogoutCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                            }
                        });
                        // Type 1 is the tb account; showunBind then reloads bind state and the
                        // icons.
                        mBindPresenter.unBind(1);
                    }
                    break;
                case R.id.iv_wx:
                    if (isBindWx == 2) {
                        // A token refresh is sent together with the WeChat auth request.
                        mTokenPresenter.getToken();
                        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        // The result comes back as a WXloginBean event handled by getWxLogin, not
                        // through onActivityResult.
                        api.sendReq(req);
                    } else {
                        // Type 2 is the WeChat account.
                        mBindPresenter.unBind(2);
                    }
                    break;
                case R.id.ll_address:
                    startActivity(new Intent(getApplicationContext(), AddressActivity.class));
                    break;
                case R.id.tv_yaoqingma:
                    // The editor opens only while no invite code is set; once one exists a tap
                    // does nothing, which matches the label set in showgetMemberInfo.
                    if (NullStr.isEmpty(inviteCode)) {
                        startActivity(new Intent(getApplicationContext(), EditYaoActivity.class));
                    }
                    break;
                case R.id.tv_exit:
                    // On success showlogout clears the stored login and closes the screen.
                    mLogoutPresenter.logout();
                    break;
            }
        }
    }


    /**
     * Opens the given page URL in native mode through AlibcTrade; the success and failure
     * callbacks only log.
     */
    public static void getAliBc(Activity mActivity, String mhtml) {
        AlibcPage page = new AlibcPage(mhtml);// 新建打开页面
        //首先定义几种显示方式
        AlibcShowParams showParams = new AlibcShowParams(OpenType.Native, false);

        AlibcTrade.show(mActivity,
                page,//页面（详情或者店铺）
                showParams, //页面展示参数
                null, //淘客参数
                null, //额外参数
                new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(TradeResult tradeResult) {
                        //处理回调成功
                        Log.d("AlibcTrade", "百川拦截操作成功信息回调：" + tradeResult.toString() + "--");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        //处理点击失败
                        Log.d("AlibcTrade", "错误码" + code + "错误信息" + msg);
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the auth SDK's CallbackContext; this screen handles none
        // of them itself.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showError(String msg) {
        // Only closes a visible progress dialog; no message is shown to the user.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void showgetMemberInfo(GetMemberInfoBean data) {
        ImageLoad.onLoadImage2(this, iv_head, data.getData().getPicUrl());
        tv_nike.setText(data.getData().getNickName());
        tv_phone.setText(MessageFormat.format("手机号：{0}", data.getData().getPhone()));
        inviteCode = data.getData().getChiefInviteCode();
        // An empty code gets a prompt and an arrow icon and can be tapped to open the editor; a
        // set code is shown as is with the icon removed.
        if (NullStr.isEmpty(inviteCode)) {
            tv_yaoqingma.setText("只能填写一次");
            tv_yaoqingma.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_more, 0);
        } else {
            tv_yaoqingma.setText(inviteCode);
            tv_yaoqingma.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void showgetToken(GetTokenBean data) {

    }

    @Override
    public void showgetBind(GetBindBean data) {
        // Refreshed on every reply so the tb click always uses the latest URL.
        authorizeUrl = data.getData().getAuthorizeUrl();
        isBindTb = data.getData().getIsBindTb();
        if (isBindTb == 1) {
            iv_tb.setImageResource(R.drawable.icon_tab5_msg_check);
        } else {
            // 未绑定淘宝时轮询绑定状态，最多 6 次
            if (count < 6) {
                mHandler.postDelayed(() -> {
                    count++;
                    mBindPresenter.getBind();
                }, 1500);
            } else {
                // Reached on the reply at count 6; the reset lets a later unbound reply, for
                // example from onResume, start a new series of six.
                count = 0;
            }
            iv_tb.setImageResource(R.drawable.icon_tab5_msg_uncheck);

        }
        // WeChat state only updates the icon; there is no polling for it.
        isBindWx = data.getData().getIsBindWx();
        if (isBindWx == 1) {
            iv_wx.setImageResource(R.drawable.icon_tab5_msg_check);
        } else {
            iv_wx.setImageResource(R.drawable.icon_tab5_msg_uncheck);
        }
    }

    @Override
    public void showunBind(Base data) {
        // Reloading updates isBindTb, isBindWx and the icons; an unbound tb reply then also starts
        // polling.
        mBindPresenter.getBind();
    }

    @Override
    public void showlogout(Base data) {
        // The RefressBean is posted before the stored login is cleared, then the server message is
        // shown and the screen closes.
        EventBus.getDefault().post(new RefressBean(8));
        ShareManeger.getInstance().delLogin();
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }


    @Override
    public void showwxLogin(LoginBean data) {

    }

    @Override
    public void showbindWx(Base data) {
        // Closes the dialog opened in getWxLogin, then reloads member info, bind state and token
        // so the screen shows the new binding.
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        ToastUtils.showSingleToast(data.getMsg());
        mMemberMsgPresenter.getMemberInfo();
        mBindPresenter.getBind();
        mTokenPresenter.getToken();
    }

    @Override
    public void showgetaccess_token(Getaccess_tokenBean data) {
        // Stored because showuserinfo needs it again for bindWx.
        wxOpenId = data.getOpenid();
        mWxLoginPresenter.userinfo(data.getAccess_token(), wxOpenId);
    }

    @Override
    public void showuserinfo(UserinfoBean data) {
        nickName = data.getNickname();
        picUrl = data.getHeadimgurl();
        // Last step of the chain; its reply arrives in showbindWx, and a failure goes to
        // showError.
        mWxLoginPresenter.bindWx(wxOpenId, nickName, picUrl);
    }

    // 在主线程接收微信授权回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxLogin(WXloginBean mWXloginBean) {
        // The dialog is not cancelable, so it stays until showError, showbindWx or onDestroy
        // closes it.
        mProgressDialog = ProgressDialog.show(this, "请稍后...", "登录中...", false, false);
        mWxLoginPresenter.getaccess_token(mWXloginBean.getCode());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (mHandler != null) {
            // The null token removes every pending post, so a queued polling runnable cannot call
            // getBind after destroy.
            mHandler.removeCallbacksAndMessages(null);
        }
        // Each presenter is detached only when it was injected.
        if (mMemberMsgPresenter != null) {
            mMemberMsgPresenter.detachView();
        }
        if (mTokenPresenter != null) {
            mTokenPresenter.detachView();
        }
        if (mBindPresenter != null) {
            mBindPresenter.detachView();
        }
        if (mWxLoginPresenter != null) {
            mWxLoginPresenter.detachView();
        }
    }
}
