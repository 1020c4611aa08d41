/*
 * Fetches one page of orders for the given mid and page for the current user and passes a
 * successful page to the view. A failed request is reported through showError with the exception
 * message.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetMicroShopOrderBean;
import com.garverex.hxsh.view.a_contract.WdOrderContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WdOrderPresenter extends RxPresenter<WdOrderContract.View> implements WdOrderContract.Presenter<WdOrderContract.View> {
    private Api api;

    @Inject
    public WdOrderPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getMicroShopOrder(int mid,int page) {
        // The request's argument order differs from this method's: the user id first, then mid,
        // then page. The request runs on io and the callbacks run on the main thread.
        Subscription rxSubscription = api.getMicroShopOrder(MyApplication.getsInstance().getUserId(true),mid,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetMicroShopOrderBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors reach showError; unsuccessful responses are silent, so the view gets no
                    // callback for such a page.
                    @Override
                    public void onError(Throwable e) {
                        // Some exceptions carry no message, so showError may receive null here.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetMicroShopOrderBean data) {
                        if (success(data)) {
                            mView.showgetMicroShopOrder(data);
                        }
                    }
                });
        // The subscription is kept through the inherited addSubscrebe.
        addSubscrebe(rxSubscription);
    }
}
