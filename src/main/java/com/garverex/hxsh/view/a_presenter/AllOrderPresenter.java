/*
 * Fetches one page of the current user's orders, filtered by type and status, and shows successful
 * replies in the view. getAllOrder reads the user id from MyApplication, issues the api call on
 * the io scheduler and observes it on the main thread. The subscription is registered with the
 * base presenter.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllOrderBean;
import com.garverex.hxsh.view.a_contract.AllOrderContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 内容摘要: 全部订单：：AllOrderPresenter
 */
public class AllOrderPresenter extends RxPresenter<AllOrderContract.View>
        implements AllOrderContract.Presenter<AllOrderContract.View> {

    private Api api;

    @Inject
    public AllOrderPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAllOrder(int page, int type, int status) {
        // The user id is read once, on the calling thread, when getAllOrder runs. It is sent
        // between page and type, so the api receives page, user id, type, status in that order.
        Subscription rxSubscription = api.getAllOrder(page,
                MyApplication.getsInstance().getUserId(true), type, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAllOrderBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null message from the Throwable reaches showError unchanged.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetAllOrderBean data) {
                        // Only a reply that passes success reaches the view. Failed replies produce
                        // no callback; errors go to showError.
                        if (success(data))
                            mView.showgetAllOrder(data);
                    }
                });

        // The Subscription is kept by the base presenter, not by this class.
        addSubscrebe(rxSubscription);

    }

}
