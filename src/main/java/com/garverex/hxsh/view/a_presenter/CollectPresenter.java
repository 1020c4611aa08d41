/*
 * Presenter that adds or removes a collected goods item. Each call sends the member id from
 * getUserId(true), the item id and Constant.SUBMITTOKEN through Api. The request runs on the IO
 * scheduler and its reply is handled on the main thread. The subscription is handed to RxPresenter
 * through addSubscrebe. A reply that passes success goes to the matching show method; otherwise
 * the server's message goes to showError.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.Constant;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.Base;
import com.garverex.hxsh.view.a_contract.CollectContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectPresenter extends RxPresenter<CollectContract.View> implements CollectContract.Presenter<CollectContract.View> {
    private Api api;

    @Inject
    public CollectPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void insertCollect(long id) {
        // A write: the member, the goods id and the current submit token. A refusal goes to showError
        // so the screen fetches a new token.
        Subscription rxSubscription = api.insertCollect(MyApplication.getsInstance().getUserId(true), id, Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures on insert also reach showError, carrying
                        // the exception's message, which can be null.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(Base data) {
                        // success comes from RxPresenter and alone decides between the view's show
                        // method and showError.
                        if (success(data)) {
                            mView.showinsertCollect(data);
                        } else {
                            mView.showError(data.getMsg());
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void delectCollect(long id) {
        // Deletion sends the same member, item and token fields as insertion.
        Subscription rxSubscription = api.delectCollect(MyApplication.getsInstance().getUserId(true), id, Constant.SUBMITTOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Base>() {
                    @Override
                    public void onCompleted() {

                    }

                    // For deletes, a failed request reaches no view callback; only server replies
                    // do.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Base data) {
                        if (success(data)) {
                            mView.showdelectCollect(data);
                        } else {
                            mView.showError(data.getMsg());
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
