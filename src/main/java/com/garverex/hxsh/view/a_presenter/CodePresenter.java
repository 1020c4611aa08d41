/*
 * Presenter that asks the server, through the injected Api, to send an SMS for a mobile number and
 * an operation type. The request runs on the io scheduler and its outcome reaches the view on the
 * main thread. A response that passes the success check goes to showsms. A failed response or a
 * stream error goes to showError with an empty message.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.SmsBean;
import com.garverex.hxsh.view.a_contract.CodeContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CodePresenter  extends RxPresenter<CodeContract.View> implements CodeContract.Presenter<CodeContract.View>{

    private Api api;

    @Inject
    public CodePresenter(Api api) {
        this.api = api;
    }

    @Override
    public void sms(String mobile, String opType) {
        // Constant.SUBMITTOKEN is sent as the third argument on every request, after mobile and
        // opType.
        Subscription rxSubscription = api.sms(mobile,opType, Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmsBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("");
                    }

                    @Override
                    public void onNext(SmsBean data) {
                        if (success(data)) {
                            mView.showsms(data);
                        } else {
                            mView.showError("");
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
