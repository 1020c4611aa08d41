/*
 * Submits a withdrawal request for the current user. withdraw sends type, account, realName and
 * alipayAccount together with the user id and Constant.SUBMITTOKEN, and runs the call on the io
 * scheduler. On the main thread it shows a Base reply that success accepts through showwithdraw.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.view.a_contract.TiXianContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TiXianPresenter extends RxPresenter<TiXianContract.View> implements TiXianContract.Presenter<TiXianContract.View> {

    private Api api;

    @Inject
    public TiXianPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void withdraw(int type, String account, String realName, String alipayAccount) {
        // Constant.SUBMITTOKEN goes with every withdrawal, and the four inputs are forwarded
        // without checks here.
        Subscription rxSubscription = api.withdraw(MyApplication.getsInstance().getUserId(true),type,account,realName,alipayAccount, Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Base data) {
                        // A reply that fails success, or any error, produces no view callback, so
                        // the screen is not told that the withdrawal failed.
                        if (success(data)){
                            mView.showwithdraw(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
