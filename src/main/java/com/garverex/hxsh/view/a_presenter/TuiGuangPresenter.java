/*
 * Loads all posters for the current user and shows them when the response passes success(data). A
 * network error and an unsuccessful response both end without any view callback.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAllPostersBean;
import com.garverex.hxsh.view.a_contract.TuiGuangContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TuiGuangPresenter extends RxPresenter<TuiGuangContract.View> implements TuiGuangContract.Presenter<TuiGuangContract.View> {
    private Api api;

    @Inject
    public TuiGuangPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAllPosters() {
        // The user id is read from MyApplication when the request is built. The request runs on io
        // and the callbacks run on the main thread.
        Subscription rxSubscription = api.getAllPosters(MyApplication.getsInstance().getUserId(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetAllPostersBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are swallowed here, so a view waiting on showgetAllPosters hears
                    // nothing when the request fails.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetAllPostersBean data) {
                        if (success(data)) {
                            mView.showgetAllPosters(data);
                        }
                    }
                });
        // The subscription goes to the inherited addSubscrebe along with the presenter's other
        // requests.
        addSubscrebe(rxSubscription);
    }
}
