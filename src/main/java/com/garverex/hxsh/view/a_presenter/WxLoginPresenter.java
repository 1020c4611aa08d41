/*
 * Drives sign-in and account binding with a wx identity for the view. getaccess_token passes a
 * code to Api and userinfo fetches profile data with an access token and openid, and both forward
 * their results to the view unchecked. wxLogin signs in with the wx identity and saves a
 * successful login, and bindWx attaches a wx identity to the signed-in user. Every request runs on
 * an io thread and reports back on the Android main thread. The presenter itself enforces no order
 * between the four calls.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.Getaccess_tokenBean;
import com.garverex.hxsh.bean.LoginBean;
import com.garverex.hxsh.bean.UserinfoBean;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.view.a_contract.WxLoginContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WxLoginPresenter extends RxPresenter<WxLoginContract.View> implements WxLoginContract.Presenter<WxLoginContract.View>   {
    /**
     * Injected Api client shared by all four requests.
     */
    private Api api;
    @Inject
    public WxLoginPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void wxLogin(String wxOpenId, String wxNickName, String wxImgUrl, String uuid, String province, String city, String county) {
        // Along with the caller's values, the request carries three fixed string arguments and
        // Constant.SUBMITTOKEN; province, city and county are passed through unchanged.
        Subscription rxSubscription=api.wxLogin(wxOpenId,wxNickName, wxImgUrl, "1.0.0", "1", "1", uuid, province, city, county,Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Network errors end here. The view gets showError instead of its success
                    // callback.
                    @Override
                    public void onError(Throwable e) {
                        mView.showError("");
                    }

                    @Override
                    public void onNext(LoginBean data) {
                        if (success(data)){
                            // saveLogin runs before showwxLogin, so the save has already happened
                            // when the view's handler starts.
                            ShareManeger.getInstance().saveLogin(data);
                            mView.showwxLogin(data);
                        }else {
                            // A response that fails success() is reported with a fixed message, so
                            // it carries a different message from the empty string used for errors
                            // in onError.
                            mView.showError("绑定手机");
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void bindWx(String openId, String wxNickName, String wxImgUrl) {
        // Binds to the currently signed-in user, whose id is read at call time. The result is a
        // plain Base response and nothing is saved locally.
        Subscription rxSubscription=api.bindWx(MyApplication.getsInstance().getUserId(true),openId,wxNickName,wxImgUrl,Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("");
                    }

                    @Override
                    public void onNext(Base data) {
                        if (success(data)){
                            mView.showbindWx(data);
                        }else {
                            // A failed response and a network error both call showError with an
                            // empty string, so the message alone does not tell them apart.
                            mView.showError("");
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getaccess_token(String code) {
        Subscription rxSubscription=api.getaccess_token(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Getaccess_tokenBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("");
                    }

                    @Override
                    public void onNext(Getaccess_tokenBean data) {
                        // No success() check here: each parsed token response goes to the view as
                        // it is.
                        mView.showgetaccess_token(data);
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void userinfo(String access_token, String openid) {
        Subscription rxSubscription=api.userinfo(access_token,openid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserinfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("");
                    }

                    @Override
                    public void onNext(UserinfoBean data) {
                        // As in getaccess_token, the user info goes to the view without a
                        // success() check or local saving.
                        mView.showuserinfo(data);
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
