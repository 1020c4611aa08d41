/*
 * Fetches one product's details for the current user and hands them to the view.
 * getAkcProductByPid sends the user id from MyApplication with the type and aid strings and runs
 * on the IO scheduler. It calls showgetAkcProductByPid on the main thread only when success(...)
 * accepts the response.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.GetAkcProductByPidBean;
import com.garverex.hxsh.view.a_contract.AkcDetailContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AkcDetailPresenter extends RxPresenter<AkcDetailContract.View> implements AkcDetailContract.Presenter<AkcDetailContract.View> {
    private Api api;

    @Inject
    public AkcDetailPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void getAkcProductByPid(String type, String aid) {
        // getUserId is called with true here; AkcPresenter passes false to the same method.
        Subscription subscription = api.getAkcProductByPid(MyApplication.getsInstance().getUserId(true), type, aid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetAkcProductByPidBean>() {
            @Override
            public void onCompleted() {

            }

            // Errors are swallowed; the view gets no call when the request fails.
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(GetAkcProductByPidBean getAkcProductByPidBean) {
                if (success(getAkcProductByPidBean)) {
                    mView.showgetAkcProductByPid(getAkcProductByPidBean);
                }
            }
        });
        addSubscrebe(subscription);
    }
}
