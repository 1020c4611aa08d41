/*
 * Sends a user's bank details to the server and reports the outcome to the view. updateBankInfo
 * reads the current user id from MyApplication, appends Constant.SUBMITTOKEN after the three bank
 * fields, runs the request on the IO scheduler and observes on the main thread.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.view.a_contract.AddBankContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddBankPresenter extends RxPresenter<AddBankContract.View> implements AddBankContract.Presenter<AddBankContract.View> {
    private Api api;

    @Inject
    public AddBankPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void updateBankInfo(String bank, String bankNumber, String bankPhone) {
        // Read into a local once per call, so each request carries the value current when it is
        // built.
        String token = Constant.SUBMITTOKEN;
        Subscription subscription = api.updateBankInfo(MyApplication.getsInstance().getUserId(true), bank, bankNumber, bankPhone, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Base>() {
            @Override
            public void onCompleted() {

            }

            // A transport error and a response rejected by success(...) both end in the same
            // showError("token") call, so the view cannot tell them apart by the message.
            @Override
            public void onError(Throwable throwable) {
                mView.showError("token");
            }

            @Override
            public void onNext(Base base) {
                if (success(base)) {
                    mView.showupdateBankInfo(base);
                } else {
                    mView.showError("token");
                }
            }
        });
        // Handed to the base class with the other subscriptions of this presenter.
        addSubscrebe(subscription);
    }
}
