/*
 * Signs a user in, either by phone number and code or by binding a phone together with the
 * wxOpenId, nickname and photo passed in. Both paths send the same fixed strings and submit token,
 * run on the io scheduler, and deliver a LoginBean on the main thread. A bean that passes the
 * success check is first saved through ShareManeger and then passed to showlogin. A failed check
 * or a thrown error goes to showError.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.LoginBean;
import com.garverex.hxsh.manager.ShareManeger;
import com.garverex.hxsh.view.a_contract.PhoneLoginContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneLoginPresenter extends RxPresenter<PhoneLoginContract.View> implements PhoneLoginContract.Presenter<PhoneLoginContract.View> {
    private Api api;

    @Inject
    public PhoneLoginPresenter(Api api) {
        this.api = api;
    }


    @Override
    public void login(String phone, String code, String deviceId, String province, String city, String region) {
        // The three fixed strings after code and the submit token are sent as-is on every login;
        // the device and location fields come from the caller.
        Subscription rxSubscription = api.login(phone, code, "1.0.0", "1", "1", deviceId, province, city, region, Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is not passed on, so the view gets the same showError call
                        // it would get for a rejected reply.
                        mView.showError("");
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        if (success(loginBean)) {

                            // Saving happens before showlogin, so the login is already stored when
                            // the view reacts to it.
                            ShareManeger.getInstance().saveLogin(loginBean);
                            mView.showlogin(loginBean);
                        } else {
                            mView.showError("");
                        }

                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void bindPhone(String mobile, String smsKey, String wxOpenId, String nickName, String photoImage, String deviceId, String province, String city, String region) {
        // Sends the same fixed strings and token as login, with the open id, nickname and photo
        // placed after the sms key.
        Subscription rxSubscription = api.bindPhone(mobile, smsKey, wxOpenId, nickName, photoImage, "1.0.0", "1", "1", deviceId, province, city, region, Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in login, the error detail is dropped and only showError is called.
                        mView.showError("");
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        if (success(loginBean)) {

                            // A bound-phone login is stored through the same saveLogin call as a
                            // code login, before the view is told.
                            ShareManeger.getInstance().saveLogin(loginBean);
                            mView.showlogin(loginBean);
                        } else {
                            mView.showError("");
                        }

                    }
                });
        // The subscription is registered with the base class.
        addSubscrebe(rxSubscription);
    }
}
