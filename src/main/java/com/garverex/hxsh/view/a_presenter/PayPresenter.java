/*
 * Drives order payment through the Api with three actions, pay, alipay and payFail, each keyed by
 * an order number. Every call sends the order number with the shared submit token from Constant,
 * runs on the io scheduler and reports back on the main thread. A reply that passes the success
 * check goes to its matching view method. A reply that fails the check and any thrown error both
 * end in showError with the same fixed "NoToken" text, so the view receives one signal for either
 * case.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.bean.PayBean;
import com.garverex.hxsh.bean.PayWeiBean;
import com.garverex.hxsh.view.a_contract.PayContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayPresenter extends RxPresenter<PayContract.View> implements PayContract.Presenter<PayContract.View> {
    private Api api;

    @Inject
    public PayPresenter(Api api) {
        this.api = api;
    }


    @Override
    public void pay(String orderNo) {
        // The fixed second argument "1" differs from the "2" that alipay sends, and the reply type
        // is PayWeiBean rather than PayBean.
        Subscription rxSubscription = api.pay(orderNo, "1", Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayWeiBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any thrown error is reported with the same "NoToken" text as a rejected
                        // reply.
                        mView.showError("NoToken");

                    }

                    @Override
                    public void onNext(PayWeiBean payWeiBean) {
                        if (success(payWeiBean)) {
                            // Only a reply passing success reaches showweipay; all other replies
                            // go to showError.
                            mView.showweipay(payWeiBean);
                        } else {
                            mView.showError("NoToken");
                        }


                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void alipay(String orderNo) {
        // Follows the same flow as pay, but sends "2" as the fixed second argument and delivers a
        // PayBean to showalipay.
        Subscription rxSubscription = api.alipay(orderNo, "2", Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors here also collapse to the fixed "NoToken" message.
                        mView.showError("NoToken");

                    }

                    @Override
                    public void onNext(PayBean payBean) {
                        if (success(payBean)) {
                            mView.showalipay(payBean);
                        } else {
                            mView.showError("NoToken");
                        }

                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void payFail(String orderNo) {
        // No fixed type argument is sent here, only the order number and the submit token.
        Subscription rxSubscription = api.payFail(orderNo, Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("NoToken");

                    }

                    @Override
                    public void onNext(Base base) {
                        if (success(base)) {
                            // The Base reply itself is passed to showpayFail, so the view can read
                            // its fields.
                            mView.showpayFail(base);
                        } else {
                            mView.showError("NoToken");
                        }

                    }
                });
        // Each of the three methods registers its own subscription, so calls made close together
        // each run their own request.
        addSubscrebe(rxSubscription);
    }

}
