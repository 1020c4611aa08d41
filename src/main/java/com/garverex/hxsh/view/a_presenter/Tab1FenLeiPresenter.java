/*
 * Loads the categories under a given parent id. getCatsByPid sends pid to the Api and runs the
 * request on the io scheduler. On the main thread it delivers a GetCatsByPidBean that success
 * accepts to the view.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetCatsByPidBean;
import com.garverex.hxsh.view.a_contract.Tab1FenLeiContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Tab1FenLeiPresenter extends RxPresenter<Tab1FenLeiContract.View> implements Tab1FenLeiContract.Presenter<Tab1FenLeiContract.View> {

    private Api api;

    @Inject
    public Tab1FenLeiPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getCatsByPid(int pid) {
        // pid is sent as given, and no user id is attached to this request.
        Subscription rxSubscription = api.getCatsByPid(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetCatsByPidBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetCatsByPidBean data) {
                        // A rejected response leaves the view untouched, and so does an error,
                        // since onError is empty.
                        if (success(data)){
                            mView.showgetCatsByPid(data);
                        }
                    }
                });
        // The subscription is handed to the RxPresenter base through addSubscrebe.
        addSubscrebe(rxSubscription);
    }
}
