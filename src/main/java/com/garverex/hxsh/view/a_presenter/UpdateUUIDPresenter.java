/*
 * Sends the current user id and a given uuid to compareUuid and passes a successful response to
 * showcompareUuid. A failed request yields showError with a fixed message, and an unsuccessful
 * response yields no view callback.
 */
package com.garverex.hxsh.view.a_presenter;

import com.garverex.hxsh.api.Api;
import com.garverex.hxsh.app.MyApplication;
import com.garverex.hxsh.base.RxPresenter;
import com.garverex.hxsh.bean.CompareUuidBean;
import com.garverex.hxsh.view.a_contract.UpdateUUIDContract;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateUUIDPresenter
        extends RxPresenter<UpdateUUIDContract.View> implements UpdateUUIDContract.Presenter<UpdateUUIDContract.View>{
    private Api api;

    @Inject
    public UpdateUUIDPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void compareUuid(String uuid) {
        // Unlike the other presenters, this calls getUserId with false, and the + "" turns its
        // result into a String for the request. The request runs on io and the callbacks run on
        // the main thread.
        Subscription rxSubscription = api.compareUuid(MyApplication.getsInstance().getUserId(false) + "",uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompareUuidBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A fixed text replaces e.getMessage(), so the exception detail never
                        // reaches the view.
                        mView.showError("网络错误");
                    }

                    @Override
                    public void onNext(CompareUuidBean data) {
                        if (success(data)) {

                            mView.showcompareUuid(data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
