/*
 * Loads the region entries under a parent id at a given level and hands them to the view.
 * getCityByPid needs no user id; it forwards pid and level to the Api and runs on the io
 * scheduler. It calls showgetCityByPid on the main thread only when the success check passes.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetCityByPidBean;
import com.garverex.hxsh.view.a_contract.GetCityContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetCityPresenter extends RxPresenter<GetCityContract.View> implements GetCityContract.Presenter<GetCityContract.View> {

    private Api api;

    @Inject
    public GetCityPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getCityByPid(int pid, int level) {
        // pid and level go to the Api unchanged and in that order. Each call opens its own
        // subscription, so two quick calls can both reach the view, in whichever order their
        // responses arrive.
        Subscription rxSubscription = api.getCityByPid(pid,level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetCityByPidBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetCityByPidBean data) {
                        if (success(data)) {
                            mView.showgetCityByPid(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
