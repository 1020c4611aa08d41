/*
 * Presenter that logs the current member out through Api, sending only the id from
 * getUserId(true). The call runs on the IO scheduler and its reply arrives on the main thread.
 * showlogout is called only for a reply that passes RxPresenter's success check; other outcomes
 * reach no view method.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.view.a_contract.LogoutContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LogoutPresenter extends RxPresenter<LogoutContract.View> implements LogoutContract.Presenter<LogoutContract.View> {
    private Api api;

    @Inject
    public LogoutPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void logout() {
        Subscription rxSubscription = api.logout(MyApplication.getsInstance().getUserId(true))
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
                        // An unsuccessful logout leaves the view unchanged.
                        if (success(data)) {
                            mView.showlogout(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
